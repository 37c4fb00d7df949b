/*
 * Loads the gift card list from the server on create, shows it through GiftCardAdapter and turns a
 * tap into a redeem request. A tap calls this activity's click, which checks the stored
 * is_redeem_today flag, keeps the chosen card's id in giftCardId and opens the detail dialog. The
 * dialog's submit calls itemDialogClick, which sends that id with the typed detail. Both requests
 * use Retrofit's enqueue, keep a progress dialog up until the reply or the failure arrives, and
 * report problems by toast. A successful redeem stores the new points total and sets the flag to
 * 1, so later taps only get the used-today toast.
 */
package com.selleza.majama.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selleza.majama.ArrowPay;
import com.selleza.majama.R;
import com.selleza.majama.adapters.GiftCardAdapter;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.interfaces.ItemPhoneDialog;
import com.selleza.majama.models.GiftCardModel;
import com.selleza.majama.models.SuccessModel;
import com.selleza.majama.utils.CustomProgressDialog;
import com.selleza.majama.utils.MakeToast;
import com.selleza.majama.utils.SharedPrefs;
import com.selleza.majama.utils.Validations;
import com.selleza.majama.wsutils.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the gift cards; a tap asks for the user's detail (where the reward goes) and sends the
 * redeem. One redeem a day: once "is_redeem_today" is set, a tap only says so. The server refuses
 * a card that costs more than the user's points.
 */
public class RedeemActivity extends BaseActivity implements ItemClickListner, ItemPhoneDialog {

    private RecyclerView rvGiftCards;
    private TextView tvNoData;
    /**
     * Filled from the gift card reply and handed to the adapter as the same list, so a position
     * the adapter reports indexes this list directly.
     */
    private ArrayList<GiftCardModel.MoreDataItem> arrayList;
    /**
     * Set by click just before the dialog opens and read by itemDialogClick after submit, so the
     * id sent belongs to the card tapped last.
     */
    private String giftCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        rvGiftCards = findViewById(R.id.rvGiftCards);
        tvNoData = findViewById(R.id.tvNoData);
        arrayList = new ArrayList<>();

        requestForGiftCards();
    }

    private void requestForGiftCards() {
        // With no connection no request is made and the no-data text is not shown either; only the
        // toast appears.
        if (ArrowPay.isNetConnectionAvailable()) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            Call<GiftCardModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .getGiftCards("YOUR_MERCHANT_KEY");
            call.enqueue(new Callback<GiftCardModel>() {
                @Override
                public void onResponse(@NonNull Call<GiftCardModel> call, @NonNull Response<GiftCardModel> response) {
                    // Both callbacks cancel the progress dialog first, so it comes down whatever
                    // the outcome.
                    progressDialog.cancel();
                    GiftCardModel model = response.body();
                    // A missing body, which Retrofit gives for a non-2xx reply, or any status
                    // other than "ok" in any letter case, leads to the try-again toast.
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // The list sits under "more_data"; none or an empty one shows the no-data
                        // text.
                        if (model.moreData != null && model.moreData.size() > 0) {
                            arrayList.addAll(model.moreData);
                            // The layout manager and adapter are set only when there are cards;
                            // the adapter sends taps back to this activity's click.
                            rvGiftCards.setLayoutManager(new LinearLayoutManager(RedeemActivity.this));
                            rvGiftCards.setAdapter(new GiftCardAdapter(RedeemActivity.this, arrayList, RedeemActivity.this));
                        } else {
                            rvGiftCards.setVisibility(View.GONE);
                            tvNoData.setText(R.string.label_no_data_available);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GiftCardModel> call, @NonNull Throwable t) {
                    progressDialog.cancel();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    @Override
    public void click(int pos) {
        // Home stores the flag from the points request: 0 while today's redeem is still free.
        if (SharedPrefs.getInteger("is_redeem_today") != 0) {
            new MakeToast(getString(R.string.menu_redeem_used_today));
        } else {
            giftCardId = arrayList.get(pos).giftCardId;
            // Passing this makes itemDialogClick the callback for the dialog's submit.
            showDetailDialog(this);
        }
    }

    /**
     * Asks where the reward goes (a phone number or a PayPal e-mail); an empty box is refused.
     */
    private void showDetailDialog(final ItemPhoneDialog itemPhoneDialog) {
        // Inflated with no parent because the AlertDialog takes the view through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_user_detail, null);
        final EditText edtDetail = view.findViewById(R.id.edtDetail);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        final AlertDialog dialog = new AlertDialog.Builder(RedeemActivity.this, R.style.MyDialogTheme)
                .setTitle(R.string.menu_redeem)
                .setView(view)
                .show();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new Validations().isEmpty(edtDetail)) {
                    new MakeToast(getString(R.string.label_fill_all_box));
                } else {
                    // The dialog closes only once the box has text; an empty box leaves it open
                    // and shows a toast instead.
                    dialog.dismiss();
                    itemPhoneDialog.itemDialogClick(edtDetail.getText().toString());
                }
            }
        });
    }

    @Override
    public void itemDialogClick(String num) {
        requestForRedeem(giftCardId, num);
    }

    private void requestForRedeem(String giftCardId, String userDetail) {
        if (ArrowPay.isNetConnectionAvailable()) {
            final CustomProgressDialog progressDialog = new CustomProgressDialog();
            progressDialog.show(getSupportFragmentManager(), "tag");
            // Sends the card id and the typed detail together with the user id, device id and IMEI
            // number read from SharedPrefs at send time.
            Call<SuccessModel> call = ArrowPay.getClient().create(ApiInterface.class)
                    .sendGiftCardRedeem("YOUR_MERCHANT_KEY", giftCardId, userDetail,
                            SharedPrefs.getString("user_id"),
                            SharedPrefs.getString("user_device_id"),
                            SharedPrefs.getString("user_imei_number"));
            call.enqueue(new Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    progressDialog.cancel();
                    SuccessModel model = response.body();
                    if (model != null && model.status.equalsIgnoreCase("ok")) {
                        // The reply carries the new total after the card's points are spent; the
                        // day's one redeem is now used.
                        SharedPrefs.setPoints(Integer.parseInt(model.userEarnedPoints));
                        SharedPrefs.putInteger("is_redeem_today", 1);
                        new MakeToast(getString(R.string.menu_redeem_sent));
                    } else if (model != null && !TextUtils.isEmpty(model.type)) {
                        // The server's reason (not enough points, ...) comes in "type".
                        new MakeToast(model.type);
                    } else {
                        // Reached for a missing body, or for a non-ok reply that has no type.
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    progressDialog.cancel();
                    new MakeToast("Failed");
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }
}
