package com.selleza.majama.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.selleza.majama.R;
import com.selleza.majama.databinding.ActivityMenuBinding;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.WsClient;

/**
 * The side menu opened from Home: the user's phone number and referral code, and one button per
 * screen (wallet, redeem, social pages, help, the three info pages) plus logout.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);

        // Both values were stored at sign-in from the user's data.
        binding.tvUserName.setText(getString(R.string.menu_phone_number, SharedPrefs.getString("user_phone_number")));
        binding.tvReferral.setText(getString(R.string.menu_referral_code, SharedPrefs.getString("user_referral_code")));

        binding.btnWallet.setOnClickListener(this);
        binding.btnRedeem.setOnClickListener(this);
        binding.btnJoinTeam.setOnClickListener(this);
        binding.btnHelp.setOnClickListener(this);
        binding.btnFAQ.setOnClickListener(this);
        binding.btnPrivacy.setOnClickListener(this);
        binding.btnTerms.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.btnWallet:
                moveNextActivity(MenuActivity.this, WalletActivity.class);
                break;
            case R.id.btnRedeem:
                moveNextActivity(MenuActivity.this, RedeemActivity.class);
                break;
            case R.id.btnJoinTeam:
                showJoinTeamDialog();
                break;
            case R.id.btnHelp:
                moveNextActivity(MenuActivity.this, HelpActivity.class);
                break;
            case R.id.btnFAQ:
                // The three inputParam values are also what NotificationActivity compares the
                // "page" extra against. A changed value must still match there.
                openPage(WsClient.inputParam.FAQ);
                break;
            case R.id.btnPrivacy:
                openPage(WsClient.inputParam.PRIVACY_POLICY);
                break;
            case R.id.btnTerms:
                openPage(WsClient.inputParam.TERMS_AND_CONDITION);
                break;
            case R.id.btnLogout:
                logout();
                break;
        }
    }

    private void openPage(String page) {
        Intent i = new Intent(MenuActivity.this, NotificationActivity.class);
        // The "page" key must match the getStringExtra key in NotificationActivity.
        i.putExtra("page", page);
        startActivity(i);
    }

    /**
     * One button per social page; the urls are the ones Home stored from the points request.
     */
    private void showJoinTeamDialog() {
        // Each dialog role (positive, neutral, negative) holds one network, placed by role only. A
        // click on any of them also closes the dialog.
        new AlertDialog.Builder(MenuActivity.this, R.style.MyDialogTheme)
                .setTitle(R.string.menu_join_team)
                .setPositiveButton(R.string.menu_facebook, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openWebPage(SharedPrefs.getString("facebook_url"));
                    }
                })
                .setNeutralButton(R.string.menu_twitter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openWebPage(SharedPrefs.getString("twitter_url"));
                    }
                })
                .setNegativeButton(R.string.menu_instagram, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openWebPage(SharedPrefs.getString("instagram_url"));
                    }
                })
                .show();
    }

    /**
     * Forgets the signed-in user, so the launcher asks for sign-in again, and starts it as the
     * only screen of a new task.
     */
    private void logout() {
        // The fields the launcher stored at sign-in; an empty "user_id" keeps it on sign-in.
        SharedPrefs.putString("user_id", "");
        SharedPrefs.putString("user_device_id", "");
        SharedPrefs.putString("user_imei_number", "");
        SharedPrefs.putString("user_referral_code", "");
        SharedPrefs.putString("user_phone_number", "");
        Intent i = new Intent(MenuActivity.this, LoginActivity.class);
        // CLEAR_TASK works only together with NEW_TASK. It removes Home and the menu from the back
        // stack, so Back cannot return to a signed-in screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
