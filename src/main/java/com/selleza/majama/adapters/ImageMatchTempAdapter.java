/*
 * Binds each ImageMatchModel's drawable straight into a card view and leaves aside the face-up and
 * match flags that the playable grid reads.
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
import com.selleza.majama.models.ImageMatchModel;

import java.util.ArrayList;

/**
 * The first look at a photo-match round: every card shows its picture. Nothing here responds to
 * taps; the activity swaps this grid for the playable one after the look.
 */
public class ImageMatchTempAdapter extends RecyclerView.Adapter<ImageMatchTempAdapter.Holder> {

    private Context context;
    private ArrayList<ImageMatchModel> arrayList;
    private ItemClickListner itemClickListner;

    public ImageMatchTempAdapter(Context context, ArrayList<ImageMatchModel> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the same card layout as ImageMatchAdapter, so swapping the grids keeps the same
        // card layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_match, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The picture is set on every bind whatever isEnable holds, so every card shows face up
        // here.
        holder.ivImage.setImageDrawable(arrayList.get(position).image);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        ImageView ivImage;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }
}
