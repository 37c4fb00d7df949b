/*
 * Creates the wallet binding. mapBindings gathers the root and the four coin TextViews into a
 * five-slot array. The private constructor hands them to the base class in that class's parameter
 * order, which differs from the slot order. With no variables, the dirty flag only marks a pending
 * rebind, and executeBindings clears it without writing any text.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Concrete binding for fragment_wallet. It declares no variables, so it only holds view references.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvJoiningCoin, 1);
        sViewsWithIds.put(R.id.tvMoreAppsCoin, 2);
        sViewsWithIds.put(R.id.tvTaskCoin, 3);
        // The task coin takes slot 3 and the referral coin slot 4, the reverse of their order in
        // the base constructor's parameters.
        sViewsWithIds.put(R.id.tvReferralCoin, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the 4 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The base takes joining, more apps, referral and task in that order, so it reads slots 1, 2,
     * 4 and 3: referral comes from bindings[4] and task from bindings[3].
     */
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot of the view with that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root sits in slot 0; its tag is cleared, and then setRootTag attaches this binding
        // to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets hasPendingBindings report false after this
            // pass; no text is set here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
