/*
 * Binds a LinearLayout-rooted view tree and passes nine views, found by id, to the detail
 * binding's fields: images, text views, a button, a ViewPager2 and its page indicator.
 * Construction maps the tree, clears the root tag, registers the binding on the root and requests
 * a rebind. Each rebind only clears the dirty flag, since nothing is bound to data.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivityPkDetailBindingImpl extends ActivityPkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 9, leaving slot 0 for the root LinearLayout. The viewpager at
        // slot 4 and its indicator at slot 5 are cast to their library types below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.inditater, 5);
        sViewsWithIds.put(R.id.pkname, 6);
        sViewsWithIds.put(R.id.pkrpice, 7);
        sViewsWithIds.put(R.id.pkdis, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPkDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The ten slots are the root plus the nine mapped ids. Adding an id to the table needs
        // this count raised to one above its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slots. For example, back
        // (slot 1) is first and btnDelete (slot 9) is second. A cast that does not match the
        // view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator3) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll sets the dirty flag and schedules a pass that calls executeBindings, so
        // hasPendingBindings reports true until that pass runs.
        setRootTag(root);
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
     * The initializer runs after the super constructor returns. The flags are therefore nonzero
     * from then on until invalidateAll replaces them with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
