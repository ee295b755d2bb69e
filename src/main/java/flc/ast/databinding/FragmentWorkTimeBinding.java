/*
 * Holds typed references to the views of the work-time screen layout, so fragment code reaches
 * them as fields instead of looking each one up: two event containers, three image views, a
 * calendar list, a record list, and five text views for the date and totals.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Left abstract because the binding methods of ViewDataBinding are implemented by a subclass; code
 * holds this type only to reach the view fields.
 */
public abstract class FragmentWorkTimeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final RecyclerView rvCalendar;
    @NonNull
    public final RecyclerView rvWorkTime;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvOvertimeHours;
    @NonNull
    public final TextView tvWorkDays;
    @NonNull
    public final TextView tvWorkTimeIncome;

    public FragmentWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAdd, ImageView ivLast, ImageView ivNext, RecyclerView rvCalendar, RecyclerView rvWorkTime, TextView tvDate, TextView tvIncome, TextView tvOvertimeHours, TextView tvWorkDays, TextView tvWorkTimeIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAdd = ivAdd;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.rvCalendar = rvCalendar;
        this.rvWorkTime = rvWorkTime;
        this.tvDate = tvDate;
        this.tvIncome = tvIncome;
        this.tvOvertimeHours = tvOvertimeHours;
        this.tvWorkDays = tvWorkDays;
        this.tvWorkTimeIncome = tvWorkTimeIncome;
    }
}
