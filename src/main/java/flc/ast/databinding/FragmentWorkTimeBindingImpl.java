/*
 * Binds the work-time statistics layout, with its month navigation, totals and two lists, to typed
 * view fields. The static id table and the 13-slot array from mapBindings decide which view lands
 * in which constructor argument. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field, guarded by the instance lock. No variables or expressions are attached.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.mtjb.snxzc.R;

public class FragmentWorkTimeBindingImpl extends FragmentWorkTimeBinding  {

    /**
     * Index 0 of the bindings array is the root FrameLayout, and the twelve ids take 1 to 12,
     * which is why 13 is passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLast, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.tvIncome, 4);
        sViewsWithIds.put(R.id.tvOvertimeHours, 5);
        sViewsWithIds.put(R.id.tvWorkTimeIncome, 6);
        sViewsWithIds.put(R.id.tvRecordDays, 7);
        sViewsWithIds.put(R.id.event1Container, 8);
        sViewsWithIds.put(R.id.rvCalendarList, 9);
        sViewsWithIds.put(R.id.rvWorkTimeList, 10);
        sViewsWithIds.put(R.id.event5Container, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
    }

    public FragmentWorkTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentWorkTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, ivAdd at slot 12 is
        // the first ImageView argument, before ivLast at slot 1 and ivNext at slot 3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[8]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Either value counts as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is answered as handled and the value is dropped, since nothing here reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
