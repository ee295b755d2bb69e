/*
 * Holds final typed references to the views of one layout, for a screen that records either work
 * time or leave. The views form a WorkTime group and a Leave group. Each group has date, duration
 * and wage text views, a record row and label, a unit-selection image, an hour row, a minute
 * container, an hour recycler and two wheels. rvClasses is a third recycler outside both groups.
 * The constructor hands component, root and field count to ViewDataBinding first, then assigns
 * every view to its same-named field.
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
 * Views of activity_add_work_time, in the order ActivityAddWorkTimeBindingImpl passes them.
 */
public abstract class ActivityAddWorkTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddWorkTimeBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivLeaveUnitSel;
    @NonNull
    public final ImageView ivRecordLeaveSel;
    @NonNull
    public final ImageView ivRecordWorkTimeSel;
    @NonNull
    public final ImageView ivWorkTimeUnitSel;
    @NonNull
    public final LinearLayout llLeave;
    @NonNull
    public final LinearLayout llLeaveHour;
    /**
     * llLeaveMinute and llWorkTimeMinute are StkLinearLayout, unlike the other eight-type-mixed
     * rows, which are LinearLayout. A cast or child layout param written for one type will not fit
     * the other.
     */
    @NonNull
    public final StkLinearLayout llLeaveMinute;
    @NonNull
    public final LinearLayout llRecordLeave;
    @NonNull
    public final LinearLayout llRecordWorkTime;
    @NonNull
    public final LinearLayout llWorkTime;
    @NonNull
    public final LinearLayout llWorkTimeHour;
    @NonNull
    public final StkLinearLayout llWorkTimeMinute;
    /**
     * This recycler, like the two hour recyclers below, gets no adapter or layout manager here;
     * the screen using the binding has to attach them.
     */
    @NonNull
    public final RecyclerView rvClasses;
    @NonNull
    public final RecyclerView rvLeaveHour;
    @NonNull
    public final RecyclerView rvWorkTimeHour;
    @NonNull
    public final TextView tvLeaveDate;
    @NonNull
    public final TextView tvLeaveDuration;
    @NonNull
    public final TextView tvLeaveWage;
    @NonNull
    public final TextView tvRecordLeave;
    @NonNull
    public final TextView tvRecordWorkTime;
    @NonNull
    public final TextView tvWorkTimeDate;
    @NonNull
    public final TextView tvWorkTimeDuration;
    @NonNull
    public final TextView tvWorkTimeWage;
    /**
     * The wheels are stored work-time hour, work-time minute, leave hour, leave minute. This is
     * the only stretch that is not alphabetical, and the constructor takes them in the same order
     * at the end.
     */
    @NonNull
    public final WheelView wvWorkTimeHour;
    @NonNull
    public final WheelView wvWorkTimeMinute;
    @NonNull
    public final WheelView wvLeaveHour;
    @NonNull
    public final WheelView wvLeaveMinute;

    /**
     * Thirty views arrive by position. Seven ImageViews and eight TextViews sit in runs of the
     * same type, so swapping two neighbours here without changing the subclass would still compile
     * and silently misplace those views.
     */
    public ActivityAddWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddWorkTimeBack, ImageView ivConfirm, ImageView ivDelete, ImageView ivLeaveUnitSel, ImageView ivRecordLeaveSel, ImageView ivRecordWorkTimeSel, ImageView ivWorkTimeUnitSel, LinearLayout llLeave, LinearLayout llLeaveHour, StkLinearLayout llLeaveMinute, LinearLayout llRecordLeave, LinearLayout llRecordWorkTime, LinearLayout llWorkTime, LinearLayout llWorkTimeHour, StkLinearLayout llWorkTimeMinute, RecyclerView rvClasses, RecyclerView rvLeaveHour, RecyclerView rvWorkTimeHour, TextView tvLeaveDate, TextView tvLeaveDuration, TextView tvLeaveWage, TextView tvRecordLeave, TextView tvRecordWorkTime, TextView tvWorkTimeDate, TextView tvWorkTimeDuration, TextView tvWorkTimeWage, WheelView wvWorkTimeHour, WheelView wvWorkTimeMinute, WheelView wvLeaveHour, WheelView wvLeaveMinute) {
        // Must run before any field assignment, as Java requires. It stores the component, root
        // and observed-field count with the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddWorkTimeBack = ivAddWorkTimeBack;
        this.ivConfirm = ivConfirm;
        this.ivDelete = ivDelete;
        this.ivLeaveUnitSel = ivLeaveUnitSel;
        this.ivRecordLeaveSel = ivRecordLeaveSel;
        this.ivRecordWorkTimeSel = ivRecordWorkTimeSel;
        this.ivWorkTimeUnitSel = ivWorkTimeUnitSel;
        this.llLeave = llLeave;
        this.llLeaveHour = llLeaveHour;
        this.llLeaveMinute = llLeaveMinute;
        this.llRecordLeave = llRecordLeave;
        this.llRecordWorkTime = llRecordWorkTime;
        this.llWorkTime = llWorkTime;
        this.llWorkTimeHour = llWorkTimeHour;
        this.llWorkTimeMinute = llWorkTimeMinute;
        this.rvClasses = rvClasses;
        this.rvLeaveHour = rvLeaveHour;
        this.rvWorkTimeHour = rvWorkTimeHour;
        this.tvLeaveDate = tvLeaveDate;
        this.tvLeaveDuration = tvLeaveDuration;
        this.tvLeaveWage = tvLeaveWage;
        this.tvRecordLeave = tvRecordLeave;
        this.tvRecordWorkTime = tvRecordWorkTime;
        this.tvWorkTimeDate = tvWorkTimeDate;
        this.tvWorkTimeDuration = tvWorkTimeDuration;
        this.tvWorkTimeWage = tvWorkTimeWage;
        this.wvWorkTimeHour = wvWorkTimeHour;
        this.wvWorkTimeMinute = wvWorkTimeMinute;
        this.wvLeaveHour = wvLeaveHour;
        this.wvLeaveMinute = wvLeaveMinute;
    }
}
