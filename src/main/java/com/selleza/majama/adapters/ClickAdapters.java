/*
 * Binds each ClickModel's image and visibility flag to a diamond view and reports taps on the
 * diamond to the given listener.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.ClickModel;

import java.util.ArrayList;

/**
 * Shows the diamond of the tap task; a tapped diamond stays hidden until the list is rebuilt.
 */
public class ClickAdapters extends RecyclerView.Adapter<ClickAdapters.Holder> {

    private Context context;
    private ArrayList<ClickModel> arrayList;
    private ItemClickListner itemClickListner;

    public ClickAdapters(Context context, ArrayList<ClickModel> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_click, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // image is used as a drawable resource id.
        holder.ivDiamond.setImageResource(arrayList.get(position).image);
        // INVISIBLE rather than GONE keeps the row's space, so the list does not jump while the
        // diamond is hidden.
        holder.ivDiamond.setVisibility(arrayList.get(position).isVisible ? View.VISIBLE : View.INVISIBLE);

        // The listener sits on the diamond, not on the row; an INVISIBLE view gets no touch
        // events, so a hidden diamond can't be tapped.
        holder.ivDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at this bind; it stays correct as long as every
                // change to the list is followed by a notify that rebinds the rows.
                itemClickListner.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivDiamond;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivDiamond = itemView.findViewById(R.id.ivDiamond);
        }
    }
}
