/*
 * Fills a row from one DataItem per position; the question and date are copied as plain text, and
 * the answer goes through a string resource.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.models.HelpHistoryModel;

import java.util.ArrayList;

/**
 * Lists the user's help queries with their date and, once the server has one, the answer.
 */
public class HelpHistoryAdapter extends RecyclerView.Adapter<HelpHistoryAdapter.Holder> {

    private Context context;
    private ArrayList<HelpHistoryModel.DataItem> arrayList;

    public HelpHistoryAdapter(Context context, ArrayList<HelpHistoryModel.DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_history, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvQuestion.setText(arrayList.get(position).question);
        // createdDate is shown as the stored string; no date formatting is done here.
        holder.tvDate.setText(arrayList.get(position).createdDate);

        // A query not answered yet has no answer; the row is hidden, and shown again when a
        // recycled holder gets an answered query.
        if (!TextUtils.isEmpty(arrayList.get(position).answer)) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            // menu_answer is a format string that takes the answer as its argument, so an answer
            // of "Yes" is inserted where the resource's placeholder sits.
            holder.tvAnswer.setText(context.getString(R.string.menu_answer, arrayList.get(position).answer));
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvQuestion, tvAnswer, tvDate;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
