/*
 * Binding for a layout with one bound view. mapBindings fills a two-slot array, with slot 0
 * holding the root FrameLayout and slot 1 holding tvSetting, and the constructor passes slot 1 up.
 * A single dirty flag tracks pending rebinds; invalidateAll sets it and executeBindings clears it,
 * with no view updates in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qcxx.mtjb.snxzc.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 because mapBindings reserves slot 0 for the root. The array size of 2 passed
        // below must stay one more than the highest slot.
        viewIdMap.put(R.id.tvSetting, 1);
    }

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag after the root's own layout tag has been
        // cleared, so the binding can be found from that view.
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings and clears the flag.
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
        // No view depends on a variable, so a pass only resets the flag, leaving
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
