/*
 * Lets the user edit a go-to-work time, an off-work time and a cycle of selectable day items, then
 * store them. initView wires the clicks, builds the seven-column cycle grid and creates the
 * time-picker dialog once. initData then fills the grid from OvertimePrefs and the two time labels
 * from SPUtil. Tapping either label records in type which time the dialog edits, and confirming
 * writes the picked "HH:mm" into that field and its label. Nothing is stored until save, which
 * writes both times and the cycle list and then closes the screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;


import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.CycleAdapter;
import flc.ast.bean.CycleBean;
import flc.ast.databinding.ActivityWorkTimeSetBinding;

import overtime.OvertimePrefs;

import java.util.ArrayList;
import java.util.List;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.utils.SPUtil;

public class WorkTimeSetActivity extends BaseAc<ActivityWorkTimeSetBinding> {

    /**
     * Created in initView; initData and the item-tap handler both depend on it already existing.
     */
    private CycleAdapter cycleAdapter;
    /**
     * Built once by selTimeDialog and reused for both times, so the wheels keep their last
     * position between openings and are never moved to the label's current value.
     */
    private Dialog mySelTimeDialog;
    private WheelView wheelView1, wheelView2;
    private List<CycleBean> listShow = new ArrayList<>();
    /**
     * Hold the times being edited as "HH:mm" text; they are written to SPUtil only on save.
     */
    private String goWorkTime, afterWorkTime;
    /**
     * Set just before the dialog is shown and read when the dialog is confirmed.
     */
    private int type; //0上班，1下班

    @Override
    public int onCreate() {
        return R.layout.activity_work_time_set;
    }

    /**
     * Builds a bottom-anchored, full-screen-width dialog with two cyclic wheels, hours then
     * minutes. Its cancel and confirm icons route to onClickCallback through this activity.
     */
    private void selTimeDialog() {
        mySelTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_time, null);
        mySelTimeDialog.setContentView(view);
        Window dialogWindow = mySelTimeDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (getResources().getDisplayMetrics().widthPixels * 1);
        dialogWindow.setAttributes(lp);

        ImageView ivCancel = view.findViewById(R.id.ivDialogSelTimeCancel);
        ImageView ivRight = view.findViewById(R.id.ivDialogSelTimeRight);
        wheelView1 = view.findViewById(R.id.wheel_view1);
        wheelView2 = view.findViewById(R.id.wheel_view2);

        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);

        //分割线的颜色
        wheelView1.setDividerColor(Color.parseColor("#2E979797"));
        //字体的颜色
        wheelView1.setTextColorCenter(Color.BLACK);
        //条目间距
        wheelView1.setLineSpacingMultiplier(2.5f);
        //分割线的类型
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        //设置默认选中的条目
        wheelView1.setCurrentItem(0);
        //设置显示的条目数量
        wheelView1.setItemsVisibleCount(5);
        wheelView1.setCyclic(true);
        wheelView1.setTextSize(18);

        wheelView2.setDividerColor(Color.parseColor("#2E979797"));
        wheelView2.setTextColorCenter(Color.BLACK);
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);
        wheelView2.setCyclic(true);
        wheelView2.setTextSize(18);

        // Items are the plain numbers 0–23 and 0–59 with no padding, so a wheel's current index
        // equals the value it shows; onClickCallback relies on this.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(String.valueOf(i));
        }
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.valueOf(i));
        }
        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter<>(hourList);
        wheelView1.setAdapter(hourAdapter);

        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter<>(minuteList);
        wheelView2.setAdapter(minuteAdapter);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.tvGoWorkTime.setOnClickListener(this);
        mDataBinding.tvAfterWorkTime.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.rvCycleList.setLayoutManager(new GridLayoutManager(mContext, 7));
        cycleAdapter = new CycleAdapter();
        mDataBinding.rvCycleList.setAdapter(cycleAdapter);
        cycleAdapter.setOnItemClickListener(this);

        // Must run here, before any click can show mySelTimeDialog or read the wheels.
        selTimeDialog();
    }

    @Override
    public void initData() {
        // This same listShow is handed to the adapter and later passed to saveCycleList, so the
        // grid and the save work on one list.
        listShow = OvertimePrefs.getCycleList();
        cycleAdapter.setList(listShow);

        // The fallbacks apply when no time has been saved yet.
        goWorkTime = SPUtil.getString(mContext, "goWorkTime", "09:00");
        afterWorkTime = SPUtil.getString(mContext, "afterWorkTime", "18:00");

        mDataBinding.tvGoWorkTime.setText(goWorkTime);
        mDataBinding.tvAfterWorkTime.setText(afterWorkTime);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Edits reach storage only here; leaving through the back button keeps what was
                // stored before.
                SPUtil.putString(mContext, "goWorkTime", goWorkTime);
                SPUtil.putString(mContext, "afterWorkTime", afterWorkTime);
                OvertimePrefs.saveCycleList(listShow);
                ToastUtils.showShort(getString(R.string.save_success));
                finish();
                break;
            case R.id.tvGoWorkTime:
                type = 0;
                mySelTimeDialog.show();
                break;
            case R.id.tvAfterWorkTime:
                type = 1;
                mySelTimeDialog.show();
                break;
            case R.id.ivDialogSelTimeCancel:
                mySelTimeDialog.dismiss();
                break;
            case R.id.ivDialogSelTimeRight:
                mySelTimeDialog.dismiss();
                int hour = wheelView1.getCurrentItem();
                int minute = wheelView2.getCurrentItem();
                // Pads each part to two digits: hour 7 and minute 5 give "07:05", while hour 14
                // and minute 30 give "14:30".
                String timeStr = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
                // type 0 updates the go-to-work time and type 1 the off-work time; any other value
                // changes nothing.
                if (type == 0) {
                    goWorkTime = timeStr;
                    mDataBinding.tvGoWorkTime.setText(timeStr);
                } else if (type == 1) {
                    afterWorkTime = timeStr;
                    mDataBinding.tvAfterWorkTime.setText(timeStr);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped item's selected flag and redraws just that cell; the change stays in
        // memory until save.
        cycleAdapter.getItem(position).setSelected(cycleAdapter.getItem(position).isSelected() ? false : true);
        cycleAdapter.notifyItemChanged(position);
    }

    /**
     * Calls onBackPressed on the given activity; the view argument is not used.
     */
    public static void onBackClick(WorkTimeSetActivity activity, View view) {
        activity.onBackPressed();
    }
}
