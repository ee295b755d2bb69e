/*
 * Concrete settings binding. It maps four ids to slots, lets mapBindings collect the views into a
 * five-slot array, and passes them to the parent in field order. A single dirty flag is its only
 * binding state; invalidateAll sets it and executeBindings clears it without touching any view.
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

import qcxx.mtjb.snxzc.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root; the 5 passed
        // below is the highest slot plus one.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSettingBack, 1);
        viewIdMap.put(R.id.tvWorkTimeSet, 2);
        viewIdMap.put(R.id.tvHourWageSet, 3);
        viewIdMap.put(R.id.tvWageSet, 4);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the slots through the parent's parameters: ivSettingBack is 1, tvHourWageSet 3,
        // tvWageSet 4 and tvWorkTimeSet 2, matching the ids in viewIdMap.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view's tag so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before requestRebind, so hasPendingBindings stays true until the
        // scheduled pass runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
