/*
 * Binds each title string into a row and reports a tap to the listener with the row's current
 * position.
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

import java.util.ArrayList;

/**
 * Shows the home menu entries, one title per row. A tap reports the row's position, which
 * HomeActivity maps to a screen by the same day_count order that built the list.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference; the order of these strings is the order of the rows and of the positions
     * reported.
     */
    private ArrayList<String> arrayList;
    private ItemClickListner itemClickListner;

    public HomeAdapter(Context context, ArrayList<String> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
        // The inflater is fetched once from the context's system service and serves every new row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_home, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        holder.tvTitle.setText(arrayList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the position stays right even after
                // earlier items move; it is RecyclerView.NO_POSITION (-1) when the row's position
                // is not known.
                itemClickListner.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
