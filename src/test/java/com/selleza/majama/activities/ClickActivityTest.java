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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;


import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tap task: Home's "redeem reward" entry, the diamond tapped Click_limit (3) times, then an
 * installed app reported by Home's receiver and credited as "Click" points.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The flags are static and would otherwise carry over from an earlier test in this JVM.
        CommonUtils.isClick = false;
        CommonUtils.isMoreApps = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tapsThenInstallCreditClickPointsOnce() throws InterruptedException {
        HomeActivity home = TestSupport.signIn("5550101001");
        // Read after sign-in, so the joining bonus is outside the +15 checked later.
        int before = SharedPrefs.getInteger("total_points");
        TestSupport.tapEntry(home, home.getString(R.string.btn_redeem_reward));
        ClickActivity click = TestSupport.open(ClickActivity.class, TestSupport.nextStarted(home));

        // An install while the diamond is still being tapped is not reported.
        int toasts = ShadowToast.shownToastCount();
        install("com.example.early");
        assertEquals(toasts, ShadowToast.shownToastCount());

        RecyclerView rvClick = click.findViewById(R.id.rvClick);
        for (int tap = 0; tap < 3; tap++) {
            // Lets the list lay out its row before the diamond is looked up.
            TestSupport.idle(100);
            assertEquals(View.VISIBLE, diamond(rvClick).getVisibility());
            diamond(rvClick).performClick();
            TestSupport.idle(100);
            assertEquals(View.INVISIBLE, diamond(rvClick).getVisibility());
            // It comes back a second after the tap.
            TestSupport.idle(1000);
        }
        assertEquals(View.GONE, rvClick.getVisibility());
        int day = SharedPrefs.getInteger("day_count");
        // Days 2 and 4 show llReward2; every other day shows llReward.
        int panel = day == 2 || day == 4 ? R.id.llReward2 : R.id.llReward;
        assertEquals(View.VISIBLE, click.findViewById(panel).getVisibility());
        // Set only once the taps are done; the early install above came before it.
        assertTrue(CommonUtils.isClick);

        // A removed app is no install: nothing is reported.
        toasts = ShadowToast.shownToastCount();
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.old");
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // is_Click stays 0 until an install is credited.
        assertEquals(0, SharedPrefs.getInteger("is_Click"));

        // Home, resumed again when the player comes back to it, still reports the install once.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        install("com.example.game");
        // The credit goes through the server, so the flag is awaited.
        TestSupport.waitFor(() -> SharedPrefs.getInteger("is_Click") == 1);
        settle();
        assertEquals(before + 15, SharedPrefs.getInteger("total_points"));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("App Installed", ShadowToast.getTextOfLatestToast());

        // A second install claims nothing, and the entry now counts as played.
        toasts = ShadowToast.shownToastCount();
        install("com.example.other");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(before + 15, SharedPrefs.getInteger("total_points"));
        TestSupport.tapEntry(home, home.getString(R.string.btn_redeem_reward));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage);
        assertEquals(home.getString(R.string.label_you_have_already_played), message.getText().toString());
        // The played entry shows the dialog instead of opening ClickActivity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** A package added on the phone, as the system broadcasts it. */
    private static void install(String packageName) {
        broadcast(Intent.ACTION_PACKAGE_ADDED, packageName);
    }

    private static void broadcast(String action, String packageName) {
        // Data as package:<name>, the form the system gives package broadcasts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        // Runs the receivers that the broadcast queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for half a second of real time, so replies to anything sent arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Real sleep, since server replies come from another thread.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View diamond(RecyclerView rvClick) {
        // The first row holds the diamond.
        return rvClick.getChildAt(0).findViewById(R.id.ivDiamond);
    }
}
