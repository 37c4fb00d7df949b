/*
 * Runs a word quiz screen: it fetches a word list from the server once, picks a random word, and
 * builds a 14-tile board of its shuffled letters padded with random ones, plus one empty slot per
 * letter of the word. Tile taps move letters into the first empty slot and slot taps send them
 * back, with answerArraylist, qArraylist and randomPos as the shared state. Next checks the filled
 * slots against the word, counts correct answers in trueCount, and at the stored limit shows a
 * reward panel. Tapping the panel tries a rewarded video, then a Google interstitial, then a
 * Facebook interstitial, and then reports the game's points to the server and closes. Separately,
 * a banner area is filled by an ad chain chosen from a stored day count.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.AnswerAdapter;
import com.selleza.majama.adapters.QuestionAdapter;
import com.selleza.majama.databinding.ActivityLogoBinding;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.interfaces.ItemQuestionListner;
import com.selleza.majama.models.LogoModel;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.models.WordQuizModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both board callbacks: click(position) handles taps on the letter tiles and
 * itemClick(position) handles taps on the answer slots.
 */
public class LogoActivity extends BaseActivity implements ItemClickListner, ItemQuestionListner {
    /**
     * Padding pool of the 26 upper-case letters, so padding matches the upper-cased quiz words.
     */
    private static final String ALLOWED_CHARACTERS = "QWERTYUIOPASDFGHJKLZXCVBNM";
    private ActivityLogoBinding binding;
    /**
     * Correct answers so far, seeded from the "count" extra and compared with limit after each
     * right answer.
     */
    private int trueCount;
    /**
     * Server items in response order; words are read from each item's wordquizName.
     */
    private ArrayList<WordQuizModel.DataItem> itemArrayList;
    /**
     * Upper-cased words, read at index randomPos for the target word.
     */
    private ArrayList<String> wordArray;
    /**
     * Letter tiles shown in rvAnswer; a tile whose value is "" has given its letter to a slot.
     */
    private ArrayList<LogoModel> answerArraylist;
    /**
     * Answer slots shown in rvQuestion, one per letter; isSelected marks a slot that holds a
     * letter.
     */
    private ArrayList<LogoModel> qArraylist;
    private QuestionAdapter questionAdapter;
    private AnswerAdapter answerAdapter;
    /**
     * Rebuilt from the filled slots on each Next tap.
     */
    private String typedWord = "";
    /**
     * Index of the current word, shared by wordArray and the tile strings.
     */
    private int randomPos;
    /**
     * Number of correct answers needed to show the reward panel.
     */
    private int limit;
    /**
     * Created in onCreate but loaded only when the reward panel is tapped.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo);
        // Starts at 0 when the intent carries no "count" extra.
        trueCount = getIntent().getIntExtra("count", 0);
        limit = SharedPrefs.getInteger("wordquiz_limit");

        itemArrayList = new ArrayList<>();
        wordArray = new ArrayList<>();
        // The word list request is asynchronous, so the board is built later, in its callback,
        // while the ad and click setup run right away.
        showAllAds();
        requestForWordQuizList();
        allClickListner();
        // Only the listener is attached here; loadRewardedVideoAd starts the load.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Closes the dialog shown by the reward panel tap before the video appears.
                hideProgeressDialog();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    // The points request is scheduled as soon as the video is shown, not from
                    // onRewarded.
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
                // First fallback: the chain moves on to a Google interstitial, whose failure leads
                // to a Facebook one.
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
     * Restarts this screen with trueCount passed in the "count" extra, which onCreate reads back,
     * and closes the current one.
     */
    private void moveToNext() {
        Intent intent = new Intent(this, LogoActivity.class);
        intent.putExtra("count", trueCount);
        startActivity(intent);
        finish();
    }

