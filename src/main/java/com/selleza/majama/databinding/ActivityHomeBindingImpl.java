/*
 * Builds the activity_home binding. mapBindings walks the inflated tree and places the root and
 * the eight id-bearing views into a nine-slot array, and the private constructor casts each slot
 * and forwards it in the parent's parameter order. No expressions are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag word.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Concrete binding for activity_home. It declares no variables, so it only holds view references.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * There are no included layouts, so the include data passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMenu, 1);
        sViewsWithIds.put(R.id.ivNotification, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.tvPoint, 4);
        sViewsWithIds.put(R.id.llShare, 5);
        // Slot order does not follow constructor order. llMoreApps at slot 6 is the fourth view
        // argument and llShare at slot 5 is the fifth, so each is matched by index, not by
        // position.
        sViewsWithIds.put(R.id.llMoreApps, 6);
        sViewsWithIds.put(R.id.rvHome, 7);
        sViewsWithIds.put(R.id.rlContainer, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the 8 ids above. Raise this together with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence a local field count of 0. Each index must match the slot of
        // the view with that id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            );
        // The cast must match the root element of activity_home, a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock; executeBindings runs later, not inside this call.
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
        // Returns true for any id while storing nothing, as no variables exist.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
