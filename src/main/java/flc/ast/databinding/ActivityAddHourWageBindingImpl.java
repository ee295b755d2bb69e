/*
 * Binds one layout's views to the fields of ActivityAddHourWageBinding and tracks whether a rebind
 * is pending. The public constructor has mapBindings collect the views into an array indexed
 * through viewIdMap. The private constructor then passes each slot on as a typed field. There are
 * no variables or observed fields, so a rebind only clears dirtyFlags.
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

public class ActivityAddHourWageBindingImpl extends ActivityAddHourWageBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Each id maps to a fixed array slot, and slot 0 is left for the root LinearLayout used
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddHourWageBack, 1);
        viewIdMap.put(R.id.tvAddHourWageTitle, 2);
        viewIdMap.put(R.id.etAmount, 3);
        viewIdMap.put(R.id.etName, 4);
        viewIdMap.put(R.id.ivConfirm, 5);
    }

    public ActivityAddHourWageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5: one for each mapped id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ActivityAddHourWageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, not index order: etAmount in
        // slot 3 becomes amountInput, and etName in slot 4 becomes nameInput.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2]);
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
