/*
 * Gives typed, non-null access to the wallet screen's four coin TextViews, which the subclass
 * constructor sets once. The inflate overloads inflate fragment_wallet through DataBindingUtil.
 * When the caller leaves them out, they fill in the default component and, in the shorter forms, a
 * null parent that is not attached. bind wraps a view that is already inflated from that layout.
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
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the fragment_wallet layout: the four coin totals.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvJoiningCoin;
    @NonNull
    public final TextView tvMoreAppsCoin;
    @NonNull
    public final TextView tvReferralCoin;
    @NonNull
    public final TextView tvTaskCoin;
    /**
     * All four parameters are TextView, so the subclass must pass them in this order: joining,
     * more apps, referral, task. A swap would compile and show a total in the wrong field.
     */
    protected FragmentWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvJoiningCoin, TextView tvMoreAppsCoin, TextView tvReferralCoin, TextView tvTaskCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvJoiningCoin = tvJoiningCoin;
        this.tvMoreAppsCoin = tvMoreAppsCoin;
        this.tvReferralCoin = tvReferralCoin;
        this.tvTaskCoin = tvTaskCoin;
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component set through DataBindingUtil.setDefaultComponent, if one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentWalletBinding)DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the root's layout params are not applied and the view comes back
        // unattached.
        return (FragmentWalletBinding)DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, null, false, component);
    }
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result of the base bind is cast to this type, so the view must come from
        // fragment_wallet.
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
