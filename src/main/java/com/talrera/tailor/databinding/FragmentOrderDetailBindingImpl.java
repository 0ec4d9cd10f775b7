/*
 * Concrete FragmentOrderDetailBinding that walks the tree once through mapBindings and fills the
 * thirty-three base-class fields from the resulting array. sViewsWithIds assigns ids to slots 1 to
 * 33, and slot 0 holds the root NestedScrollView. The private constructor casts each slot to the
 * type the base constructor expects. No variables or observed fields exist, so the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * all under the instance lock.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 33 with no gaps. A new id would need the next free number, a larger count
        // in mapBindings and a new cast below.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.tvtitle, 3);
        sViewsWithIds.put(R.id.liCall, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.mob, 6);
        sViewsWithIds.put(R.id.liAdditionalNote, 7);
        sViewsWithIds.put(R.id.addisDes, 8);
        sViewsWithIds.put(R.id.tvFabReqTitle, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.lifab, 11);
        sViewsWithIds.put(R.id.typefab, 12);
        sViewsWithIds.put(R.id.liCharges, 13);
        sViewsWithIds.put(R.id.change, 14);
        sViewsWithIds.put(R.id.li, 15);
        sViewsWithIds.put(R.id.no, 16);
        sViewsWithIds.put(R.id.slot, 17);
        sViewsWithIds.put(R.id.liNumThobe, 18);
        sViewsWithIds.put(R.id.tvNumThobe, 19);
        sViewsWithIds.put(R.id.liDeliDate, 20);
        sViewsWithIds.put(R.id.tvDeliDate, 21);
        sViewsWithIds.put(R.id.lipkg, 22);
        sViewsWithIds.put(R.id.tvPkgTitle, 23);
        sViewsWithIds.put(R.id.pkg, 24);
        sViewsWithIds.put(R.id.liTran, 25);
        sViewsWithIds.put(R.id.tvTrans, 26);
        sViewsWithIds.put(R.id.liDisCount, 27);
        sViewsWithIds.put(R.id.tvDisCount, 28);
        sViewsWithIds.put(R.id.liTotal, 29);
        sViewsWithIds.put(R.id.tvTotal, 30);
        sViewsWithIds.put(R.id.re, 31);
        sViewsWithIds.put(R.id.etRemark, 32);
        sViewsWithIds.put(R.id.tvLastMeasure, 33);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOrderDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 34 is the root slot plus thirty-three ids. tvLastMeasure at index 33 is the last entry
        // this size must cover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // addisDes is bindings[8] because R.id.addisDes maps to 8, card is bindings[1], and
        // etRemark is bindings[32]. Most neighbouring arguments share a type, so a wrong index
        // still compiles and silently wires the wrong view. Each index must be checked against the
        // static block.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root NestedScrollView. setRootTag then stores this binding on root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock that invalidateAll also takes. An
            // invalidation arriving during this call either precedes the snapshot or leaves a new
            // flag for the next pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super returns and before the constructor body. invalidateAll in
     * that body then sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
