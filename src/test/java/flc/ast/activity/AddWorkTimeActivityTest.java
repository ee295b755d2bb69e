/*
 * Exercises AddWorkTimeActivity as opened from the calendar tab of a running HomeActivity. Results
 * are read from WorkTimeDao and from the tab's totals, day cells and record list. Each test starts
 * from a fresh install plus a second hour wage, 周末 at 30, so the wage dialog has two entries.
 * Screens are built from the intent HomeActivity last started, and backToCalendar pauses and
 * resumes home before the tab is read again.
 */
package flc.ast.activity;

import static flc.ast.fragment.WorkTimeFragmentTest.cell;
import static flc.ast.fragment.WorkTimeFragmentTest.idle;
import static flc.ast.fragment.WorkTimeFragmentTest.midnight;
import static flc.ast.fragment.WorkTimeFragmentTest.text;
import static flc.ast.fragment.WorkTimeFragmentTest.totals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import entity.WorkTimeBean;
import flc.ast.TestSupport;
import flc.ast.bean.HourWageBean;
import flc.ast.fragment.WorkTimeFragmentTest;
import flc.ast.utils.MyDatabase;
import overtime.OvertimePrefs;
import overtime.WorkTimeDao;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class AddWorkTimeActivityTest {
    /**
     * Taken once per test; day offsets count from this date.
     */
    private final Calendar now = Calendar.getInstance();
    private WorkTimeDao dao;
    private ActivityController<HomeActivity> home;
    private View tab;

    @Before
    public void setUp() {
        TestSupport.freshInstall();
        dao = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).getWorkTimeDao();
        // The new wage is appended, so index 0 keeps the default 15 and index 1 is 周末 at 30.
        List<HourWageBean> wages = OvertimePrefs.getHourWageList();
        wages.add(new HourWageBean("周末", 30));
        OvertimePrefs.saveHourWageList(wages);
        // setup() brings home to resumed, and openCalendar then switches to the calendar tab and
        // returns its view.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        tab = WorkTimeFragmentTest.openCalendar(home);
    }

    private long day(int offset) {
        // Calendar months are zero-based, hence the +1.
        return midnight(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH) + offset);
    }

    private static View row(View list, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View list, int position) {
        row(list, position).performClick();
        // Idling lets work posted by the click finish before the next step.
        idle();
    }

    /** Clicks a view of the calendar tab and opens the record screen it starts. */
    private AddWorkTimeActivity open(View view) {
        view.performClick();
        // Robolectric records started intents without launching them, so the screen is built from
        // HomeActivity's last intent.
        AddWorkTimeActivity screen = Robolectric.buildActivity(AddWorkTimeActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    private static Dialog dialog(Activity screen, int opener) {
        screen.findViewById(opener).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private String stored(long date) {
        // The string leads with the count, so a duplicate save shows as 2.
        List<WorkTimeBean> list = dao.findWorkTimesOn(date);
        WorkTimeBean bean = list.get(0);
        return list.size() + "|" + bean.className + "|" + bean.wageName + "|" + bean.wage + "|" + bean.hours + "|" + bean.income + "|" + bean.isLeave;
    }

    private void backToCalendar() {
        // A pause and resume of home repeats the tab's resume handling, as returning from the
        // record screen would.
        home.pause().resume();
        idle();
    }

    @Test
    public void savesOvertimeAndLeaveRecordsThatTheCalendarShows() {
        // Keeps the neighbour day inside the current month: forward before the 28th, backward from
        // then on, so its cell is on the shown month.
        int step = now.get(Calendar.DAY_OF_MONTH) < 28 ? 1 : -1;
        AddWorkTimeActivity screen = open(tab.findViewById(R.id.ivAdd));
        View root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.ivDelete).performClick(); // nothing to delete yet
        assertFalse(screen.isFinishing());
        // Class row 2 is stored as 晚班.
        click(screen.findViewById(R.id.rvClassesList), 2);
        Dialog dialog = dialog(screen, R.id.tvWorkTimeDate);
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view3), step);
        dialog.findViewById(R.id.ivDialogSelDateRight).performClick();
        screen.findViewById(R.id.ivWorkTimeUnitSel).performClick();
        idle();
        // Grid positions step by half an hour from 0.5, so position 6 is 3.5 hours.
        click(screen.findViewById(R.id.rvWorkTimeHourList), 6);
        assertEquals("3小时30分钟", text(root, R.id.tvWorkTimeDuration));
        dialog = dialog(screen, R.id.tvWorkTimeWage);
        // Row 1 is the added 周末 rate at 30.
        click(dialog.findViewById(R.id.rvTypeList), 1);
        dialog.findViewById(R.id.ivDialogSelWageRight).performClick();
        screen.findViewById(R.id.ivConfirm).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        screen = open(tab.findViewById(R.id.ivAdd));
        root = screen.getWindow().getDecorView();
        screen.findViewById(R.id.llRecordLeave).performClick();
        TestSupport.tapWheel(screen.findViewById(R.id.wheel_view3), 1);
        // One hour tap and thirty minute taps give 1小时30分钟.
        TestSupport.tapWheel(screen.findViewById(R.id.wheel_view4), 30);
        assertEquals("1小时30分钟", text(root, R.id.tvLeaveDuration));
        dialog = dialog(screen, R.id.tvLeaveWage);
        click(dialog.findViewById(R.id.rvTypeList), 1);
        dialog.findViewById(R.id.ivDialogSelLeaveRight).performClick();
        screen.findViewById(R.id.ivConfirm).performClick();
        // Work income is 30.0 x 3.5 = 105.0; leave is -15.0 x 1.5 = -22.5 with an empty class
        // name.
        assertEquals("1|晚班|周末|30.0|3.5|105.0|false", stored(day(step)));
        assertEquals("1||事假|-15.0|1.5|-22.5|true", stored(day(0)));

        backToCalendar();
        // 82.5 is 105.0 - 22.5, 5.0 is 3.5 + 1.5, and 2 counts the two recorded days.
        assertEquals(Arrays.asList("82.5", "5.0", "82.5", "2"), totals(tab));
        View workDay = cell(tab, now.get(Calendar.DAY_OF_MONTH) + step);
        View leaveDay = cell(tab, now.get(Calendar.DAY_OF_MONTH));
        assertEquals("3.5小时 ¥105.0", text(workDay, R.id.tvCalendarItemDuration) + " " + text(workDay, R.id.tvCalendarItemIncome));
        assertEquals("请假 1.5小时", text(leaveDay, R.id.tvCalendarItemDuration) + " " + text(leaveDay, R.id.tvCalendarItemIncome));
        // Selecting the work day lists its one record as wage name, rate, hours and income.
        workDay.performClick();
        idle();
        assertEquals(Arrays.asList("周末", "30.0元/小时", "3.5小时", "105.0元"), TestSupport.visibleTexts(tab.findViewById(R.id.rvWorkTimeList)));
    }

    /** Confirmed untouched, a new record takes the duration its grid shows selected. */
    @Test
    public void untouchedDurationSavesTheSelectedHalfHour() {
        AddWorkTimeActivity screen = open(tab.findViewById(R.id.ivAdd));
        // A new screen starts with half an hour selected; saved untouched, it stores 0.5 hours at
        // the default 15.0, so income is 7.5, with class row 0.
        assertEquals("0小时30分钟", text(screen.getWindow().getDecorView(), R.id.tvWorkTimeDuration));
        screen.findViewById(R.id.ivConfirm).performClick();
        assertEquals("1|早班|默认时薪|15.0|0.5|7.5|false", stored(day(0)));
    }

    @Test
    public void listedRecordOpensForEditingReloadsWagesUpdatesAndDeletes() {
        // A record today at 2.5 hours gives the list one row to open.
        dao.insertWorkTime(new WorkTimeBean(day(0), "默认时薪", "夜班", 15, 2.5, 37.5, false));
        int id = dao.findWorkTimesOn(day(0)).get(0).id;
        backToCalendar();
        View list = tab.findViewById(R.id.rvWorkTimeList);
        AddWorkTimeActivity screen = open(row(list, 0));
        View root = screen.getWindow().getDecorView();
        assertEquals("2小时30分钟", text(root, R.id.tvWorkTimeDuration));
        assertEquals("默认时薪 15.0元/小时", text(root, R.id.tvWorkTimeWage));

        Dialog dialog = dialog(screen, R.id.tvWorkTimeWage);
        click(dialog.findViewById(R.id.rvTypeList), 1);
        dialog.findViewById(R.id.tvDialogSelWageSet).performClick();
        var started = shadowOf(screen).getNextStartedActivityForResult();
        // 1002 is the request code used for the hour-wage screen.
        assertEquals(1002, started.requestCode);
        HourWageActivity wages = Robolectric.buildActivity(HourWageActivity.class, started.intent).setup().get();
        OvertimePrefs.saveHourWageList(Arrays.asList(new HourWageBean("默认时薪", 15), new HourWageBean("周末", 30), new HourWageBean("夜间", 20))); // as if added there
        // Going back sets the result code that the record screen then receives.
        wages.onBackPressed();
        shadowOf(screen).receiveResult(started.intent, shadowOf(wages).getResultCode(), null);
        // The returned result reloads the wage list from storage, which now has three entries.
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.rvTypeList)).getAdapter().getItemCount());
        dialog.findViewById(R.id.ivDialogSelWageRight).performClick(); // the reloaded list selects its first entry
        assertEquals("默认时薪 15.0元/小时", text(root, R.id.tvWorkTimeWage));
        // Class row 0 is stored as 早班, replacing 夜班.
        click(screen.findViewById(R.id.rvClassesList), 0);
        screen.findViewById(R.id.ivConfirm).performClick();
        assertEquals("1|早班|默认时薪|15.0|2.5|37.5|false", stored(day(0)));
        // The update keeps the original id instead of inserting a second row.
        assertEquals(id, dao.findWorkTimesOn(day(0)).get(0).id);

        backToCalendar();
        open(row(list, 0)).findViewById(R.id.ivDelete).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.findWorkTimesOn(day(0)).isEmpty());
        backToCalendar();
        // With no record left today the list is hidden and all four totals read 0.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(Arrays.asList("0", "0", "0", "0"), totals(tab));
    }

    @Test
    public void editingALeaveRecordKeepsItsTabDurationAndType() {
        // 1.75 hours shows as 1小时45分钟, and income is -15 x 1.75 = -26.25.
        dao.insertWorkTime(new WorkTimeBean(day(0), "事假", "", -15, 1.75, -26.25, true));
        backToCalendar();
        View root = open(row(tab.findViewById(R.id.rvWorkTimeList), 0)).getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.llLeave).getVisibility());
        assertEquals("1小时45分钟", text(root, R.id.tvLeaveDuration));
        assertEquals("事假 -15.0元/小时", text(root, R.id.tvLeaveWage));
        // Confirming without changes writes the same values back under the leave tab.
        root.findViewById(R.id.ivConfirm).performClick();
        assertEquals("1||事假|-15.0|1.75|-26.25|true", stored(day(0)));
    }
}
