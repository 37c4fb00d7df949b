/*
 * Shows NotificationModel.DataItem entries as item_notification rows, each with a title and a link
 * text. Entries whose notificationType equals "L", ignoring case, get a cyan link. Only those rows
 * pass their clicks on to the caller's ItemClickListner. All other rows show the link text in
 * black and ignore clicks. The LayoutInflater is fetched once from the constructor's context and
 * reused for every row.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.NotificationModel;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<NotificationModel.DataItem> arrayList;
    private ItemClickListner itemClickListner;

    public NotificationAdapter(Context context, ArrayList<NotificationModel.DataItem> arrayList,
                               ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner=itemClickListner;
        // Looked up once here so onCreateViewHolder does not fetch it for each new row. The
        // context passed in must therefore be non-null.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_notification, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {


        // notificationType must not be null, since equalsIgnoreCase is called on it. Because case
        // is ignored, "l" matches as well as "L".
        if (arrayList.get(position).notificationType.equalsIgnoreCase("L")){
            // Link rows show one line; the else branch lifts the limit again, so a recycled
            // holder does not keep it on a non-link row.
            holder.tvLink.setMaxLines(1);
            holder.tvLink.setTextColor(ContextCompat.getColor(context,R.color.colorCyan));
        } else {
            holder.tvLink.setMaxLines(Integer.MAX_VALUE);
            // Both branches set a color, so a reused holder never keeps the previous row's link
            // color.
            holder.tvLink.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
        }

        holder.tvContent.setText(arrayList.get(position).notificationTitle);
        // The link text is set for every type; only its styling and its click handling differ.
        holder.tvLink.setText(arrayList.get(position).notificationLink);

        // Each bind sets a fresh listener in place of the old one, so a recycled holder never
        // keeps another row's click target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is checked again at click time. A non-link row therefore does nothing
                // when tapped, even though every row has a listener.
                if (arrayList.get(position).notificationType.equalsIgnoreCase("L")) {
                    itemClickListner.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvContent, tvLink;
        View view;

        public Holder(@NonNull View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tvText);
            tvLink = itemView.findViewById(R.id.tvLink);
            view = itemView.findViewById(R.id.view);
        }
    }
}
