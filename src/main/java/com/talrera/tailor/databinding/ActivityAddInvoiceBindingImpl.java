/*
 * Concrete binding for add-invoice. The constructor maps the view tree into a 23-entry array,
 * casts each slot into the parent's fields, tags the root and schedules a first pass. The layout
 * declares no variables and no observed fields, so setVariable stores nothing and executeBindings
 * only clears the dirty flags.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivityAddInvoiceBindingImpl extends ActivityAddInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in layout order from 1; slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUniTitle, 1);
        sViewsWithIds.put(R.id.etUni, 2);
        sViewsWithIds.put(R.id.etShopName, 3);
        sViewsWithIds.put(R.id.etIndate, 4);
        sViewsWithIds.put(R.id.etCustomer, 5);
        sViewsWithIds.put(R.id.delDate, 6);
        sViewsWithIds.put(R.id.rcy, 7);
        sViewsWithIds.put(R.id.btnAddPar, 8);
        sViewsWithIds.put(R.id.groQua, 9);
        sViewsWithIds.put(R.id.groAmu, 10);
        sViewsWithIds.put(R.id.liVat, 11);
        sViewsWithIds.put(R.id.tvVatPer, 12);
        sViewsWithIds.put(R.id.tvVat, 13);
        sViewsWithIds.put(R.id.liPromo, 14);
        sViewsWithIds.put(R.id.tvProCode, 15);
        sViewsWithIds.put(R.id.tvProAmount, 16);
        sViewsWithIds.put(R.id.toQua, 17);
        sViewsWithIds.put(R.id.toAmu, 18);
        sViewsWithIds.put(R.id.etPer, 19);
        sViewsWithIds.put(R.id.etDes, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
        sViewsWithIds.put(R.id.btnSend, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddInvoiceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the root plus the 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field-name order, for example btnAddPar from slot 8,
        // btnSave from 21 and btnSend from 22, then delDate from 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The root is the LinearLayout in slot 0; its tag is cleared and setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since nothing but a full invalidation can mark this
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first scheduled pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so nothing is stored for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock shared with invalidateAll and hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll overwrites this
     * all-ones value with 0x1, and the first pass then sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
