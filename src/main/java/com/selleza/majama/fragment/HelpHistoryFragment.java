/*
 * Fetches the user's past help queries and lists them in a RecyclerView. Unlike a cached-view
 * fragment, each onCreateView inflates a fresh binding and sends a new request, so returning to
 * this screen reloads the list. No progress dialog is shown while the request is pending. A reply
 * with status "ok" gets a layout manager and a HelpHistoryAdapter over a copy of its rows; any
 * other outcome shows a toast.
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
import com.selleza.majama.adapters.HelpHistoryAdapter;
import com.selleza.majama.databinding.FragmentHelpHistoryBinding;
import com.selleza.majama.models.HelpHistoryModel;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpHistoryFragment extends Fragment {
    private View view;
    private FragmentHelpHistoryBinding binding;
    /**
     * Rows handed to the adapter; replaced rather than appended to on each successful reply.
     */
    private ArrayList<HelpHistoryModel.DataItem> arrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_history, container, false);
        view = binding.getRoot();
        // The list is replaced before each request, and each reply fills a list of its own, so a
        // reply to an earlier view's request does not add its rows to this one.
        arrayList = new ArrayList<>();

        // Runs on every view creation, after the binding exists, because the reply writes into the
        // binding's RecyclerView.
        requestForHelpHistory();

        return view;
    }

    private void requestForHelpHistory()
    {
        // Offline, only a toast is shown and the RecyclerView is left without an adapter, so it
        // shows nothing.
        if (ArrowPay.isNetConnectionAvailable())
        {
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            Call<HelpHistoryModel> responseCall = apiInterface.getHelpHistory("API_SIGNATURE_PLACEHOLDER", SharedPrefs.getString("user_id"),
                    SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"));

            responseCall.enqueue(new Callback<HelpHistoryModel>() {
                @Override
                public void onResponse(@NonNull Call<HelpHistoryModel> call, @NonNull Response<HelpHistoryModel> response) {
                    HelpHistoryModel helpHistoryModel = response.body();
                    if (helpHistoryModel != null && helpHistoryModel.status.equalsIgnoreCase("ok"))
                    {
                        // Copies the reply's rows into a new list, so later changes to the model's
                        // list do not reach the adapter.
                        arrayList = new ArrayList<>(helpHistoryModel.data);
                        // The layout manager and adapter are set only once a good reply arrives;
                        // until then the list area stays blank.
                        binding.rvWallatHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.rvWallatHistory.setAdapter(new HelpHistoryAdapter(getActivity(), arrayList));
                    }
                    else
                    {
                        new MakeToast(R.string.label_please_try_again_later);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<HelpHistoryModel> call, @NonNull Throwable t) {
                    // Failure shows only a toast; no retry is attempted.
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
