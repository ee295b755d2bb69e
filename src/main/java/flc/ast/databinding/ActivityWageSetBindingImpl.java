/*
 * Supplies ActivityWageSetBinding's thirteen fields from a layout and keeps a pending-rebind flag.
 * mapBindings puts each view into the slot that viewIdMap assigns its id, and the private
 * constructor casts the slots into the superclass fields. There are no variables, so
 * executeBindings just clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qcxx.mtjb.snxzc.R;

public class ActivityWageSetBindingImpl extends ActivityWageSetBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // After the back icon and the two inputs in slots 2 and 3, each numbered set takes three
        // consecutive slots in label, times, wage order. For example, tvWage1, etTimes1 and
        // etWage1 fill slots 4, 5 and 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivWageSetBack, 1);
        viewIdMap.put(R.id.etMonthWage, 2);
        viewIdMap.put(R.id.etHourWage, 3);
        viewIdMap.put(R.id.tvWage1, 4);
        viewIdMap.put(R.id.etTimes1, 5);
        viewIdMap.put(R.id.etWage1, 6);
        viewIdMap.put(R.id.tvWage2, 7);
        viewIdMap.put(R.id.etTimes2, 8);
        viewIdMap.put(R.id.etWage2, 9);
        viewIdMap.put(R.id.tvWage3, 10);
        viewIdMap.put(R.id.etTimes3, 11);
        viewIdMap.put(R.id.etWage3, 12);
        viewIdMap.put(R.id.ivSave, 13);
    }

    public ActivityWageSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root in slot 0 and the thirteen mapped ids in slots 1 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ActivityWageSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. So slot 3 (etHourWage) comes before
        // slot 2 (etMonthWage), and the times inputs in slots 5, 8 and 11 come before the wage
        // inputs in slots 6, 9 and 12.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[8], (EditText) bindings[11], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[12], (ImageView) bindings[13], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10]);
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
