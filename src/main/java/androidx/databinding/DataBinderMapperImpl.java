/*
 * Turns an inflated layout's resource id into the binding object for that layout, so a screen or
 * fragment gets typed fields for its views. The caller passes the layout id and the root view. The
 * matching binding class walks that view and keeps references to the children it needs. Eleven
 * layouts are handled; any other id gets null rather than an exception.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAddHourWageBindingImpl;
import flc.ast.databinding.ActivityAddOvertimeBindingImpl;
import flc.ast.databinding.ActivityAddWorkTimeBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHourWageBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityWageSetBindingImpl;
import flc.ast.databinding.ActivityWorkTimeSetBindingImpl;
import flc.ast.databinding.FragmentClockInBindingImpl;
import flc.ast.databinding.FragmentMyBindingImpl;
import flc.ast.databinding.FragmentWorkTimeBindingImpl;

import qcxx.mtjb.snxzc.R;

/**
 * Layout id to binding class, as data binding's generator writes it for the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case builds a new binding over the given view and caches nothing, so two calls for one
     * view give two separate objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_add_hour_wage:
                return new ActivityAddHourWageBindingImpl(component, view);
            case R.layout.activity_add_overtime:
                return new ActivityAddOvertimeBindingImpl(component, view);
            case R.layout.activity_add_work_time:
                return new ActivityAddWorkTimeBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_hour_wage:
                return new ActivityHourWageBindingImpl(component, view);
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_wage_set:
                return new ActivityWageSetBindingImpl(component, view);
            case R.layout.activity_work_time_set:
                return new ActivityWorkTimeSetBindingImpl(component, view);
            case R.layout.fragment_clock_in:
                return new FragmentClockInBindingImpl(component, view);
            case R.layout.fragment_my:
                return new FragmentMyBindingImpl(component, view);
            case R.layout.fragment_work_time:
                return new FragmentWorkTimeBindingImpl(component, view);
        }
        // Reached for any id not in the switch; callers must read null as meaning this layout has
        // no binding.
        return null;
    }
}
