package com.selleza.majama.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selleza.majama.R;
import com.selleza.majama.utils.CustomProgressDialog;

import java.util.Random;

/**
 * The base of every screen: navigation, sharing, the store and web links, the progress dialog,
 * and small helpers for the games.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Holds at most one dialog, the one from the latest showProgressDialog. It is null when none
     * is open.
     */
    private CustomProgressDialog progressDialog;

    public void moveNextActivity(Activity activity, Class<?> nextClass) {
        startActivity(new Intent(activity, nextClass));
    }

    /**
     * Shares the store link of the app together with the user's referral code.
     */
    public void shareApp(String code) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // label_share_text takes three arguments in this order: the app name, the referral code,
        // and the store link ending in "id=" plus this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_text, getString(R.string.app_name), code,
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(Intent.createChooser(intent, getString(R.string.label_share_via)));
    }

    public void openWebPage(String url) {
        // No fallback here: if no app can open the url, ActivityNotFoundException reaches the
        // caller.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the store app at the package's page, or the store's web page when no store app is
     * installed.
     */
    public void openPlayStoreApplication(String packageName) {
        try {
            // The market: scheme needs a store app; without one the https page below opens in a
            // browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Shows the progress dialog; one shown before is closed first, so only one is ever open.
     */
    public void showProgressDialog() {
        hideProgeressDialog();
        progressDialog = new CustomProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "progress");
    }

    /**
     * Closes the progress dialog, if one is showing.
     */
    public void hideProgeressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
            // Cleared so that a second hide, or the hide inside showProgressDialog, does nothing.
            progressDialog = null;
        }
    }

    /**
     * Sets the bottom margin (in pixels) of the screen's content, leaving room for a bottom banner.
     */
    public void setMargin(int margin, LinearLayout linearLayout) {
        // The LinearLayout's parent must give it MarginLayoutParams, otherwise this cast throws
        // ClassCastException. The view must also already have layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        params.bottomMargin = margin;
        linearLayout.setLayoutParams(params);
    }

    /**
     * The system's key click sound.
     */
    public void playTap() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // The volume runs from 0 to 1, so 1.0f plays the click at full effect volume.
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 1.0f);
        }
    }

    /**
     * An addend of the addition quiz, from 0 to 9.
     */
    public int generateRandomNumber() {
        // The bound is exclusive, so 9 is the largest value and 10 is never returned.
        return new Random().nextInt(10);
    }

    /**
     * The drawable of the tap task's diamond.
     */
    public int getDiamondImage() {
        return R.drawable.ic_diamond;
    }
}
