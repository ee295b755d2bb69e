/*
 * Binds one layout's 29 id-mapped views, plus the root, to the fields of
 * ActivityAddOvertimeBinding and tracks whether a rebind is pending. The public constructor has
 * mapBindings gather the views into a 30-slot array using viewIdMap. The private constructor casts
 * each slot to its widget type and hands it to the superclass. There are no variables or
 * observable fields, so dirtyFlags is the only state: invalidateAll sets it, and executeBindings
 * clears it.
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

import com.contrarywind.view.WheelView;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAddOvertimeBindingImpl extends ActivityAddOvertimeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The ids fall into two parallel groups: overtime in slots 8 to 17 and leave in slots 18
        // to 27. Each group has a container, a date text, a duration text, a UnitSel image, a
        // minute container, two wheel views, an hour container, a list and a wage text.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddOvertimeBack, 1);
        viewIdMap.put(R.id.llRecordOvertime, 2);
        viewIdMap.put(R.id.tvRecordOvertime, 3);
        viewIdMap.put(R.id.ivRecordOvertimeSel, 4);
        viewIdMap.put(R.id.llRecordLeave, 5);
        viewIdMap.put(R.id.tvRecordLeave, 6);
        viewIdMap.put(R.id.ivRecordLeaveSel, 7);
        viewIdMap.put(R.id.llOvertime, 8);
        viewIdMap.put(R.id.tvOvertimeDate, 9);
        viewIdMap.put(R.id.tvOvertimeDuration, 10);
        viewIdMap.put(R.id.ivOvertimeUnitSel, 11);
        viewIdMap.put(R.id.llOvertimeMinute, 12);
        viewIdMap.put(R.id.wheel_view1, 13);
        viewIdMap.put(R.id.wheel_view2, 14);
        viewIdMap.put(R.id.llOvertimeHour, 15);
        viewIdMap.put(R.id.rvOvertimeHourList, 16);
        viewIdMap.put(R.id.tvOvertimeWage, 17);
        viewIdMap.put(R.id.llLeave, 18);
        viewIdMap.put(R.id.tvLeaveDate, 19);
        viewIdMap.put(R.id.tvLeaveDuration, 20);
        viewIdMap.put(R.id.ivLeaveUnitSel, 21);
        viewIdMap.put(R.id.llLeaveMinute, 22);
        viewIdMap.put(R.id.wheel_view3, 23);
        viewIdMap.put(R.id.wheel_view4, 24);
        viewIdMap.put(R.id.llLeaveHour, 25);
        viewIdMap.put(R.id.rvLeaveHourList, 26);
        viewIdMap.put(R.id.tvLeaveWage, 27);
        viewIdMap.put(R.id.ivDelete, 28);
        viewIdMap.put(R.id.ivConfirm, 29);
    }

    public ActivityAddOvertimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 30 slots: indices 1 to 29 from viewIdMap plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ActivityAddOvertimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by widget type, not by index. Each cast must match the widget in
        // the layout, or a ClassCastException is thrown. The minute containers in slots 12 and 22
        // are StkLinearLayout, while the other containers are plain LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[29], (ImageView) bindings[28], (ImageView) bindings[21], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[4], (LinearLayout) bindings[18], (LinearLayout) bindings[25], (StkLinearLayout) bindings[22], (LinearLayout) bindings[8], (LinearLayout) bindings[15], (StkLinearLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[26], (RecyclerView) bindings[16], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[27], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[3], (WheelView) bindings[13], (WheelView) bindings[14], (WheelView) bindings[23], (WheelView) bindings[24]);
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
        // Accepts any id and value while storing nothing, so there is no variable state for
        // executeBindings to apply.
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
