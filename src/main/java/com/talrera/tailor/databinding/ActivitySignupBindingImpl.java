/*
 * Concrete binding for activity_signup. The public constructor has mapBindings walk the inflated
 * tree into a 22-slot array: slot 0 holds the root ScrollView and slots 1 to 21 hold the views
 * listed in sViewsWithIds. Each slot is then cast and passed to ActivitySignupBinding. The
 * remaining methods share one lock-guarded mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run in put order from 1 to 21, and 0 is left for the root, giving the array
        // size 22 used below. Adding an id means a new slot, a larger size and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etshopName, 1);
        sViewsWithIds.put(R.id.tickshopName, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.tickName, 4);
        sViewsWithIds.put(R.id.etemail, 5);
        sViewsWithIds.put(R.id.tickEmail, 6);
        sViewsWithIds.put(R.id.spcode, 7);
        sViewsWithIds.put(R.id.etmobile, 8);
        sViewsWithIds.put(R.id.tickMobile, 9);
        sViewsWithIds.put(R.id.etaddress, 10);
        sViewsWithIds.put(R.id.etlicence, 11);
        sViewsWithIds.put(R.id.tickLicence, 12);
        sViewsWithIds.put(R.id.etVisiting, 13);
        sViewsWithIds.put(R.id.pass, 14);
        sViewsWithIds.put(R.id.confirmPass, 15);
        sViewsWithIds.put(R.id.rbYes, 16);
        sViewsWithIds.put(R.id.rbNo, 17);
        sViewsWithIds.put(R.id.chBox, 18);
        sViewsWithIds.put(R.id.tvTerm, 19);
        sViewsWithIds.put(R.id.imgNext, 20);
        sViewsWithIds.put(R.id.btnsignin, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so the indexes jump: btnsignin
        // comes first but reads slot 21, and etshopName, in slot 1, is the tenth argument. A wrong
        // index either throws ClassCastException or, between two EditTexts, silently swaps fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root found by its layout tag. The tag is then cleared, and setRootTag
        // links this binding to root before the first rebind is requested.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock, so hasPendingBindings turns false and a later
        // invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, because
     * field initializers run after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
