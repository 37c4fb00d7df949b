/*
 * Binds TermsConditionModel.DataItem entries into rows showing a title and its description, with
 * no click handling.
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
import com.selleza.majama.models.TermsConditionModel;

import java.util.ArrayList;

public class TermsConditionAdapter extends RecyclerView.Adapter<TermsConditionAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<TermsConditionModel.DataItem> arrayList;

    public TermsConditionAdapter(Context context, ArrayList<TermsConditionModel.DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // The inflater is looked up once from the given context and reused for each row created.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the item_privacy row layout, so the tvTitle and tvAnswer ids found in Holder come
        // from that layout. A change to it affects both this list and PrivacyAdapter's list.
        View view = layoutInflater.inflate(R.layout.item_privacy, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {

        // Every bind overwrites both texts, so a reused holder shows only the current entry.
        holder.tvTitle.setText(arrayList.get(i).termsConditionsTitle);
        holder.tvAnswer.setText(arrayList.get(i).termsConditionsDescription);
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
