/*
 * Builds the invoice details binding: the public constructor has mapBindings walk the inflated
 * tree into twenty-eight slots, with the root LinearLayout at index 0 and one view per id at
 * indices 1 to 27. The private constructor casts each slot to its widget type and hands the views
 * to the base class. It then tags the root and calls invalidateAll. hasPendingBindings reads the
 * resulting dirty flag under the instance lock, and executeBindings clears it under the same lock.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivityInvoiceDetailsBindingImpl extends ActivityInvoiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table, running from imgPaid at 1 to rcyRef at 27; changing
        // an entry changes which slot the constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPaid, 1);
        sViewsWithIds.put(R.id.imgRefund, 2);
        sViewsWithIds.put(R.id.etUni, 3);
        sViewsWithIds.put(R.id.etIndate, 4);
        sViewsWithIds.put(R.id.etCustomer, 5);
        sViewsWithIds.put(R.id.liShop, 6);
        sViewsWithIds.put(R.id.etShopName, 7);
        sViewsWithIds.put(R.id.delDate, 8);
        sViewsWithIds.put(R.id.rcy, 9);
        sViewsWithIds.put(R.id.groQua, 10);
        sViewsWithIds.put(R.id.groAmu, 11);
        sViewsWithIds.put(R.id.liVat, 12);
        sViewsWithIds.put(R.id.tvVatPer, 13);
        sViewsWithIds.put(R.id.tvVat, 14);
        sViewsWithIds.put(R.id.liPromo, 15);
        sViewsWithIds.put(R.id.tvProCode, 16);
        sViewsWithIds.put(R.id.tvProAmount, 17);
        sViewsWithIds.put(R.id.toQua, 18);
        sViewsWithIds.put(R.id.toAmu, 19);
        sViewsWithIds.put(R.id.etPer, 20);
        sViewsWithIds.put(R.id.liDue, 21);
        sViewsWithIds.put(R.id.etDue, 22);
        sViewsWithIds.put(R.id.liDescription, 23);
        sViewsWithIds.put(R.id.etDes, 24);
        sViewsWithIds.put(R.id.rcyOffline, 25);
        sViewsWithIds.put(R.id.liRefund, 26);
        sViewsWithIds.put(R.id.rcyRef, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 covers slot 0 for the root and slots 1 to 27 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical field order, so slots are read out of
        // sequence: delDate from 8, etCustomer from 5, etDes from 24, and so on to tvVatPer from
        // 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root, cast to LinearLayout, and it has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with only one flag in use, the result is the same
                // either way.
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
        // Accepts any variable id and value and returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here (the constructor passes a count of 0), so every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, and no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll assigns 0x1; this initializer runs
     * right after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
