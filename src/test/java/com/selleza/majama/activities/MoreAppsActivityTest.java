package com.selleza.majama.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;
import com.selleza.majama.utils.CommonUtils;
import com.selleza.majama.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * More apps: the server's list, Install opening the store page, and the install of that package
 * credited through Home's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The flags are static and would otherwise carry over from an earlier test in this JVM.
        CommonUtils.isClick = false;
        CommonUtils.isMoreApps = false;
        CommonUtils.moreAppPackageName = "";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void installFromListCreditsItsPointsAndThenOffersOpen() {
        HomeActivity home = TestSupport.signIn("5550102001");
        // The total after sign-in includes the joining bonus.
        int before = SharedPrefs.getInteger("total_points");
        home.findViewById(R.id.llMoreApps).performClick();
        MoreAppsActivity more = TestSupport.open(MoreAppsActivity.class, TestSupport.nextStarted(home));

        View row = firstRow(more);
        assertEquals("Example One", text(row, R.id.tvAppName));
        assertEquals("Install Coin : 20", text(row, R.id.tvPoint));
        assertEquals(more.getString(R.string.button_install), text(row, R.id.btnInstall));
        row.findViewById(R.id.btnInstall).performClick();
        // Install opens the package's page through a market link.
        assertEquals("market://details?id=com.example.app1", TestSupport.nextStarted(more).getData().toString());

        // Another package added meanwhile is not the chosen app and earns nothing.
        install("com.example.app2");
        assertEquals(before, SharedPrefs.getInteger("total_points"));

        install("com.example.app1");
        // The chosen app earns its install coin of 20.
        TestSupport.waitFor(() -> SharedPrefs.getInteger("total_points") == before + 20);
        // The more-apps flag is reset once the install is credited.
        assertFalse(CommonUtils.isMoreApps);

        // The list asked again shows the app as installed.
        View again = firstRow(TestSupport.open(MoreAppsActivity.class, new Intent(home, MoreAppsActivity.class)));
        // For an installed app the row offers Open and hides its coin.
        assertEquals(more.getString(R.string.btn_open), text(again, R.id.btnInstall));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tvPoint).getVisibility());
    }

    /** A package added on the phone, as the system broadcasts it. */
    private static void install(String packageName) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        // Delivers the broadcast to Home's receiver before the points are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstRow(MoreAppsActivity more) {
        RecyclerView list = more.findViewById(R.id.rvMoreApps);
        // frame() runs first in each poll, so looper time moves on between checks.
        TestSupport.waitFor(() -> frame() && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Advances the main looper by a frame's time, so that lists lay out their rows. */
    private static boolean frame() {
        // Advances the looper by 20 ms, about one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
