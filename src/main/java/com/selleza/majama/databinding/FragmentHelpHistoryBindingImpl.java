/*
 * Creates the help history binding. mapBindings gathers the root and the single list that has an
 * id into a two-slot array. The private constructor passes slot 1 to the base class, then tags the
 * root and requests a first rebind. No variables exist, so the dirty flag only records a pending
 * rebind, and executeBindings clears it without updating any view.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.selleza.majama.R;

/**
 * Concrete binding for fragment_help_history. It declares no variables, so it only holds view references.
 */
public class FragmentHelpHistoryBindingImpl extends FragmentHelpHistoryBinding  {

    /**
     * There are no include tags here, so mapBindings receives no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list takes slot 1, because slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvWallatHistory, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentHelpHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are the root plus the 1 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHelpHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the slot of the view with that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding there for
        // later lookups.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough, since there are no variables to track.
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
        // Reading and zeroing the flags under the lock means hasPendingBindings reports false once
        // this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
