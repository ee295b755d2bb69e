/*
 * Binds the clock-in screen layout to typed view fields for the fragment that drives it. A static
 * table assigns each of the 24 named views a slot. The public constructor asks the data-binding
 * runtime to walk the inflated tree and fill a 25-entry array from that table. The private
 * constructor then casts each entry and hands it to the base binding. The remaining overrides keep
 * a single dirty flag, so the runtime knows whether a rebind is pending. No variables or
 * expressions are bound, so a rebind only resets that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.mtjb.snxzc.R;

public class FragmentClockInBindingImpl extends FragmentClockInBinding  {

    /**
     * Slot numbers here index the array built by mapBindings. Index 0 belongs to the root
     * FrameLayout, so the ids fill 1 to 24 and the array length is 25. Adding a view means giving
     * it the next free slot and raising the size passed at the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvLate, 3);
        sViewsWithIds.put(R.id.tvLackCard, 4);
        sViewsWithIds.put(R.id.tvOvertimeDuration, 5);
        sViewsWithIds.put(R.id.llWorkTimeSet, 6);
        sViewsWithIds.put(R.id.tvWorkHour, 7);
        sViewsWithIds.put(R.id.ivMore, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.tvReposition, 10);
        sViewsWithIds.put(R.id.event1Container, 11);
        sViewsWithIds.put(R.id.rlFunction, 12);
        sViewsWithIds.put(R.id.ivClockInSuc, 13);
        sViewsWithIds.put(R.id.rlClockIn, 14);
        sViewsWithIds.put(R.id.ivClockInImg, 15);
        sViewsWithIds.put(R.id.tvClockInTime, 16);
        sViewsWithIds.put(R.id.llClockIn, 17);
        sViewsWithIds.put(R.id.tvGoWorkTime, 18);
        sViewsWithIds.put(R.id.ivGoWorkClockIn, 19);
        sViewsWithIds.put(R.id.tvGoWorkClockIn, 20);
        sViewsWithIds.put(R.id.tvAfterWorkTime, 21);
        sViewsWithIds.put(R.id.ivAfterWorkClockIn, 22);
        sViewsWithIds.put(R.id.tvAfterWorkClockIn, 23);
        sViewsWithIds.put(R.id.event5Container, 24);
    }

    public FragmentClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by matching each child's id against sViewsWithIds. Slots for
        // ids absent from the inflated tree stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list rather than slot order. For
        // example, event1Container comes from slot 11 and event5Container from slot 24, and each
        // cast has to match that slot's view type.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[11]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the runtime can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables to store, so any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing a rebind only clears the pending flag, under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
