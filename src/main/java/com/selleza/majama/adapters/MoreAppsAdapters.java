/*
 * Binds a list of MoreAppsModel.MoreDataItem entries into item_more_apps rows, showing each app's
 * name, description, install coin points and logo. The button label and the visibility of the
 * points line depend on the entry's install count. A press on the button hands the row position to
 * the ItemClickListner given by the caller. The adapter keeps the caller's list by reference, so
 * the caller must notify the adapter after changing that list before the rows reflect it.
 */
package com.selleza.majama.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.interfaces.ItemClickListner;
import com.selleza.majama.models.MoreAppsModel;
import com.selleza.majama.utils.ImageUtils;

import java.util.ArrayList;

public class MoreAppsAdapters extends RecyclerView.Adapter<MoreAppsAdapters.Holder> {

    private Context context;
    private ArrayList<MoreAppsModel.MoreDataItem> arrayList;
    private ItemClickListner itemClickListner;

    public MoreAppsAdapters(Context context, ArrayList<MoreAppsModel.MoreDataItem> arrayList, ItemClickListner itemClickListner) {
        this.context = context;
        this.arrayList = arrayList;
        this.itemClickListner = itemClickListner;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing attachToRoot false lets the parent's layout params apply while leaving it to the
        // RecyclerView to add the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_apps, viewGroup, false);
        return new MoreAppsAdapters.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        holder.tvDesc.setText(arrayList.get(position).appDescription);
        holder.tvName.setText(arrayList.get(position).appName);
        // For example, points of 50 shows "Install Coin : 50".
        holder.tvPoint.setText("Install Coin : "+arrayList.get(position).points);

        // appInstallCount is held as a string and must parse as a decimal integer, or parseInt
        // throws NumberFormatException. Any count above zero counts as installed, so "0" or a
        // negative value shows the install label.
        if (Integer.parseInt(arrayList.get(position).appInstallCount) > 0) {
            // INVISIBLE keeps the points line's space, so rows keep the same height either way.
            // Both branches set the label and the visibility because holders are reused across
            // rows.
            holder.tvPoint.setVisibility(View.INVISIBLE);
            holder.btnInstall.setText(R.string.btn_open);
        } else {
            holder.btnInstall.setText(R.string.button_install);
            holder.tvPoint.setVisibility(View.VISIBLE);
        }

        ImageUtils.loadImage(context, holder.ivApp, arrayList.get(position).logo);

        holder.btnInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound to the caller's listener.
                itemClickListner.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tvDesc, tvName, tvPoint;
        Button btnInstall;
        ImageView ivApp;
        LinearLayout llCard;

        public Holder(@NonNull View itemView) {
            super(itemView);
            llCard = itemView.findViewById(R.id.llCard);
            btnInstall = itemView.findViewById(R.id.btnInstall);
            tvName = itemView.findViewById(R.id.tvAppName);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            ivApp = itemView.findViewById(R.id.ivApp);
        }
    }
}
