/*
 * Checks NotificationActivity, the one screen that shows Home's notifications and the FAQ, privacy
 * and terms pages from the menu, against a StubServer started fresh for each test. Each opening is
 * checked for its own title and its own rows, which confirms that the page extra selects the
 * request. The rows helper advances the main looper a frame at a time until the RecyclerView has
 * laid out the expected number of children. Each test signs in with its own phone number.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notifications from Home, and the FAQ, privacy and terms pages from the menu, each from its
 * own request.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void notificationsListedAndOnlyALinkRowOpensItsLink() {
        HomeActivity home = TestSupport.signIn("5550103001");
        home.findViewById(R.id.ivNotification).performClick();
        NotificationActivity page = TestSupport.open(NotificationActivity.class, TestSupport.nextStarted(home));

        // The title shows that the screen opened as the notification page rather than one of the
        // menu pages.
        assertEquals(page.getString(R.string.label_page_notification), text(page.findViewById(R.id.tvTitle)));
        RecyclerView list = rows(page, 2);
        assertEquals("Watch our new video", text(list.getChildAt(0).findViewById(R.id.tvText)));

        // The second row carries no link, so tapping it starts nothing.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());

        // The first row carries a link, and tapping it opens that link with ACTION_VIEW.
        list.getChildAt(0).performClick();
        Intent link = TestSupport.nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/video", link.getData().toString());
    }

    @Test
    public void menuOpensFaqPrivacyAndTermsPages() {
        HomeActivity home = TestSupport.signIn("5550103002");
        home.findViewById(R.id.ivMenu).performClick();
        MenuActivity menu = TestSupport.open(MenuActivity.class, TestSupport.nextStarted(home));

        // Each entry pairs a menu button with the title that its page must show.
        int[][] pages = {
                {R.id.btnFAQ, R.string.label_page_faq},
                {R.id.btnPrivacy, R.string.label_page_privacy_policy},
                {R.id.btnTerms, R.string.label_page_terms},
        };
        // The expected first row of each page, in the same order as pages.
        String[] firstTitles = {"How do I earn points?", "Data we keep", "One account"};
        for (int i = 0; i < pages.length; i++) {
            menu.findViewById(pages[i][0]).performClick();
            NotificationActivity page = TestSupport.open(NotificationActivity.class, TestSupport.nextStarted(menu));
            assertEquals(page.getString(pages[i][1]), text(page.findViewById(R.id.tvTitle)));
            RecyclerView list = rows(page, 2);
            assertEquals(firstTitles[i], text(list.getChildAt(0).findViewById(R.id.tvTitle)));
            // With rows present, the no-data message stays hidden.
            assertEquals(View.GONE, page.findViewById(R.id.tvNoData).getVisibility());
        }
    }

    /**
     * Waits until exactly count rows are laid out; a list that settles on another count is never
     * accepted, so the wait does not return.
     */
    private static RecyclerView rows(NotificationActivity page, int count) {
        RecyclerView list = page.findViewById(R.id.rvNotification);
        // frame() always returns true and sits first so that the looper advances before each count
        // check.
        TestSupport.waitFor(() -> frame() && list.getChildCount() == count);
        return list;
    }

    /**
     * Only for views that really are TextViews; anything else throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Advances the main looper by a frame's time, so that lists lay out their rows. */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
