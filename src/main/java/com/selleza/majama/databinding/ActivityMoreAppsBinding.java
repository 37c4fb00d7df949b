/*
 * Holds the views of the R.layout.activity_more_apps screen as public final fields: a back image,
 * a RecyclerView of entries, a no-data text view and their containers. The static inflate and bind
 * factories give DataBindingUtil or ViewDataBinding this layout ID and cast the result. Overloads
 * with no component use the default one. A subclass passes the located views through the protected
 * constructor.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

public abstract class ActivityMoreAppsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final RecyclerView rvMoreApps;
    @NonNull
    public final TextView tvNoData;
    /**
     * Stores the views in parameter order, which is alphabetical by field name. A subclass must
     * follow that order or ivBack and the other fields will point at the wrong views.
     */
    protected ActivityMoreAppsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout llContain1, RelativeLayout rlContainer,
        RelativeLayout rlContainer2, RecyclerView rvMoreApps, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContain1 = llContain1;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvMoreApps = rvMoreApps;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent(), which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root gives layout parameters. The inflated view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMoreAppsBinding)DataBindingUtil.<ActivityMoreAppsBinding>inflate(inflater, R.layout.activity_more_apps, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and no attaching, so the caller is responsible for placing getRoot() on
     * screen.
     */
    @NonNull
    public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityMoreAppsBinding)DataBindingUtil.<ActivityMoreAppsBinding>inflate(inflater, R.layout.activity_more_apps, null, false, component);
    }
    public static ActivityMoreAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an activity_more_apps tree for the cast to hold.
     */
    public static ActivityMoreAppsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMoreAppsBinding)bind(component, view, R.layout.activity_more_apps);
    }
}
