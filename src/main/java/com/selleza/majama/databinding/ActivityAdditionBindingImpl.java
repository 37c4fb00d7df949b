/*
 * Builds the activity_addition binding by walking the inflated view tree once, placing each view
 * whose id is listed in sViewsWithIds into a numbered slot, and handing the slots to the parent
 * constructor in its fixed parameter order. No values are computed, so the rebind cycle shrinks to
 * one dirty-flag word: construction sets it through invalidateAll, hasPendingBindings reports it,
 * and executeBindings clears it, all under the binding's own lock.
 */
package com.selleza.majama.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selleza.majama.R;

/**
 * Concrete binding for activity_addition. It declares no variables, so all it does is look up views.
 */
public class ActivityAdditionBindingImpl extends ActivityAdditionBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings finds no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-to-slot map read by mapBindings. For example, R.id.tvOption1 goes to slot 9, and the
        // private constructor casts bindings[9] to TextView and passes it as tvOption1.
        sViewsWithIds.put(R.id.llContain1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlContainer2, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.rvTask, 5);
        sViewsWithIds.put(R.id.tvNum1, 6);
        sViewsWithIds.put(R.id.tvNum2, 7);
        sViewsWithIds.put(R.id.llTable, 8);
        sViewsWithIds.put(R.id.tvOption1, 9);
        sViewsWithIds.put(R.id.tvOption2, 10);
        sViewsWithIds.put(R.id.tvOption3, 11);
        sViewsWithIds.put(R.id.tvOption4, 12);
        sViewsWithIds.put(R.id.llReward, 13);
        sViewsWithIds.put(R.id.rlContainer, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAdditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the type of the view with that id in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Slot 0 is the layout root, which needs no entry in sViewsWithIds.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces it with 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings for later rather than
        // running it now.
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
        // Accepts any id and ignores the value, because the layout declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound: reading and clearing the flags is all there is to do.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
