/*
 * Builds the activity_click binding. mapBindings walks the inflated tree and places the root and
 * the seven id-bearing views into an eight-slot array, which the private constructor casts and
 * passes on in the parent's parameter order. Since no values are bound, the rest of the class only
 * keeps a pending flag that invalidateAll sets and executeBindings clears.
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

import com.selleza.majama.R;

/**
 * Concrete binding for activity_click. It declares no variables and holds only view references.
 */
public class ActivityClickBindingImpl extends ActivityClickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indexes into the array the private constructor reads. R.id.ivDownArrow,
        // for one, lands in bindings[5] and is passed second, as ivDownArrow.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvClick, 2);
        sViewsWithIds.put(R.id.llReward, 3);
        sViewsWithIds.put(R.id.llReward2, 4);
        sViewsWithIds.put(R.id.ivDownArrow, 5);
        sViewsWithIds.put(R.id.rlContainer2, 6);
        sViewsWithIds.put(R.id.rlContainer, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven ids. Keep this in step with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing is observed. Each cast index must match the type of the
        // view with that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mean pending, since there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings run, and again after each
            // invalidateAll.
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
        // Nothing observable was registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
        // cannot slip in between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
