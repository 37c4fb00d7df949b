package com.selleza.majama.adapters;

import android.content.Context;
import android.os.Handler;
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
 * The playable photo-match grid. isEnable means a card is face up; isMatch means it can still be
 * tapped (the activity starts every card face down and tappable). Two cards with the same name are
 * a pair. After each pair found, click reports how many cards are matched so far, so the round is
 * over when that equals the list size.
 */
public class ImageMatchAdapter extends RecyclerView.Adapter<ImageMatchAdapter.Holder> {

    private Context context;
    private ArrayList<ImageMatchModel> arrayList;
    private ItemClickListner itemClickListner;
    // The position of the card turned up first and still waiting for its partner, or -1.
    private int firstPosition = -1;
    /**
     * Counts cards, not pairs: it rises by 2 per pair, e.g. 6 after three pairs, so a 12-card
     * round ends at 12.
     */
    private int matchCount;
    // True while two different cards are shown before they turn back; taps are ignored meanwhile.
    private boolean isWaiting;

    public ImageMatchAdapter(Context context, ArrayList<ImageMatchModel> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_match, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // A face-up card shows its own picture; a face-down one shows the shared card back.
        if (arrayList.get(position).isEnable) {
            holder.ivImage.setImageDrawable(arrayList.get(position).image);
        } else {
            holder.ivImage.setImageResource(R.drawable.card_back);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnCard(holder.getAdapterPosition());
            }
        });
    }

    private void turnCard(final int position) {
        // NO_POSITION comes during a layout change. isWaiting keeps a third card from turning
        // while a wrong pair is still shown.
        if (position == RecyclerView.NO_POSITION || isWaiting) {
            return;
        }
        ImageMatchModel model = arrayList.get(position);
        // A matched card, or the card already waiting for its partner, can't be tapped again.
        if (!model.isMatch || model.isEnable) {
            return;
        }
        model.isEnable = true;
        notifyItemChanged(position);
        if (firstPosition == -1) {
            firstPosition = position;
            return;
        }
        // Copied before the reset because the delayed turn-back still needs it.
        final int first = firstPosition;
        firstPosition = -1;
        if (arrayList.get(first).name.equals(model.name)) {
            // Both cards become untappable but keep isEnable, so they stay face up for the rest of
            // the round.
            arrayList.get(first).isMatch = false;
            model.isMatch = false;
            matchCount = matchCount + 2;
            // The listener gets the running card count here, not a position.
            itemClickListner.click(matchCount);
        } else {
            // Two different pictures stay up for a moment, then both turn face down again.
            isWaiting = true;
            // Created from a tap, so it posts to the main thread. The cards go face down after
            // 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    arrayList.get(first).isEnable = false;
                    arrayList.get(position).isEnable = false;
                    notifyItemChanged(first);
                    notifyItemChanged(position);
                    // Cleared only after both cards are face down again, so no tap lands between
                    // the two changes.
                    isWaiting = false;
                }
            }, 1000);
        }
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
