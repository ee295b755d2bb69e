/*
 * Robolectric tests that drive the calendar tab of HomeActivity. Each step clicks a view, idles
 * the main looper, then reads the month grid's RecyclerView and the summary TextViews. Static
 * helpers find the tab's view, a day's cell and the totals, build local-midnight timestamps, and
 * pick a month through the year and month wheels of the date dialog. checkGrid checks the order,
 * weekday columns and lunar-day sequence of whichever month is shown. The tests cover the current
 * month's grid and month paging, month totals and cell styles built from records inserted straight
 * into MyDatabase, and lunar day names around month starts and in 1980 and 2040. Each test starts
 * after TestSupport.freshInstall().
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import entity.WorkTimeBean;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.utils.MyDatabase;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class WorkTimeFragmentTest {
    /**
     * The thirty lunar day names in order; checkGrid works with a name's index, so 初一 is 0, 廿九 is
     * 28 and 三十 is 29.
     */
    private static final String[] LUNAR_DAYS = ("初一 初二 初三 初四 初五 初六 初七 初八 初九 初十 十一 十二 十三 十四 十五 "
            + "十六 十七 十八 十九 二十 廿一 廿二 廿三 廿四 廿五 廿六 廿七 廿八 廿九 三十").split(" ");

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    public static void idle() {
        // Runs every task queued on the main looper. Robolectric holds posted UI work until it is
        // idled, so every click below is followed by a call here before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the launcher's calendar tab and returns its view. */
    public static View openCalendar(ActivityController<HomeActivity> home) {
        home.get().findViewById(R.id.tvTabWorkTime).performClick();
        idle();
        // The tab is looked up through the framework FragmentManager, so it is an
        // android.app.Fragment; the first WorkTimeFragment found supplies the view, and none found
        // fails the test.
        for (Fragment fragment : home.get().getFragmentManager().getFragments()) {
            if (fragment instanceof WorkTimeFragment) return fragment.getView();
        }
        throw new AssertionError("no calendar tab");
    }

    public static long midnight(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond before the date is set, and
        // month is taken as 1 to 12: midnight(y, 12, 31) sets Calendar.MONTH to 11 and gives local
        // midnight of that day.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /** The cell of a day of the shown month. */
    public static View cell(View tab, int day) {
        RecyclerView rv = tab.findViewById(R.id.rvCalendarList);
        CalendarAdapter adapter = (CalendarAdapter) rv.getAdapter();
        // Scans from position 0 with no upper bound and returns at the first item whose getDate1
        // equals the day as text, e.g. "7" for day 7; the row must already be laid out for
        // findViewHolderForAdapterPosition to return a holder.
        for (int i = 0; ; i++) {
            if (adapter.getItem(i).getDate1().equals("" + day)) return rv.findViewHolderForAdapterPosition(i).itemView;
        }
    }

    /** Income, hours, overtime income, days with records. */
    public static List<String> totals(View tab) {
        return Arrays.asList(text(tab, R.id.tvIncome), text(tab, R.id.tvOvertimeHours), text(tab, R.id.tvWorkTimeIncome), text(tab, R.id.tvRecordDays));
    }

    private static void pickMonth(View tab, int year, int month) {
        tab.findViewById(R.id.tvDate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView years = dialog.findViewById(R.id.wheel_view1);
        WheelView months = dialog.findViewById(R.id.wheel_view2);
        // Each wheel gets the difference between the wanted index and its current one. The year
        // index is year minus 1980, so picking 1999 while item 45 is current passes -26; the month
        // index is month minus 1.
        TestSupport.tapWheel(years, year - 1980 - years.getCurrentItem());
        TestSupport.tapWheel(months, month - 1 - months.getCurrentItem());
        // ivDialogSelMonthRight confirms the choice, and the idle lets the tab redraw the picked
        // month before the caller reads it.
        dialog.findViewById(R.id.ivDialogSelMonthRight).performClick();
        idle();
    }

    /** The shown cells are the month's days in order, each in its weekday's column (Sunday first), the lunar day going up by one or back to 初一 after 廿九 or 三十. */
    private static void checkGrid(View tab, int year, int month) {
        RecyclerView rv = tab.findViewById(R.id.rvCalendarList);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(midnight(year, month, 1));
        // Number of days in the month, e.g. 29 for February of a leap year; compared at the end
        // with the count of visible cells.
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int shown = 0;
        int lunar = -1;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View cell = rv.findViewHolderForAdapterPosition(i).itemView;
            // Cells that are not VISIBLE are skipped but still advance i, so the column check
            // below counts them.
            if (cell.getVisibility() != View.VISIBLE) continue;
            assertEquals(String.valueOf(++shown), text(cell, R.id.tvCalendarItemYangLi));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a day falling on a
            // Wednesday (4) must sit at a position where i % 7 == 3.
            assertEquals(day.getTime().toString(), day.get(Calendar.DAY_OF_WEEK) - 1, i % 7);
            int next = Arrays.asList(LUNAR_DAYS).indexOf(text(cell, R.id.tvCalendarItemNongLi));
            // The first visible day may carry any lunar name; after it the index must rise by one,
            // or fall to 0 only when the one before was 28 or 29, so 廿八 followed by 初一 fails.
            assertTrue(day.getTime().toString(), next >= 0 && (lunar < 0 || next == lunar + 1 || next == 0 && lunar >= 28));
            lunar = next;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(days, shown);
    }

    @Test
    public void monthGridRunsSundayFirstWithLunarDaysTodaySelectedAndChangesMonth() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        View tab = openCalendar(Robolectric.buildActivity(HomeActivity.class).setup());
        // "%d-%02d" pads the month to two digits, so March shows as the year followed by -03.
        assertEquals(String.format("%d-%02d", year, month), text(tab, R.id.tvDate));
        checkGrid(tab, year, month);
        View today = cell(tab, now.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.VISIBLE, today.findViewById(R.id.ivCalendarItemDateSel).getVisibility());
        ((RecyclerView) tab.findViewById(R.id.rvCalendarList)).findViewHolderForAdapterPosition(41).itemView.performClick();
        idle(); // a blank cell is not selected
        assertEquals(View.VISIBLE, today.findViewById(R.id.ivCalendarItemDateSel).getVisibility());

        pickMonth(tab, year, 12);
        assertEquals(year + "-12", text(tab, R.id.tvDate));
        checkGrid(tab, year, 12);
        tab.findViewById(R.id.ivNext).performClick();
        idle();
        // After the arrow buttons the header uses a dot where opening and the dialog gave a dash;
        // ivNext from December rolls into January of the next year.
        assertEquals((year + 1) + ".01", text(tab, R.id.tvDate));
        checkGrid(tab, year + 1, 1);
        tab.findViewById(R.id.ivLast).performClick();
        tab.findViewById(R.id.ivLast).performClick();
        // Two ivLast clicks go from January back over December to November, and one idle runs the
        // work queued by both.
        idle();
        assertEquals(year + ".11", text(tab, R.id.tvDate));
        checkGrid(tab, year, 11);
    }

    private static WorkTimeBean record(int year, int month, int day, double hours, double wage, boolean leave) {
        // The sixth argument is hours times wage: 2 h at 15 gives 30.0, and the 1 h leave at -15
        // gives -15.0.
        return new WorkTimeBean(midnight(year, month, day), "n", "", wage, hours, hours * wage, leave);
    }

    @Test
    public void monthTotalsRunFromTheFirstToTheLastDayAndCellsShowWorkOrLeave() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Insertion order matters for the cell of the 1st: its work record goes in before its
        // leave record. The records on 30 November and on 1 January lie just outside December and
        // must not be counted.
        MyDatabase.getInstance(RuntimeEnvironment.getApplication()).getWorkTimeDao().insertWorkTime(
                record(year, 11, 30, 5, 15, false), record(year, 12, 1, 2, 15, false), record(year, 12, 1, 1, -15, true),
                record(year, 12, 31, 3, 0, true), record(year + 1, 1, 1, 1, 15, false));
        View tab = openCalendar(Robolectric.buildActivity(HomeActivity.class).setup());
        pickMonth(tab, year, 12);
        // December totals: income 30 + (-15) + 0 = 15.0, hours 2 + 1 + 3 = 6.0, the third value
        // 15.0, and 2 record days (the 1st and the 31st).
        assertEquals(Arrays.asList("15.0", "6.0", "15.0", "2"), totals(tab));
        // a day whose first record is work shows its work only; a leave day shows its leave hours in the leave style
        assertEquals("2.0小时 ¥30.0", text(cell(tab, 1), R.id.tvCalendarItemDuration) + " " + text(cell(tab, 1), R.id.tvCalendarItemIncome));
        View last = cell(tab, 31);
        // For a leave day the duration view holds 请假 and the income view holds the hours.
        assertEquals("请假 3.0小时", text(last, R.id.tvCalendarItemDuration) + " " + text(last, R.id.tvCalendarItemIncome));
        assertEquals(0xFFC3F0CA, ((ColorDrawable) last.getBackground()).getColor());
        // Day 2 has no record, so its duration view is GONE.
        assertEquals(View.GONE, cell(tab, 2).findViewById(R.id.tvCalendarItemDuration).getVisibility());

        tab.findViewById(R.id.ivNext).performClick();
        idle();
        // January holds only the 1 h at 15, which gives 15.0, 1.0, 15.0 and one record day.
        assertEquals(Arrays.asList("15.0", "1.0", "15.0", "1"), totals(tab));
    }

    @Test
    public void lunarDaysFollowTheOfficialCalendarAcrossNewYearAndLeapMonths() {
        View tab = openCalendar(Robolectric.buildActivity(HomeActivity.class).setup());
        // the official first days of lunar months and the days before: 闰六月 2025, the new years 2026, 2027 and 2030,
        // and months whose new moon falls near Beijing midnight
        String[] facts = {"1999-01-16 廿九", "1999-01-17 初一", "2012-08-16 廿九", "2012-08-17 初一", "2018-11-07 三十",
                "2018-11-08 初一", "2025-07-24 三十", "2025-07-25 初一", "2026-02-16 廿九", "2026-02-17 初一",
                "2027-02-05 廿九", "2027-02-06 初一", "2030-02-02 三十", "2030-02-03 初一"};
        // Facts come in pairs within one month: the month of the first entry is picked and both
        // days are checked there. Fields are cut at fixed offsets, so "2025-07-25 初一" gives year
        // 2025, month 7, day 25 and the name from offset 11.
        for (int i = 0; i < facts.length; i += 2) {
            int year = Integer.parseInt(facts[i].substring(0, 4));
            int month = Integer.parseInt(facts[i].substring(5, 7));
            pickMonth(tab, year, month);
            checkGrid(tab, year, month);
            for (String fact : new String[]{facts[i], facts[i + 1]}) {
                assertEquals(fact, fact.substring(11), text(cell(tab, Integer.parseInt(fact.substring(8, 10))), R.id.tvCalendarItemNongLi));
            }
        }
        // 1980 is index 0 of the year wheel by pickMonth's arithmetic; 2040 is picked the same
        // way, and each grid is checked along with one lunar name.
        pickMonth(tab, 1980, 1);
        checkGrid(tab, 1980, 1);
        assertEquals("十四", text(cell(tab, 1), R.id.tvCalendarItemNongLi));
        pickMonth(tab, 2040, 12);
        checkGrid(tab, 2040, 12);
        assertEquals("廿八", text(cell(tab, 31), R.id.tvCalendarItemNongLi));
    }
}
