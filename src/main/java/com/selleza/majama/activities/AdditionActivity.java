/*
 * Runs an addition quiz: each round shows two numbers and four answer buttons, counts the correct
 * taps, and after a stored number of correct answers swaps the quiz for a reward panel. onCreate
 * reads the running count from the intent and the target from SharedPrefs, places a banner ad,
 * builds the first question with setData and wires the taps. An answer tap marks the buttons,
 * disables them, and either schedules the next question or shows the reward panel through
 * setDataAfterInterval. A tap on the reward panel runs a chain of ad fallbacks (rewarded video,
 * Google interstitial, Facebook interstitial), and each branch that ends the chain posts the
 * points request, which on success stores the new points and closes the screen.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.databinding.ActivityAdditionBinding;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdditionActivity extends BaseActivity {
    /**
     * Reloaded from the anim resources on every round inside setData's delayed runnable, so each
     * question gets fresh instances for its four buttons.
     */
    private Animation logoMoveAnimation, logoMoveAnimation2, logoMoveAnimation3, logoMoveAnimation4;
    /**
     * trueCount is the number of correct answers so far, limit the number needed before the reward
     * panel appears, and intAnswer the sum for the question now on screen.
     */
    private int trueCount, limit, intAnswer;
    private ActivityAdditionBinding binding;
    /**
     * Created in onCreate, used on a reward-panel tap and released in onDestroy.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addition);
        // A fresh start has no extra and begins at 0; moveToNext passes the current count so a
        // restarted screen continues from it.
        trueCount = getIntent().getIntExtra("count", 0);
        // The target comes from SharedPrefs and also sets the progress bar maximum, so the bar
        // fills exactly when setDataAfterInterval switches to the reward panel.
        limit = SharedPrefs.getInteger("Addition_limit");
        binding.rvTask.setMax(limit);
        showAllAds();
        setData();
        allClickListner();
        // The rewarded ad is only loaded from the reward-panel tap, so it is enough to set it up
        // after the quiz is already on screen.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The progress dialog shown on the reward tap is hidden here, before the ad is
                // shown.
                hideProgeressDialog();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // The points request is started by this 3 second timer after the ad opens; the
                    // reward callbacks below do nothing.
                    sendDataAfterInterval();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // The rewarded video failing to load is the first fallback step: a Google
                // interstitial is tried next.
                showAdvertize();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // The rewarded ad keeps its listener, and with it this screen, until it is destroyed.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Restarts this same screen with the current correct-answer count in the "count" extra, so
     * onCreate resumes progress from it.
     */
    private void moveToNext() {
        Intent intent = new Intent(this, AdditionActivity.class);
        intent.putExtra("count", trueCount);
        startActivity(intent);
        finish();
    }


    /**
     * Picks the ad format from the stored day_count: 2 or 4 gives a Facebook native banner, and 1,
     * 3 or any other value gives a Google banner. Each format falls back to the other kind on
     * failure.
     */
    private void showAllAds() {
        if (SharedPrefs.getInteger("day_count") == 3) {
            loadBanner();
        } else if (SharedPrefs.getInteger("day_count") == 1) {
            loadBanner();
        } else if (SharedPrefs.getInteger("day_count") == 2) {
            loadFacebookNativeBanner();
        } else if (SharedPrefs.getInteger("day_count") == 4) {
            loadFacebookNativeBanner();
        } else {
            loadBanner();
        }
    }

    private void setData() {
        // The option table is hidden first and shown again after 500 ms, so the four buttons
        // appear with their entry animations instead of showing the new numbers at once.
        binding.llTable.setVisibility(View.GONE);
        // Buttons were disabled by the previous answer tap; they are enabled again for the new
        // question.
        viewEnablesORDisable(true);
        // Every button is reset to orange with white text, clearing the green and red marks left
        // by the last round.
        binding.tvOption1.setBackgroundResource(R.drawable.orange);
        binding.tvOption2.setBackgroundResource(R.drawable.orange);
        binding.tvOption3.setBackgroundResource(R.drawable.orange);
        binding.tvOption4.setBackgroundResource(R.drawable.orange);
        binding.tvOption1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.tvOption2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.tvOption3.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        binding.tvOption4.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        // The Handler posts to the thread it is created on; setData runs on the main thread from
        // onCreate or from the posted runnable in setDataAfterInterval.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                logoMoveAnimation = AnimationUtils.loadAnimation(AdditionActivity.this, R.anim.first_animation);
                logoMoveAnimation2 = AnimationUtils.loadAnimation(AdditionActivity.this, R.anim.second_animation);
                logoMoveAnimation3 = AnimationUtils.loadAnimation(AdditionActivity.this, R.anim.third_animation);
                logoMoveAnimation4 = AnimationUtils.loadAnimation(AdditionActivity.this, R.anim.fourth_animation);
                binding.llTable.setVisibility(View.VISIBLE);
                binding.tvOption1.startAnimation(logoMoveAnimation);
                binding.tvOption2.startAnimation(logoMoveAnimation2);
                binding.tvOption3.startAnimation(logoMoveAnimation3);
                binding.tvOption4.startAnimation(logoMoveAnimation4);
            }
        }, 500);

        // Both operands come from generateRandomNumber; the larger one is always shown first.
        int intValue1 = generateRandomNumber();
        int intValue2 = generateRandomNumber();
        // Example: values 7 and 12 take the else branch, so tvNum1 shows 12, tvNum2 shows 7 and
        // intAnswer is 19. Equal values also take the else branch, which gives the same display.
        if (intValue1 > intValue2) {
            intAnswer = intValue1 + intValue2;
            binding.tvNum1.setText(String.valueOf(intValue1));
            binding.tvNum2.setText(String.valueOf(intValue2));
        } else {
            intAnswer = intValue2 + intValue1;
            binding.tvNum1.setText(String.valueOf(intValue2));
            binding.tvNum2.setText(String.valueOf(intValue1));
        }
        // The list holds the answer and three distractors: answer + 10, answer - 10 (floored at
        // 0), and answer + 20. For an answer of 19 it is {19, 29, 9, 39}; for 6 it is {6, 16, 0,
        // 26}.
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        integerArrayList.add(intAnswer);
        integerArrayList.add(intAnswer + 10);

        if (intAnswer - 10 < 0) {
            integerArrayList.add(0);
        } else {
            integerArrayList.add(intAnswer - 10);
        }

        integerArrayList.add(intAnswer + 20);
        // Shuffling moves the correct value to a random button; the tap handlers find it again by
        // comparing each button's text with intAnswer.
        Collections.shuffle(integerArrayList);
        binding.tvOption1.setText(String.valueOf(integerArrayList.get(0)));
        binding.tvOption2.setText(String.valueOf(integerArrayList.get(1)));
        binding.tvOption3.setText(String.valueOf(integerArrayList.get(2)));
        binding.tvOption4.setText(String.valueOf(integerArrayList.get(3)));
        // The bar shows the count from before this question.
        binding.rvTask.setProgress(trueCount);

    }

    private void allClickListner() {
        // Back closes the screen without storing progress; a later start begins from the intent's
        // count again.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The reward panel only becomes visible once trueCount reaches limit, so this is the path
        // that leads to the points request.
        binding.llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up while ads load; each success or failure branch of the
                // fallback chain hides it.
                showProgressDialog();
                loadRewardedVideoAd();
            }
        });
        // Each of the four handlers follows the same pattern: play the tap sound, lock all buttons
        // so a second tap cannot score twice, then grade the tapped button.
        binding.tvOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playTap();
                viewEnablesORDisable(false);
                // Button text is always set from an Integer in setData, so parseInt gets a decimal
                // number here.
                if (intAnswer == Integer.parseInt(binding.tvOption1.getText().toString())) {
                    binding.tvOption1.setBackgroundResource(R.drawable.green);
                    binding.tvOption1.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    // Only a tap on the button holding the answer raises the count; a wrong tap
                    // leaves it unchanged.
                    trueCount = trueCount + 1;
                } else {
                    // On a wrong tap the other buttons are checked in order and the first one
                    // holding the answer turns green, so the player sees the right answer beside
                    // their red choice.
                    if (intAnswer == Integer.parseInt(binding.tvOption2.getText().toString())) {
                        binding.tvOption2.setBackgroundResource(R.drawable.green);
                        binding.tvOption2.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    } else {
                        if (intAnswer == Integer.parseInt(binding.tvOption3.getText().toString())) {
                            binding.tvOption3.setBackgroundResource(R.drawable.green);
                            binding.tvOption3.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                        } else {
                            if (intAnswer == Integer.parseInt(binding.tvOption4.getText().toString())) {
                                binding.tvOption4.setBackgroundResource(R.drawable.green);
                                binding.tvOption4.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                            }
                        }
                    }
                    // The tapped button turns red after the search, so it stays red even though
                    // the search also checks other buttons.
                    binding.tvOption1.setBackgroundResource(R.drawable.red);
                    binding.tvOption1.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                }
                // Called on both right and wrong taps, so every answer either moves on after the
                // delay or ends the quiz.
                setDataAfterInterval();
            }
        });
        // Same grading as the first button, with this button as the tapped one and the others
        // searched in the order 1, 3, 4.
        binding.tvOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playTap();
                viewEnablesORDisable(false);
                if (intAnswer == Integer.parseInt(binding.tvOption2.getText().toString())) {
                    binding.tvOption2.setBackgroundResource(R.drawable.green);
                    binding.tvOption2.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    trueCount = trueCount + 1;
                } else {
                    if (intAnswer == Integer.parseInt(binding.tvOption1.getText().toString())) {
                        binding.tvOption1.setBackgroundResource(R.drawable.green);
                        binding.tvOption1.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    } else {
                        if (intAnswer == Integer.parseInt(binding.tvOption3.getText().toString())) {
                            binding.tvOption3.setBackgroundResource(R.drawable.green);
                            binding.tvOption3.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                        } else {
                            if (intAnswer == Integer.parseInt(binding.tvOption4.getText().toString())) {
                                binding.tvOption4.setBackgroundResource(R.drawable.green);
                                binding.tvOption4.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                            }
                        }
                    }
                    binding.tvOption2.setBackgroundResource(R.drawable.red);
                    binding.tvOption2.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                }
                setDataAfterInterval();
            }
        });
        // Same grading, searching buttons 1, 2, 4 for the answer on a wrong tap.
        binding.tvOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playTap();
                viewEnablesORDisable(false);
                if (intAnswer == Integer.parseInt(binding.tvOption3.getText().toString())) {
                    binding.tvOption3.setBackgroundResource(R.drawable.green);
                    binding.tvOption3.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    trueCount = trueCount + 1;
                } else {
                    if (intAnswer == Integer.parseInt(binding.tvOption1.getText().toString())) {
                        binding.tvOption1.setBackgroundResource(R.drawable.green);
                        binding.tvOption1.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    } else {
                        if (intAnswer == Integer.parseInt(binding.tvOption2.getText().toString())) {
                            binding.tvOption2.setBackgroundResource(R.drawable.green);
                            binding.tvOption2.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                        } else {
                            if (intAnswer == Integer.parseInt(binding.tvOption4.getText().toString())) {
                                binding.tvOption4.setBackgroundResource(R.drawable.green);
                                binding.tvOption4.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                            }
                        }
                    }
                    binding.tvOption3.setBackgroundResource(R.drawable.red);
                    binding.tvOption3.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                }
                setDataAfterInterval();
            }
        });
        // Same grading, searching buttons 1, 2, 3 for the answer on a wrong tap.
        binding.tvOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playTap();
                viewEnablesORDisable(false);
                if (intAnswer == Integer.parseInt(binding.tvOption4.getText().toString())) {
                    binding.tvOption4.setBackgroundResource(R.drawable.green);
                    binding.tvOption4.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    trueCount = trueCount + 1;
                } else {
                    if (intAnswer == Integer.parseInt(binding.tvOption1.getText().toString())) {
                        binding.tvOption1.setBackgroundResource(R.drawable.green);
                        binding.tvOption1.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                    } else {
                        if (intAnswer == Integer.parseInt(binding.tvOption2.getText().toString())) {
                            binding.tvOption2.setBackgroundResource(R.drawable.green);
                            binding.tvOption2.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                        } else {
                            if (intAnswer == Integer.parseInt(binding.tvOption3.getText().toString())) {
                                binding.tvOption3.setBackgroundResource(R.drawable.green);
                                binding.tvOption3.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                            }
                        }
                    }
                    binding.tvOption4.setBackgroundResource(R.drawable.red);
                    binding.tvOption4.setTextColor(ContextCompat.getColor(AdditionActivity.this, R.color.colorWhite));
                }
                setDataAfterInterval();
            }
        });
    }

    /**
     * Decides between ending the quiz and starting the next round. Example: with limit 10 and
     * trueCount 9, a correct tap makes it 10, so the main layout is hidden and the reward panel
     * shown; a wrong tap leaves 9 and a new question appears after 2 seconds.
     */
    private void setDataAfterInterval() {
        if (trueCount >= limit) {
            // No further setData is scheduled here, so the buttons stay disabled and hidden.
            binding.llMain.setVisibility(View.GONE);
            binding.llReward.setVisibility(View.VISIBLE);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // setData rebuilds the numbers, resets colours and re-enables the buttons;
                    // before this runs the player has two seconds to see the green and red marks.
                    setData();
                }
            }, 2000);
        }
    }

    /**
     * One switch for all four buttons: false right after a tap, true when the next question is
     * built.
     */
    private void viewEnablesORDisable(boolean isData) {
        binding.tvOption1.setEnabled(isData);
        binding.tvOption2.setEnabled(isData);
        binding.tvOption3.setEnabled(isData);
        binding.tvOption4.setEnabled(isData);
    }

    /**
     * Chooses the ad unit by the parity of the stored user_id: even reads "rewarded2", odd reads
     * "rewarded1". user_id must be a decimal integer string, or parseInt throws
     * NumberFormatException.
     */
    private void loadRewardedVideoAd() {
        String adUnitId;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adUnitId = SharedPrefs.getString("rewarded2");
        } else {
            adUnitId = SharedPrefs.getString("rewarded1");
        }
        // Loading is asynchronous; the result arrives in the listener set in onCreate, which shows
        // the ad or starts the fallback.
        mRewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }


    /**
     * Every branch that ends the ad chain calls this, so the points request goes out three seconds
     * after an ad is shown or after the last fallback fails.
     */
    private void sendDataAfterInterval() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                requestForAdditionPoint();
            }
        }, 3000);
    }

    private void requestForAdditionPoint() {
        // With no connection only a toast is shown; the reward panel stays visible, so the user
        // can tap it again.
        if (ArrowPay.isNetConnectionAvailable()) {
            // A new dialog is shown for each request and cancelled in both callbacks.
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            // Sends the literal game name "Addition" together with the stored user id, device id
            // and IMEI values.
            Call<SuccessModel> call = apiInterface.gamePoints("YOUR_API_KEY", "Addition", SharedPrefs.getString("user_id"), SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    progressDialog.cancel();
                    SuccessModel model = response.body();
                    // Only a non-null body with status "ok" updates the stored points, marks the
                    // game as done through is_Addition, and closes the screen. A network failure
                    // dismisses the dialog and asks to try again; the reward panel stays.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // userEarnedPoints arrives as a string and must parse as an int before it
                        // is stored.
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        SharedPrefs.putInteger("is_Addition", 1);
                        finish();
                    } else {
                        // A reply that is not "ok" also leaves the screen open with the reward
                        // panel visible.
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    progressDialog.cancel();
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Second step of the fallback chain; the ad unit key again follows user_id parity, even for
     * "interstitial2" and odd for "interstitial1".
     */
    private void showAdvertize() {
        String adUnitId;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adUnitId = SharedPrefs.getString("interstitial2");
        } else {
            adUnitId = SharedPrefs.getString("interstitial1");
        }
        // A new interstitial is made on each call; it is final so the listener can check and show
        // it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                hideProgeressDialog();
                // The isLoaded check guards the show call, and the points timer only starts when
                // the ad is actually shown.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    sendDataAfterInterval();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Failing here moves on to the Facebook interstitial, the last step of the chain.
                showFacebookAdvertize();
            }
        });
    }

    /**
     * Last fallback step; the ad unit key follows user_id parity, even for
     * "facebook_interstitial2" and odd for "facebook_interstitial1".
     */
    private void showFacebookAdvertize() {
        String adUnitId;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adUnitId = SharedPrefs.getString("facebook_interstitial2");
        } else {
            adUnitId = SharedPrefs.getString("facebook_interstitial1");
        }
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, adUnitId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Unlike the earlier steps, an error here still hides the dialog and starts the
                // points timer, so the chain always ends in a request even when no ad was shown.
                super.onError(ad, adError);
                hideProgeressDialog();
                sendDataAfterInterval();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                hideProgeressDialog();
                // On success the ad is shown and the same 3 second timer starts the points
                // request.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    sendDataAfterInterval();
                }
            }
        });
    }

    /**
     * Google banner at the bottom of rlContainer. It passes 180 to setMargin for llContain1 and
     * hides the native-banner container, the opposite of loadFacebookNativeBanner.
     */
    private void loadBanner() {
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        // Clearing first keeps a single banner when this runs again, for example as the fallback
        // after a native banner error.
        binding.rlContainer.removeAllViews();
        final AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // Even user_id reads "banner2", odd reads "banner1".
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adView.setAdUnitId(SharedPrefs.getString("banner2"));
        } else {
            adView.setAdUnitId(SharedPrefs.getString("banner1"));
        }
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // On failure a Facebook banner replaces this one in the same container.
                insertBanner();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
    }

    /**
     * Fallback for a failed Google banner, using the same layout settings and placing a 50-dp-high
     * Facebook banner at the bottom. Even user_id reads "facebook_banner2", odd reads
     * "facebook_banner1".
     */
    private void insertBanner() {
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        binding.rlContainer.removeAllViews();
        String adUnitId;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adUnitId = SharedPrefs.getString("facebook_banner2");
        } else {
            adUnitId = SharedPrefs.getString("facebook_banner1");
        }
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
        // Loading happens after the view is added; no listener is set, so a failure here leaves
        // the container without a visible ad and does not fall back again.
        adView.loadAd();
    }

    /**
     * Native banner in the top container rlContainer2, with setMargin given 0 for llContain1. Even
     * user_id reads "facebook_native_banner2", odd reads "facebook_native_banner1".
     */
    private void loadFacebookNativeBanner() {
        setMargin(0, binding.llContain1);
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer.removeAllViews();
        String adUnitId;
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adUnitId = SharedPrefs.getString("facebook_native_banner2");
        } else {
            adUnitId = SharedPrefs.getString("facebook_native_banner1");
        }
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, adUnitId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error it falls back to the Google banner, which hides rlContainer2 again.
                loadBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks that are not for this banner are ignored, so only this ad fills the
                // layout.
                if (nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the native banner layout by hand and hands it to the SDK for tracking.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier registration before the ad is bound to a newly inflated view.
        nativeBannerAd.unregisterView();
        // Inflated without attaching so it can be added below with explicit top-aligned layout
        // params.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices control goes at index 0 of its container, ahead of any views already
        // there.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // for the SDK to fill with the ad icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
