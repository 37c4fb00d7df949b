/*
 * Gives typed, non-null access to the wallet history screen's redeem list and its no-data text,
 * which the subclass constructor sets once. The inflate overloads inflate fragment_wallet_history
 * through DataBindingUtil. Where the caller leaves them out, they supply the default component or
 * a null, unattached parent. bind wraps a view that is already inflated from that layout.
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
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the fragment_wallet_history layout: the redeem list and its
 * no-data text.
 */
public abstract class FragmentWalletHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvWallatHistory;
    @NonNull
    public final TextView tvNoData;
    /**
     * The subclass passes the list first and the no-data text second, both already cast from its
     * bindings array.
     */
    protected FragmentWalletHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvWallatHistory, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWallatHistory = rvWallatHistory;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component set through DataBindingUtil.setDefaultComponent, if one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentWalletHistoryBinding)DataBindingUtil.<FragmentWalletHistoryBinding>inflate(inflater, R.layout.fragment_wallet_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout params are not applied and the view is not
        // attached anywhere.
        return (FragmentWalletHistoryBinding)DataBindingUtil.<FragmentWalletHistoryBinding>inflate(inflater, R.layout.fragment_wallet_history, null, false, component);
    }
    public static FragmentWalletHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWalletHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result of the base bind is cast to this type, so the view must be the root of a
        // fragment_wallet_history inflation.
        return (FragmentWalletHistoryBinding)bind(component, view, R.layout.fragment_wallet_history);
    }
}
