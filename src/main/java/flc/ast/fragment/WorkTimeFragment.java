/*
 * Shows a month calendar of work-time entries, with totals for the displayed month and the entries
 * of one selected day. setDay fills a 42-cell, seven-column grid with solar day numbers and lunar
 * day names. getData sums hours and income from the database for the month, and getWorkTimeData
 * lists the entries of the day held in selDate. The fields year and month are the shared state:
 * the previous and next arrows and the year-month wheel dialog change them, then call getData and
 * setDay. Tapping a day moves the selection through oldPosition and selDate, and onResume reruns
 * both queries and redraws the grid.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import com.contrarywind.adapter.ArrayWheelAdapter;

import entity.WorkTimeBean;

import flc.ast.activity.AddWorkTimeActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.WorkTimeAdapter;
import flc.ast.bean.MyCalendarBean;
import flc.ast.databinding.FragmentWorkTimeBinding;
import flc.ast.utils.MyDatabase;

import lunar.LunarCalendar;

import parser.DateParser;

import app.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import qcxx.mtjb.snxzc.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WorkTimeFragment extends BaseNoModelFragment<FragmentWorkTimeBinding> {

    /**
     * Used by getWeekNum to parse the first of the month; a single-digit month such as "3" still
     * parses, because the dots separate the numeric fields.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    private CalendarAdapter calendarAdapter;
    /**
     * Totals are shown with one decimal place, so 12.5 plus 3.75 hours shows as "16.3".
     */
    private String formatStr = "%.1f";
    /**
     * Displayed month, 1 to 12, paired with year; both are changed only together, before getData
     * and setDay are called.
     */
    private int month;
    /**
     * Grid index of the selected cell. It starts at 0, and cell 0 is always blank because setDay
     * blanks every index up to and including weekNum.
     */
    private int oldPosition = 0;
    /**
     * Selected day in the "yyyy年MM月dd日" form that setDay stores in each bean; getWorkTimeData
     * parses it back with that same pattern.
     */
    private String selDate = "";
    private int year;
    private WheelView wheelView1;
    private WheelView wheelView2;
    private Dialog mySelMonthDialog;
    private WorkTimeAdapter workTimeAdapter;

    private void getData(){
        // The range runs from the first of this month to the first of the next. December rolls
        // over, so month 12 gives an end of "(year+1).01.01".
        String startDate = year + "." + month + ".01";
        String endDate;
        if (month == 12) {
            endDate = (year + 1) + ".01.01";
        } else {
            endDate = year + "." + (month + 1) + ".01";
        }
        long startMillis = DateParser.parse("yyyy.MM.dd", startDate);
        long endMillis = DateParser.parse("yyyy.MM.dd", endDate);

        List<WorkTimeBean> timeBeans = MyDatabase.getInstance(mContext).getWorkTimeDao().findWorkTimesBetween(startMillis, endMillis);
        // With no entries, all four fields show "0" rather than the "0.0" that formatStr would
        // give.
        if (timeBeans.size() == 0) {
            mDataBinding.tvIncome.setText("0");
            mDataBinding.tvOvertimeHours.setText("0");
            mDataBinding.tvWorkTimeIncome.setText("0");
            mDataBinding.tvWorkDays.setText("0");
        } else {
            double income = 0;
            double hours = 0;
            for (WorkTimeBean bean : timeBeans) {
                hours += bean.hours;
                income += bean.income;
            }

            mDataBinding.tvIncome.setText(String.format(formatStr, income));
            mDataBinding.tvOvertimeHours.setText(String.format(formatStr, hours));
            // Income and overtime income show the same monthly sum.
            mDataBinding.tvWorkTimeIncome.setText(String.format(formatStr, income));

            //工作天数
            Map<String, List<WorkTimeBean>> dayMap = new HashMap<>();
            // Entries are grouped by a "MM-dd EEEE" key, so several entries on one day count as a
            // single work day; the key has no year, but every entry comes from one month.
            for (WorkTimeBean bean : timeBeans) {
                String day = DateUtils.formatMillis(bean.date, new SimpleDateFormat("MM-dd EEEE"));
                if (dayMap.containsKey(day)) {
                    List<WorkTimeBean> list = dayMap.get(day);
                    list.add(bean);
                } else {
                    List<WorkTimeBean> list = new ArrayList<>();
                    list.add(bean);
                    dayMap.put(day, list);
                }
            }

            //工作天数
            int dayCount = 0;
            // dayCount ends equal to the number of distinct days.
            for (String s : dayMap.keySet()) {
                dayCount++;
            }
            mDataBinding.tvWorkDays.setText(String.valueOf(dayCount));
        }
    }

    /**
     * Returns the column offset of the 1st, from Monday = 0 to Sunday = 6. It formats the date as
     * a short weekday name in Locale.CHINA and compares it with the weekday string resources. If
     * no resource matches, it returns 0.
     */
    private int getWeekNum(int month, int year) {
        //正常一周从周日开始记（7），但转化过来是从周一开始的，故返回的是6
        String monthFirst = year + "." + month + ".01";
        //根据1号是周几来计算
        Date time;
        try {
            time = format.parse(monthFirst);
        } catch (ParseException e) {
            e.printStackTrace();
            time = null;
        }
        SimpleDateFormat format1 = new SimpleDateFormat("E", Locale.CHINA);
        String weekCH = format1.format(time);
        int weekNum = 0;
        //返回为从第一列开始
        if (weekCH.equals(getString(R.string.monday_text))) {
            weekNum = 0;
        } else if (weekCH.equals(getString(R.string.tuesday_text))) {
            weekNum = 1;
        } else if (weekCH.equals(getString(R.string.wednesday_text))) {
            weekNum = 2;
        } else if (weekCH.equals(getString(R.string.thursday_text))) {
            weekNum = 3;
        } else if (weekCH.equals(getString(R.string.friday_text))) {
            weekNum = 4;
        } else if (weekCH.equals(getString(R.string.saturday_text))) {
            weekNum = 5;
        } else if (weekCH.equals(getString(R.string.sunday_text))) {
            weekNum = 6;
        }
        return weekNum;
    }

    private void setDay(int month, int year) {
        // Fills six rows of seven cells (42 in all). Blank cells get empty strings, so clicks and
        // setShowNowDay skip them.
        int dayNum = getDayNum(month, year);
        int weekNum = getWeekNum(month, year);

        List<MyCalendarBean> list = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            MyCalendarBean calendarBean;
            // Cell i holds day i - weekNum. For a 31-day month starting on a Wednesday (weekNum
            // 2), cells 0 to 2 are blank, day 1 is at cell 3, day 31 is at cell 33, and cells 34
            // to 41 are blank. Even the largest case, 6 + 31 = 37, fits within 42.
            if (i <= weekNum || i > dayNum + weekNum) {
                calendarBean = new MyCalendarBean("", "", "", i, false, false);
            } else {
                int date = (i - weekNum);
                String timeStr = "";
                // Builds the bean date with a zero-padded month and day, e.g. month 3, day 5 gives
                // "…年03月05日". getWorkTimeData relies on this form.
                timeStr = timeStr + year + '年';

                if (month < 10) {
                    timeStr = timeStr + ("0" + month);
                } else {
                    timeStr = timeStr + month;
                }
                timeStr = timeStr + '月';
                if (date < 10) {
                    timeStr = timeStr + ("0" + date);
                } else {
                    timeStr = timeStr + date;
                }
                timeStr = timeStr + '日';

                // 阳历转农历：[年, 月, 日, 是否闰月]
                int[] lunar = new int[4];
                int[] newYearDates = LunarCalendar.newYearDates;
                // The solar date is packed the same way as the table entries (year from bit 9,
                // month from bit 5, day in bits 0 to 4), so one integer comparison tells whether
                // the date falls before that year's lunar new year. If it does, the previous lunar
                // year is used.
                int yearIndex = year - newYearDates[0];
                if (newYearDates[yearIndex] > (year << 9 | month << 5 | date)) {
                    yearIndex--;
                }
                int newYear = newYearDates[yearIndex];
                int newYearYear = LunarCalendar.getBits(newYear, 12, 9);
                int newYearMonth = LunarCalendar.getBits(newYear, 4, 5);
                int newYearDay = LunarCalendar.getBits(newYear, 5, 0);
                // Days elapsed since the lunar new year. Adding 1 makes lunarDay a 1-based day
                // count for the loop below.
                long offset = LunarCalendar.toDayCount(year, month, date) - LunarCalendar.toDayCount(newYearYear, newYearMonth, newYearDay);
                int monthInfo = LunarCalendar.monthInfos[yearIndex];
                // Four bits from bit 13 give the leap month, where 0 means the year has none. Bit
                // 12 - m marks counted month m + 1 as 30 days (bit set) or 29 days.
                int leapMonth = LunarCalendar.getBits(monthInfo, 4, 13);
                int lunarYear = yearIndex + newYearDates[0];
                int lunarMonth = 1;
                long lunarDay = offset + 1L;
                // Subtracts whole month lengths until the remaining day fits. For example, offset
                // 40 with a 30-day first month ends at lunarMonth 2, lunarDay 11.
                for (int m = 0; m < 13; m++) {
                    long daysOfMonth = LunarCalendar.getBits(monthInfo, 1, 12 - m) == 1 ? 30 : 29;
                    if (lunarDay <= daysOfMonth) {
                        break;
                    }
                    lunarMonth++;
                    lunarDay -= daysOfMonth;
                }
                int isLeap = 1;
                lunar[0] = lunarYear;
                lunar[1] = lunarMonth;
                // Counted months after a leap month are numbered one lower. With leapMonth 4,
                // counted month 5 becomes the leap 4th month (isLeap 1), and counted month 6
                // becomes month 5 (isLeap 0).
                if (leapMonth != 0 && lunarMonth > leapMonth) {
                    lunar[1] = lunarMonth - 1;
                    if (lunarMonth != leapMonth + 1) {
                        isLeap = 0;
                    }
                } else {
                    isLeap = 0;
                }
                lunar[2] = (int) lunarDay;
                lunar[3] = isLeap;

                String date1 = "" + date;
                // Only the lunar day, lunar[2], reaches the cell; the lunar year, month and leap
                // flag are not used.
                calendarBean = new MyCalendarBean(date1, getChinaDayString(lunar[2]), timeStr, i, false, false);
            }
            list.add(calendarBean);
        }
        calendarAdapter.setList(list);
    }

    /**
     * 农历日数转中文写法
     */
    public static String getChinaDayString(int day) {
        String chineseTwenty = "二十";
        String[] chineseTen = {"初", "十", "廿", "三"};
        String[] chineseNum = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        String chineseDay = "";
        if (day != 20 && day != 30) {
            int i = day - 1;
            chineseDay = chineseTen[i / 10] + chineseNum[i % 10];
        } else {
            chineseDay = (day == 20) ? chineseTwenty : chineseTen[day / 10] + "十";
        }
        return chineseDay;
    }

    private int getDayNum(int month, int year) {
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
                || month == 10 || month == 12) {
            return 31;
        } else if (month == 2) {
            // 闰年两月为29号
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
        return 30;
    }

    private void getWorkTimeData(){
        // Converts the selected day to millis with the same pattern setDay used to build it.
        long date = DateParser.parse("yyyy年MM月dd日", selDate);
        List<WorkTimeBean> timeBeanList = MyDatabase.getInstance(mContext).getWorkTimeDao().findWorkTimesOn(date);
        // An empty result hides the list but leaves the adapter's previous items in place; they
        // show again once a later query fills it.
        if (timeBeanList.size()==0){
            mDataBinding.rvWorkTime.setVisibility(View.GONE);
        }else{
            workTimeAdapter.setList(timeBeanList);
            mDataBinding.rvWorkTime.setVisibility(View.VISIBLE);
        }
    }

    private void selMonthDialog() {
        // Builds the dialog once, from initView; later taps on tvDate only show it again. Both
        // dialog icons route to onClickCallback.
        mySelMonthDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_month, null);
        mySelMonthDialog.setContentView(contentView);
        Window dialogWindow = mySelMonthDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Stretches the bottom-anchored dialog to the full screen width.
        lp.width = 1 * dm.widthPixels;
        dialogWindow.setAttributes(lp);

        ImageView ivDialogSelMonthCancel = contentView.findViewById(R.id.ivDialogSelMonthCancel);
        ImageView ivDialogSelMonthRight = contentView.findViewById(R.id.ivDialogSelMonthRight);

        wheelView1 = contentView.findViewById(R.id.wheel_view1);
        wheelView2 = contentView.findViewById(R.id.wheel_view2);

        ivDialogSelMonthCancel.setOnClickListener(this);
        ivDialogSelMonthRight.setOnClickListener(this);

        wheelView1.setDividerColor(Color.parseColor("#2E979797"));
        wheelView1.setTextColorCenter(Color.parseColor("#000000"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(5);
        wheelView1.setCyclic(true);
        wheelView1.setTextSize(15);

        wheelView2.setDividerColor(Color.parseColor("#2E979797"));
        wheelView2.setTextColorCenter(Color.parseColor("#000000"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(5);
        wheelView2.setCyclic(true);
        wheelView2.setTextSize(15);

        // The year wheel holds 61 entries, 1980 to 2040, so wheel index plus 1980 is the year.
        // Month labels are zero-padded, "01" to "12", and index plus 1 is the month.
        List<String> yearList = new ArrayList<>();
        for (int i = 0; i < 61; i++) {
            yearList.add(String.valueOf(i + 1980));
        }
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            int temp = i + 1;
            monthList.add(String.valueOf(temp<10 ? "0"+temp : temp));
        }
        ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter<>(yearList);
        wheelView1.setAdapter(yearAdapter);

        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter<>(monthList);
        wheelView2.setAdapter(monthAdapter);

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        String time = DateUtils.formatNow(format1);
        String[] split = time.split("-");
        int y = Integer.parseInt(split[0]);
        int m = Integer.parseInt(split[1]);

        // Both wheels start on the current year and month, replacing the earlier fixed positions.
        int yIndex = y - 1980;
        wheelView1.setCurrentItem(yIndex);

        wheelView2.setCurrentItem(m-1);
    }

    private void setShowNowDay(String monthStr) {
        // Marks today's cell, but only if the shown month is the current one. monthStr plus the
        // unpadded day, e.g. "…3.5", is compared with today in the unpadded "yyyy.M.d" form. If
        // nothing matches, oldPosition and selDate keep their old values.
        List<MyCalendarBean> list = calendarAdapter.getValidData();
        for (MyCalendarBean bean : list) {
            if (!TextUtils.isEmpty(bean.getDate1())) {
                String dateTemp = monthStr + bean.getDate1();
                String timeStr = DateUtils.formatNow(new SimpleDateFormat("yyyy.M.d"));
                if (dateTemp.equals(timeStr)) {
                    oldPosition = bean.getPos();
                    selDate = bean.getDate();
                    bean.setSelect(true);
                    break;
                }
            }
        }
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // setDay uses calendarAdapter, which initView creates, so initView must run before this
        // method.
        mDataBinding.tvDate.setText(DateUtils.formatNow(new SimpleDateFormat("yyyy-MM")));
        year = Integer.parseInt(DateUtils.formatNow(new SimpleDateFormat("yyyy")));
        String monthTemp = DateUtils.formatNow(new SimpleDateFormat("M"));
        month = Integer.parseInt(monthTemp);
        setDay(month, year);
        // The trailing dot lets setShowNowDay append the day number directly.
        setShowNowDay(year + "." + month + ".");
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.tvDate.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);

        mDataBinding.rvCalendar.setLayoutManager(new GridLayoutManager(mContext, 7));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendar.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);

        mDataBinding.rvWorkTime.setLayoutManager(new LinearLayoutManager(mContext));
        workTimeAdapter = new WorkTimeAdapter();
        mDataBinding.rvWorkTime.setAdapter(workTimeAdapter);
        workTimeAdapter.setOnItemClickListener(this);

        selMonthDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_work_time;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Blank cells are ignored. The old cell is cleared by its grid index; since positions
        // equal grid indexes, oldPosition can safely point into a newly built month.
        if (adapter == calendarAdapter) {
            if (TextUtils.isEmpty(calendarAdapter.getItem(position).getDate1())) return;
            calendarAdapter.getItem(oldPosition).setSelect(false);
            calendarAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;

            calendarAdapter.getItem(position).setSelect(true);
            calendarAdapter.notifyItemChanged(position);

            selDate = calendarAdapter.getItem(position).getDate();
            getWorkTimeData();
        }else if(adapter == workTimeAdapter){
            // The tapped entry is handed over through the static field before the activity starts;
            // ivAdd sets that field to null instead.
            AddWorkTimeActivity.workTimeBean = workTimeAdapter.getItem(position);
            startActivity(AddWorkTimeActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDate:
                mySelMonthDialog.show();
                break;
            case R.id.ivAdd:
                AddWorkTimeActivity.workTimeBean = null;
                startActivity(AddWorkTimeActivity.class);
                break;
            case R.id.ivLast:
                // Moving back from January goes to December of the previous year, and ivNext
                // mirrors this. Each branch then reloads the totals and rebuilds the grid, but
                // does not reselect a day.
                if (month == 1) {
                    month = 12;
                    year -= 1;
                } else {
                    month -= 1;
                }
                if (month < 10) {
                    mDataBinding.tvDate.setText(year + ".0" + month);
                } else {
                    mDataBinding.tvDate.setText(year + "." + month);
                }
                getData();
                setDay(month, year);
                break;
            case R.id.ivNext:
                if (month == 12) {
                    month = 1;
                    year += 1;
                } else {
                    month += 1;
                }
                if (month < 10) {
                    mDataBinding.tvDate.setText(year + ".0" + month);
                } else {
                    mDataBinding.tvDate.setText(year + "." + month);
                }
                getData();
                setDay(month, year);
                break;
            case R.id.ivDialogSelMonthCancel:
                mySelMonthDialog.dismiss();
                break;
            case R.id.ivDialogSelMonthRight://获取选中日期
                mySelMonthDialog.dismiss();
                // Converts the wheel indexes back to a year and month using the offsets set in
                // selMonthDialog.
                int y = wheelView1.getCurrentItem() + 1980;
                int m = wheelView2.getCurrentItem() + 1;
                String time = y + "-" + (m < 10 ? "0" + m : m);
                mDataBinding.tvDate.setText(time);
                year = y;
                month = m;
                getData();
                setDay(month, year);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns both queries so the totals and the selected day's list match the database when
        // the fragment returns to view.
        getData();
        getWorkTimeData();
        calendarAdapter.notifyDataSetChanged();
    }
}
