/*
 * Runs a screen that records one overtime or leave entry: it adds a new row, or edits the row held
 * in the static overtimeBean. initView sends every tap to onClickCallback and builds the bottom
 * dialogs for the date and the two wage lists. initData then fills the labels and the half-hour
 * grids; it reads the wage adapter that initView filled, so initView must run first. Choices from
 * the grids, the hour and minute wheels and the dialogs go into fields and labels. save reads them
 * back, turns hours plus minutes into a decimal duration, and multiplies duration by the hourly
 * rate to get income.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import flc.ast.BaseAc;
import flc.ast.adapter.HourAdapter;
import flc.ast.adapter.WageAdapter;
import flc.ast.bean.HourBean;
import flc.ast.bean.WageBean;
import flc.ast.databinding.ActivityAddOvertimeBinding;
import flc.ast.utils.MyDatabase;

import app.util.DateUtils;
import app.util.callbacks.DispatchClickListener;
import parser.DateParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import entity.OvertimeBean;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.Str2NumUtil;

public class AddOvertimeActivity extends BaseAc<ActivityAddOvertimeBinding> {

    /**
     * Active tab: 0 for overtime, 1 for leave. It decides which date label the date dialog writes
     * and which tab's labels and fields save stores.
     */
    private int type;

    /**
     * Each tap on a unit icon flips its tab's value between 0 and 1, and each value shows one of
     * the two duration layouts and hides the other. save never reads these; it uses only the hour
     * and minute fields.
     */
    private int overtimeType;
    private int leaveType;

    /**
     * Two half-hour grids, six cells per row, one per tab, so each tab keeps its own pick.
     */
    private HourAdapter overtimeHourAdapter;
    private HourAdapter leaveHourAdapter;
    /**
     * Index of the grid cell currently flagged selected. onItemClickCallback clears this cell
     * before it marks the new one, so the index must match the selected flags, which start on cell
     * 0.
     */
    private int overtimeHourPos;
    private int leaveHourPos;
    /**
     * Duration parts of the overtime tab. Both the grid and the wheels write them, and the last
     * one used wins; save combines them as hour + minute / 60.0.
     */
    private int overtimeHour;
    // Both durations start at 0 h 30 min, the grid entry that starts selected.
    private int overtimeMinute = 30;
    /**
     * Duration parts of the leave tab, kept the same way as the overtime pair above.
     */
    private int leaveHour;
    private int leaveMinute = 30;
    /**
     * Rows of the overtime and leave wage dialogs.
     */
    private WageAdapter overtimeWageAdapter;
    private WageAdapter leaveWageAdapter;
    /**
     * Highlighted row in each wage list. A tap on a row only moves this index; the rate and label
     * change when the dialog's confirm button is pressed.
     */
    private int overtimeWagePos;
    private int leaveWagePos;
    /**
     * Hourly rates that save multiplies by the duration. Leave rates are zero or negative, so
     * leave income is zero or a deduction.
     */
    private double overtimeWage;
    private double leaveWage;

    /**
     * Used only to parse the January-first string that goes to the leap-year check.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * The three dialogs are built once in initView and then shown and dismissed many times.
     */
    private Dialog mySelDateDialog;
    /**
     * Year, month and day wheels of the date dialog, read on its confirm button.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private Dialog mySelWageDialog;
    private Dialog mySelLeaveDialog;

    /**
     * When non-null, the screen edits this record instead of adding one. It is static, so every
     * instance shares it, and nothing in this class assigns it. save updates it in place, and
     * delete removes it.
     */
    public static OvertimeBean overtimeBean = null;


    /**
     * Gives the layout resource for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_add_overtime;
    }

    /**
     * This activity is the click listener for every control, for each adapter's item taps and for
     * the dialog buttons, and onClickCallback and onItemClickCallback tell them apart.
     */
    @Override
    public void initView() {
        mDataBinding.ivAddOvertimeBack.setOnClickListener(new DispatchClickListener(this));
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.llRecordOvertime.setOnClickListener(this);
        mDataBinding.llRecordLeave.setOnClickListener(this);
        mDataBinding.tvOvertimeDate.setOnClickListener(this);
        mDataBinding.tvLeaveDate.setOnClickListener(this);
        mDataBinding.ivOvertimeUnitSel.setOnClickListener(this);
        mDataBinding.ivLeaveUnitSel.setOnClickListener(this);
        mDataBinding.tvOvertimeWage.setOnClickListener(this);
        mDataBinding.tvLeaveWage.setOnClickListener(this);

        // Six columns put the 24 half-hour entries into four rows.
        mDataBinding.rvOvertimeHour.setLayoutManager(new GridLayoutManager(mContext, 6));
        overtimeHourAdapter = new HourAdapter();
        mDataBinding.rvOvertimeHour.setAdapter(overtimeHourAdapter);
        overtimeHourAdapter.setOnItemClickListener(this);

        mDataBinding.rvLeaveHour.setLayoutManager(new GridLayoutManager(mContext, 6));
        leaveHourAdapter = new HourAdapter();
        mDataBinding.rvLeaveHour.setAdapter(leaveHourAdapter);
        leaveHourAdapter.setOnItemClickListener(this);

        // The wage adapters must exist before selWageDialog and selLeaveDialog run, because those
        // calls fill them.
        overtimeWageAdapter = new WageAdapter();
        overtimeWageAdapter.setOnItemClickListener(this);
        leaveWageAdapter = new WageAdapter();
        leaveWageAdapter.setOnItemClickListener(this);

        // The order matters: selWageDialog fills the overtime wage list, and initData later reads
        // its first row in edit mode.
        selDateDialog();
        setTimeView();
        selWageDialog();
        selLeaveDialog();
    }

    @Override
    public void initData() {
        // Add mode shows today's date on both tabs and 0 h 30 min. Edit mode shows the record's
        // date on both tabs, then fills only the tab that matches the record's leave flag.
        if (overtimeBean == null) {
            // Both tab labels get the same date text, in the pattern that save parses back.
            String date;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 （EEEE）");
            date = DateUtils.formatNow(simpleDateFormat);
            mDataBinding.tvOvertimeDate.setText(date);
            mDataBinding.tvLeaveDate.setText(date);
            // Here the fields still hold their defaults, so the label reads 0 plus the hour unit,
            // then 30 plus the minute unit.
            String time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
            String leaveTime = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
            mDataBinding.tvOvertimeDuration.setText(time);
            mDataBinding.tvLeaveDuration.setText(leaveTime);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 （EEEE）");
            String date = DateUtils.formatMillis(overtimeBean.date, simpleDateFormat);
            mDataBinding.tvOvertimeDate.setText(date);
            mDataBinding.tvLeaveDate.setText(date);
            String time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
            String leaveTime = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
            mDataBinding.tvOvertimeDuration.setText(time);
            mDataBinding.tvLeaveDuration.setText(leaveTime);

            // A leave record switches the screen to the leave tab. An overtime record leaves type
            // at 0.
            if (overtimeBean.isLeave) {
                clearSelection();
                type = 1;
                mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordLeave.setTextSize(18);
                mDataBinding.ivRecordLeaveSel.setVisibility(View.VISIBLE);
                mDataBinding.llLeave.setVisibility(View.VISIBLE);

                // Splits the decimal duration into parts: 2.75 gives 2 hours and round(0.75 * 60)
                // = 45 minutes. Rounding absorbs floating error just below a whole minute.
                leaveHour = (int) overtimeBean.duration;
                leaveMinute = (int) Math.round((overtimeBean.duration - leaveHour) * 60);
                leaveTime = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
                mDataBinding.tvLeaveDuration.setText(leaveTime);

                // The other tab gets the first wage row, because setOvertimeWage reset the
                // position to 0 and skipped the label in edit mode.
                overtimeWage = overtimeWageAdapter.getItem(overtimeWagePos).getWage();
                // The record's hour field holds the hourly rate. It becomes the rate that save
                // reuses unless a new row is confirmed.
                leaveWage = overtimeBean.hour;
                // save later cuts the name back out of this label at the last full-width bracket.
                mDataBinding.tvLeaveWage.setText(overtimeBean.name.trim() + getString(R.string.hour_income, leaveWage));
                mDataBinding.tvOvertimeWage.setText(overtimeWageAdapter.getItem(overtimeWagePos).getName());
            } else {
                // Same split for an overtime record: 1.5 gives 1 hour and 30 minutes.
                overtimeHour = (int) overtimeBean.duration;
                overtimeMinute = (int) Math.round((overtimeBean.duration - overtimeHour) * 60);
                time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
                mDataBinding.tvOvertimeDuration.setText(time);

                // The leave tab keeps its first, zero-rate row, because setLeaveWage set no label
                // in edit mode.
                overtimeWage = overtimeBean.hour;
                leaveWage = leaveWageAdapter.getItem(leaveWagePos).getWage();
                mDataBinding.tvOvertimeWage.setText(overtimeBean.name.trim() + getString(R.string.hour_income, overtimeWage));
                mDataBinding.tvLeaveWage.setText(leaveWageAdapter.getItem(leaveWagePos).getName());
            }
        }

        // Half-hour steps from 0.5 to 12 hours. Each entry carries its own hour and minute, so a
        // tap needs no arithmetic. Only the first starts selected, matching the position fields'
        // default of 0.
        List<HourBean> list = new ArrayList<>();
        list.add(new HourBean(0.5, 0, 30, true));
        list.add(new HourBean(1, 1, 0, false));
        list.add(new HourBean(1.5, 1, 30, false));
        list.add(new HourBean(2, 2, 0, false));
        list.add(new HourBean(2.5, 2, 30, false));
        list.add(new HourBean(3, 3, 0, false));
        list.add(new HourBean(3.5, 3, 30, false));
        list.add(new HourBean(4, 4, 0, false));
        list.add(new HourBean(4.5, 4, 30, false));
        list.add(new HourBean(5, 5, 0, false));
        list.add(new HourBean(5.5, 5, 30, false));
        list.add(new HourBean(6, 6, 0, false));
        list.add(new HourBean(6.5, 6, 30, false));
        list.add(new HourBean(7, 7, 0, false));
        list.add(new HourBean(7.5, 7, 30, false));
        list.add(new HourBean(8, 8, 0, false));
        list.add(new HourBean(8.5, 8, 30, false));
        list.add(new HourBean(9, 9, 0, false));
        list.add(new HourBean(9.5, 9, 30, false));
        list.add(new HourBean(10, 10, 0, false));
        list.add(new HourBean(10.5, 10, 30, false));
        list.add(new HourBean(11, 11, 0, false));
        list.add(new HourBean(11.5, 11, 30, false));
        list.add(new HourBean(12, 12, 0, false));
        // The leave grid gets its own copies, so a selection in one grid does not show in the other.
        List<HourBean> leaveList = new ArrayList<>();
        for (HourBean bean : list) {
            leaveList.add(new HourBean(bean.getNum(), bean.getHour(), bean.getMinute(), bean.isSelected()));
        }
        // Each grid gets its own list; the leave grid gets the copies made above.
        overtimeHourAdapter.setList(list);
        leaveHourAdapter.setList(leaveList);
    }

    /**
     * Handles taps from the main layout and from all three dialogs, because each of their buttons
     * was given this activity as listener.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Tab switch: clearSelection resets both headers and hides both panels, then only the
            // chosen tab is highlighted and shown.
            case R.id.llRecordOvertime:
                clearSelection();
                type = 0;
                mDataBinding.tvRecordOvertime.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordOvertime.setTextSize(18);
                mDataBinding.ivRecordOvertimeSel.setVisibility(View.VISIBLE);
                mDataBinding.llOvertime.setVisibility(View.VISIBLE);
                break;
            case R.id.llRecordLeave:
                clearSelection();
                type = 1;
                mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#5476FC"));
                mDataBinding.tvRecordLeave.setTextSize(18);
                mDataBinding.ivRecordLeaveSel.setVisibility(View.VISIBLE);
                mDataBinding.llLeave.setVisibility(View.VISIBLE);
                break;
            // Both date labels share one dialog. Its confirm button writes only to the label of
            // the active tab.
            case R.id.tvOvertimeDate:
            case R.id.tvLeaveDate:
                mySelDateDialog.show();
                break;
            case R.id.tvOvertimeWage:
                mySelWageDialog.show();
                break;
            case R.id.tvLeaveWage:
                mySelLeaveDialog.show();
                break;
            // Flips between the two duration layouts. Values already set stay in the fields,
            // whichever layout is shown.
            case R.id.ivOvertimeUnitSel:
                if (overtimeType == 0) {
                    overtimeType = 1;
                    mDataBinding.llOvertimeMinute.setVisibility(View.GONE);
                    mDataBinding.llOvertimeHour.setVisibility(View.VISIBLE);
                } else if (overtimeType == 1) {
                    overtimeType = 0;
                    mDataBinding.llOvertimeMinute.setVisibility(View.VISIBLE);
                    mDataBinding.llOvertimeHour.setVisibility(View.GONE);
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
            // Saves and closes. There is no check beyond what save itself needs.
            case R.id.ivConfirm:
                save();
                break;
            case R.id.ivDialogSelDateCancel:
                mySelDateDialog.dismiss();
                break;
            case R.id.ivDialogSelDateRight:
                mySelDateDialog.dismiss();
                // Wheel index to value: year index i means 1980 + i, and month and day indexes are
                // zero-based, so index 2 means month 3.
                int year = wheelView1.getCurrentItem() + 1980;
                int month = wheelView2.getCurrentItem() + 1;
                int day = wheelView3.getCurrentItem() + 1;
                // Month and day are padded to two digits to fit the pattern, so month 3 becomes
                // "03". The result is epoch milliseconds.
                long date = DateParser.parse("yyyy年MM月dd日", year + "年" + (month < 10 ? "0" + month : month) + "月" + (day < 10 ? "0" + day : day) + "日");
                // Formatted again with the weekday, in the same pattern save uses to parse the
                // label.
                String timeStr = DateUtils.formatMillis(date, new SimpleDateFormat("yyyy年MM月dd日 （EEEE）"));
                if (type == 0) {
                    mDataBinding.tvOvertimeDate.setText(timeStr);
                } else if (type == 1) {
                    mDataBinding.tvLeaveDate.setText(timeStr);
                }
                break;
            case R.id.ivDialogSelWageCancel:
                mySelWageDialog.dismiss();
                break;
            case R.id.ivDialogSelWageRight:
                mySelWageDialog.dismiss();

                // Only this confirm copies the highlighted row's rate and label. Cancel keeps the
                // earlier choice even if the highlight moved.
                overtimeWage = overtimeWageAdapter.getItem(overtimeWagePos).getWage();
                mDataBinding.tvOvertimeWage.setText(overtimeWageAdapter.getItem(overtimeWagePos).getName());

                break;
            case R.id.ivDialogSelLeaveCancel:
                mySelLeaveDialog.dismiss();
                break;
            case R.id.ivDialogSelLeaveRight:
                mySelLeaveDialog.dismiss();

                // Leave confirm works the same way. The rate is 0 or the negated hourly wage.
                leaveWage = leaveWageAdapter.getItem(leaveWagePos).getWage();
                mDataBinding.tvLeaveWage.setText(leaveWageAdapter.getItem(leaveWagePos).getName());

                break;
            // Opens the wage settings screen. onActivityResult rebuilds the overtime list when it
            // returns OK for request code 1001.
            case R.id.tvDialogSelWageSet:
                mySelWageDialog.dismiss();
                startActivityForResult(new Intent(this, WageSetActivity.class), 1001);
                break;
            // Delete does something only when editing. In add mode the tap has no effect and the
            // screen stays open.
            case R.id.ivDelete:
                if (overtimeBean!=null){
                    MyDatabase.getInstance(mContext).getOvertimeDao().deleteOvertime(overtimeBean);
                    ToastUtils.showShort(getString(R.string.delete_suc));
                    finish();
                }
                break;
        }
    }

    /**
     * Builds the values from the active tab's labels and fields, then either inserts a new row or
     * updates overtimeBean in place, and closes the screen. Both branches compute the values the
     * same way; only the storing differs.
     */
    private void save() {

        OvertimeBean bean;
        if (overtimeBean == null) {

            long date = 0;
            String name = "";
            double wage = 0;
            double hours = 0;
            double income = 0;
            boolean leave = false;

            if (type == 0) {
                // The label must contain '（'. Without it, lastIndexOf returns -1 and substring
                // throws.
                String s = mDataBinding.tvOvertimeWage.getText().toString();
                // drop the hourly income suffix that starts at the full-width bracket
                name = s.substring(0, s.lastIndexOf('（'));
                // The date is read back from the label text, so the label must keep the pattern
                // set by initData and by the date dialog.
                date = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvOvertimeDate.getText().toString());
                // Decimal hours: 2 h 45 min gives 2 + 45 / 60.0 = 2.75. The 60.0 stops integer
                // division from cutting the minutes to 0. At a rate of 20 the income is 55.
                hours = overtimeHour + overtimeMinute / 60.0;
                wage = overtimeWage;
                income = hours * wage;
                leave = false;
            } else if (type == 1) {
                String s = mDataBinding.tvLeaveWage.getText().toString();
                name = s.substring(0, s.lastIndexOf('（'));
                date = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvLeaveDate.getText().toString());
                // Leave rates are 0 or negative, so 3 h 30 min at -15 gives 3.5 * -15 = -52.5.
                hours = leaveHour + leaveMinute / 60.0;
                wage = leaveWage;
                income = hours * wage;
                leave = true;
            }

            bean = new OvertimeBean(date, name, wage, hours, income, leave);
            // A new record is written through the DAO. overtimeBean stays null.
            MyDatabase.getInstance(mContext).getOvertimeDao().insertOvertime(bean);
        } else {

            long date = 0;
            String name = "";
            double wage = 0;
            double hours = 0;
            double income = 0;
            boolean leave = false;

            // Same steps as the add branch, reading the tab the user is on now, which may not be
            // the record's original tab.
            if (type == 0) {
                String s = mDataBinding.tvOvertimeWage.getText().toString();
                name = s.substring(0, s.lastIndexOf('（'));
                date = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvOvertimeDate.getText().toString());
                hours = overtimeHour + overtimeMinute / 60.0;
                wage = overtimeWage;
                income = hours * wage;
                leave = false;
            } else if (type == 1) {
                String s = mDataBinding.tvLeaveWage.getText().toString();
                name = s.substring(0, s.lastIndexOf('（'));
                date = DateParser.parse("yyyy年MM月dd日 （EEEE）", mDataBinding.tvLeaveDate.getText().toString());
                hours = leaveHour + leaveMinute / 60.0;
                wage = leaveWage;
                income = hours * wage;
                leave = true;
            }

            // The stored record is overwritten field by field, so switching tabs while editing
            // turns an overtime record into a leave record, or the reverse.
            overtimeBean.date = date;
            overtimeBean.name = name;
            // The hour field stores the hourly rate, and duration stores the hours.
            overtimeBean.hour = wage;
            overtimeBean.duration = hours;
            overtimeBean.income = income;
            overtimeBean.isLeave = leave;
            MyDatabase.getInstance(mContext).getOvertimeDao().updateOvertime(overtimeBean);
        }
        ToastUtils.showShort(getString(R.string.save_success));
        finish();
    }

    /**
     * Only an OK return from the wage settings screen, request 1001, rebuilds the overtime wage
     * list; all other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                setOvertimeWage();
            }
        }
    }

    /**
     * Finds which of the four adapters fired by comparing references. Each branch clears and
     * refreshes the old row, moves the position, then marks and refreshes the new row. Tapping the
     * same row clears it and sets it again.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String time;
        if (adapter == overtimeHourAdapter) {
            overtimeHourAdapter.getItem(overtimeHourPos).setSelected(false);
            overtimeHourAdapter.notifyItemChanged(overtimeHourPos);
            overtimeHourPos = position;
            overtimeHourAdapter.getItem(overtimeHourPos).setSelected(true);
            overtimeHourAdapter.notifyItemChanged(overtimeHourPos);

            // A grid tap replaces whatever the wheels set: the 2.5 cell gives 2 h 30 min.
            overtimeHour = overtimeHourAdapter.getItem(overtimeHourPos).getHour();
            overtimeMinute = overtimeHourAdapter.getItem(overtimeHourPos).getMinute();
            time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
            mDataBinding.tvOvertimeDuration.setText(time);
        } else if (adapter == leaveHourAdapter) {
            leaveHourAdapter.getItem(leaveHourPos).setSelected(false);
            leaveHourAdapter.notifyItemChanged(leaveHourPos);
            leaveHourPos = position;
            leaveHourAdapter.getItem(leaveHourPos).setSelected(true);
            leaveHourAdapter.notifyItemChanged(leaveHourPos);

            // Leave grid, same as above, with its own position and fields.
            leaveHour = leaveHourAdapter.getItem(leaveHourPos).getHour();
            leaveMinute = leaveHourAdapter.getItem(leaveHourPos).getMinute();
            time = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
            mDataBinding.tvLeaveDuration.setText(time);
        } else if (adapter == overtimeWageAdapter) {
            // Wage rows change only the highlight. The rate takes effect on the dialog's confirm
            // button.
            overtimeWageAdapter.getItem(overtimeWagePos).setSelected(false);
            overtimeWageAdapter.notifyItemChanged(overtimeWagePos);
            overtimeWagePos = position;
            overtimeWageAdapter.getItem(overtimeWagePos).setSelected(true);
            overtimeWageAdapter.notifyItemChanged(overtimeWagePos);
        } else if (adapter == leaveWageAdapter) {
            leaveWageAdapter.getItem(leaveWagePos).setSelected(false);
            leaveWageAdapter.notifyItemChanged(leaveWagePos);
            leaveWagePos = position;
            leaveWageAdapter.getItem(leaveWagePos).setSelected(true);
            leaveWageAdapter.notifyItemChanged(leaveWagePos);
        }
    }

    /**
     * Builds the date dialog once: anchored to the bottom, full width, with year wheel 1980 to
     * 2040, month wheel 1 to 12 and a day wheel sized to the month, all starting on today.
     */
    private void selDateDialog() {
        mySelDateDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_date, null);
        mySelDateDialog.setContentView(inflate);
        Window window = mySelDateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width; the * 1 leaves the value unchanged.
        lp.width = getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(lp);
        ImageView ivDialogSelDateCancel = inflate.findViewById(R.id.ivDialogSelDateCancel);
        ImageView ivDialogSelDateRight = inflate.findViewById(R.id.ivDialogSelDateRight);
        wheelView1 = inflate.findViewById(R.id.wheel_view1);
        wheelView2 = inflate.findViewById(R.id.wheel_view2);
        wheelView3 = inflate.findViewById(R.id.wheel_view3);
        ivDialogSelDateCancel.setOnClickListener(this);
        ivDialogSelDateRight.setOnClickListener(this);

        //年
        wheelView1.setDividerColor(Color.parseColor("#2E979797"));
        wheelView1.setTextColorCenter(Color.parseColor("#000000"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        // This index is replaced at the end of the method with the current year's index.
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(5);
        wheelView1.setCyclic(true);
        wheelView1.setTextSize(18);

        //月
        wheelView2.setDividerColor(Color.parseColor("#2E979797"));
        wheelView2.setTextColorCenter(Color.parseColor("#000000"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);
        wheelView2.setCyclic(true);
        wheelView2.setTextSize(15);

        //日
        wheelView3.setDividerColor(Color.parseColor("#2E979797"));
        wheelView3.setTextColorCenter(Color.parseColor("#000000"));
        wheelView3.setLineSpacingMultiplier(2.5f);
        wheelView3.setDividerType(WheelView.DividerType.WRAP);
        wheelView3.setCurrentItem(0);
        wheelView3.setItemsVisibleCount(5);
        wheelView3.setCyclic(true);
        wheelView3.setTextSize(15);

        List<String> yearList= new ArrayList<>();
        // 61 years: index 0 is 1980 and index 60 is 2040.
        for (int i = 0; i < 61; i++) {
            yearList.add(String.valueOf(1980 + i));
        }
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int month = i + 1;
            String str = String.valueOf(month < 10 ? "0" + month : month);
            monthList.add(str);
        }

        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(yearList);

        wheelView1.setAdapter(yearAdapter);
        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(monthList);
        wheelView2.setAdapter(monthAdapter);

        // The day wheel starts with 31 days until a month is picked.
        setDayDate(31);

        // Rebuilds the day wheel for the chosen month. February's length comes from the year
        // wheel's year.
        wheelView2.setOnItemSelectedListener(v -> {
            int month = v + 1;
            int dayNum;
            // These months have 31 days. February checks the year, and every other month has 30.
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                dayNum = 31;
            } else if (month == 2) {
                // The year wheel's value is turned into a January-first string in the yyyy.MM.dd
                // pattern for the leap-year check.
                if (DateUtils.isLeapYear((wheelView1.getCurrentItem() + 1980) + ".01.01", format)) {
                    dayNum = 29;
                } else {
                    dayNum = 28;
                }
            } else {
                dayNum = 30;
            }
            setDayDate(dayNum);
        });

        // Today's date is split into numbers to preset the three wheels. The year minus 1980 gives
        // the year index; month and day minus 1 give theirs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowTimeStr = DateUtils.formatNow(sdf);
        String[] timeStrs = nowTimeStr.split("-");
        int year = Integer.parseInt(timeStrs[0]);
        int month = Integer.parseInt(timeStrs[1]);
        int day = Integer.parseInt(timeStrs[2]);
        wheelView1.setCurrentItem(year - 1980);
        wheelView2.setCurrentItem(month - 1);
        wheelView3.setCurrentItem(day - 1);
    }

    /**
     * Replaces the day wheel's adapter with the days 1 to dayNum, padded to two digits, so 28
     * gives "01" to "28".
     */
    private void setDayDate(int dayNum) {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < dayNum; i++) {
            int day = i + 1;
            String str = String.valueOf(day < 10 ? "0" + day : day);
            dayList.add(str);
        }
        ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(dayList);
        wheelView3.setAdapter(dayAdapter);
    }

    /**
     * Resets both tab headers to the unselected look and hides both panels. Each caller then
     * highlights one tab, so one panel shows.
     */
    private void clearSelection() {
        mDataBinding.tvRecordOvertime.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvRecordOvertime.setTextSize(16);
        mDataBinding.ivRecordOvertimeSel.setVisibility(View.INVISIBLE);
        mDataBinding.llOvertime.setVisibility(View.GONE);
        mDataBinding.tvRecordLeave.setTextColor(Color.parseColor("#000000"));
        mDataBinding.tvRecordLeave.setTextSize(16);
        mDataBinding.ivRecordLeaveSel.setVisibility(View.INVISIBLE);
        mDataBinding.llLeave.setVisibility(View.GONE);
    }

    /**
     * wvOvertimeHour and wvOvertimeMinute set overtime hours and minutes; wvLeaveHour and
     * wvLeaveMinute set leave hours and minutes. Hours run 0 to 23 and minutes 0 to 59, so the
     * index equals the value.
     */
    private void setTimeView() {

        // All four wheels share one style: three visible rows, cyclic scrolling and index 0 at the
        // start.
        mDataBinding.wvOvertimeHour.setDividerColor(Color.parseColor("#2E979797"));
        mDataBinding.wvOvertimeHour.setTextColorCenter(Color.parseColor("#000000"));
        mDataBinding.wvOvertimeHour.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvOvertimeHour.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wvOvertimeHour.setCurrentItem(0);
        mDataBinding.wvOvertimeHour.setItemsVisibleCount(3);
        mDataBinding.wvOvertimeHour.setCyclic(true);
        mDataBinding.wvOvertimeHour.setTextSize(20);

        mDataBinding.wvOvertimeMinute.setDividerColor(Color.parseColor("#2E979797"));
        mDataBinding.wvOvertimeMinute.setTextColorCenter(Color.parseColor("#000000"));
        mDataBinding.wvOvertimeMinute.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvOvertimeMinute.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wvOvertimeMinute.setCurrentItem(0);
        mDataBinding.wvOvertimeMinute.setItemsVisibleCount(3);
        mDataBinding.wvOvertimeMinute.setCyclic(true);
        mDataBinding.wvOvertimeMinute.setTextSize(20);

        mDataBinding.wvLeaveHour.setDividerColor(Color.parseColor("#2E979797"));
        mDataBinding.wvLeaveHour.setTextColorCenter(Color.parseColor("#000000"));
        mDataBinding.wvLeaveHour.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvLeaveHour.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wvLeaveHour.setCurrentItem(0);
        mDataBinding.wvLeaveHour.setItemsVisibleCount(3);
        mDataBinding.wvLeaveHour.setCyclic(true);
        mDataBinding.wvLeaveHour.setTextSize(20);

        mDataBinding.wvLeaveMinute.setDividerColor(Color.parseColor("#2E979797"));
        mDataBinding.wvLeaveMinute.setTextColorCenter(Color.parseColor("#000000"));
        mDataBinding.wvLeaveMinute.setLineSpacingMultiplier(2.5f);
        mDataBinding.wvLeaveMinute.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wvLeaveMinute.setCurrentItem(0);
        mDataBinding.wvLeaveMinute.setItemsVisibleCount(3);
        mDataBinding.wvLeaveMinute.setCyclic(true);
        mDataBinding.wvLeaveMinute.setTextSize(20);

        // Index equals value on these wheels, which lets the listeners store the index directly.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(String.valueOf(i));
        }
        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.valueOf(i));
        }

        // Each adapter serves both tabs' wheels of the same unit, because the wheels only read the
        // list.
        ArrayWheelAdapter adapterHour = new ArrayWheelAdapter(hourList);
        mDataBinding.wvOvertimeHour.setAdapter(adapterHour);
        mDataBinding.wvLeaveHour.setAdapter(adapterHour);

        ArrayWheelAdapter adapterMin = new ArrayWheelAdapter(minList);
        mDataBinding.wvOvertimeMinute.setAdapter(adapterMin);
        mDataBinding.wvLeaveMinute.setAdapter(adapterMin);

        // Each wheel listener also reads the other wheel of its tab, so both fields are always
        // written together: hour 1 with minute 15 gives 1 h 15 min.
        mDataBinding.wvOvertimeHour.setOnItemSelectedListener(index -> {
            overtimeHour = index;
            overtimeMinute = mDataBinding.wvOvertimeMinute.getCurrentItem();
            String time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
            mDataBinding.tvOvertimeDuration.setText(time);
        });

        mDataBinding.wvOvertimeMinute.setOnItemSelectedListener(index -> {
            overtimeHour = mDataBinding.wvOvertimeHour.getCurrentItem();
            overtimeMinute = index;
            String time = overtimeHour + getString(R.string.unit_hour) + overtimeMinute + getString(R.string.unit_minute);
            mDataBinding.tvOvertimeDuration.setText(time);
        });

        mDataBinding.wvLeaveHour.setOnItemSelectedListener(index -> {
            leaveHour = index;
            leaveMinute = mDataBinding.wvLeaveMinute.getCurrentItem();
            String time = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
            mDataBinding.tvLeaveDuration.setText(time);
        });

        mDataBinding.wvLeaveMinute.setOnItemSelectedListener(index -> {
            leaveHour = mDataBinding.wvLeaveHour.getCurrentItem();
            leaveMinute = index;
            String time = leaveHour + getString(R.string.unit_hour) + leaveMinute + getString(R.string.unit_minute);
            mDataBinding.tvLeaveDuration.setText(time);
        });
    }

    /**
     * Builds the overtime wage dialog around overtimeWageAdapter and fills it through
     * setOvertimeWage. Its settings link, cancel and confirm all go to onClickCallback.
     */
    private void selWageDialog() {
        mySelWageDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_wage, null);
        mySelWageDialog.setContentView(inflate);
        Window window = mySelWageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(lp);
        TextView tvDialogSelWageSet = inflate.findViewById(R.id.tvDialogSelWageSet);
        ImageView ivDialogSelWageCancel = inflate.findViewById(R.id.ivDialogSelWageCancel);
        ImageView ivDialogSelWageRight = inflate.findViewById(R.id.ivDialogSelWageRight);
        RecyclerView rvTypeList = inflate.findViewById(R.id.rvTypeList);

        tvDialogSelWageSet.setOnClickListener(this);
        ivDialogSelWageCancel.setOnClickListener(this);
        ivDialogSelWageRight.setOnClickListener(this);

        rvTypeList.setLayoutManager(new LinearLayoutManager(mContext));
        rvTypeList.setAdapter(overtimeWageAdapter);
        setOvertimeWage();
    }

    /**
     * Builds the leave dialog the same way, with leaveWageAdapter and setLeaveWage. It has no
     * settings link.
     */
    private void selLeaveDialog() {
        mySelLeaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_leave, null);
        mySelLeaveDialog.setContentView(inflate);
        Window window = mySelLeaveDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels * 1;
        window.setAttributes(lp);
        ImageView ivDialogSelLeaveCancel = inflate.findViewById(R.id.ivDialogSelLeaveCancel);
        ImageView ivDialogSelLeaveRight = inflate.findViewById(R.id.ivDialogSelLeaveRight);
        RecyclerView rvTypeList = inflate.findViewById(R.id.rvTypeList);

        ivDialogSelLeaveCancel.setOnClickListener(this);
        ivDialogSelLeaveRight.setOnClickListener(this);

        rvTypeList.setLayoutManager(new LinearLayoutManager(mContext));
        rvTypeList.setAdapter(leaveWageAdapter);
        setLeaveWage();
    }

    /**
     * Reads three rates and their multipliers from preferences, with defaults of 15, 20 and 30 and
     * of 1.5, 2 and 3, and lists them with the first one selected. Resetting overtimeWagePos to 0
     * keeps the position in step with that flag. In add mode the first row also becomes the
     * current rate and label; in edit mode the record's values stay.
     */
    private void setOvertimeWage() {

        List<WageBean> list = new ArrayList<>();
        double wageTyp1 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp1", "15.0"));
        double wageTyp2 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp2", "20.0"));
        double wageTyp3 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTyp3", "30.0"));
        double typ1 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes1", "1.5"));
        double typ2 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes2", "2"));
        double typ3 = Str2NumUtil.parse(SPUtil.getString(mContext, "wageTimes3", "3"));
        // The label is type text + multiplier + times unit + hourly income text. save later cuts
        // it at the last '（'.
        list.add(new WageBean(wageTyp1, getString(R.string.overtime_type1) + typ1 + getString(R.string.unit_times) + getString(R.string.hour_income, wageTyp1), true));
        list.add(new WageBean(wageTyp2, getString(R.string.overtime_type2) + typ2 + getString(R.string.unit_times) + getString(R.string.hour_income, wageTyp2), false));
        list.add(new WageBean(wageTyp3, getString(R.string.overtime_type3) + typ3 + getString(R.string.unit_times) + getString(R.string.hour_income, wageTyp3), false));
        overtimeWageAdapter.setList(list);
        overtimeWagePos = 0;

        if (overtimeBean == null) {
            overtimeWage = wageTyp1;
            mDataBinding.tvOvertimeWage.setText(list.get(0).getName());
        }
    }

    /**
     * Four leave types. The first and fourth have rate 0; the second and third carry the negated
     * hourly wage from preferences. In add mode the first, zero-rate row becomes current.
     */
    private void setLeaveWage() {
        List<WageBean> leaveList = new ArrayList<>();
        // paid-off leave types deduct the hourly wage, so it is negated
        double wage = Str2NumUtil.parse("-" + SPUtil.getString(mContext, "hourWage", "15"));
        leaveList.add(new WageBean(0, getString(R.string.leave_type1) + getString(R.string.hour_income, 0f), true));
        leaveList.add(new WageBean(wage, getString(R.string.leave_type2) + getString(R.string.hour_income, wage), false));
        leaveList.add(new WageBean(wage, getString(R.string.leave_type3) + getString(R.string.hour_income, wage), false));
        leaveList.add(new WageBean(0, getString(R.string.leave_type4) + getString(R.string.hour_income, 0f), false));
        leaveWageAdapter.setList(leaveList);

        if (overtimeBean == null) {
            leaveWage = 0;
            mDataBinding.tvLeaveWage.setText(leaveList.get(0).getName());
        }
    }

    /**
     * Static entry point that takes the activity and the tapped view and runs the activity's
     * normal back handling.
     */
    public static void onBackButtonClick(AddOvertimeActivity activity, View view) {
        activity.onBackPressed();
    }
}
