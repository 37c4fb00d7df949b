/*
 * Binds each LogoModel's value into a letter tile and passes taps to the listener the caller
 * supplies.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.LogoModel;

import java.util.ArrayList;

/**
 * Shows the word quiz's letter tiles, one per LogoModel; a tile whose letter has been moved into a
 * slot has an empty value and shows blank. A tap reports the tile's position.
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.Holder> {

    private Context context;
    /**
     * Held by reference, so edits the caller makes to this list appear once the adapter is
     * notified.
     */
    private ArrayList<LogoModel> arrayList;
    private ItemClickListner itemClickListner;

    public AnswerAdapter(Context context, ArrayList<LogoModel> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logo_answer, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        // Set on every bind, so a recycled tile always shows its current value, and shows blank
        // when that value is empty.
        holder.tvCharecter.setText(arrayList.get(i).value);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the tile's position at tap time rather than at bind
                // time; it is RecyclerView.NO_POSITION (-1) while the position is unknown, and
                // that value is passed on as it is.
                itemClickListner.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvCharecter;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvCharecter = itemView.findViewById(R.id.tvCharecter);
        }
    }
}
