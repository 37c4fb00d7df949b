/*
 * Loads the user's redeem history and shows it either as a list or, when there are no rows, as a
 * "no data" text. The root view and row list are created once, and the request is sent only during
 * that first inflation. Rows from an "ok" reply are appended to the list and given to a
 * WalletHistoryAdapter; an "ok" reply without rows switches to the empty state instead. Other
 * replies and failures show a toast.
 */
package com.selleza.majama.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.WalletHistoryAdapter;
import com.selleza.majama.databinding.FragmentWalletHistoryBinding;
import com.selleza.majama.models.RedeemHistoryModel;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistory extends Fragment {
    /**
     * Cached root view; while it is non-null, onCreateView neither inflates again nor sends
     * another request.
     */
    private View view;
    private FragmentWalletHistoryBinding binding;
    /**
     * Rows shown by the adapter; since one request is sent per instance, it holds a single reply's
     * rows.
     */
    private ArrayList<RedeemHistoryModel.DataItem> arrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_history, container, false);
            view = binding.getRoot();
            // Must exist before the request starts, because the reply handler appends to it.
            arrayList = new ArrayList<>();

            requestForWalletHistory();
        }

        return view;
    }

    private void requestForWalletHistory()
    {
        if (ArrowPay.isNetConnectionAvailable())
        {
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            Call<RedeemHistoryModel> responseCall = apiInterface.getWalletHistory("API_SIGNATURE_PLACEHOLDER", SharedPrefs.getString("user_id"),
                    SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));

            responseCall.enqueue(new Callback<RedeemHistoryModel>() {
                @Override
                public void onResponse(@NonNull Call<RedeemHistoryModel> call, @NonNull Response<RedeemHistoryModel> response) {
                    RedeemHistoryModel redeemHistoryModel = response.body();
                    if (redeemHistoryModel != null && redeemHistoryModel.status.equalsIgnoreCase("ok"))
                    {
                        // A null or empty data list with status "ok" is treated as no history, not
                        // as an error: for example data [] shows tvNoData and hides the list.
                        if (redeemHistoryModel.data != null && redeemHistoryModel.data.size() > 0)
                        {
                            // Visibility is set both ways in each branch so that exactly one of
                            // the list and the empty text shows, whatever the layout's initial
                            // state.
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.rvWallatHistory.setVisibility(View.VISIBLE);
                            arrayList.addAll(redeemHistoryModel.data);

                            // The layout manager and adapter are attached only when there are rows
                            // to show.
                            binding.rvWallatHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
                            binding.rvWallatHistory.setAdapter(new WalletHistoryAdapter(getActivity(), arrayList));
                        }
                        else
                        {
                            binding.rvWallatHistory.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        // On this branch both the list and the empty text keep the visibility the
                        // layout gave them.
                        new MakeToast(R.string.label_please_try_again_later);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RedeemHistoryModel> call, @NonNull Throwable t) {
                    // Failure shows only a toast; neither the list nor the empty text is changed.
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
