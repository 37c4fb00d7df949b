/*
 * Shows the server's suggested apps in a RecyclerView and acts on taps. onCreate builds an empty
 * list, hands it to a MoreAppsAdapters with this activity as the click listener, and sends one
 * request. The response appends rows to that list and notifies the adapter. click then reads the
 * same list by row, so arrayList is the state shared by the adapter, the response handler and the
 * tap handler.
 */
package com.selleza.majama.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.MoreAppsAdapters;
import com.selleza.majama.databinding.ActivityMoreAppsBinding;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.MoreAppsModel;
import com.selleza.majama.utils.CommonUtils;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the server's suggested apps. Install opens the store page and remembers the package, so
 * that HomeActivity's install receiver can claim its points once the package is added.
 */
public class MoreAppsActivity extends BaseActivity implements ItemClickListner {

    private ActivityMoreAppsBinding binding;
    /**
     * Created before the adapter and never replaced, only appended to, so the reference given to
     * MoreAppsAdapters stays the one that click reads.
     */
    private ArrayList<MoreAppsModel.MoreDataItem> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_apps);

        arrayList = new ArrayList<>();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rvMoreApps.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMoreApps.setAdapter(new MoreAppsAdapters(this, arrayList, this));

        // Sent once per onCreate; because the response appends, a second call would add the
        // server's list again.
        requestForMoreApps();
    }

    private void requestForMoreApps() {
        if (ArrowPay.isNetConnectionAvailable()) {
            // Shown before the call is queued so that both callbacks can close it with
            // hideProgeressDialog.
            showProgressDialog();
            Call<MoreAppsModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .getMoreApps("YOUR_MERCHANT_KEY",
                            SharedPrefs.getString("user_id"),
                            SharedPrefs.getString("user_device_id"),
                            SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<MoreAppsModel>() {
                @Override
                public void onResponse(@NonNull Call<MoreAppsModel> call, @NonNull Response<MoreAppsModel> response) {
                    hideProgeressDialog();
                    MoreAppsModel model = response.body();
                    // A null body, as Retrofit gives for an HTTP error, or a status other than
                    // "ok" (compared without case) falls through to the retry toast.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // Both a null and an empty list count as no apps.
                        if (model.moreData != null && model.moreData.size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.rvMoreApps.setVisibility(View.VISIBLE);
                            arrayList.addAll(model.moreData);
                            // Redraws the whole list, since the rows were added in one batch.
                            binding.rvMoreApps.getAdapter().notifyDataSetChanged();
                        } else {
                            binding.rvMoreApps.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MoreAppsModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    // Network or parse failures show a fixed text, not a string resource.
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * pos is the row of the button. An installed app (install count above zero) is opened;
     * otherwise its package is remembered for HomeActivity's receiver and the store page opens.
     */
    @Override
    public void click(int pos) {
        // pos comes from the adapter and indexes arrayList directly.
        MoreAppsModel.MoreDataItem item = arrayList.get(pos);
        // appInstallCount arrives as text and must hold an integer, which parseInt turns into the
        // count; "0" takes the store branch and "3" takes the launch branch.
        if (Integer.parseInt(item.appInstallCount) > 0) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(item.appPackageName);
            // An app counted as installed may have been removed since; the store page opens then.
            if (intent != null) {
                startActivity(intent);
            } else {
                openPlayStoreApplication(item.appPackageName);
            }
        } else {
            // Set before the store opens, so the flag and package name are already in place when
            // the install later completes.
            CommonUtils.isMoreApps = true;
            CommonUtils.moreAppPackageName = item.appPackageName;
            openPlayStoreApplication(item.appPackageName);
        }
    }
}
