/*
 * Exercises MenuActivity, reached from Home's menu icon, against a StubServer that is started
 * fresh for each test and stopped after it. Each test signs in, opens the menu and taps through to
 * the wallet, redeem, help or logout screens. It then checks what reaches the screen, SharedPrefs
 * and the toasts. Server replies arrive asynchronously, so every check that depends on them polls
 * with TestSupport.waitFor. The point arithmetic follows the joining bonus of 10, the referral
 * bonus of 25 and a first gift card costing 20.
 */
package com.selleza.majama.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.TestSupport;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;
import com.selleza.majama.wsutils.WsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The menu from Home's menu icon: the user's details and links, the wallet, redeem, help and logout,
 * against the server stand-in (joining bonus 10, referral bonus 25, cheapest gift card 20 points).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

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
     * Clicks the menu icon and opens the activity that Home started.
     */
    private static MenuActivity openMenu(HomeActivity home) {
        home.findViewById(R.id.ivMenu).performClick();
        return TestSupport.open(MenuActivity.class, TestSupport.nextStarted(home));
    }

    /**
     * Clicks a view and opens the activity it started, typed as the expected class; the caller
     * must pass the class that the click really starts.
     */
    private static <T extends Activity> T tap(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return TestSupport.open(next, TestSupport.nextStarted(from));
    }

    @Test
    public void menuShowsUserWalletAndLinks() {
        MenuActivity menu = openMenu(TestSupport.signIn("5550001"));
        assertTrue(((TextView) menu.findViewById(R.id.tvUserName)).getText().toString().contains("5550001"));
        assertTrue(((TextView) menu.findViewById(R.id.tvReferral)).getText().toString()
                .contains(SharedPrefs.getString("user_referral_code")));

        // The wallet loads from the server, so the test waits until both the joining coins and the
        // empty-history message have arrived.
        WalletActivity wallet = tap(menu, R.id.btnWallet, WalletActivity.class);
        final TextView joining = wallet.findViewById(R.id.tvJoiningCoin);
        final View noData = wallet.findViewById(R.id.tvNoData);
        TestSupport.waitFor(() -> joining.getText().toString().endsWith(" 10") && noData.getVisibility() == View.VISIBLE);
        // Nobody has used this user's code yet, so referral coins are 0.
        assertTrue(((TextView) wallet.findViewById(R.id.tvReferralCoin)).getText().toString().endsWith(" 0"));

        menu.findViewById(R.id.btnFAQ).performClick();
        // FAQ opens the page screen with the page extra naming which content to request.
        assertEquals(WsClient.inputParam.FAQ, TestSupport.nextStarted(menu).getStringExtra("page"));
        // Join Team shows a dialog, and its neutral button opens the team link in a view intent.
        menu.findViewById(R.id.btnJoinTeam).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("https://example.com/twitter", TestSupport.nextStarted(menu).getDataString());
    }

    @Test
    public void redeemRefusedWithoutEnoughPoints() {
        RedeemActivity redeem = tap(openMenu(TestSupport.signIn("5550001")), R.id.btnRedeem, RedeemActivity.class);
        final RecyclerView cards = redeem.findViewById(R.id.rvGiftCards);
        // The gift cards come from the server; three rows mark the load as done.
        TestSupport.waitFor(() -> cards.getChildCount() == 3);

        // The first card costs 20, as the accepted redeem below shows, but this user holds only
        // the 10 joining points.
        cards.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtDetail)).setText("me@example.com");
        dialog.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor(() -> "Not enough points".equals(ShadowToast.getTextOfLatestToast()));
        // A refused redeem leaves the stored total at 10.
        assertEquals(10, SharedPrefs.getInteger("total_points"));
    }

    @Test
    public void redeemAcceptedOnceADayAndListedInWallet() throws Exception {
        TestSupport.signIn("5550001");
        // A friend signs up with this user's code: the referral bonus makes 10 + 25 points.
        ArrowPay.getClient().create(ApiInterface.class).register("YOUR_MERCHANT_KEY", "5550002",
                SharedPrefs.getString("user_referral_code"), "secret", "d2", "i2").execute();
        // A fresh Home fetches the points again, picking up the referral bonus: 10 + 25 = 35.
        HomeActivity home = TestSupport.open(HomeActivity.class, new Intent());
        TestSupport.waitFor(() -> SharedPrefs.getInteger("total_points") == 35);

        MenuActivity menu = openMenu(home);
        RedeemActivity redeem = tap(menu, R.id.btnRedeem, RedeemActivity.class);
        final RecyclerView cards = redeem.findViewById(R.id.rvGiftCards);
        TestSupport.waitFor(() -> cards.getChildCount() == 3);
        cards.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // An empty detail box is refused locally with the fill-all toast, before any request is
        // sent.
        assertEquals(redeem.getString(R.string.label_fill_all_box), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edtDetail)).setText("me@example.com");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // 35 minus the card's 20 leaves 15.
        TestSupport.waitFor(() -> SharedPrefs.getInteger("total_points") == 15);
        assertEquals(redeem.getString(R.string.menu_redeem_sent), ShadowToast.getTextOfLatestToast());

        // A second tap on the same day is refused at once with the used-today toast.
        cards.getChildAt(0).performClick();
        assertEquals(redeem.getString(R.string.menu_redeem_used_today), ShadowToast.getTextOfLatestToast());

        // Opened from the same menu, which is still alive; the one redeem is listed with its
        // detail, and the referral coins now read 25.
        WalletActivity wallet = tap(menu, R.id.btnWallet, WalletActivity.class);
        final RecyclerView history = wallet.findViewById(R.id.rvWallatHistory);
        TestSupport.waitFor(() -> history.getChildCount() == 1);
        assertEquals("Details : me@example.com",
                ((TextView) history.getChildAt(0).findViewById(R.id.tvDetails)).getText().toString());
        assertTrue(((TextView) wallet.findViewById(R.id.tvReferralCoin)).getText().toString().endsWith(" 25"));
    }

    @Test
    public void helpQuerySentAndListed() {
        MenuActivity menu = openMenu(TestSupport.signIn("5550001"));
        HelpActivity help = tap(menu, R.id.btnHelp, HelpActivity.class);
        // The submit button is looked up inside the wait because it may not exist until the screen
        // has loaded.
        TestSupport.waitFor(() -> help.findViewById(R.id.btnSubmit) != null);
        help.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please write your query.", ShadowToast.getTextOfLatestToast());

        ((EditText) help.findViewById(R.id.edtQuery)).setText("Where are my points?");
        help.findViewById(R.id.btnSubmit).performClick();
        // A successful submit closes the help screen on its own.
        TestSupport.waitFor(help::isFinishing);

        HelpActivity again = tap(menu, R.id.btnHelp, HelpActivity.class);
        // Both the list and its row come after loading, so the lookup sits inside the wait.
        TestSupport.waitFor(() -> {
            RecyclerView list = again.findViewById(R.id.rvWallatHistory);
            return list != null && list.getChildCount() == 1;
        });
        RecyclerView list = again.findViewById(R.id.rvWallatHistory);
        assertEquals("Where are my points?",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvQuestion)).getText().toString());

        // A query sent just before the user leaves the screen is still taken, and the reply that
        // comes after the screen is gone closes nothing.
        menu.findViewById(R.id.btnHelp).performClick();
        // Built by hand through ActivityController, so that the screen can be destroyed while its
        // request is still in flight.
        ActivityController<HelpActivity> leaving = Robolectric.buildActivity(HelpActivity.class,
                TestSupport.nextStarted(menu)).setup();
        TestSupport.waitFor(() -> leaving.get().findViewById(R.id.btnSubmit) != null);
        ((EditText) leaving.get().findViewById(R.id.edtQuery)).setText("And my gift card?");
        // The count taken before the click lets the wait below detect a toast raised afterwards.
        int toasts = ShadowToast.shownToastCount();
        leaving.get().findViewById(R.id.btnSubmit).performClick();
        // The screen is torn down right after the click, before any reply can arrive.
        leaving.pause().stop().destroy();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The success toast still shows after the screen is gone, so the submit was accepted and
        // its late reply was handled without the screen.
        assertEquals("Query Submitted Successfully.\nWe will get back to you soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsUserAndReturnsToLauncher() {
        MenuActivity menu = openMenu(TestSupport.signIn("5550001"));
        menu.findViewById(R.id.btnLogout).performClick();

        Intent next = TestSupport.nextStarted(menu);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK empties the back stack, so Back cannot return to the signed-in screens.
        assertNotEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(menu.isFinishing());
        assertEquals("", SharedPrefs.getString("user_id"));
        // The launcher now stays on sign-in instead of going to Home.
        LoginActivity login = TestSupport.open(LoginActivity.class, next);
        // Runs anything LoginActivity posted at startup, so that a redirect to Home would have
        // been started by now.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
