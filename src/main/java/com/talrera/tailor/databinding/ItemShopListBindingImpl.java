/*
 * Fills the ItemShopListBinding fields from a 19-slot array that mapBindings builds from the root:
 * slot 0 holds the root LinearLayout and slots 1 to 18 the ids listed in sViewsWithIds. The
 * private constructor casts each slot to its view type in field order. One dirty bit drives
 * rebinding: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the object's lock.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ItemShopListBindingImpl extends ItemShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot is fixed per id and must match its cast in the constructor: btnAccept is slot
        // 17 but is passed first, rel is slot 1 but passed eighth, and tvtitle is slot 5 but
        // passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.tvday, 2);
        sViewsWithIds.put(R.id.tvdate, 3);
        sViewsWithIds.put(R.id.tvmonth, 4);
        sViewsWithIds.put(R.id.tvtitle, 5);
        sViewsWithIds.put(R.id.imgClock, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.imgLock, 9);
        sViewsWithIds.put(R.id.tvlocation, 10);
        sViewsWithIds.put(R.id.liDeliDate, 11);
        sViewsWithIds.put(R.id.tvDeliDate, 12);
        sViewsWithIds.put(R.id.tvMeasure, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.status, 15);
        sViewsWithIds.put(R.id.btnDelivery, 16);
        sViewsWithIds.put(R.id.btnAccept, 17);
        sViewsWithIds.put(R.id.btndecline, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShopListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nineteen is slot 0 for the root plus the eighteen numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so the first rebind runs even with nothing assigned.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and value and stores neither; this binding holds no variables.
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
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1 before use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
