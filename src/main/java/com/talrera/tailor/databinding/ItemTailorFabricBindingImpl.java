/*
 * Concrete binding for the fabric item row: it finds the layout's views once in the constructor,
 * records pending changes in a dirty-flag word, and on each rebind copies the model's title, cost,
 * category id and description strings into four TextViews. setModel and invalidateAll set bits and
 * call requestRebind; executeBindings later reads and clears the bits under the object lock and
 * only then writes to views. The image view and textView4 are located but never written here.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ItemTailorFabricBindingImpl extends ItemTailorFabricBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array so mapBindings can find views that carry no
        // binding expression; slots 5 and 6 receive the image and textView4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTailorFabricBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the TextViews with expressions,
        // and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTailorFabricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCat.setTag(null);
        this.tvDis.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so all four TextViews start with null text until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; because executeBindings tests against 0x3, this
                // bit alone makes all four texts be rewritten.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 1 is the binding id of the "model" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-FabImageModel object is passed for id 1;
            // any other id changes nothing and returns false.
            setModel((com.talrera.tailor.beans.FabImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.talrera.tailor.beans.FabImageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x1 under the lock keeps the bit from being lost while executeBindings is
            // clearing the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are told first; the views themselves change only later,
        // when the scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the model never triggers a
        // rebind by itself; setModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing in one locked step means a setModel arriving after this
            // point schedules a fresh pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCost = null;
        java.lang.String modelCatId = null;
        java.lang.String modelDes = null;
        com.talrera.tailor.beans.FabImageModel model = mModel;
        java.lang.String modelTitle = null;

        // Example: after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // strings are read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null and every TextView is cleared.
                if (model != null) {
                    // read model.cost
                    modelCost = model.getCost();
                    // read model.catId
                    modelCatId = model.getCatId();
                    // read model.des
                    modelDes = model.getDes();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, modelCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCat, modelCatId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDis, modelDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
