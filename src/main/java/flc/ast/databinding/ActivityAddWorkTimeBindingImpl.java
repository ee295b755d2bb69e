/*
 * Binds one layout's 30 id-mapped views, plus the root, to the fields of
 * ActivityAddWorkTimeBinding and tracks whether a rebind is pending. The public constructor has
 * mapBindings gather the views into a 31-slot array using viewIdMap. The private constructor casts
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

public class ActivityAddWorkTimeBindingImpl extends ActivityAddWorkTimeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The ids form a work-time group in slots 8 to 18 and a leave group in slots 19 to 28.
        // Each group has a date text, a duration text, a UnitSel image, a minute container with
        // two wheel views, an hour container, a list and a wage text. The work-time group adds
        // rvClassesList in slot 10, so it spans 11 slots and the leave group spans 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddWorkTimeBack, 1);
        viewIdMap.put(R.id.llRecordWorkTime, 2);
        viewIdMap.put(R.id.tvRecordWorkTime, 3);
        viewIdMap.put(R.id.ivRecordWorkTimeSel, 4);
        viewIdMap.put(R.id.llRecordLeave, 5);
        viewIdMap.put(R.id.tvRecordLeave, 6);
        viewIdMap.put(R.id.ivRecordLeaveSel, 7);
        viewIdMap.put(R.id.llWorkTime, 8);
        viewIdMap.put(R.id.tvWorkTimeDate, 9);
        viewIdMap.put(R.id.rvClassesList, 10);
        viewIdMap.put(R.id.tvWorkTimeDuration, 11);
        viewIdMap.put(R.id.ivWorkTimeUnitSel, 12);
        viewIdMap.put(R.id.llWorkTimeMinute, 13);
        viewIdMap.put(R.id.wheel_view1, 14);
        viewIdMap.put(R.id.wheel_view2, 15);
        viewIdMap.put(R.id.llWorkTimeHour, 16);
        viewIdMap.put(R.id.rvWorkTimeHourList, 17);
        viewIdMap.put(R.id.tvWorkTimeWage, 18);
        viewIdMap.put(R.id.llLeave, 19);
        viewIdMap.put(R.id.tvLeaveDate, 20);
        viewIdMap.put(R.id.tvLeaveDuration, 21);
        viewIdMap.put(R.id.ivLeaveUnitSel, 22);
        viewIdMap.put(R.id.llLeaveMinute, 23);
        viewIdMap.put(R.id.wheel_view3, 24);
        viewIdMap.put(R.id.wheel_view4, 25);
        viewIdMap.put(R.id.llLeaveHour, 26);
        viewIdMap.put(R.id.rvLeaveHourList, 27);
        viewIdMap.put(R.id.tvLeaveWage, 28);
        viewIdMap.put(R.id.ivDelete, 29);
        viewIdMap.put(R.id.ivConfirm, 30);
    }

    public ActivityAddWorkTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 31 slots: indices 1 to 30 from viewIdMap plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor
    private ActivityAddWorkTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by widget type, not by index, and each cast must match the
        // layout's widget or a ClassCastException is thrown. For example, rvClassesList in slot 10
        // is the first RecyclerView argument. The minute containers in slots 13 and 23 are
        // StkLinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[30], (ImageView) bindings[29], (ImageView) bindings[22], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[12], (LinearLayout) bindings[19], (LinearLayout) bindings[26], (StkLinearLayout) bindings[23], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[16], (StkLinearLayout) bindings[13], (RecyclerView) bindings[10], (RecyclerView) bindings[27], (RecyclerView) bindings[17], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[28], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[18], (WheelView) bindings[14], (WheelView) bindings[15], (WheelView) bindings[24], (WheelView) bindings[25]);
        // The -1 set here is overwritten with 1 by invalidateAll below, and either value makes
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
        // Accepts any id and value while storing nothing.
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
