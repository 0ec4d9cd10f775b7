/*
 * Concrete binding for item_orders_list. The constructor walks the inflated hierarchy once with
 * mapBindings, filling a fifteen-slot array with the root and fourteen views. It then hands those
 * views to the parent constructor in the parent's parameter order, which differs from slot order.
 * No variables or observable fields are bound, so mDirtyFlags only marks a pending rebind.
 * executeBindings clears it without updating any view, and the flag is accessed under this
 * object's lock.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ItemOrdersListBindingImpl extends ItemOrdersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot from 1 to 14 and keeps slot 0 for the root, so mapBindings is
     * asked for 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvday, 1);
        sViewsWithIds.put(R.id.tvdate, 2);
        sViewsWithIds.put(R.id.tvmonth, 3);
        sViewsWithIds.put(R.id.tvtitle, 4);
        sViewsWithIds.put(R.id.imgClock, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.imgLock, 8);
        sViewsWithIds.put(R.id.tvlocation, 9);
        sViewsWithIds.put(R.id.liDeliDate, 10);
        sViewsWithIds.put(R.id.tvDeliDate, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.status, 13);
        sViewsWithIds.put(R.id.btnDelivery, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrdersListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot sViewsWithIds gives that view. For example, btnDelivery is slot
        // 14 and is the parent's first view parameter, so bindings[14] comes first. tvtitle is
        // slot 4 and is last in name order, so bindings[4] comes last. Editing either table alone
        // misassigns views or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then lets the root view
        // lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules a rebind.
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
            // Reports a pending rebind for any nonzero flag; right after construction this is true
            // because the flag is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and none can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step; the copy is not read because no view
            // expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
