/*
 * Binds PrivacyModel.DataItem entries into item_privacy rows, each showing a policy title and its
 * description, with no click handling.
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
import com.selleza.majama.models.PrivacyModel;

import java.util.ArrayList;

public class PrivacyAdapter extends RecyclerView.Adapter<PrivacyAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<PrivacyModel.DataItem> arrayList;

    public PrivacyAdapter(Context context, ArrayList<PrivacyModel.DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        // The inflater is looked up once from the given context and reused for each row created.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing attachToRoot false keeps the parent's layout params while leaving it to the
        // RecyclerView to add the row.
        View view = layoutInflater.inflate(R.layout.item_privacy, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // Both texts are overwritten on every bind, so a reused holder never shows an older
        // entry's title or description.
        holder.tvTitle.setText(arrayList.get(position).privacyPolicyTitle);
        holder.tvAnswer.setText(arrayList.get(position).privacyPolicyDescription);
    }

    @Override
    public int getItemCount() {
        // Reads the current size of the caller's list, which the adapter holds by reference.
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
