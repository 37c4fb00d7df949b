/*
 * Binds each FAQ item's title and description into the two text views of a row.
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
import com.selleza.majama.models.FAQModel;

import java.util.ArrayList;

/**
 * Shows FAQ entries as question and answer pairs; rows have no click handling.
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<FAQModel.DataItem> arrayList;

    public FAQAdapter(Context context, ArrayList<FAQModel.DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // The inflater is fetched once from the context's system service and reused by every
        // onCreateViewHolder call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_faq, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // Both texts are set on every bind, so a recycled row never keeps an earlier entry's text.
        holder.tvTitle.setText(arrayList.get(position).faqTitle);
        holder.tvAnswer.setText(arrayList.get(position).faqDescription);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvAnswer;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
        }
    }
}