    /**
     * Picks the ad type from the stored day count.
     */
    private void showAllAds() {
        // Day counts 2 and 4 pick the Facebook native banner; 1, 3 and any other value pick the
        // Google banner.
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

    private void requestForWordQuizList() {
        // With no connection only a toast is shown, and the board stays empty.
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            // The request identifies the user with the id, device id and IMEI stored in
            // SharedPrefs.
            Call<WordQuizModel> call = ArrowPay.getClient().create(ApiInterface.class).getWordQuizList("YOUR_API_KEY", SharedPrefs.getString("user_id"), SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<WordQuizModel>() {
                @Override
                public void onResponse(@NonNull Call<WordQuizModel> call, @NonNull Response<WordQuizModel> response) {
                    hideProgeressDialog();
                    WordQuizModel model = response.body();
                    // Status is matched case-insensitively to "ok"; a null body or any other
                    // status gives the retry toast.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (model.data != null && model.data.size() > 0) {
                            // Items are appended once; changeLogo then builds the first board and
                            // setData shows the starting progress.
                            itemArrayList.addAll(model.data);
                            changeLogo();
                            setData();
                        } else {
                            new MakeToast(R.string.label_no_data_available);
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WordQuizModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    private void allClickListner() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the quiz with no points request.
                finish();
            }
        });
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip draws a new random word and leaves trueCount unchanged, so the same word
                // can come up again.
                changeLogo();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only filled slots add their letter, left to right, so typedWord's length equals
                // the number of filled slots.
                typedWord = "";
                for (int i = 0; i < qArraylist.size(); i++) {
                    if (qArraylist.get(i).isSelected)
                        typedWord = typedWord + qArraylist.get(i).value;
                }
                // The answer is checked only when every slot is filled; for "CAT" with two slots
                // filled the lengths are 3 and 2, so the fill-all toast shows instead.
                if (wordArray.get(randomPos).length() == typedWord.length()) {
                    binding.tvAnswer.setVisibility(View.VISIBLE);
                    // Both buttons are locked for 2100 ms whatever the result, which covers the
                    // 1500 ms reward panel delay and the 2000 ms board change below.
                    binding.btnNext.setBackgroundResource(R.drawable.gray_rectangle);
                    binding.btnNext.setEnabled(false);
                    binding.btnSkip.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvAnswer.setVisibility(View.GONE);
                            binding.btnNext.setBackgroundResource(R.drawable.button_rectangle);
                            binding.btnNext.setEnabled(true);
                            binding.btnSkip.setEnabled(true);

                        }
                    }, 2100);
                    // Both words are upper case here, so the ignore-case match mostly serves as a
                    // plain comparison.
                    if (wordArray.get(randomPos).equalsIgnoreCase(typedWord)) {
                        binding.tvAnswer.setText(R.string.label_your_answer_correct);
                        // setData right after the increment shows the new count before the next
                        // board appears.
                        trueCount++;
                        setData();
                        // With a limit of 10, the answer that takes trueCount from 9 to 10 hides
                        // the board and shows the reward panel after 1500 ms.
                        if (trueCount >= limit) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.llContain.setVisibility(View.GONE);
                                    binding.llReward.setVisibility(View.VISIBLE);
                                }
                            }, 1500);
                        } else
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    changeLogo();
                                }
                            }, 2000);
                    } else {
                        // A wrong answer leaves the letters in the slots; tapping a slot sends its
                        // letter back to a tile.
                        binding.tvAnswer.setText(R.string.label_your_answer_wrong);
                    }
                } else
                    new MakeToast(getString(R.string.label_fill_all_box));
            }
        });

        binding.llReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed by whichever ad callback in the chain finally loads or
                // fails.
                showProgressDialog();
                loadRewardedVideoAd();

            }
        });
    }

    private void setData() {
        // Refreshes the progress text, the start and maximum labels, and the bar from trueCount and
        // limit.
        binding.tvProgress.setText(String.format(getString(R.string.label_current_progress), trueCount + ""));
        binding.tvStartProgress.setText(trueCount + "");
        binding.tvMax.setText(limit + "");
        binding.progress.setProgress(trueCount);
        binding.progress.setMax(limit);
    }

    private void changeLogo() {
        // An empty item list leaves the board unbuilt, and Next, Skip and taps have no board to
        // act on.
        if (itemArrayList.size() > 0) {

            // Any exception in the block is caught and dropped, so the screen stops updating at
            // that point.
            try {
                typedWord = "";
                // wordList holds the upper-cased words in server order. randomPos indexes wordList,
                // wordArray and tileList alike, so all three must keep that same order.
                ArrayList<String> wordList = new ArrayList<>();
                for (int i = 0; i < itemArrayList.size(); i++) {
                    wordList.add(itemArrayList.get(i).wordquizName.toUpperCase());
                }
                // wordArray is appended to on every call and never cleared; randomPos stays below
                // itemArrayList.size(), so it always reads the first copies, which match wordList.
                for (int i = 0; i < itemArrayList.size(); i++) {
                    wordArray.add(itemArrayList.get(i).wordquizName.toUpperCase());
                }
                // Each call makes fresh padded, shuffled strings, so the same word gets a new tile
                // order every time.
                ArrayList<String> tileList = new ArrayList<String>(Arrays.asList(tileArray()));
                // Any word of the list, 0..size-1.
                randomPos = randomItem(wordList);


                answerArraylist = new ArrayList<>();
                // Each character of the padded string becomes a tile that holds its letter; a
                // 5-letter word gives 14 tiles, two rows in the 7-column grid.
                for (char character : tileList.get(randomPos).toCharArray()) {
                    LogoModel tile = new LogoModel();
                    tile.value = String.valueOf(character);
                    tile.isSelected = true;
                    answerArraylist.add(tile);
                }
                qArraylist = new ArrayList<>();
                // One slot per letter of the target word. The slots start empty and unselected, so
                // tapping an empty slot gives no letter back.
                for (char character : wordList.get(randomPos).toCharArray()) {
                    LogoModel slot = new LogoModel();
                    slot.value = "";
                    slot.isSelected = false;
                    qArraylist.add(slot);
                }
                // Seven columns, with vertical scrolling turned off so the grid stays fixed.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 7) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.rvAnswer.setLayoutManager(layoutManager);
                answerAdapter = new AnswerAdapter(this, answerArraylist, this);
                binding.rvAnswer.setAdapter(answerAdapter);
                // The column count equals the word length, so all slots sit in one row; a 6-letter
                // word gives 6 columns.
                binding.rvQuestion.setLayoutManager(new GridLayoutManager(this, wordList.get(randomPos).length()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                questionAdapter = new QuestionAdapter(this, qArraylist, this);
                binding.rvQuestion.setAdapter(questionAdapter);
                // tvName shows the upper-cased target word itself.
                binding.tvName.setText(wordArray.get(randomPos));
                binding.llContain.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * nextInt(size) returns 0 to size-1 and throws for a size of 0; changeLogo only calls this
     * when the list is not empty.
     */
    public static int randomItem(ArrayList<String> array) {
        Random rand = new Random();
        return rand.nextInt(array.size());
    }

    @Override
    public void click(int position) {
        // A tile already emptied is ignored, so a letter cannot be placed twice.
        if (!TextUtils.isEmpty(answerArraylist.get(position).value)) {
            // Fills the first empty slot from the left; when every slot is full the loop finds
            // none and the tile keeps its letter.
            for (int i = 0; i < qArraylist.size(); i++) {
                if (!qArraylist.get(i).isSelected) {
                    qArraylist.get(i).value = answerArraylist.get(position).value;
                    qArraylist.get(i).isSelected = true;
                    // The tile's isSelected stays true; an empty value alone marks it as used.
                    answerArraylist.get(position).value = "";
                    break;
                }
            }
            answerAdapter.notifyDataSetChanged();
            questionAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void itemClick(int position) {
        // Returns the tapped slot's letter to the first empty tile and clears the slot; if no tile
        // is empty, nothing moves.
        for (int i = 0; i < answerArraylist.size(); i++) {
            if (TextUtils.isEmpty(answerArraylist.get(i).value)) {
                // Tapping a slot that is already empty copies "" into an empty tile, so nothing
                // visible changes.
                answerArraylist.get(i).value = qArraylist.get(position).value;
                answerArraylist.get(i).isSelected = true;
                qArraylist.get(position).value = "";
                qArraylist.get(position).isSelected = false;
                break;
            }
        }
        answerAdapter.notifyDataSetChanged();
        questionAdapter.notifyDataSetChanged();
    }

    // Pads the word with random letters up to 14 characters and shuffles it
    private static String getRandomString(String s, int n) {
        // Pads the word to 14 characters. For example, a 5-letter word gets 9 random letters from
        // ALLOWED_CHARACTERS. For a word of 14 or more letters padCount is zero or negative, so
        // the loop adds nothing and the word is only shuffled.
        int padCount = 14 - n;
        Random random = new Random();
        // n + padCount is always 14; the builder grows past that for longer words.
        StringBuilder sb = new StringBuilder(n + padCount);
        sb.append(s);
        for (int i = 0; i < padCount; i++) {

            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }

        // The padding is appended after the word, so the shuffle is what mixes the word's letters
        // in among it.
        return shuffle(sb.toString());
    }

    public static String shuffle(String word) {
        // Each pass takes a random remaining letter and removes it, so every character appears
        // once; "ABC" draws from 3, then 2, then 1 letters, and an empty string returns empty.
        List<Character> letters = new ArrayList<Character>();
        for (char w : word.toCharArray()) {
            letters.add(w);
        }
        StringBuilder sb = new StringBuilder(word.length());
        while (letters.size() != 0) {
            // Math.random() is below 1, so the index always falls between 0 and size-1.
            int index = (int) (Math.random() * letters.size());
            sb.append(letters.remove(index));
        }
        return sb.toString();
    }


    private String[] tileArray() {
        // One padded, shuffled string per entry of wordArray, in the same order.
        String[] temp = new String[wordArray.size()];
        for (int i = 0; i < wordArray.size(); i++) {
            // The word's own length is passed as n, so every entry of 13 or fewer letters comes
            // out 14 characters long.
            temp[i] = getRandomString(wordArray.get(i), wordArray.get(i).length());
        }
        return temp;
    }

    private void loadRewardedVideoAd() {
        String rewarded = "";
        // Even user ids use the second ad unit and odd ones the first; user_id must hold a decimal
        // integer or parseInt throws.
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            rewarded = SharedPrefs.getString("rewarded2");

        } else {
            rewarded = SharedPrefs.getString("rewarded1");
        }

        // The outcome arrives in the listener set in onCreate, which shows the video or falls
        // back.
        mRewardedVideoAd.loadAd(rewarded,
                new AdRequest.Builder().build());
    }

    private void sendDataAfterInterval() {
        // The 3000 ms delay runs while the ad is on screen, so the points request goes out under
        // the ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every step in the chain ends here, whether an ad was shown or the Facebook
                // interstitial failed.
                requestForWordQuizPoint();
            }
        }, 3000);
    }

    private void requestForWordQuizPoint() {
        if (ArrowPay.isNetConnectionAvailable()) {
            // A separate dialog, closed in both callbacks, rather than the one from
            // showProgressDialog.
            CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            // The game name "Wordquiz" is sent with the stored user, device and IMEI values.
            Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class).gamePoints("YOUR_API_KEY", "Wordquiz", SharedPrefs.getString("user_id"), SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    progressDialog.cancel();
                    SuccessModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {

                        // userEarnedPoints must be a decimal string, or parseInt throws; the
                        // stored points and is_Wordquiz flag are set before the screen closes.
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        SharedPrefs.putInteger("is_Wordquiz", 1);
                        finish();

                    } else {
                        // A non-ok reply leaves the screen open on the reward panel, so tapping it
                        // again repeats the ad chain.
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    // On a network failure the dialog closes with a toast to try again, and the
                    // screen stays open on the reward panel.
                    progressDialog.cancel();
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    private void showAdvertize() {
        String interstitial = "";
        // Even and odd user ids pick different interstitial units, as with the other ads.
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            interstitial = SharedPrefs.getString("interstitial2");

        } else {
            interstitial = SharedPrefs.getString("interstitial1");
        }
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitial);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Closes the reward dialog, then shows the ad and schedules the points request.
                hideProgeressDialog();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    sendDataAfterInterval();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Second fallback: a failed Google interstitial hands over to the Facebook
                // interstitial.
                showFacebookAdvertize();
            }
        });
    }

    private void showFacebookAdvertize() {
        final String interstitial;
        // Even user ids use facebook_interstitial2, odd ones facebook_interstitial1.
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            interstitial = SharedPrefs.getString("facebook_interstitial2");
        else interstitial = SharedPrefs.getString("facebook_interstitial1");
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, interstitial);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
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


    private void loadBanner() {
        // The Google banner layout uses a margin of 180 on llContain1 and hides the native banner
        // area rlContainer2.
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        // Clears earlier ad views so only one banner sits in rlContainer.
        binding.rlContainer.removeAllViews();
        String banner_ad = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            banner_ad = SharedPrefs.getString("banner2");

        else
            banner_ad = SharedPrefs.getString("banner1");

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner_ad);
        adView.loadAd(adRequest);
        // On a failed load the Google banner is replaced by a Facebook banner.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                insertBanner();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Pinned to the bottom of rlContainer at full width.
        binding.rlContainer.addView(adView, params);
    }

    private void insertBanner() {
        // Same layout as loadBanner, since this only ever replaces a failed Google banner.
        setMargin(180, binding.llContain1);
        binding.rlContainer2.setVisibility(View.GONE);
        binding.rlContainer.removeAllViews();
        String fb_banner = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            fb_banner = SharedPrefs.getString("facebook_banner2");
        else
            fb_banner = SharedPrefs.getString("facebook_banner1");
        // A 50-high Facebook banner; there is no further fallback if it fails.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
        // The view is added to the layout before its load starts.
        adView.loadAd();
    }

    // Instances of native ads
    private void loadNativeAd() {
        // Clears rlContainer before the native ad is rendered into it.
        binding.rlContainer.removeAllViews();
        String fb_native = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            fb_native = SharedPrefs.getString("facebook_native2");

        else
            fb_native = SharedPrefs.getString("facebook_native1");
        final NativeAd nativeAd = new NativeAd(this, fb_native);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Falls back to the Facebook native banner, whose own failure leads on to the
                // Google banner.
                loadFacebookNativeBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // Renders the loaded ad as a HEIGHT_300 native view pinned to the bottom of
                // rlContainer.
                binding.rlContainer.addView(NativeAdView.render(LogoActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300), params);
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
        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    private void loadFacebookNativeBanner() {
        // A margin of 0 and a visible rlContainer2 make room for the native banner, the reverse of
        // the loadBanner layout.
        setMargin(0, binding.llContain1);
        binding.rlContainer2.setVisibility(View.VISIBLE);
        // Clears any banner from rlContainer so only the native banner shows.
        binding.rlContainer.removeAllViews();
        String fb_native_ad = "";
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0)
            fb_native_ad = SharedPrefs.getString("facebook_native_banner2");
        else
            fb_native_ad = SharedPrefs.getString("facebook_native_banner1");
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, fb_native_ad);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed native banner falls back to the Google banner, which can fall back
                // again to the Facebook banner.
                loadBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than this request.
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
        });
        nativeBannerAd.loadAd();
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Detaches the ad from any view it was registered with before binding it to the new
        // layout.
        nativeBannerAd.unregisterView();
        // Inflated with rlContainer2 as parent for layout params but not attached, then added with
        // explicit top-aligned params.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole ad layout is registered with the icon view, and only the title and the button
        // act as click targets.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }
}
