/*
 * Fills one RecyclerView from one of four endpoints and switches between the list and an
 * empty-state text. onCreate reads the "page" extra, sets the title and calls the matching request
 * method. Each request shows the progress dialog and queues a Retrofit call. On an "ok" response
 * with rows, it sets a new adapter built from a copy of those rows. Only the notification page
 * keeps its rows in a field and passes this activity as the listener, and click needs both to look
 * up a tapped row.
 */
package com.selleza.majama.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.FAQAdapter;
import com.selleza.majama.adapters.NotificationAdapter;
import com.selleza.majama.adapters.PrivacyAdapter;
import com.selleza.majama.adapters.TermsConditionAdapter;
import com.selleza.majama.databinding.ActivityNotificationBinding;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.FAQModel;
import com.selleza.majama.models.NotificationModel;
import com.selleza.majama.models.PrivacyModel;
import com.selleza.majama.models.TermsConditionModel;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.wsutils.ApiInterface;
import com.selleza.majama.wsutils.WsClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen for four lists, chosen by the "page" extra: "broadcast" shows the notifications
 * (HomeActivity), and the page values of WsClient.inputParam show the FAQ, the privacy policy or
 * the terms (MenuActivity). Each page asks its own endpoint and uses its own adapter.
 */
public class NotificationActivity extends BaseActivity implements ItemClickListner {

    private ActivityNotificationBinding binding;
    /**
     * Set only by the notification response; it stays null on the FAQ, privacy and terms pages,
     * whose adapters are built without a listener.
     */
    private ArrayList<NotificationModel.DataItem> notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes, returning to the screen that sent the page extra: Home for
                // broadcast, or the menu for the three info pages.
                finish();
            }
        });

        // The layout manager is set once here, while each request later sets its own adapter, so
        // the list stays empty until a response arrives.
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));

        // An unknown or missing page leaves the screen with its title only.
        String page = getIntent().getStringExtra("page");
        // Each test calls equals on a constant, so a null page from a missing extra matches none,
        // and no request is sent.
        if ("broadcast".equals(page)) {
            binding.tvTitle.setText(R.string.label_page_notification);
            requestForNotification();
        } else if (WsClient.inputParam.FAQ.equals(page)) {
            binding.tvTitle.setText(R.string.label_page_faq);
            requestForFAQ();
        } else if (WsClient.inputParam.PRIVACY_POLICY.equals(page)) {
            binding.tvTitle.setText(R.string.label_page_privacy_policy);
            requestForPrivacyPolicy();
        } else if (WsClient.inputParam.TERMS_AND_CONDITION.equals(page)) {
            binding.tvTitle.setText(R.string.label_page_terms);
            requestForTermsCondition();
        }

    }

    /**
     * Shows the list when it has rows and tvNoData otherwise. Both a null and an empty list count
     * as no data.
     */
    private boolean showList(List<?> data) {
        // A list of 3 rows shows the RecyclerView, hides tvNoData and returns true; the caller
        // sets its adapter only in that case.
        boolean hasData = data != null && data.size() > 0;
        binding.rvNotification.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.tvNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
        return hasData;
    }

    private void requestForNotification() {
        if (ArrowPay.isNetConnectionAvailable()) {
            // Opened before the call is queued; both callbacks close it first, whatever the
            // outcome.
            showProgressDialog();
            // The notification endpoint takes only the merchant key, with none of the stored user
            // fields that the More Apps request sends.
            Call<NotificationModel> call = ArrowPay.getClient().create(ApiInterface.class).getNotification("YOUR_MERCHANT_KEY");
            call.enqueue(new Callback<NotificationModel>() {
                @Override
                public void onResponse(@NonNull Call<NotificationModel> call, @NonNull Response<NotificationModel> response) {
                    hideProgeressDialog();
                    NotificationModel model = response.body();
                    // A null body, as from an HTTP error or an unparsable reply, or any status
                    // other than "ok" ignoring case, shows the retry toast and leaves the views as
                    // they were.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (showList(model.data)) {
                            // Kept for click(), which reads the link of the tapped row.
                            notificationList = new ArrayList<>(model.data);
                            // This activity is passed as the listener, so taps on link rows come
                            // back to click with the row position.
                            binding.rvNotification.setAdapter(new NotificationAdapter(NotificationActivity.this, notificationList, NotificationActivity.this));
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NotificationModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    // Network or parse failures show a fixed text, not a string resource.
                    new MakeToast("Failed");
                }
            });
        } else {
            // Without a connection no dialog opens and no call is made; the screen keeps its title
            // and an empty list.
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    private void requestForFAQ() {
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            // The FAQ, privacy and terms requests follow the same steps as requestForNotification
            // and differ only in endpoint, model and adapter.
            Call<FAQModel> call = ArrowPay.getClient().create(ApiInterface.class).getFAQ("YOUR_MERCHANT_KEY");
            call.enqueue(new Callback<FAQModel>() {
                @Override
                public void onResponse(@NonNull Call<FAQModel> call, @NonNull Response<FAQModel> response) {
                    hideProgeressDialog();
                    FAQModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (showList(model.data)) {
                            // Unlike the notification page, no listener is passed here and the
                            // rows are not kept in a field.
                            binding.rvNotification.setAdapter(new FAQAdapter(NotificationActivity.this, new ArrayList<>(model.data)));
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FAQModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    private void requestForPrivacyPolicy() {
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            // The same flow with the privacy-policy endpoint and PrivacyModel.
            Call<PrivacyModel> call = ArrowPay.getClient().create(ApiInterface.class).getPrivacyPolicy("YOUR_MERCHANT_KEY");
            call.enqueue(new Callback<PrivacyModel>() {
                @Override
                public void onResponse(@NonNull Call<PrivacyModel> call, @NonNull Response<PrivacyModel> response) {
                    hideProgeressDialog();
                    PrivacyModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (showList(model.data)) {
                            // Also built without a listener; an empty policy list shows tvNoData
                            // instead.
                            binding.rvNotification.setAdapter(new PrivacyAdapter(NotificationActivity.this, new ArrayList<>(model.data)));
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PrivacyModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    private void requestForTermsCondition() {
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            // The same flow with the terms endpoint and TermsConditionModel.
            Call<TermsConditionModel> call = ArrowPay.getClient().create(ApiInterface.class).getTermandCondition("YOUR_MERCHANT_KEY");
            call.enqueue(new Callback<TermsConditionModel>() {
                @Override
                public void onResponse(@NonNull Call<TermsConditionModel> call, @NonNull Response<TermsConditionModel> response) {
                    hideProgeressDialog();
                    TermsConditionModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        if (showList(model.data)) {
                            // A fresh adapter per response, over a copy of the rows, with no
                            // listener.
                            binding.rvNotification.setAdapter(new TermsConditionAdapter(NotificationActivity.this, new ArrayList<>(model.data)));
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TermsConditionModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * Only type "L" notification rows report clicks (NotificationAdapter checks the type); the
     * row's link opens in the browser.
     */
    @Override
    public void click(int pos) {
        // pos indexes notificationList, which the notification response filled with the same rows
        // it gave the adapter, so the tapped row's notificationLink goes to openWebPage.
        openWebPage(notificationList.get(pos).notificationLink);
    }
}
