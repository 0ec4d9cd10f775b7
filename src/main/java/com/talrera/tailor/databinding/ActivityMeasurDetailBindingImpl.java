/*
 * Maps the activity_measur_detail view tree onto ActivityMeasurDetailBinding. mapBindings fills 18
 * slots according to the id table, and the constructor casts slots 1 to 17 into the superclass's
 * name-ordered parameters while keeping the root LinearLayout privately. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivityMeasurDetailBindingImpl extends ActivityMeasurDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * etTitle gets slot 1 and btnDelete slot 17. With the root in slot 0 the array needs 18
     * entries, the count passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etTitle, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.li, 3);
        sViewsWithIds.put(R.id.spiner, 4);
        sViewsWithIds.put(R.id.etshoulder, 5);
        sViewsWithIds.put(R.id.etchest, 6);
        sViewsWithIds.put(R.id.etwaist, 7);
        sViewsWithIds.put(R.id.etHips, 8);
        sViewsWithIds.put(R.id.etNeck, 9);
        sViewsWithIds.put(R.id.etSleeves, 10);
        sViewsWithIds.put(R.id.etArm, 11);
        sViewsWithIds.put(R.id.etBiceps, 12);
        sViewsWithIds.put(R.id.etNote, 13);
        sViewsWithIds.put(R.id.cons, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.inditater, 16);
        sViewsWithIds.put(R.id.btnDelete, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeasurDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMeasurDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its mapped slot. For example, etTitle from slot 1 is the
        // tenth view argument, after etSleeves from slot 10, because the superclass orders its
        // parameters by name.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (me.relex.circleindicator.CircleIndicator3) bindings[16]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // The root is not in the id table and is reachable only through slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag now that mapping is done, and the next line replaces it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which here only resets the flag.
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
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a flag set after this point remains pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at initialization until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
