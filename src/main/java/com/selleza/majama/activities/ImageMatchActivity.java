/*
 * Runs a memory pair-matching game round by round, then ties a points award to an ad. onCreate
 * reads the completed-round count from the launching intent and the round limit from SharedPrefs,
 * places a banner chosen by a stored day counter, and deals a twelve-tile board of six shuffled
 * image pairs. Each board shows first on a preview grid for three seconds, then on a playable grid
 * whose adapter reports the matched count through click. A full board either deals the next board
 * or, once the limit is reached, shows the reward panel. Tapping that panel tries a rewarded
 * video, then a Google interstitial, then a Facebook interstitial, and each ad that shows (or the
 * final Facebook error) leads to a delayed server request that credits points and closes the
 * screen.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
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
import com.selleza.majama.adapters.ImageMatchAdapter;
import com.selleza.majama.adapters.ImageMatchTempAdapter;
import com.selleza.majama.databinding.ActivityImageMatchBinding;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.ImageMatchModel;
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

/**
 * Implements ItemClickListner so both grid adapters can report progress back through click. Every
 * ad unit id below is read from SharedPrefs, taking the "1" or "2" variant by whether the numeric
 * user id is odd or even.
 */
public class ImageMatchActivity extends BaseActivity implements ItemClickListner {
    private ActivityImageMatchBinding binding;
    /**
     * The current board's twelve tiles. The same list instance is handed to both adapters, so
     * setData clears and refills it in place rather than replacing it.
     */
    private ArrayList<ImageMatchModel> arrayList;
    /**
     * All 59 image drawables, loaded once in onCreate and reshuffled for every board so that each
     * board's first six differ.
     */
    private ArrayList<Drawable> imageList;
    /**
     * roundCount is the number of boards completed so far. limit is how many boards must be
     * completed before the reward panel appears, and it is also the progress bar's maximum.
     */
    private int roundCount, limit;
    private ImageMatchAdapter adapter;
    /**
     * The shared rewarded-video instance from MobileAds; its listener is attached once in onCreate
     * and drives the whole reward chain.
     */
    private RewardedVideoAd mRewardedVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_match);
        arrayList = new ArrayList<>();
        imageList = new ArrayList<>();
        // Defaults to 0 when the extra is absent, so a fresh launch starts with no rounds done.
        roundCount = getIntent().getIntExtra("count", 0);
        limit = SharedPrefs.getInteger("ImageMatch_limit");
        // rvTask is used as a progress bar: its maximum is the round limit and setData moves its
        // progress to roundCount.
        binding.rvTask.setMax(limit);
        showAllAds();
        // addImage must run before setData, because setData reads the first six entries of
        // imageList.
        addImage();
        setData();
        binding.llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until one of the ad callbacks hides it, which covers the
                // time spent walking through the fallback chain.
                showProgressDialog();
                loadRewardedVideoAd();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is attached before any load can start, since loads only begin from the
        // reward panel tap, after onCreate has returned.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(ImageMatchActivity.this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                hideProgeressDialog();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // The points request is scheduled as soon as the video is shown, not from
                    // onRewarded (which is empty), so it fires three seconds later whether or not
                    // the video finishes.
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
                // First fallback: try a Google interstitial; if that fails too, it moves on to a
                // Facebook interstitial.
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

    private void moveToNext() {
        Intent intent = new Intent(this, ImageMatchActivity.class);
        intent.putExtra("count", roundCount);
        startActivity(intent);
        finish();
    }

    /**
     * Only day_count values 2 and 4 get the Facebook native banner. Every other value, including
     * 1, 3 and an unset counter, gets the Google banner. For example, day_count 5 falls through to
     * the final else and calls loadBanner.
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

    /**
     * Loads the 59 drawables in a fixed order. setData shuffles them, so the order here does not
     * matter, but at least six are needed for one board.
     */
    private void addImage() {
        imageList.add(getResources().getDrawable(R.drawable.image1));
        imageList.add(getResources().getDrawable(R.drawable.image2));
        imageList.add(getResources().getDrawable(R.drawable.image3));
        imageList.add(getResources().getDrawable(R.drawable.image4));
        imageList.add(getResources().getDrawable(R.drawable.image5));
        imageList.add(getResources().getDrawable(R.drawable.image6));
        imageList.add(getResources().getDrawable(R.drawable.image7));
        imageList.add(getResources().getDrawable(R.drawable.image8));
        imageList.add(getResources().getDrawable(R.drawable.image9));
        imageList.add(getResources().getDrawable(R.drawable.image10));
        imageList.add(getResources().getDrawable(R.drawable.image11));
        imageList.add(getResources().getDrawable(R.drawable.image12));
        imageList.add(getResources().getDrawable(R.drawable.image13));
        imageList.add(getResources().getDrawable(R.drawable.image14));
        imageList.add(getResources().getDrawable(R.drawable.image15));
        imageList.add(getResources().getDrawable(R.drawable.image16));
        imageList.add(getResources().getDrawable(R.drawable.image17));
        imageList.add(getResources().getDrawable(R.drawable.image18));
        imageList.add(getResources().getDrawable(R.drawable.image19));
        imageList.add(getResources().getDrawable(R.drawable.image20));
        imageList.add(getResources().getDrawable(R.drawable.image21));
        imageList.add(getResources().getDrawable(R.drawable.image22));
        imageList.add(getResources().getDrawable(R.drawable.image23));
        imageList.add(getResources().getDrawable(R.drawable.image24));
        imageList.add(getResources().getDrawable(R.drawable.image25));
        imageList.add(getResources().getDrawable(R.drawable.image26));
        imageList.add(getResources().getDrawable(R.drawable.image27));
        imageList.add(getResources().getDrawable(R.drawable.image28));
        imageList.add(getResources().getDrawable(R.drawable.image29));
        imageList.add(getResources().getDrawable(R.drawable.image30));
        imageList.add(getResources().getDrawable(R.drawable.image31));
        imageList.add(getResources().getDrawable(R.drawable.image32));
        imageList.add(getResources().getDrawable(R.drawable.image33));
        imageList.add(getResources().getDrawable(R.drawable.image34));
        imageList.add(getResources().getDrawable(R.drawable.image35));
        imageList.add(getResources().getDrawable(R.drawable.image36));
        imageList.add(getResources().getDrawable(R.drawable.image37));
        imageList.add(getResources().getDrawable(R.drawable.image38));
        imageList.add(getResources().getDrawable(R.drawable.image39));
        imageList.add(getResources().getDrawable(R.drawable.image40));
        imageList.add(getResources().getDrawable(R.drawable.image41));
        imageList.add(getResources().getDrawable(R.drawable.image42));
        imageList.add(getResources().getDrawable(R.drawable.image43));
        imageList.add(getResources().getDrawable(R.drawable.image44));
        imageList.add(getResources().getDrawable(R.drawable.image45));
        imageList.add(getResources().getDrawable(R.drawable.image46));
        imageList.add(getResources().getDrawable(R.drawable.image47));
        imageList.add(getResources().getDrawable(R.drawable.image48));
        imageList.add(getResources().getDrawable(R.drawable.image49));
        imageList.add(getResources().getDrawable(R.drawable.image50));
        imageList.add(getResources().getDrawable(R.drawable.image51));
        imageList.add(getResources().getDrawable(R.drawable.image52));
        imageList.add(getResources().getDrawable(R.drawable.image53));
        imageList.add(getResources().getDrawable(R.drawable.image54));
        imageList.add(getResources().getDrawable(R.drawable.image55));
        imageList.add(getResources().getDrawable(R.drawable.image56));
        imageList.add(getResources().getDrawable(R.drawable.image57));
        imageList.add(getResources().getDrawable(R.drawable.image58));
        imageList.add(getResources().getDrawable(R.drawable.image59));
    }

    /**
     * Deals one board. Example: after the shuffle, imageList entries 0 to 5 become tiles named "1"
     * to "6". Each tile is added twice, sharing the same Drawable and name, giving 12 tiles that
     * are shuffled and laid out four per row in three rows. Every tile starts with isMatch true
     * and isEnable false, and the adapters interpret those flags.
     */
    private void setData() {
        arrayList.clear();
        Collections.shuffle(imageList);
        // Progress shows completed rounds, so the first board of a fresh run shows 0 of limit.
        binding.rvTask.setProgress(roundCount);
        for (int i = 0; i < 6; i++) {
            ImageMatchModel matchModel = new ImageMatchModel();
            matchModel.image = imageList.get(i);
            matchModel.isMatch = true;
            matchModel.isEnable = false;
            matchModel.name = (i + 1) + "";
            arrayList.add(matchModel);
            ImageMatchModel pairModel = new ImageMatchModel();
            pairModel.image = matchModel.image;
            pairModel.name = matchModel.name;
            pairModel.isMatch = true;
            pairModel.isEnable = false;
            arrayList.add(pairModel);
        }
        Collections.shuffle(arrayList);
        binding.rvTemp.setVisibility(View.VISIBLE);
        binding.rvImage.setVisibility(View.GONE);
        // Vertical scrolling is disabled so the 12 tiles stay fixed in place; the playable grid
        // does the same.
        binding.rvTemp.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTemp.setAdapter(new ImageMatchTempAdapter(this, arrayList, this));
        // Show the pairs briefly, then switch to the playable grid
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvTemp.setVisibility(View.GONE);
                binding.rvImage.setVisibility(View.VISIBLE);
                // The playable grid and its adapter are built only after the 3000 ms preview, so
                // taps during the preview reach only the preview adapter.
                binding.rvImage.setLayoutManager(new GridLayoutManager(ImageMatchActivity.this, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                adapter = new ImageMatchAdapter(ImageMatchActivity.this, arrayList, ImageMatchActivity.this);
                binding.rvImage.setAdapter(adapter);
                ((SimpleItemAnimator) binding.rvImage.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }, 3000);


    }

    @Override
    public void click(int matchedCount) {
        if (matchedCount == arrayList.size()) {
            roundCount = roundCount + 1;
            if (roundCount >= limit) {
                binding.llMain.setVisibility(View.GONE);
                binding.llReward.setVisibility(View.VISIBLE);
            } else {
                // setData reuses arrayList and rebuilds both grids, so the new board again starts
                // with the three-second preview.
                setData();
            }
        }
    }

    /**
     * Example: a user_id of "17" is odd, so the "rewarded1" unit is loaded. The listener set in
     * onCreate then shows the video or falls back to an interstitial.
     */
    private void loadRewardedVideoAd() {
        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("rewarded2");
        } else {
            id = SharedPrefs.getString("rewarded1");
        }
        mRewardedVideoAd.loadAd(id,
                new AdRequest.Builder().build());
    }

    /**
     * Waits 3000 ms on the main-thread Handler, so the points request goes out while the ad is on
     * screen rather than after it closes.
     */
    private void sendDataAfterInterval() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestForPhotoMatchPoint();

            }
        }, 3000);
    }

    /**
     * Credits the finished game to the user. With no network it only shows a toast. Otherwise it
     * shows a blocking dialog, sends the game name "ImageMatch" with the stored user, device and
     * IMEI ids, and cancels the dialog on every outcome. On success it stores the returned points
     * and the completion flag, then finishes; on failure the reward panel stays visible so the
     * user can tap again.
     */
    private void requestForPhotoMatchPoint() {
        if (ArrowPay.isNetConnectionAvailable()) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class).
                    gamePoints("YOUR_API_KEY", "ImageMatch", SharedPrefs.getString("user_id"), SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    progressDialog.cancel();
                    SuccessModel successModel = response.body();
                    // A missing body, as with a non-2xx response, goes to the else branch the same
                    // way a status other than "ok" does. The status is compared
                    // case-insensitively.
                    if (successModel != null && successModel.status.equalsIgnoreCase("ok")) {
                        // The server's userEarnedPoints string is parsed and handed to
                        // SharedPrefs.setPoints. Setting is_ImageMatch to 1 records that this game
                        // has been completed.
                        SharedPrefs.setPoints(Integer.parseInt(successModel.userEarnedPoints));
                        SharedPrefs.putInteger("is_ImageMatch", 1);
                        finish();
                    } else {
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
            // With no connection nothing is sent and the screen stays open, even though an ad may
            // already have been shown.
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Second step of the reward chain: loads a Google interstitial chosen by user-id parity. If it
     * shows, the points request follows three seconds later; if it fails to load, the chain moves
     * on to the Facebook interstitial.
     */
    private void showAdvertize() {


        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("interstitial2");
        } else {
            id = SharedPrefs.getString("interstitial1");
        }
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(id);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                hideProgeressDialog();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    sendDataAfterInterval();
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                showFacebookAdvertize();
            }
        });
    }

    /**
     * Last step of the reward chain. If this ad loads, it is shown; if it fails, onError still
     * hides the dialog and schedules the points request, so the user is credited even when no ad
     * appears.
     */
    private void showFacebookAdvertize() {
        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("facebook_interstitial2");
        } else {
            id = SharedPrefs.getString("facebook_interstitial1");
        }
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, id);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AbstractAdListener() {
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                hideProgeressDialog();
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    sendDataAfterInterval();
                }


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                hideProgeressDialog();
                sendDataAfterInterval();
            }
        });

    }

    /**
     * Places a Google banner along the bottom of rlContainer. It sets llContain1's margin to 180
     * through setMargin and hides the native-banner container. Clearing rlContainer first keeps
     * repeated calls, such as the fallback from the native banner, from stacking banners. If the
     * load fails, insertBanner replaces it with a Facebook banner.
     */
    private void loadBanner() {
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        binding.rlContainer.removeAllViews();
        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("banner2");
        } else {
            id = SharedPrefs.getString("banner1");
        }
        final AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                insertBanner();
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, layoutParams);
    }


    /**
     * Fallback banner: clears rlContainer again and places a Facebook 50-height banner in the same
     * bottom-aligned slot. No listener is attached, so if this load fails the slot stays empty.
     */
    private void insertBanner() {
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        binding.rlContainer.removeAllViews();
        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("facebook_banner2");
        } else {
            id = SharedPrefs.getString("facebook_banner1");
        }
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, layoutParams);
        adView.loadAd();
    }


    /**
     * Shows the Facebook native banner in rlContainer2, with llContain1's margin set to 0 and the
     * Google banner slot cleared. On error it falls back to loadBanner, which restores the 180
     * margin and hides rlContainer2 again.
     */
    private void loadFacebookNativeBanner() {
        setMargin(0, binding.llContain1);
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer.removeAllViews();
        String id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            id = SharedPrefs.getString("facebook_native_banner2");
        } else {
            id = SharedPrefs.getString("facebook_native_banner1");
        }
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, id);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {

                loadBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks that belong to any ad other than the one created in this call.
                if (nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Fills the native-ad layout and adds it to rlContainer2. unregisterView runs first so that a
     * reused ad lets go of any views it was registered with before. The layout is inflated with
     * attachToRoot false so it can be added with top-aligned params. The call-to-action button
     * becomes INVISIBLE when there is none, keeping its space. Only the title and the button are
     * registered as clickable, with the icon view passed to registerViewForInteraction.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, layoutParams);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices view ahead of any other children in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

}
