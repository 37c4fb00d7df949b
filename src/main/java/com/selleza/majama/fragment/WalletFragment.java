/*
 * Shows the user's coin balances in four categories: joining, more-apps, task and referral. The
 * root view is inflated once and cached, and the request is made only during that first inflation,
 * so showing the same instance again does not refresh the numbers. The request carries ids read
 * from SharedPrefs and a progress dialog covers it. On an "ok" reply each text view gets a
 * localized label followed by the server's value.
 */
package com.selleza.majama.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.databinding.FragmentWalletBinding;
import com.selleza.majama.models.WalletPointModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletFragment extends Fragment {
    /**
     * Cached root view; once non-null it means the points have already been requested for this
     * instance.
     */
    private View view;
    private FragmentWalletBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
            view = binding.getRoot();

            // Called after the binding is assigned because the reply handler writes into the
            // binding's text views.
            requestForWalletPoint();
        }
        return view;
    }

    private void requestForWalletPoint()
    {
        if (ArrowPay.isNetConnectionAvailable())
        {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getFragmentManager(), "tag");
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            Call<WalletPointModel> responseCall = apiInterface.getWalletPoint("API_SIGNATURE_PLACEHOLDER", SharedPrefs.getString("user_id"),
                    SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));

            responseCall.enqueue(new Callback<WalletPointModel>() {
                @Override
                public void onResponse(@NonNull Call<WalletPointModel> call, @NonNull Response<WalletPointModel> response) {
                    // Cancelled before the isAdded check, so the dialog closes even when the rest
                    // of the handler is skipped.
                    progressDialog.cancel();
                    // The user may have left the wallet before the reply arrived.
                    if (!isAdded()) {
                        return;
                    }

                    WalletPointModel walletPointModel = response.body();
                    if (walletPointModel != null && walletPointModel.status.equalsIgnoreCase("ok"))
                    {
                        // Label and value are joined by one space; for example a label "Joining"
                        // and a value of 120 give "Joining 120".
                        binding.tvJoiningCoin.setText(String.format("%s %s", getString(R.string.label_joining_coin), walletPointModel.join_points));
                        binding.tvMoreAppsCoin.setText(String.format("%s %s", getString(R.string.label_more_apps_coin), walletPointModel.moreAppsPoint));
                        binding.tvTaskCoin.setText(String.format("%s %s", getString(R.string.label_task_coin), walletPointModel.taskPoints));
                        binding.tvReferralCoin.setText(String.format("%s %s", getString(R.string.label_referral_coin), walletPointModel.refferalPoints));
                    }
                    else
                    {
                        // Reached for a null body or a status other than "ok"; the text views keep
                        // whatever text the layout gave them.
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WalletPointModel> call, @NonNull Throwable t) {
                    // Failure only closes the dialog and shows a toast; the balances are not
                    // requested again.
                    progressDialog.cancel();
                    new MakeToast("Failed");

                }
            });
        }
        else
        {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }
}
