/*
 * Gives screen code typed, final references to nine id-bearing views of the activity_image_match
 * layout, including two RecyclerViews and a ProgressBar. Every inflate and bind overload goes
 * through the data binding library, which creates the concrete binding registered for the layout
 * and fills the protected constructor with the views it found. Overloads without a component use
 * the default one.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the activity_image_match layout. Each field is final, set
 * once by the constructor and marked non-null.
 */
public abstract class ActivityImageMatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final RecyclerView rvImage;
    /**
     * Its type follows the layout's view class, a ProgressBar.
     */
    @NonNull
    public final ProgressBar rvTask;
    @NonNull
    public final RecyclerView rvTemp;
    /**
     * Subclasses must pass the views in exactly this parameter order.
     */
    protected ActivityImageMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout llContain1, LinearLayout llMain, LinearLayout llReward,
        RelativeLayout rlContainer, RelativeLayout rlContainer2, RecyclerView rvImage, ProgressBar rvTask,
        RecyclerView rvTemp) {
        // Base class setup runs first; the fields below then take the views in the order the
        // subclass passed them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContain1 = llContain1;
        this.llMain = llMain;
        this.llReward = llReward;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvImage = rvImage;
        this.rvTask = rvTask;
        this.rvTemp = rvTemp;
    }
    @NonNull
    public static ActivityImageMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null when none has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library builds the binding for R.layout.activity_image_match.
        // root supplies layout params, and attachToRoot decides whether the new view is added to
        // it.
        return (ActivityImageMatchBinding)DataBindingUtil.<ActivityImageMatchBinding>inflate(inflater, R.layout.activity_image_match, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImageMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching: the view comes back detached, and the caller must add it to
        // a parent.
        return (ActivityImageMatchBinding)DataBindingUtil.<ActivityImageMatchBinding>inflate(inflater, R.layout.activity_image_match, null, false, component);
    }
    public static ActivityImageMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be a root inflated from activity_image_match, since that layout id decides
        // which binding is built.
        return (ActivityImageMatchBinding)bind(component, view, R.layout.activity_image_match);
    }
}
