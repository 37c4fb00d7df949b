/*
 * Gives typed, non-null access to the help screen's submit button and query box, which the
 * subclass constructor sets once. The inflate overloads inflate fragment_help through
 * DataBindingUtil. When the caller leaves them out, they fill in the default component and, in the
 * shorter forms, a null parent with no attach. bind wraps a view that is already inflated from
 * that layout.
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
import android.widget.EditText;

import com.selleza.majama.R;

/**
 * Typed access to the views with ids in the fragment_help layout: the query box and its submit
 * button.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edtQuery;
    /**
     * The subclass passes the views already cast from its bindings array, in this parameter order:
     * the button first, then the query box.
     */
    protected FragmentHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText edtQuery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtQuery = edtQuery;
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set with DataBindingUtil.setDefaultComponent, if one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentHelpBinding)DataBindingUtil.<FragmentHelpBinding>inflate(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the root's layout params are not applied and the view is returned
        // unattached.
        return (FragmentHelpBinding)DataBindingUtil.<FragmentHelpBinding>inflate(inflater, R.layout.fragment_help, null, false, component);
    }
    public static FragmentHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The result of the base bind is cast to this type, so the view must be the root of a
        // fragment_help inflation.
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
