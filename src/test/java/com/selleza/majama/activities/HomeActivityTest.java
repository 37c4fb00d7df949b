/*
 * Checks Home against a StubServer whose settings each test sets before sign-in or before opening
 * a fresh Home. The cases are the day menu's order and targets, the wifi and already-played gates,
 * the update and stop dialogs, a failed status reply, and the three-button exit dialog. The
 * helpers tap rows of rvHome by position and report what a tap started from Robolectric's record
 * of started activities. They also run the looper until a message dialog is showing. After
 * changing settings a test opens a new Home, so the settings are in place before that Home starts.
 */
package com.selleza.majama.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;
import com.selleza.majama.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home against the server stand-in: the day's menu and its gates, the server's dialogs, back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * A new server for each test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list's row at pos. */
    private static TextView row(HomeActivity home, int pos) {
        RecyclerView rv = home.findViewById(R.id.rvHome);
        // pos indexes the laid-out children, which matches the menu position while the list is
        // unscrolled; the cast needs each row to be a TextView.
        return (TextView) rv.getChildAt(pos);
    }

    /** Taps the row at pos and returns the class name or the data of what it started, if anything. */
    private static String tap(HomeActivity home, int pos) {
        row(home, pos).performClick();
        // Robolectric removes the intent it returns here, so each call sees only what was started
        // since the previous call.
        Intent next = shadowOf(home).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // Activities are reported by short class name, such as .activities.AdditionActivity; an
        // intent with no component, such as the channel link, is reported by its data URI.
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getDataString();
    }

    /** The message of the shown message dialog, waiting for one. */
    private static String dialogMessage() {
        // Accepts only a showing dialog that has tvDialogMessage, so a dialog built from another
        // layout, such as the exit AlertDialog, is not taken for it.
        TestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvDialogMessage) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage)).getText().toString();
    }

    private static void useNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected one of the given type, which is what Home's gates
        // see when a row is tapped.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void dayMenuOrderTapsAndShare() {
        // day_count 3 selects the five-entry menu below; titles and targets are paired by index.
        server.setSetting("day_count", "3");
        HomeActivity home = TestSupport.signIn("5550001");
        String[] titles = {"Addition Quiz", "Redeem Reward", "Word Puzzle", "Photo Match", "Subscribe Channel"};
        String[] opens = {".activities.AdditionActivity", ".activities.ClickActivity", ".activities.LogoActivity",
                ".activities.ImageMatchActivity", "https://example.com/youtube"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], row(home, i).getText().toString());
            assertEquals(opens[i], tap(home, i));
        }

        home.findViewById(R.id.llShare).performClick();
        // The share tap starts a chooser whose EXTRA_INTENT carries the send intent; its text must
        // contain the referral code held in preferences.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(SharedPrefs.getString("user_referral_code")));
    }

    @Test
    public void wifiRuleAndAlreadyPlayedGates() {
        server.setSetting("day_count", "1");
        // With wifi 0, is_Wordquiz 1 and day_count 1, the first row is marked played and row 1 is
        // photo match.
        server.setSetting("wifi", "0");
        server.setSetting("is_Wordquiz", "1");
        useNetwork(ConnectivityManager.TYPE_MOBILE);
        HomeActivity home = TestSupport.signIn("5550001");

        // The played row starts nothing and shows the already-played message instead.
        assertNull(tap(home, 0));
        assertEquals(home.getString(R.string.label_you_have_already_played), dialogMessage());
        // On mobile data, row 1 still opens its game.
        assertEquals(".activities.ImageMatchActivity", tap(home, 1));

        useNetwork(ConnectivityManager.TYPE_WIFI);
        // After switching the same phone to wifi under wifi 0, row 2 is refused with the
        // mobile-connection message.
        assertNull(tap(home, 2));
        assertEquals(home.getString(R.string.label_mobile_connection), dialogMessage());
    }

    @Test
    public void updateStopAndNotOkReplies() {
        // Registers once so that preferences hold a signed-in user; the Homes below are opened
        // with an empty intent.
        TestSupport.signIn("5550001");

        // A server version code of 3 brings up the update dialog; its button finishes Home and
        // opens the store page, and the menu stays hidden.
        server.setSetting("app_version_code", "3");
        HomeActivity home = TestSupport.open(HomeActivity.class, new Intent());
        assertEquals(home.getString(R.string.label_download_app), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog).performClick();
        assertTrue(home.isFinishing());
        assertEquals("market://details?id=com.selleza.majama", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, home.findViewById(R.id.llHome).getVisibility());

        // With version 2 and is_app_stop 1, the stop dialog shows instead of the update dialog.
        server.setSetting("app_version_code", "2");
        server.setSetting("is_app_stop", "1");
        home = TestSupport.open(HomeActivity.class, new Intent());
        assertEquals(home.getString(R.string.label_technical_issue), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog).performClick();
        assertTrue(home.isFinishing());

        server.setSetting("is_app_stop", "0");
        // A status of error makes Home toast the try-again text and keep the menu hidden.
        server.setSetting("status", "error");
        final HomeActivity failed = TestSupport.open(HomeActivity.class, new Intent());
        // Polls until the latest toast has this text; failed is final so the lambda can use it.
        TestSupport.waitFor(() -> failed.getString(R.string.label_please_try_again_later).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, failed.findViewById(R.id.llHome).getVisibility());
    }

    /** Presses back and taps the exit dialog's button; the dialog closes on any of them. */
    private static void back(HomeActivity home, int button) {
        // onBackPressed shows an AlertDialog: negative keeps Home, neutral opens the store page
        // and positive finishes Home, as backAsksNoRateYes checks in turn.
        home.onBackPressed();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Waits for the dismissal so the next back press builds a new dialog and getLatestDialog
        // returns that one.
        TestSupport.waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void backAsksNoRateYes() {
        HomeActivity home = TestSupport.signIn("5550001");
        back(home, DialogInterface.BUTTON_NEGATIVE);
        // The negative button starts nothing and leaves Home running.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        back(home, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=com.selleza.majama", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        back(home, DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
