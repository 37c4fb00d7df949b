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

/**
 * Typed access to the views with ids in the activity_home layout: the top icons, the points text,
 * the share and more-apps entries, the menu list, its container and the ad container.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * All fields are final, so each keeps the view found at construction for the life of this
     * binding.
     */
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llMoreApps;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * This is the support-library RecyclerView. The view with this id must be one, or the cast in
     * the subclass fails.
     */
    @NonNull
    public final RecyclerView rvHome;
    /**
     * This is the only TextView here. Its text is changed through this reference, because the
     * subclass binds no expression to it.
     */
    @NonNull
    public final TextView tvPoint;
    /**
     * The argument order must match the parameter order. Views of the same type sit side by side,
     * so a swap compiles silently and wires a listener to the wrong view.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMenu, ImageView ivNotification, LinearLayout llHome, LinearLayout llMoreApps,
        LinearLayout llShare, RelativeLayout rlContainer, RecyclerView rvHome, TextView tvPoint) {
        // The base class keeps the root and component and sizes its observed-field tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.ivNotification = ivNotification;
        this.llHome = llHome;
        this.llMoreApps = llMoreApps;
        this.llShare = llShare;
        this.rlContainer = rlContainer;
        this.rvHome = rvHome;
        this.tvPoint = tvPoint;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_home. If attachToRoot is false, root only supplies layout params.
        return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent. The caller must add getRoot() to a hierarchy.
        return (ActivityHomeBinding)DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component. Unlike inflate, the result is
        // not marked non-null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_home. The layout id selects the matching binding.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
