/*
 * Binds a LinearLayout-rooted view tree and passes thirty-four views, found by id, to the order
 * binding's fields. The constructor maps the tree into a thirty-five-slot array, casts each slot
 * to its widget type, clears the root tag, registers the binding on the root and marks it dirty.
 * The scheduled executeBindings pass only clears the dirty flag, because no variables or observed
 * fields exist.
 */
package com.talrera.tailor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.R;

public class ActivityRejectOrdBindingImpl extends ActivityRejectOrdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 34, in the order listed. For example, imgBack takes
        // slot 1 and tvLastMeasure takes slot 34. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvtitle, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.liCall, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.mob, 7);
        sViewsWithIds.put(R.id.li, 8);
        sViewsWithIds.put(R.id.no, 9);
        sViewsWithIds.put(R.id.liNumThobe, 10);
        sViewsWithIds.put(R.id.tvNumThobe, 11);
        sViewsWithIds.put(R.id.slot, 12);
        sViewsWithIds.put(R.id.liDeliDate, 13);
        sViewsWithIds.put(R.id.tvDeliDate, 14);
        sViewsWithIds.put(R.id.tvFabReqTitle, 15);
        sViewsWithIds.put(R.id.fab, 16);
        sViewsWithIds.put(R.id.lifab, 17);
        sViewsWithIds.put(R.id.typefab, 18);
        sViewsWithIds.put(R.id.lipkg, 19);
        sViewsWithIds.put(R.id.tvPkgTitle, 20);
        sViewsWithIds.put(R.id.pkg, 21);
        sViewsWithIds.put(R.id.liCharges, 22);
        sViewsWithIds.put(R.id.change, 23);
        sViewsWithIds.put(R.id.liDisCount, 24);
        sViewsWithIds.put(R.id.tvDisCount, 25);
        sViewsWithIds.put(R.id.liTotal, 26);
        sViewsWithIds.put(R.id.tvTotal, 27);
        sViewsWithIds.put(R.id.liTran, 28);
        sViewsWithIds.put(R.id.tvTrans, 29);
        // liAdditionalNote is cast to LinearLayout at slot 30, while neighbouring li ids such as
        // liTran at 28 are TableRows. The table must keep each id on the slot that its cast
        // expects.
        sViewsWithIds.put(R.id.liAdditionalNote, 30);
        sViewsWithIds.put(R.id.addisDes, 31);
        sViewsWithIds.put(R.id.re, 32);
        sViewsWithIds.put(R.id.etRemark, 33);
        sViewsWithIds.put(R.id.tvLastMeasure, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRejectOrdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The thirty-five slots are the root plus the thirty-four mapped ids. If an id were given
        // slot 35, this count would have to rise to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityRejectOrdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's name order, not slot order. For example,
        // addisDes from slot 31 comes first and card from slot 3 comes second. Each cast must
        // match the real view type, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[24]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared once mapping is done, and then
        // the binding is stored on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flag to 1 and schedules a pass that calls executeBindings.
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
        // The check runs under the same lock as the writes in invalidateAll and executeBindings,
        // so it never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No value is stored. Any id and any object, including null, are answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the base
        // constructor is 0. This callback always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a later invalidateAll cannot be
        // overwritten by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns. The flags stay nonzero from then
     * on until invalidateAll sets them to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
