/*
 * Renders a list of LogoModel cells as item_logo_question tiles, each with one character view. A
 * cell whose isSelected flag is set shows its value, and every other cell shows empty text. A tap
 * on any tile reports the tile's current adapter position to the ItemQuestionListner. The caller
 * owns the list and its flags, so after changing a cell it must notify the adapter for the tile to
 * redraw.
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
import com.selleza.majama.interfaces.ItemQuestionListner;
import com.selleza.majama.models.LogoModel;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.Holder> {

    private Context context;
    private ArrayList<LogoModel> arrayList;
    private ItemQuestionListner itemClickListner;

    public QuestionAdapter(Context context, ArrayList<LogoModel> arrayList, ItemQuestionListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logo_question, viewGroup, false);
        return new QuestionAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        if (arrayList.get(i).isSelected) {
            holder.tvCharecter.setVisibility(View.VISIBLE);
            // Formatting with "%s" shows value by its string form, whatever its type.
            holder.tvCharecter.setText(String.format("%s", arrayList.get(i).value));
        } else {
            // Clearing the text keeps a recycled tile from showing the previous cell's character.
            holder.tvCharecter.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read when the tap happens, so the index stays current
                // after items move. It is NO_POSITION (-1) while the tile is being removed.
                itemClickListner.itemClick(holder.getAdapterPosition());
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
