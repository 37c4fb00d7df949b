/*
 * Gives screen code typed, final references to the fourteen id-bearing views of the
 * activity_addition layout, so that code never calls findViewById itself. Each inflate and bind
 * overload ends in the data binding library, which builds the concrete subclass registered for
 * that layout and passes the views it found into the protected constructor. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the activity_addition layout. Each field is final, set
 * once by the constructor and marked non-null.
 */
public abstract class ActivityAdditionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final LinearLayout llTable;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    /**
     * The field's type follows the view class in the layout, a ProgressBar, so only ProgressBar
     * methods can be reached through it.
     */
    @NonNull
    public final ProgressBar rvTask;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvOption1;
    @NonNull
    public final TextView tvOption2;
    @NonNull
    public final TextView tvOption3;
    @NonNull
    public final TextView tvOption4;
    /**
     * Subclasses must pass the views in exactly this parameter order.
     */
    protected ActivityAdditionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout llContain1, LinearLayout llMain, LinearLayout llReward,
        LinearLayout llTable, RelativeLayout rlContainer, RelativeLayout rlContainer2, ProgressBar rvTask,
        TextView tvNum1, TextView tvNum2, TextView tvOption1, TextView tvOption2, TextView tvOption3,
        TextView tvOption4) {
        // The base class must receive the root and the observed-field count first; the view fields
        // are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContain1 = llContain1;
        this.llMain = llMain;
        this.llReward = llReward;
        this.llTable = llTable;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvTask = rvTask;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
    }
    @NonNull
    public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so one installed with DataBindingUtil.setDefaultComponent
        // also reaches bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library returns the binding created for
        // R.layout.activity_addition. When attachToRoot is true, the new view is added to root.
        return (ActivityAdditionBinding)DataBindingUtil.<ActivityAdditionBinding>inflate(inflater, R.layout.activity_addition, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the view comes back detached and without
        // layout params from a parent; the caller must add it somewhere.
        return (ActivityAdditionBinding)DataBindingUtil.<ActivityAdditionBinding>inflate(inflater, R.layout.activity_addition, null, false, component);
    }
    public static ActivityAdditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdditionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library which binding class to build for view, so view should be
        // a root inflated from activity_addition.
        return (ActivityAdditionBinding)bind(component, view, R.layout.activity_addition);
    }
}
