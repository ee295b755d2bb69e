/*
 * Settings menu that opens the work-time, hourly-wage and wage screens from three rows and closes
 * from the back icon.
 */
package flc.ast.activity;

import android.view.View;

import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

import qcxx.mtjb.snxzc.R;

/**
 * 设置：作息、时薪、工资
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The back icon goes through DispatchClickListener, while the three rows use this
        // activity's onClickCallback.
        mDataBinding.ivSettingBack.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.tvWorkTimeSet.setOnClickListener(this);
        mDataBinding.tvHourWageSet.setOnClickListener(this);
        mDataBinding.tvWageSet.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Branches on view id; any id other than the three rows is ignored.
        int id = v.getId();
        if (id == R.id.tvWorkTimeSet) {
            startActivity(WorkTimeSetActivity.class);
        } else if (id == R.id.tvHourWageSet) {
            startActivity(HourWageActivity.class);
        } else if (id == R.id.tvWageSet) {
            startActivity(WageSetActivity.class);
        }
    }

    /**
     * Finishes the given activity whichever view was clicked.
     */
    public static void onViewClick(SettingActivity activity, View view) {
        activity.finish();
    }
}
