package com.selleza.majama.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.databinding.ActivityLoginBinding;
import com.selleza.majama.models.UserModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.utils.Validations;
import com.selleza.majama.wsutils.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored user goes straight to Home; anyone else registers (phone, optional
 * referral code, password) or logs in (phone, password) here. Either way the server's user is
 * stored in SharedPrefs, where every other screen reads it.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Stays null when a stored user goes straight to Home.
     */
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logout clears "user_id", so only a signed-in user skips this screen.
        if (!TextUtils.isEmpty(SharedPrefs.getString("user_id"))) {
            moveNextActivity(LoginActivity.this, HomeActivity.class);
            finish();
            return;
        }
        // The layout is inflated only after the stored-user check, so a signed-in user never sees
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referral code may stay empty; it is sent as it is.
                if (new Validations().isEmpty(binding.etPhone)) {
                    new MakeToast(R.string.login_enter_phone);
                } else if (new Validations().isEmpty(binding.etPassword)) {
                    new MakeToast(R.string.login_enter_password);
                } else {
                    // The arguments go in by position: merchant key, phone, referral code,
                    // password, device id, IMEI. The phone and code are trimmed, but the password
                    // is sent with its spaces.
                    requestForUser(ArrowPay.getClient().create(ApiInterface.class)
                            .register("YOUR_MERCHANT_KEY",
                                    binding.etPhone.getText().toString().trim(),
                                    binding.etReferralCode.getText().toString().trim(),
                                    binding.etPassword.getText().toString(),
                                    getUserDeviceId(),
                                    getImeiNumber()));
                }
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new Validations().isEmpty(binding.etPhone)) {
                    new MakeToast(R.string.login_enter_phone);
                } else if (new Validations().isEmpty(binding.etPassword)) {
                    new MakeToast(R.string.login_enter_password);
                } else {
                    // Same order as register without the referral code. A password typed with
                    // extra spaces will not match one registered without them.
                    requestForUser(ArrowPay.getClient().create(ApiInterface.class)
                            .login("YOUR_MERCHANT_KEY",
                                    binding.etPhone.getText().toString().trim(),
                                    binding.etPassword.getText().toString(),
                                    getUserDeviceId(),
                                    getImeiNumber()));
                }
            }
        });
    }

    private String getUserDeviceId() {
        // ANDROID_ID needs no permission. From Android 8 it differs per app signing key and per
        // user, so the same phone can report different ids to different apps.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reading the real IMEI needs READ_PHONE_STATE, which the manifest does not declare, so the
     * Android id stands in for it: a value that needs no permission and stays the same on this
     * device, as the server expects on every call.
     */
    private String getImeiNumber() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends a register or login call; both answer with the same UserModel.
     */
    private void requestForUser(Call<UserModel> call) {
        // Offline, no dialog opens and no call is made.
        if (ArrowPay.isNetConnectionAvailable()) {
            // This is a dialog of its own, not BaseActivity's, so hideProgeressDialog does not
            // close it. Only the two callbacks below do.
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            call.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                    // Closed before any branch, so every outcome removes the dialog.
                    progressDialog.cancel();
                    UserModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // These keys are the ones the other screens read back. HomeActivity parses
                        // "user_id" as a number.
                        SharedPrefs.putString("user_id", model.data.user_id);
                        SharedPrefs.putString("user_device_id", model.data.user_device_id);
                        SharedPrefs.putString("user_imei_number", model.data.user_imei_number);
                        SharedPrefs.putString("user_referral_code", model.data.user_referral_code);
                        SharedPrefs.putString("user_phone_number", model.data.user_phone_number);
                        moveNextActivity(LoginActivity.this, HomeActivity.class);
                        // Finished so that Back from Home leaves the app instead of returning to
                        // sign-in.
                        finish();
                    } else if (model != null && !TextUtils.isEmpty(model.type)) {
                        // The server's reason (phone taken, wrong password, ...) comes in "type",
                        // the model's only text field.
                        new MakeToast(model.type);
                    } else {
                        // This also covers HTTP error codes: for those, Retrofit gives a null body
                        // to onResponse rather than calling onFailure.
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                    // Reached on network errors and on bodies Gson cannot parse.
                    progressDialog.cancel();
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }
}
