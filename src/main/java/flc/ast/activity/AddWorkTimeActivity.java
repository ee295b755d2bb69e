/*
 * Records one overtime or leave entry, or edits or deletes an existing one. The static
 * workTimeBean sets the mode: null means a new record, and non-null means its fields fill the form
 * and save or delete act on it. Two tabs share the screen: type 0 for overtime and type 1 for
 * leave. Each tab has a date, a duration and an hourly wage, and overtime also has a choice from a
 * six-item classes grid. The duration comes from either hour and minute wheels or a half-hour
 * grid, and the wage is picked in a bottom dialog. initView builds the adapters and dialogs, and
 * initData and the wage setters fill them. save() reads only the active tab, computes income as
 * hours times wage, writes through MyDatabase's work-time DAO and finishes.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;


import app.util.DateUtils;
import app.util.callbacks.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ClassesAdapter;
import flc.ast.adapter.HourAdapter;
import flc.ast.adapter.WageAdapter;
import flc.ast.bean.ClassesBean;
import flc.ast.bean.HourBean;
import flc.ast.bean.HourWageBean;
import flc.ast.bean.WageBean;
import flc.ast.databinding.ActivityAddWorkTimeBinding;
import flc.ast.utils.MyDatabase;

import parser.DateParser;

import overtime.OvertimePrefs;

import entity.WorkTimeBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.Str2NumUtil;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AddWorkTimeActivity extends BaseAc<ActivityAddWorkTimeBinding> {

    /**
     * When null, the screen adds a new record. Otherwise initData prefills from it, save()
     * overwrites its fields and calls update, and the delete button removes it. Being static, it
     * has to be set before this screen opens.
     */
    public static WorkTimeBean workTimeBean;

    /**
     * Created once in selDateDialog and then only shown and dismissed. Both date fields share it.
     */
    private Dialog mySelDateDialog;

    /**
     * Year, month and day wheels inside the date dialog. The confirm handler turns their current
     * indices back into a date.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;

    //用于判断所选年份是否为闰年
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * One wage adapter lists the saved hourly wages for overtime, and the other lists the four
     * fixed leave options. Each is shown in its own dialog, not on the main layout.
     */
    private WageAdapter workTimeWageAdapter;
    private WageAdapter leaveWageAdapter;

    private ClassesAdapter classesAdapter;
    /**
     * Index of the highlighted classes entry. onItemClickCallback unselects the item at this index
     * before it selects a new one, so it must always point at a valid entry.
     */
    private int classesPos;

    /**
     * 0 for the overtime tab and 1 for the leave tab. It decides which date text the date dialog
     * writes and which tab's values save() stores.
     */
    private int type;

    private HourAdapter workTimeHourAdapter;
    private HourAdapter leaveHourAdapter;

    // Both durations start at 0 h 30 min, the grid entry that starts selected.
    private int workTimeHourPos, workTimeHour, workTimeMinute = 30;

    /**
     * The wage save() uses. It changes only when the wage dialog is confirmed or data is loaded,
     * not when a row in the dialog is merely tapped.
     */
    private double workTimeWage;

    /**
     * Row highlighted in the overtime wage dialog. setWorkTimeWage resets it to 0 each time it
     * rebuilds the list.
     */
    private int workTimeWagePos;

    /**
     * This toggles between 0 and 1 to swap the minute-wheel and hour-grid panels. leaveType does
     * the same for the leave tab.
     */
    private int workTimeType;
    /**
     * Leave counterparts of the overtime duration fields, with the same 0 h 30 min start.
     */
    private int leaveHourPos, leaveHour, leaveMinute = 30;

    /**
     * Leave wage used by save(). It comes from the confirmed leave option and can be negative,
     * because setLeaveWage negates the stored hourly wage.
     */
    private double leaveWage;
    private int leaveWagePos;

    /**
     * Same 0/1 panel toggle as workTimeType, for the leave tab.
     */
    private int leaveType;
    private Dialog mySelLeaveDialog;
    private Dialog mySelWageDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_add_work_time;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used when the wage dialog's set button opens HourWageActivity.
        // After a successful return, the overtime wage list is reloaded so newly saved wages
        // appear.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            setWorkTimeWage();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivAddWorkTimeBack.setOnClickListener(new DispatchClickListener(this));
        // Every other clickable view routes to this activity's onClickCallback, which switches on
        // the view id.
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.llRecordWorkTime.setOnClickListener(this);
        mDataBinding.llRecordLeave.setOnClickListener(this);
        mDataBinding.tvWorkTimeDate.setOnClickListener(this);
        mDataBinding.tvLeaveDate.setOnClickListener(this);
        mDataBinding.ivWorkTimeUnitSel.setOnClickListener(this);
        mDataBinding.ivLeaveUnitSel.setOnClickListener(this);
        mDataBinding.tvWorkTimeWage.setOnClickListener(this);
        mDataBinding.tvLeaveWage.setOnClickListener(this);

        // Six columns, so the 24 half-hour entries fill four rows.
        mDataBinding.rvWorkTimeHour.setLayoutManager(new GridLayoutManager(mContext, 6));
        workTimeHourAdapter = new HourAdapter();
        mDataBinding.rvWorkTimeHour.setAdapter(workTimeHourAdapter);
        workTimeHourAdapter.setOnItemClickListener(this);

        mDataBinding.rvLeaveHour.setLayoutManager(new GridLayoutManager(mContext, 6));
        leaveHourAdapter = new HourAdapter();
        mDataBinding.rvLeaveHour.setAdapter(leaveHourAdapter);
        leaveHourAdapter.setOnItemClickListener(this);

        // These two adapters get no layout manager here. selWageDialog and selLeaveDialog attach
        // them to the dialogs' lists.
        workTimeWageAdapter = new WageAdapter();
        workTimeWageAdapter.setOnItemClickListener(this);
        leaveWageAdapter = new WageAdapter();
        leaveWageAdapter.setOnItemClickListener(this);

        // Three columns, so the six classes entries fill two rows.
        mDataBinding.rvClasses.setLayoutManager(new GridLayoutManager(mContext, 3));
        classesAdapter = new ClassesAdapter();
        mDataBinding.rvClasses.setAdapter(classesAdapter);
        classesAdapter.setOnItemClickListener(this);

        // Builds the dialogs once. The two wage dialogs also fill the wage adapters, which
        // initData's edit path reads through getItem.
        selDateDialog();
        setTimeView();
        selWageDialog();
        selLeaveDialog();
    }

    @Override
    public void initData() {
        //时长选项：0.5至12小时，按半小时递增
        List<HourBean> list = new ArrayList<>();
        // Each entry holds the duration as decimal hours plus the same value split into hour and
        // minute. A grid tap copies the split parts into the duration fields. Only the first entry
        // starts selected, which matches the field defaults and position 0.
        list.add(new HourBean(0.5, 0, 30, true));
        list.add(new HourBean(1.0, 1, 0, false));
        list.add(new HourBean(1.5, 1, 30, false));
        list.add(new HourBean(2.0, 2, 0, false));
        list.add(new HourBean(2.5, 2, 30, false));
        list.add(new HourBean(3.0, 3, 0, false));
        list.add(new HourBean(3.5, 3, 30, false));
        list.add(new HourBean(4.0, 4, 0, false));
        list.add(new HourBean(4.5, 4, 30, false));
        list.add(new HourBean(5.0, 5, 0, false));
        list.add(new HourBean(5.5, 5, 30, false));
        list.add(new HourBean(6.0, 6, 0, false));
        list.add(new HourBean(6.5, 6, 30, false));
        list.add(new HourBean(7.0, 7, 0, false));
        list.add(new HourBean(7.5, 7, 30, false));
        list.add(new HourBean(8.0, 8, 0, false));
        list.add(new HourBean(8.5, 8, 30, false));
        list.add(new HourBean(9.0, 9, 0, false));
        list.add(new HourBean(9.5, 9, 30, false));
        list.add(new HourBean(10.0, 10, 0, false));
        list.add(new HourBean(10.5, 10, 30, false));
        list.add(new HourBean(11.0, 11, 0, false));
        list.add(new HourBean(11.5, 11, 30, false));
        list.add(new HourBean(12.0, 12, 0, false));
        // The leave grid gets its own copies, so a selection in one grid does not show in the other.
        List<HourBean> leaveList = new ArrayList<>();
        for (HourBean bean : list) {
            // Copies every field, including the selected flag, so the leave grid starts with the
            // same first entry highlighted.
            leaveList.add(new HourBean(bean.getNum(), bean.getHour(), bean.getMinute(), bean.isSelected()));
        }
        workTimeHourAdapter.setList(list);
        leaveHourAdapter.setList(leaveList);

        List<ClassesBean> classesBeanList = new ArrayList<>();
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name1)));
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name2)));
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name3)));
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name4)));
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name5)));
        classesBeanList.add(new ClassesBean(getString(R.string.classes_name6)));
        // New records start with the first class highlighted. In edit mode the loop further down
        // picks the class by name. Leave records and unmatched names get no highlighted class
        // while classesPos stays 0.
        if (workTimeBean == null) {
            classesPos = 0;
            classesBeanList.get(0).setSelected(true);
        }

        if (workTimeBean == null) {
            // The date text uses the pattern with the weekday, and save() parses this same pattern
            // back. Any change to the displayed format must also change the parse pattern in
            // save().
            String date = DateUtils.formatNow(new SimpleDateFormat("yyyy年MM月dd日 （EEEE）"));
            mDataBinding.tvWorkTimeDate.setText(date);
            mDataBinding.tvLeaveDate.setText(date);

            // Shows the default 0 h 30 min on both tabs before any wheel or grid is touched.
            mDataBinding.tvWorkTimeDuration.setText("" + workTimeHour + getString(R.string.unit_hour) + workTimeMinute + getString(R.string.unit_minute));
            mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));
        } else {
            // Edit mode shows the stored date on both tabs, so switching tabs keeps the same day.
            String date = DateUtils.formatMillis(workTimeBean.date, new SimpleDateFormat("yyyy年MM月dd日 （EEEE）"));
            mDataBinding.tvWorkTimeDate.setText(date);
            mDataBinding.tvLeaveDate.setText(date);

            mDataBinding.tvWorkTimeWage.setText(workTimeBean.wageName + " " + getString(R.string.hour_income_double, workTimeWage));
            mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));

            // Editing an overtime record: restore the class, duration and wage on the overtime
            // tab, and show the first leave option on the other tab.
            if (!workTimeBean.isLeave) {//加班
                for (int i = 0; i < classesBeanList.size(); i++) {
                    if (classesBeanList.get(i).getName().equals(workTimeBean.className)) {
                        classesPos = i;
                        classesBeanList.get(i).setSelected(true);
                        break;
                    }
                }

                //面板时长
                workTimeHour = (int) workTimeBean.hours;
                // Splits decimal hours into whole hours and rounded minutes. For example, 2.5
                // gives hour 2 and minute round(0.5 * 60) = 30, and 1.75 gives 1 and 45.
                workTimeMinute = (int) Math.round((workTimeBean.hours - workTimeHour) * 60);
                mDataBinding.tvWorkTimeDuration.setText("" + workTimeHour + getString(R.string.unit_hour) + workTimeMinute + getString(R.string.unit_minute));
                //加班时薪
                workTimeWage = workTimeBean.wage;
                //请假时薪
                leaveWage = leaveWageAdapter.getItem(leaveWagePos).getWage();
                //加班时薪文字
                mDataBinding.tvWorkTimeWage.setText(workTimeBean.wageName + " " + getString(R.string.hour_income_double, workTimeWage));
                //请假时薪文字
                mDataBinding.tvLeaveWage.setText(leaveWageAdapter.getItem(leaveWagePos).getName());
            } else {//请假
                // Switches the UI to the leave tab the same way a tap on the leave tab does, and
                // sets type so save() stores a leave record.
                clearSelection();
                type = 1;
                mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordLeave.setTextSize(18);
                mDataBinding.ivRecordLeaveSel.setVisibility(View.VISIBLE);
                mDataBinding.llLeave.setVisibility(View.VISIBLE);

                //面板
                leaveHour = (int) workTimeBean.hours;
                // Same hour and minute split as for overtime, applied to the leave panel.
                leaveMinute = (int) Math.round((workTimeBean.hours - leaveHour) * 60);
                mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));

                //加班时薪
                workTimeWage = workTimeWageAdapter.getItem(workTimeWagePos).getWage();
                leaveWage = workTimeBean.wage;
                //请假时薪文字
                mDataBinding.tvLeaveWage.setText(workTimeBean.wageName + " " + getString(R.string.hour_income_double, leaveWage));
                //加班时薪文字
                mDataBinding.tvWorkTimeWage.setText(workTimeWageAdapter.getItem(workTimeWagePos).getName());
            }
        }
        // Set last, so the selected flags set above are already in place when the grid first
        // binds.
        classesAdapter.setList(classesBeanList);
    }


    /**
     * Resets both tab headers to the unselected look and hides both panels. Each tab switch calls
     * this first and then highlights only its own tab.
     */
    private void clearSelection() {
        mDataBinding.tvRecordWorkTime.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvRecordWorkTime.setTextSize(16);
        mDataBinding.ivRecordWorkTimeSel.setVisibility(View.INVISIBLE);
        mDataBinding.llWorkTime.setVisibility(View.GONE);
        mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvRecordLeave.setTextSize(16);
        mDataBinding.ivRecordLeaveSel.setVisibility(View.INVISIBLE);
        mDataBinding.llLeave.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every adapter uses the same single-selection step: clear the old index, notify it, store
        // the new index, mark it and notify it. Both grids also copy the entry's hour and minute
        // into the duration and refresh its text.
        if (adapter == workTimeHourAdapter) {
            workTimeHourAdapter.getItem(workTimeHourPos).setSelected(false);
            workTimeHourAdapter.notifyItemChanged(workTimeHourPos);
            workTimeHourPos = position;
            workTimeHourAdapter.getItem(position).setSelected(true);
            workTimeHourAdapter.notifyItemChanged(position);
            workTimeHour = workTimeHourAdapter.getItem(position).getHour();
            workTimeMinute = workTimeHourAdapter.getItem(position).getMinute();
            mDataBinding.tvWorkTimeDuration.setText("" + workTimeHour + getString(R.string.unit_hour) + workTimeMinute + getString(R.string.unit_minute));
        } else if (adapter == leaveHourAdapter) {
            leaveHourAdapter.getItem(leaveHourPos).setSelected(false);
            leaveHourAdapter.notifyItemChanged(leaveHourPos);
            leaveHourPos = position;
            leaveHourAdapter.getItem(position).setSelected(true);
            leaveHourAdapter.notifyItemChanged(position);
            leaveHour = leaveHourAdapter.getItem(position).getHour();
            leaveMinute = leaveHourAdapter.getItem(position).getMinute();
            mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));
        } else if (adapter == workTimeWageAdapter) {
            workTimeWageAdapter.getItem(workTimeWagePos).setSelected(false);
            workTimeWageAdapter.notifyItemChanged(workTimeWagePos);
            workTimeWagePos = position;
            workTimeWageAdapter.getItem(position).setSelected(true);
            workTimeWageAdapter.notifyItemChanged(position);
        } else if (adapter == leaveWageAdapter) {
            leaveWageAdapter.getItem(leaveWagePos).setSelected(false);
            leaveWageAdapter.notifyItemChanged(leaveWagePos);
            leaveWagePos = position;
            leaveWageAdapter.getItem(position).setSelected(true);
            leaveWageAdapter.notifyItemChanged(position);
        } else if (adapter == classesAdapter) {
            classesAdapter.getItem(classesPos).setSelected(false);
            classesAdapter.notifyItemChanged(classesPos);
            classesPos = position;
            classesAdapter.getItem(position).setSelected(true);
            classesAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both date texts open the same dialog. The confirmed date goes to whichever tab the
            // type field names.
            case R.id.tvWorkTimeDate:
            case R.id.tvLeaveDate:
                mySelDateDialog.show();
                break;
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                mySelDateDialog.dismiss();

                // Maps wheel indices back to values. Year is index plus 1980, and month and day
                // are index plus 1. For example, a month index of 2 gives 3, which is padded to
                // "03" below.
                int year = wheelView1.getCurrentItem() + 1980;
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                String date = "" + year + "年" + (month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日";
                // Parses the plain date and formats it again with the weekday pattern, so the
                // shown text matches what initData writes and what save() parses.
                String time = DateUtils.formatMillis(DateParser.parse("yyyy年MM月dd日", date), new SimpleDateFormat("yyyy年MM月dd日 （EEEE）"));

                if (type == 0) {
                    mDataBinding.tvWorkTimeDate.setText(time);
                } else if (type == 1) {
                    mDataBinding.tvLeaveDate.setText(time);
                }
                break;
            // Makes the overtime tab active. type 0 also makes the date dialog and save() use the
            // overtime fields.
            case R.id.llRecordWorkTime:
                clearSelection();
                type = 0;
                mDataBinding.tvRecordWorkTime.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordWorkTime.setTextSize(18);
                mDataBinding.ivRecordWorkTimeSel.setVisibility(View.VISIBLE);
                mDataBinding.llWorkTime.setVisibility(View.VISIBLE);
                break;
            case R.id.llRecordLeave:
                clearSelection();
                type = 1;
                mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordLeave.setTextSize(18);
                mDataBinding.ivRecordLeaveSel.setVisibility(View.VISIBLE);
                mDataBinding.llLeave.setVisibility(View.VISIBLE);
                break;
            case R.id.ivWorkTimeUnitSel:
                // Flips between the hour and minute wheels and the half-hour grid. Both write to
                // the same duration fields, so whichever was used last decides the saved duration.
                if (workTimeType == 0) {
                    workTimeType = 1;
                    mDataBinding.llWorkTimeMinute.setVisibility(View.GONE);
                    mDataBinding.llWorkTimeHour.setVisibility(View.VISIBLE);
                } else if (workTimeType == 1) {
                    workTimeType = 0;
                    mDataBinding.llWorkTimeMinute.setVisibility(View.VISIBLE);
                    mDataBinding.llWorkTimeHour.setVisibility(View.GONE);
                }
                break;
            case R.id.ivLeaveUnitSel:
                if (leaveType == 0) {
                    leaveType = 1;
                    mDataBinding.llLeaveMinute.setVisibility(View.GONE);
                    mDataBinding.llLeaveHour.setVisibility(View.VISIBLE);
                } else if (leaveType == 1) {
                    leaveType = 0;
                    mDataBinding.llLeaveMinute.setVisibility(View.VISIBLE);
                    mDataBinding.llLeaveHour.setVisibility(View.GONE);
                }
                break;
            case R.id.ivConfirm:
                save();
                break;
            case R.id.ivDelete:
                // Nothing to delete for a new record, so the click is ignored.
                if (workTimeBean == null) return;
                MyDatabase.getInstance(mContext).getWorkTimeDao().deleteWorkTime(workTimeBean);
                ToastUtils.showShort(getString(R.string.delete_suc));
                finish();
                break;
            case R.id.tvWorkTimeWage:
                mySelWageDialog.show();
                break;
            case R.id.tvLeaveWage:
                mySelLeaveDialog.show();
                break;
            case R.id.ivDialogSelLeaveCancel:
                mySelLeaveDialog.dismiss();
                break;
            // Confirm copies the highlighted leave option's wage and name into the committed value
            // and the label that save() reads.
            case R.id.ivDialogSelLeaveRight:
                mySelLeaveDialog.dismiss();
                leaveWage = leaveWageAdapter.getItem(leaveWagePos).getWage();
                mDataBinding.tvLeaveWage.setText(leaveWageAdapter.getItem(leaveWagePos).getName());
                break;
            // Confirm for the overtime wage. The label gets the full list entry text, including
            // the formatted amount after the name.
            case R.id.ivDialogSelWageRight:
                mySelWageDialog.dismiss();
                workTimeWage = workTimeWageAdapter.getItem(workTimeWagePos).getWage();
                mDataBinding.tvWorkTimeWage.setText(workTimeWageAdapter.getItem(workTimeWagePos).getName());
                break;
            case R.id.ivDialogSelWageCancel:
                mySelWageDialog.dismiss();
                break;
            // Opens the hourly wage editor with request code 1002. onActivityResult rebuilds this
            // list after a successful return.
            case R.id.tvDialogSelWageSet:
                mySelWageDialog.dismiss();
                startActivityForResult(new Intent(this, HourWageActivity.class), 1002);
                break;
        }
    }

    /**
     * Collects the active tab's values, computes income and either inserts a new WorkTimeBean or
     * updates the loaded one, then shows a toast and closes. The add and edit paths gather values
     * the same way and differ only in the final DAO call.
     */
    private void save() {
        WorkTimeBean newBean;
        long millis;
        String wageName;
        String className;
        // Starts at 0 because the fallback branch assigns no wage, and Java needs a value before
        // the income calculation.
        double wage = 0;
        double hours;
        boolean isLeave;
        double income;

        if (workTimeBean == null) {
            if (type == 0) {//加班
                className = classesAdapter.getItem(classesPos).getName();
                wageName = mDataBinding.tvWorkTimeWage.getText().toString();
                // Keeps the text before the last space as the wage name. The list entries are
                // built as name, space, formatted amount, so this drops the amount. The label must
                // contain a space, because lastIndexOf returns -1 otherwise and substring would
                // throw.
                wageName = wageName.substring(0, wageName.lastIndexOf(' '));
                // Parses the displayed date with the same weekday pattern used to write it, giving
                // the stored millis.
                millis = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvWorkTimeDate.getText().toString());
                // Converts to decimal hours. For example, 2 h 30 min gives 2 + 30 / 60.0 = 2.5.
                hours = workTimeHour + workTimeMinute / 60d;
                wage = workTimeWage;
                isLeave = false;
            } else if (type == 1) {//请假
                // Leave records store an empty class name, since the classes grid belongs to the
                // overtime tab.
                className = "";
                wageName = mDataBinding.tvLeaveWage.getText().toString();
                wageName = wageName.substring(0, wageName.lastIndexOf(' '));
                millis = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvLeaveDate.getText().toString());
                hours = leaveHour + leaveMinute / 60d;
                wage = leaveWage;
                isLeave = true;
            } else {
                className = "";
                wageName = "";
                millis = 0;
                hours = 0;
                isLeave = false;
            }

            // For example, 2.5 hours at a wage of 20 gives 50. A leave option with a negated wage
            // of -15 for 4 hours gives -60.
            income = hours * wage;
            newBean = new WorkTimeBean(millis, wageName, className, wage, hours, income, isLeave);

            MyDatabase.getInstance(mContext).getWorkTimeDao().insertWorkTime(newBean);
        } else {
            if (type == 0) {//加班
                className = classesAdapter.getItem(classesPos).getName();
                wageName = mDataBinding.tvWorkTimeWage.getText().toString();
                wageName = wageName.substring(0, wageName.lastIndexOf(' '));
                millis = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvWorkTimeDate.getText().toString());
                hours = workTimeHour + workTimeMinute / 60d;
                wage = workTimeWage;
                isLeave = false;
            } else if (type == 1) {//请假
                className = "";
                wageName = mDataBinding.tvLeaveWage.getText().toString();
                wageName = wageName.substring(0, wageName.lastIndexOf(' '));
                millis = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvLeaveDate.getText().toString());
                hours = leaveHour + leaveMinute / 60d;
                wage = leaveWage;
                isLeave = true;
            } else {
                className = "";
                wageName = "";
                millis = 0;
                hours = 0;
                isLeave = false;
            }

            income = hours * wage;
            // Overwrites the loaded object's fields in place and passes that same object to
            // updateWorkTime.
            workTimeBean.date = millis;
            workTimeBean.wageName = wageName;
            workTimeBean.className = className;
            workTimeBean.wage = wage;
            workTimeBean.hours = hours;
            workTimeBean.income = income;
            workTimeBean.isLeave = isLeave;
            MyDatabase.getInstance(mContext).getWorkTimeDao().updateWorkTime(workTimeBean);
        }

        ToastUtils.showShort(getString(R.string.save_success));
        finish();
    }

    /**
     * Builds the bottom date dialog with year, month and day wheels. The day count follows the
     * selected month, with February checked for a leap year, and all three wheels start on today.
     */
    private void selDateDialog() {
        //初始化对话框
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        //加载对话框布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(inflate);
        //获取窗口
        Window window = mySelDateDialog.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Stretches the dialog window to the full screen width.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        ImageView ivDialogSelDateCancel = inflate.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = inflate.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = inflate.findViewById(R.id.wheel_view1);
        wheelView2 = inflate.findViewById(R.id.wheel_view2);
        wheelView3 = inflate.findViewById(R.id.wheel_view3);

        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        //设置分割线的颜色
        wheelView1.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        wheelView1.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        wheelView1.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        wheelView1.setCurrentItem(43);
        //设置可见item的个数
        wheelView1.setItemsVisibleCount(5);
        //设置是否循环
        wheelView1.setCyclic(true);
        //设置条目的字体大小
        wheelView1.setTextSize(18);

        //设置分割线的颜色
        wheelView2.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        wheelView2.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        wheelView2.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        wheelView2.setCurrentItem(0);
        //设置可见item的个数
        wheelView2.setItemsVisibleCount(5);
        //设置是否循环
        wheelView2.setCyclic(true);
        //设置条目的字体大小
        wheelView2.setTextSize(15);

        //设置分割线的颜色
        wheelView3.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        wheelView3.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        wheelView3.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        wheelView3.setCurrentItem(0);
        //设置可见item的个数
        wheelView3.setItemsVisibleCount(5);
        //设置是否循环
        wheelView3.setCyclic(true);
        //设置条目的字体大小
        wheelView3.setTextSize(15);

        //加载数据
        //year
        List<String> yearList = new ArrayList<>();
        // 61 entries cover the years 1980 to 2040. The confirm handler relies on year = index +
        // 1980.
        for (int i = 0; i < 61; i++) {
            yearList.add("" + (1980 + i));
        }
        //month
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add("" + (i + 1 < 10 ? ("0" + (i + 1)) : (i + 1)));
        }
        ArrayWheelAdapter<String> yearAdapter = new ArrayWheelAdapter<>(yearList);
        wheelView1.setAdapter(yearAdapter);
        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<>(monthList);
        wheelView2.setAdapter(monthAdapter);

        //day
        setDayDate(31);
        // Rebuilds the day wheel with 31, 30, 28 or 29 entries for the chosen month, which limits
        // which day indices can be confirmed.
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int itemMonth = index + 1;
                switch (itemMonth) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        setDayDate(31);
                        break;
                    case 2:
                        // Builds a string in the yyyy.MM.dd shape that the format field parses, so
                        // only the year matters for the leap-year check.
                        String selYear = (wheelView1.getCurrentItem() + 1980) + ".01.01";
                        if (DateUtils.isLeapYear(selYear, format)) {//闰年

                            setDayDate(29);
                        } else {//非闰年

                            setDayDate(28);
                        }
                        break;
                    default:
                        setDayDate(30);
                        break;
                }
            }
        });

        //设置默认
        String now = DateUtils.formatNow(new SimpleDateFormat("yyyy-MM-dd"));
        // Splits today's date into numbers and moves each wheel to it, replacing the starting
        // positions set above. Each index is the value minus 1980 for the year and minus 1 for the
        // month and day.
        String[] arr = now.split("-");
        int year = Integer.parseInt(arr[0]);
        int month = Integer.parseInt(arr[1]);
        int day = Integer.parseInt(arr[2]);
        wheelView1.setCurrentItem(year - 1980);
        wheelView2.setCurrentItem(month - 1);
        wheelView3.setCurrentItem(day - 1);
    }

    /**
     * Builds the bottom dialog listing the leave options, attaches leaveWageAdapter to its list
     * and fills the adapter.
     */
    private void selLeaveDialog() {
        //初始化对话框
        mySelLeaveDialog = new Dialog(mContext, R.style.DialogStyle);
        //加载对话框布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_leave, null);
        mySelLeaveDialog.setContentView(inflate);
        //获取窗口
        Window window = mySelLeaveDialog.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        ImageView ivDialogSelLeaveCancel = inflate.findViewById(R.id.ivDialogSelLeaveCancel);
        ImageView ivDialogSelLeaveRight = inflate.findViewById(R.id.ivDialogSelLeaveRight);
        RecyclerView recyclerView = inflate.findViewById(R.id.rvTypeList);

        ivDialogSelLeaveCancel.setOnClickListener(this);
        ivDialogSelLeaveRight.setOnClickListener(this);

        //设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(leaveWageAdapter);

        setLeaveWage();
    }

    /**
     * Builds the bottom dialog listing saved hourly wages. Its set button leads to
     * HourWageActivity. It attaches workTimeWageAdapter and fills it.
     */
    private void selWageDialog() {
        //初始化对话框
        mySelWageDialog = new Dialog(mContext, R.style.DialogStyle);
        //加载对话框布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_hour_wage, null);
        mySelWageDialog.setContentView(inflate);
        //获取窗口
        Window window = mySelWageDialog.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        TextView tvDialogSelWageSet = inflate.findViewById(R.id.tvDialogSelWageSet);
        ImageView ivDialogSelWageCancel = inflate.findViewById(R.id.ivDialogSelWageCancel);
        ImageView ivDialogSelWageRight = inflate.findViewById(R.id.ivDialogSelWageRight);
        RecyclerView recyclerView = inflate.findViewById(R.id.rvTypeList);

        tvDialogSelWageSet.setOnClickListener(this);
        ivDialogSelWageCancel.setOnClickListener(this);
        ivDialogSelWageRight.setOnClickListener(this);

        //设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(workTimeWageAdapter);

        setWorkTimeWage();
    }


    /**
     * Styles the four duration wheels and gives them hour lists of 0 to 23 and minute lists of 0
     * to 59. Each wheel's listener reads the other wheel's current item, so the shown duration
     * always combines both wheels.
     */
    private void setTimeView() {
        //设置分割线的颜色
        mDataBinding.wvWorkTimeHour.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        mDataBinding.wvWorkTimeHour.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        mDataBinding.wvWorkTimeHour.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        mDataBinding.wvWorkTimeHour.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        mDataBinding.wvWorkTimeHour.setCurrentItem(0);
        //设置可见item的个数
        mDataBinding.wvWorkTimeHour.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wvWorkTimeHour.setCyclic(true);
        //设置条目的字体大小
        mDataBinding.wvWorkTimeHour.setTextSize(20);

        //设置分割线的颜色
        mDataBinding.wvWorkTimeMinute.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        mDataBinding.wvWorkTimeMinute.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        mDataBinding.wvWorkTimeMinute.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        mDataBinding.wvWorkTimeMinute.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        mDataBinding.wvWorkTimeMinute.setCurrentItem(0);
        //设置可见item的个数
        mDataBinding.wvWorkTimeMinute.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wvWorkTimeMinute.setCyclic(true);
        //设置条目的字体大小
        mDataBinding.wvWorkTimeMinute.setTextSize(20);

        //设置分割线的颜色
        mDataBinding.wvLeaveHour.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        mDataBinding.wvLeaveHour.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        mDataBinding.wvLeaveHour.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        mDataBinding.wvLeaveHour.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        mDataBinding.wvLeaveHour.setCurrentItem(0);
        //设置可见item的个数
        mDataBinding.wvLeaveHour.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wvLeaveHour.setCyclic(true);
        //设置条目的字体大小
        mDataBinding.wvLeaveHour.setTextSize(20);

        //设置分割线的颜色
        mDataBinding.wvLeaveMinute.setDividerColor(Color.parseColor("#2E979797"));
        //设置分割线之间的文字的颜色
        mDataBinding.wvLeaveMinute.setTextColorCenter(Color.parseColor("#000000"));
        //设置行间距
        mDataBinding.wvLeaveMinute.setLineSpacingMultiplier(2.5f);
        //设置分割线的类型
        mDataBinding.wvLeaveMinute.setDividerType(WheelView.DividerType.WRAP);
        //设置选项的起始位置
        mDataBinding.wvLeaveMinute.setCurrentItem(0);
        //设置可见item的个数
        mDataBinding.wvLeaveMinute.setItemsVisibleCount(3);
        //设置是否循环
        mDataBinding.wvLeaveMinute.setCyclic(true);
        //设置条目的字体大小
        mDataBinding.wvLeaveMinute.setTextSize(20);

        //时
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add("" + i);
        }
        //分
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add("" + i);
        }

        // One adapter instance backs both hour wheels, and another backs both minute wheels. The
        // lists are fixed, so sharing them affects only the displayed items.
        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<>(hourList);
        mDataBinding.wvWorkTimeHour.setAdapter(hourAdapter);
        mDataBinding.wvLeaveHour.setAdapter(hourAdapter);
        ArrayWheelAdapter<String> minuteAdapter = new ArrayWheelAdapter<>(minuteList);
        mDataBinding.wvWorkTimeMinute.setAdapter(minuteAdapter);
        mDataBinding.wvLeaveMinute.setAdapter(minuteAdapter);

        // The index equals the hour, because the hour list starts at 0. For example, index 3
        // together with minute wheel item 15 shows 3 h 15 min.
        mDataBinding.wvWorkTimeHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                workTimeHour = index;
                workTimeMinute = mDataBinding.wvWorkTimeMinute.getCurrentItem();
                mDataBinding.tvWorkTimeDuration.setText("" + workTimeHour + getString(R.string.unit_hour) + workTimeMinute + getString(R.string.unit_minute));
            }
        });
        mDataBinding.wvWorkTimeMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                workTimeHour = mDataBinding.wvWorkTimeHour.getCurrentItem();
                workTimeMinute = index;
                mDataBinding.tvWorkTimeDuration.setText("" + workTimeHour + getString(R.string.unit_hour) + workTimeMinute + getString(R.string.unit_minute));
            }
        });
        mDataBinding.wvLeaveHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                leaveHour = index;
                leaveMinute = mDataBinding.wvLeaveMinute.getCurrentItem();
                mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));
            }
        });
        mDataBinding.wvLeaveMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                leaveHour = mDataBinding.wvLeaveHour.getCurrentItem();
                leaveMinute = index;
                mDataBinding.tvLeaveDuration.setText("" + leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute));
            }
        });
    }

    /**
     * Replaces the day wheel's adapter with entries "01" to the given count. For example, 29 gives
     * "01" through "29".
     */
    private void setDayDate(int number) {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            dayList.add("" + (i + 1 < 10 ? ("0" + (i + 1)) : (i + 1)));
        }
        ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(dayList);
        wheelView3.setAdapter(dayAdapter);
    }

    /**
     * Rebuilds the overtime wage choices from OvertimePrefs. Each entry's label is the wage name,
     * a space and the formatted hourly amount.
     */
    private void setWorkTimeWage() {
        List<WageBean> list = new ArrayList<>();
        List<HourWageBean> hourWageBeanList = OvertimePrefs.getHourWageList();
        for (HourWageBean hourWageBean : hourWageBeanList) {
            list.add(new WageBean(hourWageBean.getWage(),
                    hourWageBean.getName() + " " + getString(R.string.hour_income_double, hourWageBean.getWage()), false
            ));
        }
        // This needs at least one saved hourly wage; an empty list makes get(0) throw. It is
        // called again after returning from HourWageActivity, and each time it rebuilds the list
        // with the first entry selected, its position included.
        list.get(0).setSelected(true);
        workTimeWagePos = 0;
        workTimeWageAdapter.setList(list);

        // In edit mode the loaded wage and label stay as they are, and only new records take the
        // first saved wage.
        if (workTimeBean == null) {
            mDataBinding.tvWorkTimeWage.setText(list.get(0).getName());
            workTimeWage = list.get(0).getWage();
        }
    }

    /**
     * Builds four fixed leave options. The first and fourth pay 0. The second and third use the
     * hourly wage stored under "hourWage", which defaults to "15", negated.
     */
    private void setLeaveWage() {
        List<WageBean> list = new ArrayList<>();
        String hourWageStr = SPUtil.getString(mContext, "hourWage", "15");
        // Prefixing "-" negates the stored wage. For example, "15" becomes -15.0, so leave hours
        // lower the computed income.
        double hourWage = Str2NumUtil.parse("-" + hourWageStr);
        list.add(new WageBean(0.0, getString(R.string.leave_type1) + getString(R.string.hour_income, 0f), true));
        list.add(new WageBean(hourWage, getString(R.string.leave_type2) + getString(R.string.hour_income, hourWage), false));
        list.add(new WageBean(hourWage, getString(R.string.leave_type3) + getString(R.string.hour_income, hourWage), false));
        list.add(new WageBean(0.0, getString(R.string.leave_type4) + getString(R.string.hour_income, 0f), false));
        leaveWageAdapter.setList(list);

        // Only a new record starts on the first, zero-wage option. In edit mode initData sets the
        // leave wage and label itself.
        if (workTimeBean == null) {
            mDataBinding.tvLeaveWage.setText(list.get(0).getName());
            leaveWage = 0.0;
        }
    }

    /**
     * Returns through the activity's normal back handling. The view argument is not read.
     */
    public static void handleBackClick(AddWorkTimeActivity activity, View view) {
        activity.onBackPressed();
    }
}
