/*
 * Drives LoginActivity under Robolectric against a fresh StubServer, started before each test and
 * stopped after it. One test walks through a sign-in, a second phone registering with the first
 * user's referral code, a refused login and an accepted one, and reads the points from
 * HomeActivity each time. The other test checks the empty-field toasts and that a stored user id
 * sends the launcher straight to Home. SharedPrefs keeps the signed-in user between steps, so each
 * relaunch first blanks user_id to keep LoginActivity on its form.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.TestSupport;
import com.selleza.majama.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher against the server stand-in (joining bonus 10, referral bonus 25).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs create, start and resume, so the views exist and any redirect made at startup
     * has already been started when this returns.
     */
    private static LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * An empty code means registering without a referral.
     */
    private static void fill(LoginActivity login, String phone, String code, String password) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etReferralCode)).setText(code);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
    }

    /**
     * The points come from the server, so tvPoint is read only once llHome is visible; reading it
     * earlier would race the reply.
     */
    private static String points(HomeActivity home) {
        TestSupport.waitFor(() -> home.findViewById(R.id.llHome).getVisibility() == View.VISIBLE);
        return ((TextView) home.findViewById(R.id.tvPoint)).getText().toString();
    }

    @Test
    public void registerThenLoginShowsThatUsersPoints() {
        // Only the joining bonus has been earned so far: 10.
        assertEquals("Total Points : 10", points(TestSupport.signIn("5550001")));
        assertEquals("5550001", SharedPrefs.getString("user_phone_number"));
        // Kept so the second phone can register with it below.
        String code = SharedPrefs.getString("user_referral_code");

        // A second phone registers with the first user's code: the first user earns the bonus.
        SharedPrefs.putString("user_id", "");
        LoginActivity login = launch();
        fill(login, "5550002", code, "other");
        login.findViewById(R.id.btnRegister).performClick();
        // The new user gets only the joining bonus of 10; the 25 referral bonus goes to 5550001
        // and shows at its next login.
        assertEquals("Total Points : 10", points(TestSupport.open(HomeActivity.class, TestSupport.nextStarted(login))));
        assertEquals("5550002", SharedPrefs.getString("user_phone_number"));

        // Without this the launcher would forward the still-stored user to Home instead of showing
        // the form.
        SharedPrefs.putString("user_id", "");
        login = launch();
        fill(login, "5550001", "", "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // The refusal's toast: the server's reason when its reply carries one in "type".
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The same activity is reused after the refusal, with the fields refilled.
        fill(login, "5550001", "", "secret");
        login.findViewById(R.id.btnLogin).performClick();
        // 10 joining plus 25 from 5550002's referral gives 35.
        assertEquals("Total Points : 35", points(TestSupport.open(HomeActivity.class, TestSupport.nextStarted(login))));
        assertEquals("5550001", SharedPrefs.getString("user_phone_number"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsRefusedAndStoredUserGoesHome() {
        // All fields are empty here, so the phone check is the one that fails first.
        LoginActivity login = launch();
        login.findViewById(R.id.btnRegister).performClick();
        assertEquals(login.getString(R.string.login_enter_phone), ShadowToast.getTextOfLatestToast());
        // A password of one space is refused as missing, so the password is checked after
        // trimming.
        fill(login, "5550001", "", " ");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.login_enter_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Any non-empty user_id counts as signed in: the launcher forwards to Home during setup
        // and finishes itself.
        SharedPrefs.putString("user_id", "1");
        login = launch();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
