/*
 * Runs the daily clock-in screen. getData reads the configured work hours, the late count and the
 * overtime total from shared preferences, then finds or creates today's record in the stored
 * clock-in list. It shows either the next punch to make or the finished state, but only on
 * weekdays selected in the work cycle. A click on the punch button calls clockIn, which fills the
 * start or end time, updates the late count or overtime, saves the list and redraws through
 * getData after a short delay. A Handler refreshes the on-screen clock every second from onResume
 * until onStop.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.WorkTimeSetActivity;
import flc.ast.bean.ClockInBean;
import flc.ast.databinding.FragmentClockInBinding;

import app.util.DateUtils;
import app.util.GsonUtil;

import parser.DateParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import qcxx.mtjb.snxzc.R;

import overtime.ClockInListType;
import overtime.OvertimePrefs;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.Str2NumUtil;

public class ClockInFragment extends BaseNoModelFragment<FragmentClockInBinding> {
    /**
     * Holds the day records loaded from the "key_clock_in_list" preference. getData replaces it,
     * and clockIn writes back to the same instance before saving.
     */
    private List<ClockInBean> listSp = new ArrayList<>();
    private String goWorkTime;
    private String afterWorkTime;
    /**
     * Keeps one decimal for overtime hours, so a total of 1.5 displays as "1.5".
     */
    private String format = "%.1f";
    /**
     * These two flags mirror whether today's record has non-empty start and end times. clockIn
     * reads them to decide which punch to record.
     */
    private boolean goWorkClockIn;
    private boolean afterClockIn;
    /**
     * Created in initView. startTime and stopTime post to it and remove from it, so it must exist
     * before onResume.
     */
    private Handler mHandler;
    private ClockInBean clockInBean;
    /**
     * Index of today's record in listSp. It is set only when the stored list is non-empty, so for
     * an empty list it keeps its prior value, 0 on first use.
     */
    private int todayPos;

    @Override
    public int onCreate() {
        return R.layout.fragment_clock_in;
    }

    private void getData() {
        // The defaults "09:00" and "18:00" apply until the settings screen stores other times.
        goWorkTime = SPUtil.getString(mContext, "goWorkTime", "09:00");
        afterWorkTime = SPUtil.getString(mContext, "afterWorkTime", "18:00");
        int lateCount = SPUtil.getInt(mContext, "kate", 0);
        // Overtime is stored as a decimal string of hours and parsed with 0 as the fallback
        // argument.
        double overtimeDuration = Str2NumUtil.parse(SPUtil.getString(mContext, "overtimeDuration", "0"), 0f);
        mDataBinding.tvLate.setText(String.valueOf(lateCount));
        mDataBinding.tvOvertimeDuration.setText(getString(R.string.hour_num, String.format(format, overtimeDuration)));
        mDataBinding.tvWorkHour.setText(goWorkTime + "-" + afterWorkTime);
        mDataBinding.tvGoWorkTime.setText(getString(R.string.go_work_text) + goWorkTime);
        mDataBinding.tvAfterWorkTime.setText(getString(R.string.after_work_text) + afterWorkTime);
        // Cleared here, but replaced below only on a selected weekday. On other days the list
        // stays empty and clockIn cannot be reached, because its button is hidden.
        listSp.clear();
        // This date string is the key matched against each record's date, so it must use the same
        // pattern as stored records.
        String todayDate = DateUtils.formatNow(new SimpleDateFormat("yyyy年MM月d日"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 indexes the
        // seven-entry cycle list. Monday gives 2, which is index 1.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Clock-in controls are only shown on days selected in the work cycle
        if (OvertimePrefs.getCycleList().get(week - 1).isSelected()) {
            mDataBinding.rlFunction.setVisibility(View.VISIBLE);
            mDataBinding.llClockIn.setVisibility(View.VISIBLE);
            listSp = GsonUtil.fromJson(OvertimePrefs.prefs.sp.getString("key_clock_in_list", ""), new ClockInListType().getType());
            if (listSp == null || listSp.size() == 0) {
                // With no stored records, the list starts with today's blank record and is saved
                // right away.
                listSp = new ArrayList<>();
                listSp.add(new ClockInBean(todayDate, "", ""));
                OvertimePrefs.saveClockInList(listSp);
            } else {
                // Reuse today's record if it is the last one, otherwise append a new one
                if (listSp.get(listSp.size() - 1).getDate().equals(todayDate)) {
                    // Only the last record is compared, so today's entry is found as long as
                    // records are appended in date order.
                    todayPos = listSp.size() - 1;
                } else {
                    todayPos = listSp.size();
                    listSp.add(new ClockInBean(todayDate, "", ""));
                    OvertimePrefs.saveClockInList(listSp);
                }
            }

            // A blank start or end string means that punch has not happened, which drives the
            // three display states below.
            clockInBean = listSp.get(todayPos);
            goWorkClockIn = !clockInBean.getGoWork().isEmpty();
            afterClockIn = !clockInBean.getAfterWork().isEmpty();
            if (goWorkClockIn && afterClockIn) {
                // Both punches are done: show the success image and hide the punch button.
                mDataBinding.ivClockInSuc.setVisibility(View.VISIBLE);
                mDataBinding.rlClockIn.setVisibility(View.GONE);

                mDataBinding.ivGoWorkClockIn.setVisibility(View.VISIBLE);
                mDataBinding.tvGoWorkClockIn.setText(clockInBean.getGoWork() + getString(R.string.clocked_in));
                mDataBinding.tvGoWorkClockIn.setTextColor(Color.parseColor("#5476FC"));

                mDataBinding.ivAfterWorkClockIn.setVisibility(View.VISIBLE);
                mDataBinding.tvAfterWorkClockIn.setText(clockInBean.getAfterWork() + getString(R.string.clocked_in));
                mDataBinding.tvAfterWorkClockIn.setTextColor(Color.parseColor("#5476FC"));
            } else {
                mDataBinding.ivClockInSuc.setVisibility(View.GONE);
                mDataBinding.rlClockIn.setVisibility(View.VISIBLE);
                if (!goWorkClockIn) {
                    // Next punch is the start of work: the button shows the start time.
                    mDataBinding.ivClockInImg.setImageResource(R.drawable.sbdk);
                    mDataBinding.tvClockInTime.setText(goWorkTime);
                    mDataBinding.ivGoWorkClockIn.setVisibility(View.GONE);
                    mDataBinding.tvGoWorkClockIn.setText(getString(R.string.no_card));
                    mDataBinding.tvGoWorkClockIn.setTextColor(Color.parseColor("#969696"));
                } else {
                    // Start is recorded, so the button switches to the end-of-work punch and shows
                    // the end time.
                    mDataBinding.ivClockInImg.setImageResource(R.drawable.xbdk);
                    mDataBinding.tvClockInTime.setText(afterWorkTime);
                    mDataBinding.ivGoWorkClockIn.setVisibility(View.VISIBLE);
                    mDataBinding.tvGoWorkClockIn.setText(clockInBean.getGoWork() + getString(R.string.clocked_in));
                    mDataBinding.tvGoWorkClockIn.setTextColor(Color.parseColor("#5476FC"));
                }
                // In either unfinished state the end punch has not happened, so its row always
                // shows the not-clocked text.
                mDataBinding.ivAfterWorkClockIn.setVisibility(View.GONE);
                mDataBinding.tvAfterWorkClockIn.setText(getString(R.string.no_card));
                mDataBinding.tvAfterWorkClockIn.setTextColor(Color.parseColor("#969696"));
            }
        } else {
            mDataBinding.rlFunction.setVisibility(View.GONE);
            mDataBinding.llClockIn.setVisibility(View.GONE);
        }
    }

    private void clockIn() {
        // Nothing more is recorded once both punches exist for today.
        if (goWorkClockIn && afterClockIn) {
            return;
        }
        // The current time is cut to minutes and parsed with the same "HH:mm" pattern as the
        // configured times, so the two values can be compared.
        String now = DateUtils.formatNow(new SimpleDateFormat("HH:mm"));
        if (!goWorkClockIn) {
            long goWorkMillis = DateParser.parse("HH:mm", goWorkTime);
            // Clocking in after the start time counts as late
            if (DateParser.parse("HH:mm", now) > goWorkMillis) {
                // Each late start adds one to the counter under the "kate" key, the same key
                // getData displays.
                int lateCount = SPUtil.getInt(mContext, "kate", 0);
                SPUtil.putInt(mContext, "kate", lateCount + 1);
            }
            listSp.get(todayPos).setGoWork(now);
        } else {
            long afterWorkMillis = DateParser.parse("HH:mm", afterWorkTime);
            // An end punch before the configured end time is refused with a toast, and nothing is
            // saved.
            if (afterWorkMillis > DateParser.parse("HH:mm", now)) {
                ToastUtils.showShort(getString(R.string.no_after_work_time));
                return;
            }
            listSp.get(todayPos).setAfterWork(now);
            // Treating the parsed difference as milliseconds, an end at 18:00 and a punch at 19:30
            // give 5,400,000 / 1000 / 60 / 60 = 1.5 hours, which is added to the stored total.
            long nowMillis = DateParser.parse("HH:mm", now);
            // Overtime in hours past the end of the work day
            double diffTime = (nowMillis - afterWorkMillis) / 1000.0 / 60 / 60;
            double overtimeDuration = Str2NumUtil.parse(SPUtil.getString(mContext, "overtimeDuration", "0"), 0.0f);
            SPUtil.putString(mContext, "overtimeDuration", String.valueOf(overtimeDuration + diffTime));
        }
        // Saves the whole list, including the record changed in place through todayPos.
        OvertimePrefs.saveClockInList(listSp);
        mDataBinding.ivClockInSuc.setVisibility(View.VISIBLE);
        mDataBinding.rlClockIn.setVisibility(View.GONE);
        // Shows success for 500 ms, then redraws through getData. This runs on a new Handler
        // rather than mHandler, so stopTime does not remove it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 500);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Writes the current time and date, then reposts itself on mHandler one second later. The
     * chain runs until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvTime.setText(DateUtils.formatNow(new SimpleDateFormat("HH:mm:ss")));
            mDataBinding.tvDate.setText(DateUtils.formatNow(new SimpleDateFormat("MM月dd日 EEEE")));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.rlClockIn.setOnClickListener(this);
        mDataBinding.llWorkTimeSet.setOnClickListener(this);
        // Must run before onResume calls startTime, which posts to this Handler.
        mHandler = new Handler();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llWorkTimeSet) {
            startActivity(WorkTimeSetActivity.class);
        } else if (v.getId() == R.id.rlClockIn) {
            clockIn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime();
        // Reloads on every resume, so times changed in WorkTimeSetActivity appear after returning,
        // and a new day gets its own record.
        getData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the per-second clock updates while the fragment is not visible.
        stopTime();
    }
}
