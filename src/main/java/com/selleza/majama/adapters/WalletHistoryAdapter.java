/*
 * Lists RedeemHistoryModel.DataItem records as item_wallet_history rows. Each row shows user
 * details, points, status, an optional reason, the reward amount with a currency label, and the
 * gift card logo. Status text is red when it equals "Reject", ignoring case, and green for any
 * other value. The reason line is hidden when the reason is null or empty. Each check sets its
 * view property in both branches, so a recycled row never keeps the previous record's color,
 * reason visibility or currency label.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.models.RedeemHistoryModel;
import com.selleza.majama.utils.ImageUtils;

import java.util.ArrayList;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<RedeemHistoryModel.DataItem> arrayList;

    public WalletHistoryAdapter(Context context, ArrayList<RedeemHistoryModel.DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_wallet_history, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {

        holder.tvDetails.setText("Details : "+arrayList.get(i).userDetail);
        // For example, giftCardPoints of 500 shows "Points : 500".
        holder.tvPoint.setText("Points : "+arrayList.get(i).giftCardPoints);
        holder.tvStatus.setText(arrayList.get(i).status);
        // status must not be null, since equalsIgnoreCase is called on it. "reject" and "REJECT"
        // also turn red.
        if (arrayList.get(i).status.equalsIgnoreCase("Reject")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing reason hides the line.
        if (!TextUtils.isEmpty(arrayList.get(i).reason)) {
            holder.tvReason.setVisibility(View.VISIBLE);
            holder.tvReason.setText("Reason : "+arrayList.get(i).reason);
        } else {
            // GONE, unlike INVISIBLE, frees the line's space, so rows without a reason are
            // shorter.
            holder.tvReason.setVisibility(View.GONE);
        }

        // Only the paypal type is labelled USD; every other gift card type is labelled INR, for
        // example amount 10 shows "Reward : 10 INR".
        if (arrayList.get(i).giftCardType.equalsIgnoreCase("paypal")) {

            // giftCardType must not be null, since equalsIgnoreCase is called on it. The amount is
            // shown as given, with no conversion, for example 5 becomes "Reward : 5 USD".
            holder.tvReward.setText("Reward : "+arrayList.get(i).giftCardAmount + " USD");
        } else {
            holder.tvReward.setText("Reward : "+arrayList.get(i).giftCardAmount + " INR");
        }

        // Called on every bind, so each reused row is handed the current record's logo.
        ImageUtils.loadImage(context,holder.ivLogo,arrayList.get(i).giftCardLogo);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvDetails, tvPoint, tvReward, tvStatus, tvReason;

        public Holder(@NonNull View itemView) {
            super(itemView);

            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvDetails = itemView.findViewById(R.id.tvDetails);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            tvReward = itemView.findViewById(R.id.tvReward);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvReason = itemView.findViewById(R.id.tvReason);

        }
    }
}
