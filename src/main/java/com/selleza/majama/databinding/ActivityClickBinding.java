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

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the activity_click layout: the diamond list, the two
 * reward panels, the arrow and the two ad containers.
 */
public abstract class ActivityClickBinding extends ViewDataBinding {
    /**
     * All fields are final, so each keeps the view found at construction for the life of this
     * binding.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDownArrow;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final LinearLayout llReward2;
    /**
     * rlContainer and rlContainer2 are separate views. Which is which is fixed by the slot each id
     * maps to in the subclass.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    /**
     * This is the support-library RecyclerView. The view with this id must be one, or the cast in
     * the subclass fails.
     */
    @NonNull
    public final RecyclerView rvClick;
    /**
     * Subclasses pass views in this order. The ImageView, LinearLayout and RelativeLayout
     * parameters come in pairs of one type, so swapping within a pair compiles but binds the wrong
     * view.
     */
    protected ActivityClickBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivDownArrow, LinearLayout llReward, LinearLayout llReward2,
        RelativeLayout rlContainer, RelativeLayout rlContainer2, RecyclerView rvClick) {
        // The base class keeps the root and component and sizes its observed-field tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDownArrow = ivDownArrow;
        this.llReward = llReward;
        this.llReward2 = llReward2;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvClick = rvClick;
    }
    @NonNull
    public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_click. root supplies layout params, and attachToRoot decides whether
        // the view is added to it.
        return (ActivityClickBinding)DataBindingUtil.<ActivityClickBinding>inflate(inflater, R.layout.activity_click, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent and not attached. The caller must add getRoot() itself.
        return (ActivityClickBinding)DataBindingUtil.<ActivityClickBinding>inflate(inflater, R.layout.activity_click, null, false, component);
    }
    public static ActivityClickBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component. Unlike inflate, the result is
        // not marked non-null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClickBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_click.
        return (ActivityClickBinding)bind(component, view, R.layout.activity_click);
    }
}
