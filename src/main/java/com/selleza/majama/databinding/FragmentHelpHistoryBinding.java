/*
 * Gives typed, non-null access to the help history screen's RecyclerView, which the subclass
 * constructor sets once. The inflate overloads inflate fragment_help_history through
 * DataBindingUtil. Where the caller leaves them out, they add the default component or a null
 * parent that is not attached. bind wraps a view that is already inflated from that layout.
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

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the fragment_help_history layout: the list of past queries.
 */
public abstract class FragmentHelpHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvWallatHistory;
    /**
     * The only view argument is the list, which the subclass takes from slot 1 of its bindings
     * array.
     */
    protected FragmentHelpHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWallatHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWallatHistory = rvWallatHistory;
    }
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component set through DataBindingUtil.setDefaultComponent, if one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHelpHistoryBinding)DataBindingUtil.<FragmentHelpHistoryBinding>inflate(inflater, R.layout.fragment_help_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout params are not applied and nothing is attached.
        return (FragmentHelpHistoryBinding)DataBindingUtil.<FragmentHelpHistoryBinding>inflate(inflater, R.layout.fragment_help_history, null, false, component);
    }
    public static FragmentHelpHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHelpHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result of the base bind is cast to this type, so the view must come from
        // fragment_help_history.
        return (FragmentHelpHistoryBinding)bind(component, view, R.layout.fragment_help_history);
    }
}
