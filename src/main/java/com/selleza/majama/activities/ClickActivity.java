/*
 * Runs a tap-to-advance task screen, with ads placed and chosen by stored settings. A one-item
 * list is refilled by setDiamondData on start and one second after each tap, until the task
 * counter passes the stored "Click_limit". Then the list is hidden, a reward panel is shown and
 * CommonUtils.isClick becomes true. The stored "day_count" picks the bottom ad and whether tapping
 * llReward starts a rewarded video. A failed load falls through to an AdMob interstitial and then
 * a Facebook interstitial. Most ad loaders pick their unit id by the parity of the stored user_id,
 * and most ad clicks finish the screen.
 */
package com.selleza.majama.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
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
import com.selleza.majama.R;
import com.selleza.majama.adapters.ClickAdapters;
import com.selleza.majama.databinding.ActivityClickBinding;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.ClickModel;
import com.selleza.majama.utils.CommonUtils;
import com.selleza.majama.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to ClickAdapters as the ItemClickListner, so taps on list items arrive in
 * click(position).
 */
public class ClickActivity extends BaseActivity implements ItemClickListner {

    private ActivityClickBinding binding;
    /**
     * The same list object is handed to the adapter, so it must be changed in place with clear and
     * add, never reassigned.
     */
    private ArrayList<ClickModel> arrayList;
    private ClickAdapters adapters;
    /**
     * Number of taps before the reward panel appears; read once in onCreate, so later changes to
     * the stored value are not seen here.
     */
    private int limit;
    /**
     * Counts calls to setDiamondData. With limit 3, calls one to three show an item and the
     * fourth, after the third tap, shows the reward panel; with limit 0 the panel shows at once.
     */
    private int task = 0;
    /**
     * Created in onCreate and destroyed in onDestroy; the listener is set once and serves every
     * load started from llReward.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_click);

        arrayList = new ArrayList<>();

        limit = SharedPrefs.getInteger("Click_limit");

        // Vertical scrolling is turned off, so the single item stays where the layout puts it.
        binding.rvClick.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter must exist before setDiamondData runs, because that method calls
        // notifyDataSetChanged on it.
        adapters = new ClickAdapters(this, arrayList, this);
        binding.rvClick.setAdapter(adapters);

        setDiamondData();

        showAllAds();

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Closes the dialog that the llReward click opened, before the video is shown.
                hideProgeressDialog();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                // The screen closes as soon as the video opens; onRewarded is empty, so no reward
                // is granted in this class.
                finish();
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
                // Starts the interstitial chain; the progress dialog stays up until an
                // interstitial loads or the Facebook fallback fails.
                showAdvertize();
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only day_count 3 reacts to this panel; for any other value the tap does nothing.
                if (SharedPrefs.getInteger("day_count") == 3) {
                    showProgressDialog();
                    loadRewardedVideoAd();
                }
            }
        });

        // Cleared on every start; setDiamondData sets it true once the rounds are done.
        CommonUtils.isClick = false;
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad keeps its listener, and with it this screen, until it is destroyed.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    private void showAllAds() {
        binding.ivDownArrow.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params = binding.rlContainer.getLayoutParams();
        // LayoutParams heights are in pixels, so the container is 180 px tall unless day_count 3
        // raises it to 750 px below.
        params.height = 180;
        binding.rlContainer.setLayoutParams(params);

        // day_count selects the ad shown at the bottom: 1 and unknown values show an AdMob banner,
        // 2 and 4 show a Facebook native banner, and 3 shows a Facebook native ad.
        if (SharedPrefs.getInteger("day_count") == 3) {
            // The native ad uses the taller container and hides the down arrow that banner mode
            // shows.
            binding.ivDownArrow.setVisibility(View.GONE);

            params.height = 750;
            binding.rlContainer.setLayoutParams(params);
            loadNativeAd();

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

    @Override
    public void click(int position) {
        // Only the tapped item is redrawn hidden; the delayed run then replaces the whole list.
        arrayList.get(position).isVisible = false;
        adapters.notifyItemChanged(position);

        // Each tap posts its own delayed run, so two taps within one second advance the counter
        // twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setDiamondData();
            }
        }, 1000);
    }

    private void setDiamondData() {
        // Incremented before the check, so the first call from onCreate already counts as round
        // one.
        task++;
        if (task > limit) {
            binding.rvClick.setVisibility(View.GONE);
            // For day_count 2 or 4 the second reward panel is shown; for every other value,
            // including unknown ones, llReward is shown.
            if (SharedPrefs.getInteger("day_count") == 2 || SharedPrefs.getInteger("day_count") == 4) {
                binding.llReward2.setVisibility(View.VISIBLE);
            } else {
                binding.llReward.setVisibility(View.VISIBLE);
            }
            CommonUtils.isClick = true;
        } else {
            arrayList.clear();
            // The loop runs once, so the list always holds exactly one visible item.
            for (int i = 0; i < 1; i++) {
                ClickModel clickModel = new ClickModel();
                clickModel.image = getDiamondImage();
                clickModel.isVisible = true;
                arrayList.add(clickModel);
            }
            adapters.notifyDataSetChanged();
        }
    }

    private void loadRewardedVideoAd() {
        // An even user_id picks "rewarded2" and an odd one "rewarded1": "17" gives 17 % 2 = 1 and
        // so "rewarded1"; "-3" gives -1, also odd. A user_id that isn't a decimal int makes
        // parseInt throw.
        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("rewarded2") : SharedPrefs.getString("rewarded1");
        mRewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }

    private void showAdvertize() {

        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("interstitial2") : SharedPrefs.getString("interstitial1");

        // A fresh interstitial is made on each call; it is kept final so the listener can show it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adUnitId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                hideProgeressDialog();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Second fallback: a failed AdMob interstitial hands over to the Facebook
                // interstitial.
                showFacebookAdvertize();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Clicking the interstitial closes this screen.
                finish();
            }
        });
    }

    private void showFacebookAdvertize() {
        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("facebook_interstitial2") : SharedPrefs.getString("facebook_interstitial1");
        // Fully qualified because the AdMob InterstitialAd name is already imported.
        final com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, adUnitId);
        facebookInterstitialAd.loadAd();
        facebookInterstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                hideProgeressDialog();
                if (facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // Last step of the chain; a failure here only closes the progress dialog.
                hideProgeressDialog();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                finish();
            }
        });
    }

    private void loadBanner() {
        // Clearing first keeps a single ad in the container when this runs again, for example
        // after a native banner error.
        binding.rlContainer.removeAllViews();
        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("banner2") : SharedPrefs.getString("banner1");
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Falls back to a Facebook banner; insertBanner clears the container, removing the
                // failed AdView.
                insertBanner();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                finish();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom of rlContainer, which keeps the 180 px height set in showAllAds.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
    }

    private void insertBanner() {
        binding.rlContainer.removeAllViews();
        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("facebook_banner2") : SharedPrefs.getString("facebook_banner1");
        // No listener is attached, so a click on this banner does not finish the screen and a
        // failed load leaves the container empty.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
        adView.loadAd();
    }

    private void loadFacebookNativeBanner() {
        // rlContainer2 is separate from rlContainer and is only made visible here, so it stays
        // hidden when another ad type is used.
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String adUnitId = Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0 ? SharedPrefs.getString("facebook_native_banner2") : SharedPrefs.getString("facebook_native_banner1");
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, adUnitId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            // On error the AdMob banner is loaded into rlContainer, while rlContainer2 stays
            // visible but empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                loadBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one created here.
                if (nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration before the ad is bound to a new layout.
        nativeBannerAd.unregisterView();

        // The container is passed only so the inflater can build layout params; attachToRoot is
        // false because the view is added next with its own top-aligned params.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Inserted at index 0 so it sits first in its container.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the icon view is passed
        // separately as the ad icon.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Finally, register all views to the ad.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    private void loadNativeAd() {
        binding.rlContainer.removeAllViews();
        // The unit id is always "facebook_native1", with no choice by user_id parity.
        final NativeAd nativeAd = new NativeAd(this, SharedPrefs.getString("facebook_native1"));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to a native banner in rlContainer2, leaving rlContainer at 750 px
                // with nothing in it.
                loadFacebookNativeBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The 300-height template is pinned to the bottom of the 750 px container set for
                // day_count 3.
                binding.rlContainer.addView(NativeAdView.render(ClickActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300), params);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // As with the other ads, a click closes this screen.
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }
}
