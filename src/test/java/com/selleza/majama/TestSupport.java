package com.selleza.majama;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selleza.majama.activities.HomeActivity;
import com.selleza.majama.activities.LoginActivity;
import com.selleza.majama.utils.SharedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: the server stand-in on the port of the app's
 * base_url, sign-in through the launcher, and waits for the replies that Retrofit posts to the main
 * looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** A fresh server stand-in (empty state) on the port that the app's base_url names. */
    public static StubServer startServer() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        // base_url must name an explicit port; Uri.getPort gives -1 without one.
        return StubServer.start(Uri.parse(url).getPort());
    }

    /** Registers a new user through the launcher and returns Home once its menu is shown. */
    public static HomeActivity signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret");
        // Registration answers asynchronously, so Home's intent is awaited rather than read at
        // once.
        login.findViewById(R.id.btnRegister).performClick();
        final HomeActivity home = open(HomeActivity.class, nextStarted(login));
        // llHome turns visible once Home's server reply has built the menu.
        waitFor(() -> home.findViewById(R.id.llHome).getVisibility() == View.VISIBLE);
        return home;
    }

    /** The intent of the next activity that {@code from} starts, waiting for it. */
    public static Intent nextStarted(Activity from) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array; a
        // lambda cannot assign a local.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity for the intent, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps Home's menu entry that shows the title. */
    public static void tapEntry(HomeActivity home, String title) {
        // Lets the list lay out its rows before they are searched.
        idle(100);
        ArrayList<View> rows = new ArrayList<>();
        // Matches any view whose text contains title, ignoring case; the first match is tapped.
        home.findViewById(R.id.rvHome).findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no entry " + title, rows.isEmpty());
        rows.get(0).performClick();
    }

    /**
     * Taps a game's reward panel (every ad reports no fill, then the server is asked for the
     * points), then checks on a new Home the 20 points (10 on joining, 10 for the game) and the
     * game's entry shown as played.
     */
    public static void claimReward(Activity game, HomeActivity home, String entry) {
        game.findViewById(R.id.llReward).performClick();
        // Covers the 3 s delay before the claim is sent.
        idle(5000);
        waitFor(game::isFinishing);
        // A new Home from the same intent, so the points are read afresh.
        final HomeActivity again = open(HomeActivity.class, home.getIntent());
        waitFor(() -> again.findViewById(R.id.llHome).getVisibility() == View.VISIBLE);
        assertEquals("Total Points : 20", ((TextView) again.findViewById(R.id.tvPoint)).getText().toString());
        tapEntry(again, entry);
        assertEquals(again.getString(R.string.label_you_have_already_played),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMessage)).getText().toString());
    }

    /**
     * Taps a game's reward panel and leaves the app (the screen stopped, its state saved) before
     * the claim goes out 3 s later; the claim still closes the screen and marks the game played.
     */
    public static void claimWhileStopped(ActivityController<? extends Activity> game, String playedFlag) {
        game.get().findViewById(R.id.llReward).performClick();
        // Pause, save state, stop: the order the system uses when the app goes to the background.
        game.pause().saveInstanceState(new Bundle()).stop();
        idle(5000);
        waitFor(game.get()::isFinishing);
        assertEquals(1, SharedPrefs.getInteger(playedFlag));
    }

    /** Runs the main looper while the given time passes on its clock. */
    public static void idle(long millis) {
        // Advances the looper's clock, running every post due within millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Real time: server replies arrive from other threads and do not move the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
