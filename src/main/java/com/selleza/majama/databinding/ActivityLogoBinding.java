/*
 * Gives the screen built from R.layout.activity_logo one public final field per ID-bearing view,
 * so callers reach its buttons, lists, progress bar and text views without findViewById. Instances
 * come only from the static inflate and bind factories. These pass the layout ID to
 * DataBindingUtil or ViewDataBinding and cast the result back to this type. A subclass's
 * constructor supplies the actual views. The overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so each factory ends in one of three library
 * calls.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

public abstract class ActivityLogoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llContain;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvStartProgress;
    /**
     * Stores views already found in the inflated tree, while the superclass keeps the component
     * and root and sizes its observer slots from _localFieldCount. The parameters are in name
     * order, not tree order. A subclass must pass each view in the matching position, or a field
     * will point at the wrong widget.
     */
    protected ActivityLogoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnNext, Button btnSkip, ImageView ivBack, ImageView ivLogo, LinearLayout llContain,
        LinearLayout llContain1, LinearLayout llReward, ProgressBar progress, RelativeLayout rlContainer,
        RelativeLayout rlContainer2, RecyclerView rvAnswer, RecyclerView rvQuestion, TextView tvAnswer,
        TextView tvMax, TextView tvName, TextView tvProgress, TextView tvStartProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llContain = llContain;
        this.llContain1 = llContain1;
        this.llReward = llReward;
        this.progress = progress;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvAnswer = rvAnswer;
        this.rvQuestion = rvQuestion;
        this.tvAnswer = tvAnswer;
        this.tvMax = tvMax;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvStartProgress = tvStartProgress;
    }
    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that uses the application-wide default component, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root. With false,
     * root only supplies layout parameters, and the caller adds binding.getRoot() itself.
     */
    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLogoBinding)DataBindingUtil.<ActivityLogoBinding>inflate(inflater, R.layout.activity_logo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * hierarchy, for example through setContentView.
     */
    @NonNull
    public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityLogoBinding)DataBindingUtil.<ActivityLogoBinding>inflate(inflater, R.layout.activity_logo, null, false, component);
    }
    public static ActivityLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout ID tells the binder which concrete class to create for view. The cast assumes
     * view is the root of an activity_logo tree.
     */
    public static ActivityLogoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLogoBinding)bind(component, view, R.layout.activity_logo);
    }
}
