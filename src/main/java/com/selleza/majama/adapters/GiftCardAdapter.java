/*
 * Binds each gift card item's currency, amount, points and logo into a row, and reports a row tap
 * by its position to the listener it was given; RedeemActivity passes itself and its own list, so
 * that position indexes its list.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.GiftCardModel;
import com.selleza.majama.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Lists the gift cards with their amount and price in points; a tap on a row reports its position.
 */
public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.Holder> {

    private Context context;
    private ArrayList<GiftCardModel.MoreDataItem> arrayList;
    private ItemClickListner itemClickListner;

    public GiftCardAdapter(Context context, ArrayList<GiftCardModel.MoreDataItem> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_card, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The symbol comes apart from the amount, e.g. "$" and "5" show "$ 5".
        holder.tvAmount.setText(arrayList.get(position).currencySymbol + " " + arrayList.get(position).giftCardAmount);
        // The points value follows a fixed English label that is not read from resources, e.g. 500
        // shows as "Points : 500".
        holder.tvPoint.setText("Points : " + arrayList.get(position).giftCardPoints);

        // The logo value and the ImageView are handed to ImageUtils.loadImage along with this
        // adapter's context.
        ImageUtils.loadImage(context, holder.ivLogo, arrayList.get(position).giftCardLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind is reported; it matches RedeemActivity's list
                // because both hold the same list object.
                itemClickListner.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivLogo;
        TextView tvAmount, tvPoint;

        public Holder(@NonNull View itemView) {
            super(itemView);

            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvPoint = itemView.findViewById(R.id.tvPoint);
        }
    }
}
