/*
 * Holds final references to the views of one layout, so the screen works with typed fields instead
 * of id lookups. The views fall into two parallel groups named Overtime and Leave. Each group has
 * date, duration and wage text views, an hour row, a minute container, an hour recycler and hour
 * and minute wheels. The constructor passes the component, root and local field count to
 * ViewDataBinding, then copies each argument into the field of the same name. Nothing here
 * attaches listeners, adapters or data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of activity_add_overtime, in the order ActivityAddOvertimeBindingImpl passes them.
 */
public abstract class ActivityAddOvertimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddOvertimeBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivLeaveUnitSel;
    @NonNull
    public final ImageView ivOvertimeUnitSel;
    @NonNull
    public final ImageView ivRecordLeaveSel;
    @NonNull
    public final ImageView ivRecordOvertimeSel;
    @NonNull
    public final LinearLayout llLeave;
    @NonNull
    public final LinearLayout llLeaveHour;
    /**
     * The minute containers are StkLinearLayout, while the hour rows are plain LinearLayout. Code
     * that casts these fields or sets layout params on their children must follow that split.
     */
    @NonNull
    public final StkLinearLayout llLeaveMinute;
    @NonNull
    public final LinearLayout llOvertime;
    @NonNull
    public final LinearLayout llOvertimeHour;
    @NonNull
    public final StkLinearLayout llOvertimeMinute;
    @NonNull
    public final LinearLayout llRecordLeave;
    @NonNull
    public final LinearLayout llRecordOvertime;
    /**
     * This class sets no adapter or layout manager on either recycler; the owner of the binding
     * must attach them before items appear.
     */
    @NonNull
    public final RecyclerView rvLeaveHour;
    @NonNull
    public final RecyclerView rvOvertimeHour;
    @NonNull
    public final TextView tvLeaveDate;
    @NonNull
    public final TextView tvLeaveDuration;
    @NonNull
    public final TextView tvLeaveWage;
    @NonNull
    public final TextView tvOvertimeDate;
    @NonNull
    public final TextView tvOvertimeDuration;
    @NonNull
    public final TextView tvOvertimeWage;
    @NonNull
    public final TextView tvRecordLeave;
    @NonNull
    public final TextView tvRecordOvertime;
    /**
     * The four wheels break the alphabetical order used elsewhere: overtime hour, overtime minute,
     * leave hour, then leave minute. The constructor takes them last, in that same order.
     */
    @NonNull
    public final WheelView wvOvertimeHour;
    @NonNull
    public final WheelView wvOvertimeMinute;
    @NonNull
    public final WheelView wvLeaveHour;
    @NonNull
    public final WheelView wvLeaveMinute;

    /**
     * Arguments are matched by position. Reordering parameters without changing the subclass still
     * compiles wherever neighbours share a type, such as the seven ImageView arguments at the
     * start, but then puts views into the wrong fields.
     */
    public ActivityAddOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddOvertimeBack, ImageView ivConfirm, ImageView ivDelete, ImageView ivLeaveUnitSel, ImageView ivOvertimeUnitSel, ImageView ivRecordLeaveSel, ImageView ivRecordOvertimeSel, LinearLayout llLeave, LinearLayout llLeaveHour, StkLinearLayout llLeaveMinute, LinearLayout llOvertime, LinearLayout llOvertimeHour, StkLinearLayout llOvertimeMinute, LinearLayout llRecordLeave, LinearLayout llRecordOvertime, RecyclerView rvLeaveHour, RecyclerView rvOvertimeHour, TextView tvLeaveDate, TextView tvLeaveDuration, TextView tvLeaveWage, TextView tvOvertimeDate, TextView tvOvertimeDuration, TextView tvOvertimeWage, TextView tvRecordLeave, TextView tvRecordOvertime, WheelView wvOvertimeHour, WheelView wvOvertimeMinute, WheelView wvLeaveHour, WheelView wvLeaveMinute) {
        // The super call comes first, as Java requires. It records the binding component, the root
        // view and the number of observed local fields with the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddOvertimeBack = ivAddOvertimeBack;
        this.ivConfirm = ivConfirm;
        this.ivDelete = ivDelete;
        this.ivLeaveUnitSel = ivLeaveUnitSel;
        this.ivOvertimeUnitSel = ivOvertimeUnitSel;
        this.ivRecordLeaveSel = ivRecordLeaveSel;
        this.ivRecordOvertimeSel = ivRecordOvertimeSel;
        this.llLeave = llLeave;
        this.llLeaveHour = llLeaveHour;
        this.llLeaveMinute = llLeaveMinute;
        this.llOvertime = llOvertime;
        this.llOvertimeHour = llOvertimeHour;
        this.llOvertimeMinute = llOvertimeMinute;
        this.llRecordLeave = llRecordLeave;
        this.llRecordOvertime = llRecordOvertime;
        this.rvLeaveHour = rvLeaveHour;
        this.rvOvertimeHour = rvOvertimeHour;
        this.tvLeaveDate = tvLeaveDate;
        this.tvLeaveDuration = tvLeaveDuration;
        this.tvLeaveWage = tvLeaveWage;
        this.tvOvertimeDate = tvOvertimeDate;
        this.tvOvertimeDuration = tvOvertimeDuration;
        this.tvOvertimeWage = tvOvertimeWage;
        this.tvRecordLeave = tvRecordLeave;
        this.tvRecordOvertime = tvRecordOvertime;
        this.wvOvertimeHour = wvOvertimeHour;
        this.wvOvertimeMinute = wvOvertimeMinute;
        this.wvLeaveHour = wvLeaveHour;
        this.wvLeaveMinute = wvLeaveMinute;
    }
}
