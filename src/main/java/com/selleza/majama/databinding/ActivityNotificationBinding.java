/*
 * Exposes the views of the R.layout.activity_notification screen as public final fields: a back
 * image, a title, a RecyclerView of notifications, a no-data text view and two container layouts.
 * Callers obtain it only through the static inflate or bind methods. These pass the layout ID to
 * DataBindingUtil or ViewDataBinding and cast the result to this type. Overloads that omit the
 * component supply DataBindingUtil.getDefaultComponent() and delegate. A subclass delivers the
 * views through the protected constructor.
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

public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigns the views after the superclass records component, root and observed-field count.
     * Arguments are matched by position in field-name order, so a subclass swapping tvNoData and
     * tvTitle would compile but show text in the wrong place.
     */
    protected ActivityNotificationBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, LinearLayout llContain1, RelativeLayout rlContainer,
        RelativeLayout rlContainer2, RecyclerView rvNotification, TextView tvNoData,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContain1 = llContain1;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvNotification = rvNotification;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component shorthand; that component may be null when the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the new tree becomes a child of root. Otherwise
     * root only lends layout parameters.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityNotificationBinding)DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so getRoot() must be added to the hierarchy by the
     * caller.
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityNotificationBinding)DataBindingUtil.<ActivityNotificationBinding>inflate(inflater, R.layout.activity_notification, null, false, component);
    }
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout ID tells the binder which binding to create. The cast holds only when view roots
     * an activity_notification tree.
     */
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
