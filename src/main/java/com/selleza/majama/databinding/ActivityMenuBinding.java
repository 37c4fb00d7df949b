/*
 * Exposes the views of the R.layout.activity_menu screen as public final fields: eight buttons for
 * wallet, redeem, team, help, FAQ, privacy, terms and logout, the user-name and referral text, and
 * their containers. Callers get an instance only through the static inflate or bind methods, which
 * hand the layout ID to DataBindingUtil or ViewDataBinding and cast back. A subclass passes in the
 * found views through the protected constructor. Overloads lacking a component substitute the
 * default one and forward.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

public abstract class ActivityMenuBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFAQ;
    @NonNull
    public final Button btnHelp;
    @NonNull
    public final Button btnJoinTeam;
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final Button btnPrivacy;
    @NonNull
    public final Button btnRedeem;
    @NonNull
    public final Button btnTerms;
    @NonNull
    public final Button btnWallet;
    @NonNull
    public final LinearLayout llContain1;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final TextView tvReferral;
    @NonNull
    public final TextView tvUserName;
    /**
     * Keeps the views after the superclass records component, root and the number of observed
     * fields. Arguments are matched by position in name order, so a subclass that swaps two
     * Buttons would wire click handlers to the wrong control with no error.
     */
    protected ActivityMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnFAQ, Button btnHelp, Button btnJoinTeam, Button btnLogout, Button btnPrivacy,
        Button btnRedeem, Button btnTerms, Button btnWallet, LinearLayout llContain1,
        RelativeLayout rlContainer, RelativeLayout rlContainer2, TextView tvReferral,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFAQ = btnFAQ;
        this.btnHelp = btnHelp;
        this.btnJoinTeam = btnJoinTeam;
        this.btnLogout = btnLogout;
        this.btnPrivacy = btnPrivacy;
        this.btnRedeem = btnRedeem;
        this.btnTerms = btnTerms;
        this.btnWallet = btnWallet;
        this.llContain1 = llContain1;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.tvReferral = tvReferral;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated tree joins root. Otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMenuBinding)DataBindingUtil.<ActivityMenuBinding>inflate(inflater, R.layout.activity_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is detached until the caller adds it,
     * for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityMenuBinding)DataBindingUtil.<ActivityMenuBinding>inflate(inflater, R.layout.activity_menu, null, false, component);
    }
    public static ActivityMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if view heads an activity_menu tree, because the layout ID selects the
     * binding class to create.
     */
    public static ActivityMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
    }
}
