/*
 * Binds the work-time settings layout to typed view fields. The static table gives each view id a
 * slot, the public constructor has the data-binding runtime collect the views into a six-slot
 * array, and the private constructor passes those slots to the base binding. The dirty-flag
 * methods let the runtime schedule a rebind, which here only clears the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qcxx.mtjb.snxzc.R;

public class ActivityWorkTimeSetBindingImpl extends ActivityWorkTimeSetBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root LinearLayout, so
     * the ids take slots 1 to 5 and mapBindings is given a size of 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWorkTimeSetBack, 1);
        sViewsWithIds.put(R.id.tvGoWorkTime, 2);
        sViewsWithIds.put(R.id.tvAfterWorkTime, 3);
        sViewsWithIds.put(R.id.rvCycleList, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
    }

    public ActivityWorkTimeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWorkTimeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type at that slot in the layout, or construction throws
        // ClassCastException. Arguments follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, reporting it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
