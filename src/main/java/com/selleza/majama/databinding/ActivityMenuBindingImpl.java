/*
 * Supplies the concrete activity_menu binding. A static ID-to-slot table lets mapBindings collect
 * the 13 ID-bearing views plus the root into a 14-slot array. The private constructor then casts
 * those slots into the parent's fields and marks the binding dirty. With no variables or observed
 * fields, the flag methods only track whether a rebind is pending.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so IDs start at 1. For example, btnLogout sits at 12 and
     * rlContainer at 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llContain1, 1);
        sViewsWithIds.put(R.id.rlContainer2, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvReferral, 4);
        sViewsWithIds.put(R.id.btnWallet, 5);
        sViewsWithIds.put(R.id.btnRedeem, 6);
        sViewsWithIds.put(R.id.btnJoinTeam, 7);
        sViewsWithIds.put(R.id.btnHelp, 8);
        sViewsWithIds.put(R.id.btnFAQ, 9);
        sViewsWithIds.put(R.id.btnPrivacy, 10);
        sViewsWithIds.put(R.id.btnTerms, 11);
        sViewsWithIds.put(R.id.btnLogout, 12);
        sViewsWithIds.put(R.id.rlContainer, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 mapped IDs plus the root give the array length of 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must pair with the parent's parameter order, so
        // bindings[9] (btnFAQ) comes first and bindings[3] (tvUserName) comes last; a mismatched
        // index yields the wrong widget or a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[12]
            , (Button) bindings[10]
            , (Button) bindings[6]
            , (Button) bindings[11]
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag that mapBindings consumed. setRootTag then attaches this binding to the
        // root so a later bind on it finds the existing instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and stores nothing.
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
        // Swapping the flags out under the lock stops a concurrent invalidateAll from being
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
