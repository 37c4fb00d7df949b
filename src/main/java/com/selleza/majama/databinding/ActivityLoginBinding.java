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
import android.widget.EditText;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the activity_login layout: the three fields and the two
 * buttons of the sign-in screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * btnLogin and btnRegister are both Button, so only the argument order keeps them apart.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnRegister;
    /**
     * All fields are final, so each keeps the view found at construction for the life of this
     * binding.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etReferralCode;
    /**
     * The argument order must match the parameter order. Three EditText parameters in a row mean a
     * swap compiles silently and reads the wrong field.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, Button btnRegister, EditText etPassword, EditText etPhone, EditText etReferralCode) {
        // The base class keeps the root and component and sizes its observed-field tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etReferralCode = etReferralCode;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_login. If attachToRoot is false, root only supplies layout params.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent. The caller must add getRoot() to a hierarchy.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component. Unlike inflate, the result is
        // not marked non-null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from activity_login. The layout id selects the matching binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
