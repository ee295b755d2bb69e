/*
 * Fills ActivityHourWageBinding's fields from a layout with three id-mapped views plus a root
 * LinearLayout, and tracks a pending-rebind flag. mapBindings places each view in the slot that
 * viewIdMap gives its id, and the private constructor casts the slots into the superclass fields.
 * Because there are no variables, executeBindings only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import qcxx.mtjb.snxzc.R;

public class ActivityHourWageBindingImpl extends ActivityHourWageBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivHourWageBack, 1);
        viewIdMap.put(R.id.tvAdd, 2);
        viewIdMap.put(R.id.rvWageList, 3);
    }

    public ActivityHourWageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root in slot 0 and the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ActivityHourWageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order: rvWageList in slot 3 comes before tvAdd
        // in slot 2, and they become wageList and tvAdd.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        // This -1 is replaced by 1 in invalidateAll below, and any non-zero value makes
        // hasPendingBindings return true.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
