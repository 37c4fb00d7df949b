package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selleza.majama.R;

/**
 * Concrete binding for activity_login. It declares no variables, so it only holds view references.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No layouts are pulled in through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. Slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots need only be unique and below the count given to mapBindings, and the order of
        // these puts is free.
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.etReferralCode, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.btnRegister, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus the 5 ids above. Raise this together with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence a local field count of 0. Each index must match the slot of
        // the view with that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        // Throws ClassCastException unless the root element of activity_login is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Runs last, once every field is set. It narrows the all-ones start value of mDirtyFlags
        // to one bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because nothing is bound.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. Nothing is applied since no expressions
        // exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
