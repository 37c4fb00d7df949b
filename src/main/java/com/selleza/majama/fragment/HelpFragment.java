/*
 * Lets the user type a help query and send it to the server. The root view is inflated once and
 * kept in a field, so later onCreateView calls return the same view with its click listener
 * already attached. Submit checks the text field, then requestForHelp sends the query with the
 * user id, device id and IMEI read from SharedPrefs, showing a progress dialog until the
 * asynchronous reply or failure arrives. A reply with status "ok" shows a confirmation and closes
 * the hosting activity; any other outcome shows a retry or failure message.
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
import com.selleza.majama.databinding.FragmentHelpBinding;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.utils.Validations;
import com.selleza.majama.wsutils.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpFragment extends Fragment {
    /**
     * Cached root view; once it is non-null, inflation and listener setup are skipped, so they run
     * once per fragment instance.
     */
    private View view;
    private FragmentHelpBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
            view = binding.getRoot();

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Validations reports the field empty, only a prompt is shown and no
                    // request is made.
                    if (new Validations().isEmpty(binding.edtQuery))
                    {
                        new MakeToast("Please write your query.");
                    }
                    else
                    {
                        requestForHelp(binding.edtQuery.getText().toString());
                    }

                }
            });
        }
        return view;
    }

    private void requestForHelp(String query)
    {
        // Offline, no dialog is shown and no call is made; the user sees only a toast.
        if (ArrowPay.isNetConnectionAvailable())
        {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getFragmentManager(), "tag");
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            Call<SuccessModel> responseCall = apiInterface.sendHelpData("API_SIGNATURE_PLACEHOLDER", SharedPrefs.getString("user_id"),
                    SharedPrefs.getString("user_device_id"), SharedPrefs.getString("user_imei_number"), query);

            // Retrofit runs the call in the background and delivers one of the two callbacks later
            // on the main thread.
            responseCall.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    // The dialog is cancelled first in both callbacks so it closes whatever the
                    // outcome.
                    progressDialog.cancel();

                    SuccessModel successModel = response.body();
                    // A null body, which Retrofit returns for a non-successful HTTP status, or any
                    // status other than "ok" (compared ignoring case, so "OK" also passes) counts
                    // as failure.
                    if (successModel != null && successModel.status.equalsIgnoreCase("ok"))
                    {
                        new MakeToast("Query Submitted Successfully.\nWe will get back to you soon");
                        // The user may have left the screen before the reply arrived; then there is
                        // no activity left to close.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                    else
                    {
                        new MakeToast(R.string.label_please_try_again_later);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    progressDialog.cancel();
                    // Reached on network errors or when the reply cannot be converted to
                    // SuccessModel.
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
