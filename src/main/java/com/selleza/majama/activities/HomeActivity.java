/*
 * Shows the home screen of a points-earning app. On creation it fetches the user's points, flags,
 * limits, links and ad unit ids from the server and stores them in SharedPrefs. Only after that
 * reply does it build the menu list and load a bottom banner ad. The menu order rotates with the
 * stored day_count, and click() maps each position back to a game through a matching day_count
 * switch, so setHomeMenu and click must always be edited together. A package broadcast receiver
 * reports installs to the server so points can be awarded for the Click task or for a chosen
 * more-app; it is live from the first resume until exit or destroy.
 */
package com.selleza.majama.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.HomeAdapter;
import com.selleza.majama.databinding.ActivityHomeBinding;
import com.selleza.majama.interfaces.AppStop;
import com.selleza.majama.interfaces.DialogUpdate;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.GetPointsModel;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.utils.CommonUtils;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.DialogUtils;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives list taps from HomeAdapter through click(), and the update and app-stop dialog buttons
 * through dialogUpdate() and appStop(); the View.OnClickListener method is empty.
 */
public class HomeActivity extends BaseActivity implements ItemClickListner, DialogUpdate, AppStop, View.OnClickListener {

    /**
     * Bound views of activity_home, created first in onCreate; every other method reads views
     * through it.
     */
    private ActivityHomeBinding binding;
    /**
     * Menu labels in display order; the same list object is handed to HomeAdapter, and setHomeMenu
     * refills it in place.
     */
    private ArrayList<String> arrayList;
    /**
     * Last points response body; null until a reply arrives, and null again if a reply has no
     * body.
     */
    private GetPointsModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below touches binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // Starts empty; it is filled only when the points request succeeds.
        arrayList = new ArrayList<>();

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveNextActivity(HomeActivity.this, MenuActivity.class);
            }
        });

        binding.ivNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, NotificationActivity.class);
                // The "page" extra is set to "broadcast" for NotificationActivity to read.
                i.putExtra("page", "broadcast");
                startActivity(i);
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referral code saved under user_referral_code is passed to BaseActivity's
                // shareApp.
                String code = SharedPrefs.getString("user_referral_code");
                shareApp(code);
            }
        });

        binding.llMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveNextActivity(HomeActivity.this, MoreAppsActivity.class);
            }
        });

        // Starts the network fetch; the menu, points label and banner are filled only if it
        // answers with status ok, app-stop 0 and the expected version.
        requestForPoints();
    }

    /**
     * Picks the AdMob banner unit by parity of user_id: 17 % 2 = 1 gives banner1, 18 gives
     * banner2. A user_id that is not a whole number makes parseInt throw. If the ad fails to load,
     * insertBanner swaps in a Facebook banner.
     */
    private void loadBanner() {
        // Clearing first means repeated calls leave exactly one ad view in the container.
        binding.rlContainer.removeAllViews();
        String banner_id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            banner_id = SharedPrefs.getString("banner2");
        } else {
            banner_id = SharedPrefs.getString("banner1");
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner_id);
        adView.loadAd(adRequest);
        // The listener is attached after loadAd; the fallback still runs, because failure is
        // reported later, asynchronously.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The fallback clears this AdMob view and adds the Facebook banner; nothing
                // further is tried if that also fails.
                insertBanner();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });

        // Full width and wrap-content height, pinned to the bottom of rlContainer.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
    }

    /**
     * Uses the same user_id parity rule as loadBanner, with facebook_banner2 for even ids and
     * facebook_banner1 for odd ids. It shows a 50dp-high banner. The view is added before loadAd,
     * so the ad appears in place once it is filled.
     */
    private void insertBanner() {
        binding.rlContainer.removeAllViews();
        String facebook_banner_id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            facebook_banner_id = SharedPrefs.getString("facebook_banner2");
        } else {
            facebook_banner_id = SharedPrefs.getString("facebook_banner1");
        }

        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(HomeActivity.this, facebook_banner_id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
        adView.loadAd();

    }

    /**
     * Chooses a native banner unit by the same parity rule: facebook_native_banner2 for even ids,
     * facebook_native_banner1 for odd ids. Once loaded, it hands the ad to inflateAd. onError does
     * nothing, so the container stays empty after the clear above.
     */
    private void loadFacebookNativeBanner() {
        binding.rlContainer.removeAllViews();
        String native_banner_id = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            native_banner_id = SharedPrefs.getString("facebook_native_banner2");
        } else {
            native_banner_id = SharedPrefs.getString("facebook_native_banner1");
        }

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, native_banner_id);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load callbacks that belong to any other ad object.
                if (nativeBannerAd != ad) {
                    return;
                }

                // Builds the ad's views only after its metadata has arrived.
                inflateAd(nativeBannerAd);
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
     * Inflates native_banner_ad_unit into rlContainer and fills it from the loaded ad's metadata.
     * It then registers the title and call-to-action button as the clickable parts.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Drops any earlier view registration before this ad is bound to a new layout.
        nativeBannerAd.unregisterView();

        // Inflate the Ad view and add it into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the view can be added below with explicit bottom-aligned
        // params.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.rlContainer, false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is inserted at index 0 of its container.
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view is passed so the SDK can draw the ad icon into it.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Gate for the Click task, the entry labelled redeem reward. With wifi "0" it proceeds only
     * when ArrowPay.isMobileConnection() is true, and otherwise shows the mobile-connection alert.
     * With "1" it proceeds on any connection. Any other value does nothing, including an empty
     * value before the first fetch. The other three goTo methods follow the same pattern.
     */
    private void goToClickActivity() {
        if (SharedPrefs.getString("wifi").equalsIgnoreCase("0")) {
            if (ArrowPay.isMobileConnection()) {
                moveToClick();
            } else {
                DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_mobile_connection), HomeActivity.this, true);
            }
        } else if (SharedPrefs.getString("wifi").equalsIgnoreCase("1")) {
            moveToClick();
        }
    }

    /**
     * Opens ClickActivity only while is_Click is 0; the flag comes from the server and is set to 1
     * locally once Click points are awarded.
     */
    private void moveToClick() {
        if (SharedPrefs.getInteger("is_Click") == 0) {
            moveNextActivity(HomeActivity.this, ClickActivity.class);
        } else {
            DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_you_have_already_played), HomeActivity.this, true);
        }
    }

    /**
     * Photo-match gate; same wifi rule as goToClickActivity.
     */
    private void goToPhotoMatchActivity() {
        if (SharedPrefs.getString("wifi").equalsIgnoreCase("0")) {
            if (ArrowPay.isMobileConnection()) {
                moveToPhotoMatch();
            } else {
                DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_mobile_connection), HomeActivity.this, true);
            }
        } else if (SharedPrefs.getString("wifi").equalsIgnoreCase("1")) {
            moveToPhotoMatch();
        }
    }

    /**
     * Opens ImageMatchActivity only while is_ImageMatch is 0; any other value shows the
     * already-played alert.
     */
    private void moveToPhotoMatch() {
        if (SharedPrefs.getInteger("is_ImageMatch") == 0) {
            moveNextActivity(HomeActivity.this, ImageMatchActivity.class);
        } else {
            DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_you_have_already_played), HomeActivity.this, true);
        }
    }

    /**
     * Word-quiz gate; same wifi rule as goToClickActivity.
     */
    private void goToWordQuizActivity() {
        if (SharedPrefs.getString("wifi").equalsIgnoreCase("0")) {
            if (ArrowPay.isMobileConnection()) {
                moveToWordQuiz();
            } else {
                DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_mobile_connection), HomeActivity.this, true);
            }
        } else if (SharedPrefs.getString("wifi").equalsIgnoreCase("1")) {
            moveToWordQuiz();
        }
    }

    /**
     * The word puzzle entry opens LogoActivity, guarded by is_Wordquiz.
     */
    private void moveToWordQuiz() {
        if (SharedPrefs.getInteger("is_Wordquiz") == 0) {
            moveNextActivity(HomeActivity.this, LogoActivity.class);
        } else {
            DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_you_have_already_played), HomeActivity.this, true);
        }
    }

    /**
     * Addition-quiz gate; same wifi rule as goToClickActivity.
     */
    private void goToAdditionQuizActivity() {
        if (SharedPrefs.getString("wifi").equalsIgnoreCase("0")) {
            if (ArrowPay.isMobileConnection()) {
                moveToAdditionQuiz();
            } else {
                DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_mobile_connection), HomeActivity.this, true);
            }
        } else if (SharedPrefs.getString("wifi").equalsIgnoreCase("1")) {
            moveToAdditionQuiz();
        }
    }

    /**
     * Opens AdditionActivity only while is_Addition is 0.
     */
    private void moveToAdditionQuiz() {
        if (SharedPrefs.getInteger("is_Addition") == 0) {
            moveNextActivity(HomeActivity.this, AdditionActivity.class);
        } else {
            DialogUtils.showAlertDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_you_have_already_played), HomeActivity.this, true);
        }
    }

    /**
     * Fills five labels. For day_count 1 to 4, the first four items rotate left by one per day,
     * and subscribe-channel always stays last. Day 3 gives addition, redeem, word puzzle, photo
     * match, subscribe. Any other day_count, such as 0 or 5, uses the day-1 order.
     */
    private void setHomeMenu() {
        // Clearing prevents duplicate rows if this runs again on the same list.
        arrayList.clear();
        switch (SharedPrefs.getInteger("day_count")) {
            case 1:
                arrayList.add(getString(R.string.btn_word_puzzle));
                arrayList.add(getString(R.string.btn_photo_match));
                arrayList.add(getString(R.string.label_addition_quiz));
                arrayList.add(getString(R.string.btn_redeem_reward));
                arrayList.add(getString(R.string.label_subscribe_channel));
                break;
            case 2:
                arrayList.add(getString(R.string.btn_photo_match));
                arrayList.add(getString(R.string.label_addition_quiz));
                arrayList.add(getString(R.string.btn_redeem_reward));
                arrayList.add(getString(R.string.btn_word_puzzle));
                arrayList.add(getString(R.string.label_subscribe_channel));
                break;
            case 3:
                arrayList.add(getString(R.string.label_addition_quiz));
                arrayList.add(getString(R.string.btn_redeem_reward));
                arrayList.add(getString(R.string.btn_word_puzzle));
                arrayList.add(getString(R.string.btn_photo_match));
                arrayList.add(getString(R.string.label_subscribe_channel));
                break;
            case 4:
                arrayList.add(getString(R.string.btn_redeem_reward));
                arrayList.add(getString(R.string.btn_word_puzzle));
                arrayList.add(getString(R.string.btn_photo_match));
                arrayList.add(getString(R.string.label_addition_quiz));
                arrayList.add(getString(R.string.label_subscribe_channel));
                break;
            default:
                arrayList.add(getString(R.string.btn_word_puzzle));
                arrayList.add(getString(R.string.btn_photo_match));
                arrayList.add(getString(R.string.label_addition_quiz));
                arrayList.add(getString(R.string.btn_redeem_reward));
                arrayList.add(getString(R.string.label_subscribe_channel));
                break;
        }
    }

    /**
     * Mirrors setHomeMenu's table, so each position opens the game whose label sits there. For
     * example, day_count 2 with pos 2 is the redeem label and goes to goToClickActivity. Positions
     * outside 0 to 4 do nothing, and position 4 always opens youtube_url.
     */
    @Override
    public void click(int pos) {
        switch (SharedPrefs.getInteger("day_count")) {
            case 1:
                switch (pos) {
                    case 0:
                        goToWordQuizActivity();
                        break;
                    case 1:
                        goToPhotoMatchActivity();
                        break;
                    case 2:
                        goToAdditionQuizActivity();
                        break;
                    case 3:
                        goToClickActivity();
                        break;
                    case 4:
                        openWebPage(SharedPrefs.getString("youtube_url"));
                        break;
                }
                break;
            case 2:
                switch (pos) {
                    case 0:
                        goToPhotoMatchActivity();
                        break;
                    case 1:
                        goToAdditionQuizActivity();
                        break;
                    case 2:
                        goToClickActivity();
                        break;
                    case 3:
                        goToWordQuizActivity();
                        break;
                    case 4:
                        openWebPage(SharedPrefs.getString("youtube_url"));
                        break;
                }
                break;
            case 3:
                switch (pos) {
                    case 0:
                        goToAdditionQuizActivity();
                        break;
                    case 1:
                        goToClickActivity();
                        break;
                    case 2:
                        goToWordQuizActivity();
                        break;
                    case 3:
                        goToPhotoMatchActivity();
                        break;
                    case 4:
                        openWebPage(SharedPrefs.getString("youtube_url"));
                        break;
                }
                break;
            case 4:
                switch (pos) {
                    case 0:
                        goToClickActivity();
                        break;
                    case 1:
                        goToWordQuizActivity();
                        break;
                    case 2:
                        goToPhotoMatchActivity();
                        break;
                    case 3:
                        goToAdditionQuizActivity();
                        break;
                    case 4:
                        openWebPage(SharedPrefs.getString("youtube_url"));
                        break;
                }
                break;
            default:
                switch (pos) {
                    case 0:
                        goToWordQuizActivity();
                        break;
                    case 1:
                        goToPhotoMatchActivity();
                        break;
                    case 2:
                        goToAdditionQuizActivity();
                        break;
                    case 3:
                        goToClickActivity();
                        break;
                    case 4:
                        openWebPage(SharedPrefs.getString("youtube_url"));
                        break;
                }
                break;
        }
    }

    /**
     * Without a network it only shows a toast, and nothing retries. Otherwise it shows a progress
     * dialog and enqueues the points call asynchronously. The reply writes the server's values to
     * SharedPrefs, then decides between showing home, an update dialog or an app-stop dialog.
     */
    private void requestForPoints() {
        if (ArrowPay.isNetConnectionAvailable()) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            Call<GetPointsModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .getPoints("YOUR_MERCHANT_KEY",
                            SharedPrefs.getString("user_id"),
                            SharedPrefs.getString("user_device_id"),
                            SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<GetPointsModel>() {
                @Override
                public void onResponse(@NonNull Call<GetPointsModel> call, @NonNull Response<GetPointsModel> response) {
                    // The dialog is cancelled first in both success and failure paths.
                    progressDialog.cancel();
                    model = response.body();
                    // A missing body counts as failure; status is compared ignoring case.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // A totalPoints string that is not a whole number makes parseInt throw
                        // here.
                        SharedPrefs.setPoints(Integer.parseInt(model.totalPoints));
                        SharedPrefs.putInteger("day_count", model.dayCount);
                        SharedPrefs.putInteger("is_redeem_today", model.isRedeemToday);
                        SharedPrefs.putInteger("is_Click", model.isClick);
                        SharedPrefs.putInteger("is_ImageMatch", model.isImageMatch);
                        SharedPrefs.putInteger("is_Addition", model.isAddition);
                        SharedPrefs.putInteger("is_Wordquiz", model.isWordquiz);
                        // The limit values arrive as strings and are stored as integers.
                        SharedPrefs.putInteger("Click_limit", Integer.parseInt(model.clickLimit));
                        SharedPrefs.putInteger("wordquiz_limit", Integer.parseInt(model.wordquizLimit));
                        SharedPrefs.putInteger("ImageMatch_limit", Integer.parseInt(model.imageMatchLimit));
                        SharedPrefs.putInteger("Addition_limit", Integer.parseInt(model.additionLimit));
                        SharedPrefs.putString("package_name", model.packageName);

                        SharedPrefs.putString("facebook_url", model.facebookUrl);
                        SharedPrefs.putString("twitter_url", model.twitterUrl);
                        SharedPrefs.putString("instagram_url", model.instagramUrl);
                        SharedPrefs.putString("youtube_url", model.youtubeUrl);
                        // This wifi value is what the goTo gates compare against "0" and "1".
                        SharedPrefs.putString("wifi", model.wifi);

                        // isAppStop "0" continues; any other number shows the app-stop dialog,
                        // whose button calls appStop and closes the screen.
                        if (Integer.parseInt(model.isAppStop) == 0) {
                            String app_version = model.appVersionCode;
                            // An empty version string becomes 1, which fails the check below, so
                            // the update dialog appears; "2" passes.
                            int currentVersionCode = !TextUtils.isEmpty(app_version) ? Integer.parseInt(app_version) : 1;
                            // Only the matching app version may continue; otherwise ask for an update
                            if (2 == currentVersionCode) {
                                if (!TextUtils.isEmpty(model.totalPoints)) {
                                    SharedPrefs.setPoints(Integer.parseInt(model.totalPoints));
                                }
                                // Ad unit ids are saved only in this branch, so loadBanner at the
                                // end reads ids written just above.
                                SharedPrefs.putString("banner1", model.banner1);
                                SharedPrefs.putString("banner2", model.banner2);
                                SharedPrefs.putString("interstitial1", model.interstitial1);
                                SharedPrefs.putString("interstitial2", model.interstitial2);
                                SharedPrefs.putString("interstitial3", model.interstitial3);
                                SharedPrefs.putString("rewarded1", model.rewarded1);
                                SharedPrefs.putString("rewarded2", model.rewarded2);
                                SharedPrefs.putString("appId", model.appid);

                                SharedPrefs.putString("facebook_banner1", model.facebookBanner1);
                                SharedPrefs.putString("facebook_banner2", model.facebookBanner2);
                                SharedPrefs.putString("facebook_interstitial1", model.facebookInterstitial1);
                                SharedPrefs.putString("facebook_interstitial2", model.facebookInterstitial2);
                                SharedPrefs.putString("facebook_interstitial3", model.facebookInterstitial3);
                                SharedPrefs.putString("facebook_native1", model.facebookNative1);
                                SharedPrefs.putString("facebook_native2", model.facebookNative2);
                                SharedPrefs.putString("facebook_native_banner1", model.facebookNativeBanner1);
                                SharedPrefs.putString("facebook_native_banner2", model.facebookNativeBanner2);

                                // Builds the menu from the day_count stored a few lines earlier.
                                setHomeMenu();
                                // The label reads the total_points integer from SharedPrefs.
                                binding.tvPoint.setText("Total Points : " + SharedPrefs.getInteger("total_points"));
                                // Vertical scrolling of the list is turned off.
                                binding.rvHome.setLayoutManager(new LinearLayoutManager(HomeActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // The activity serves both as context and as the item click
                                // listener.
                                binding.rvHome.setAdapter(new HomeAdapter(HomeActivity.this, arrayList, HomeActivity.this));
                                binding.llHome.setVisibility(View.VISIBLE);
                                loadBanner();
                            } else {
                                // The update dialog's button calls dialogUpdate.
                                DialogUtils.showUpdateDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_download_app), HomeActivity.this);
                            }
                        } else {
                            DialogUtils.showAppStopDialog(HomeActivity.this, getString(R.string.app_name), getString(R.string.label_technical_issue), HomeActivity.this);
                        }
                    } else {
                        // Hides the home content when the body is missing or the status is not ok.
                        binding.llHome.setVisibility(View.GONE);
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetPointsModel> call, @NonNull Throwable t) {
                    // A network failure hides the home content without any toast.
                    binding.llHome.setVisibility(View.GONE);
                    progressDialog.cancel();
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Refreshes the points label when returning from another screen. It runs on restart rather
     * than on the first start, where requestForPoints sets the label.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        binding.tvPoint.setText("Total Points : " + SharedPrefs.getInteger("total_points"));
    }

    /**
     * Closes this screen and opens the store page for the package_name received from the server.
     */
    @Override
    public void dialogUpdate(View v) {
        finish();
        openPlayStoreApplication(SharedPrefs.getString("package_name"));
    }

    /**
     * Called from the app-stop dialog; it only closes this screen.
     */
    @Override
    public void appStop(View v) {
        finish();
    }

    /**
     * Guards against registering the receiver twice, and against unregistering it twice.
     */
    private boolean isReceiverRegistered;

    /**
     * Reacts to package installs. When the Click task is active, any installed package name is
     * sent to the server. When a more-app is pending, only a package equal to that stored name,
     * ignoring case, is rewarded.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Package intents carry data like "package:com.example.app", and the prefix is
            // stripped to leave "com.example.app". Both installs and removals arrive here, and
            // only installs are reported.
            String packageName = intent.getData().toString().replace("package:", "");
            // The empty check covers data that was only "package:".
            if (!TextUtils.isEmpty(packageName) && Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                // While CommonUtils.isClick is set, every install is reported;
                // requestForClickPoint clears it after an award.
                if (CommonUtils.isClick) {
                    requestForPackageName(packageName);
                }

                if (CommonUtils.isMoreApps) {
                    if (!TextUtils.isEmpty(CommonUtils.moreAppPackageName)) {
                        if (CommonUtils.moreAppPackageName.equalsIgnoreCase(packageName)) {
                            requestForMoreAppsClick(packageName);
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Both actions are accepted here; removals are filtered out in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addDataScheme("package");
        // The receiver is registered on the first resume and stays registered while other
        // screens and the store are in front, so installs made there are still reported. It is
        // unregistered when exit is confirmed from the back dialog, or when the screen is destroyed.
        if (!isReceiverRegistered) {
            registerReceiver(messageReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Skips unregistering when the back-exit dialog already did it, since a second unregister
        // would throw IllegalArgumentException.
        if (isReceiverRegistered) {
            unregisterReceiver(messageReceiver);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * First step of the Click reward. It runs only while is_Click is 0 and sends the installed
     * package name. On an ok reply it asks for the Click points.
     */
    private void requestForPackageName(String packageName) {
        if (SharedPrefs.getInteger("is_Click") == 0) {
            if (ArrowPay.isNetConnectionAvailable()) {
                final Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class)
                        .sendPackageName("YOUR_MERCHANT_KEY",
                                packageName,
                                SharedPrefs.getString("user_id"),
                                SharedPrefs.getString("user_device_id"),
                                SharedPrefs.getString("user_imei_number"));
                call.enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                        final SuccessModel model = response.body();
                        if (model != null && model.status.equalsIgnoreCase("ok")) {
                            new MakeToast("App Installed");
                            // Points are requested only after the server has accepted the package
                            // name.
                            requestForClickPoint();
                        } else {
                            new MakeToast(getString(R.string.label_please_try_again_later));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                        new MakeToast("App Not Installed");
                    }
                });
            } else {
                new MakeToast(getString(R.string.label_check_internet));
            }
        }
    }

    /**
     * Posts the "Click" game result. On an ok reply it stores userEarnedPoints through setPoints
     * and sets is_Click to 1, which makes moveToClick and requestForPackageName refuse further
     * attempts. It also clears CommonUtils.isClick so the receiver stops reporting installs.
     */
    private void requestForClickPoint() {
        if (ArrowPay.isNetConnectionAvailable()) {
            Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .gamePoints("YOUR_MERCHANT_KEY",
                            "Click",
                            SharedPrefs.getString("user_id"),
                            SharedPrefs.getString("user_device_id"),
                            SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    SuccessModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // A userEarnedPoints string that is not a whole number makes parseInt
                        // throw here.
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        SharedPrefs.putInteger("is_Click", 1);
                        CommonUtils.isClick = false;

                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Reports a more-app install with the package name last in the argument list. On an ok reply
     * it stores the points, then clears the pending flag and name so later installs are not
     * rewarded again.
     */
    private void requestForMoreAppsClick(String packageName) {
        if (ArrowPay.isNetConnectionAvailable()) {
            Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .moreAppClick("YOUR_MERCHANT_KEY",
                            SharedPrefs.getString("user_id"),
                            SharedPrefs.getString("user_device_id"),
                            SharedPrefs.getString("user_imei_number"),
                            packageName);
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    SuccessModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        CommonUtils.isMoreApps = false;
                        CommonUtils.moreAppPackageName = "";
                        new MakeToast("App Installed");
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Confirms exit in a non-cancelable dialog. "Yes" unregisters the receiver and resets the flag
     * so onDestroy skips a second unregister, then performs the normal back action. "Rate" opens
     * the store page and leaves this screen open.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(HomeActivity.this, R.style.MyDialogTheme)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        unregisterReceiver(messageReceiver);
                        isReceiverRegistered = false;
                        HomeActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No", null)
                .setNeutralButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPlayStoreApplication(SharedPrefs.getString("package_name"));
                    }
                }).show();

    }

    /**
     * Required by View.OnClickListener; the buttons use their own listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {

    }


}
