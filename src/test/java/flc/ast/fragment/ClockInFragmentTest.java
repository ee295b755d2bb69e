/*
 * Tests the clock-in tab of HomeActivity: the ticking time and date, the work-hours text, whether
 * the punch area shows on the day, punch-in and punch-out through rlClockIn, the late count under
 * "kate", the running overtime total under "overtimeDuration", and the day list under
 * key_clock_in_list. Each test writes the cycle and work times to prefs before launch, or before a
 * pause and resume, and the tab shows the written values. Punches use the real clock, so the
 * expected values are derived from the stored punch times rather than fixed. When a test expects a
 * punch-out stored, it sets an end of 00:00 so the punch-out falls after it.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.GsonUtil;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import flc.ast.bean.ClockInBean;
import flc.ast.bean.CycleBean;
import overtime.ClockInListType;
import overtime.OvertimePrefs;
import parser.DateParser;
import qcxx.mtjb.snxzc.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ClockInFragmentTest {
    private Application app;
    /**
     * Each launch replaces this controller with a newly built HomeActivity.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        app = TestSupport.freshInstall();
    }

    private void launch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    private String text(int id) {
        return ((TextView) home.get().findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return home.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tap() {
        home.get().findViewById(R.id.rlClockIn).performClick();
        // Advances the main looper by 600 ms, so anything the tap posts with a delay has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Selects today's cycle day (or not) and every other day (or not). */
    private static void setCycle(boolean today, boolean others) {
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 gives today's index in the cycle
        // list.
        int todayPos = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        List<CycleBean> cycle = OvertimePrefs.getCycleList();
        for (int i = 0; i < cycle.size(); i++) {
            cycle.get(i).setSelected(i == todayPos ? today : others);
        }
        // The cycle is saved back to prefs, where the tab reads it.
        OvertimePrefs.saveCycleList(cycle);
    }

    private void setWorkTimes(String go, String after) {
        SPUtil.putString(app, "goWorkTime", go);
        SPUtil.putString(app, "afterWorkTime", after);
    }

    private static ClockInBean storedToday() {
        // Parses the raw JSON that the tab stored; ClockInListType supplies the generic list type
        // that Gson needs.
        List<ClockInBean> list = GsonUtil.fromJson(OvertimePrefs.prefs.sp.getString("key_clock_in_list", ""),
                new ClockInListType().getType());
        // The last element of the stored list is taken as today's entry.
        return list.get(list.size() - 1);
    }

    private static double hoursSinceMidnight(String hhmm) {
        // Both times are parsed with the same pattern, so subtracting the "00:00" parse leaves the
        // hours since midnight; for example, "10:30" gives 37800000 / 3600000 = 10.5.
        return (DateParser.parse("HH:mm", hhmm) - DateParser.parse("HH:mm", "00:00")) / 3600000.0;
    }

    /** True when text is what pattern gives for some second between t1 and t2. */
    private static boolean shownBetween(String pattern, String text, long t1, long t2) {
        List<String> allowed = new ArrayList<>();
        // Covers each whole second from t1 and clamps the last step to t2; for t2 = t1 + 1500 the
        // times checked are t1, t1 + 1000 and t1 + 1500.
        for (long t = t1; t < t2 + 1000; t += 1000) {
            allowed.add(new SimpleDateFormat(pattern).format(new Date(Math.min(t, t2))));
        }
        return allowed.contains(text);
    }

    /** A first start shows the ticking clock and 09:00-18:00; on a cycle day a late punch-in, then a punch-out. */
    @Test
    public void firstStartShowsTheDayThenPunchesInAndOut() {
        List<CycleBean> cycle = OvertimePrefs.getCycleList();
        int[] names = {R.string.sunday_text, R.string.monday_text, R.string.tuesday_text, R.string.wednesday_text,
                R.string.thursday_text, R.string.friday_text, R.string.saturday_text};
        assertEquals(7, cycle.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(app.getString(names[i]), cycle.get(i).getName());
            // The default cycle has Sunday first, with only Monday to Friday, indexes 1 to 5,
            // selected.
            assertEquals(i >= 1 && i <= 5, cycle.get(i).isSelected());
        }

        long t1 = System.currentTimeMillis();
        launch();
        assertTrue(shownBetween("HH:mm:ss", text(R.id.tvTime), t1, System.currentTimeMillis()));
        assertTrue(shownBetween("MM月dd日 EEEE", text(R.id.tvDate), t1, System.currentTimeMillis()));
        assertEquals("09:00-18:00", text(R.id.tvWorkHour));
        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        assertEquals(dow != Calendar.SUNDAY && dow != Calendar.SATURDAY, shown(R.id.rlFunction));
        ((TextView) home.get().findViewById(R.id.tvTime)).setText("");
        t1 = System.currentTimeMillis();
        // Idling one second of looper time lets the clock tick at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shownBetween("HH:mm:ss", text(R.id.tvTime), t1, System.currentTimeMillis()));

        // Any day a cycle day, start and end at midnight: every punch is late and every clock-out allowed.
        setCycle(true, true);
        setWorkTimes("00:00", "00:00");
        // Pausing and resuming makes the tab show the new cycle and times.
        home.pause().resume();
        assertEquals("00:00-00:00", text(R.id.tvWorkHour));
        assertEquals(app.getString(R.string.no_card), text(R.id.tvGoWorkClockIn));

        tap();
        String in = storedToday().getGoWork();
        assertEquals(in + app.getString(R.string.clocked_in), text(R.id.tvGoWorkClockIn));
        assertEquals("", storedToday().getAfterWork());
        // With a start of 00:00, the punch-in counts as late unless it happened in the minute
        // 00:00 itself.
        int late = in.equals("00:00") ? 0 : 1;
        assertEquals(late, SPUtil.getInt(app, "kate", 0));
        assertEquals(String.valueOf(late), text(R.id.tvLate));
        // The punch button stays visible until the punch-out.
        assertTrue(shown(R.id.rlClockIn));

        tap();
        String out = storedToday().getAfterWork();
        assertEquals(in, storedToday().getGoWork());
        assertEquals(out + app.getString(R.string.clocked_in), text(R.id.tvAfterWorkClockIn));
        assertTrue(shown(R.id.ivClockInSuc));
        // After both punches, the success icon replaces the punch button.
        assertFalse(shown(R.id.rlClockIn));
        String overtime = SPUtil.getString(app, "overtimeDuration", null);

        // A third tap must change neither the stored punch-out time nor the overtime total.
        tap();
        assertEquals(out, storedToday().getAfterWork());
        assertEquals(overtime, SPUtil.getString(app, "overtimeDuration", null));
    }

    /** A punch-in in the start minute is on time; a clock-out before the end time is refused and stores nothing. */
    @Test
    public void onTimePunchInAndEarlyClockOutRefused() {
        String start = new SimpleDateFormat("HH:mm").format(new Date());
        // At 23:59 the end time is not after the start, so no punch-out could be early and the
        // check would not hold; the test is skipped then.
        assumeFalse("no clock-out can be early at 23:59", start.equals("23:59"));
        setCycle(true, false);
        // The end is 23:59 and the start is the current minute, so a punch-out made now comes
        // before the end.
        setWorkTimes(start, "23:59");
        launch();
        tap();
        // Late only if the minute turned since start was read.
        int late = storedToday().getGoWork().equals(start) ? 0 : 1;
        assertEquals(late, SPUtil.getInt(app, "kate", 0));
        assertEquals(String.valueOf(late), text(R.id.tvLate));

        tap();
        assertEquals(app.getString(R.string.no_after_work_time), ShadowToast.getTextOfLatestToast());
        assertEquals("", storedToday().getAfterWork());
        // A refused punch-out writes no overtime total.
        assertNull(SPUtil.getString(app, "overtimeDuration", null));
        assertTrue(shown(R.id.rlClockIn));
        assertFalse(shown(R.id.ivClockInSuc));
        assertEquals(app.getString(R.string.no_card), text(R.id.tvAfterWorkClockIn));
    }

    /** A clock-out adds its hours past the end time to the total kept from earlier days; a restart shows the done day. */
    @Test
    public void clockOutAddsOvertimeToEarlierTotal() {
        setCycle(true, false);
        // The start is 23:59 and the end 00:00: the punch-out comes after the end, and its hours
        // since midnight count as overtime.
        setWorkTimes("23:59", "00:00");
        // An earlier total of 1.5 hours that the clock-out must add to.
        SPUtil.putString(app, "overtimeDuration", "1.5");
        launch();
        assertEquals(app.getString(R.string.hour_num, "1.5"), text(R.id.tvOvertimeDuration));
        tap();
        tap();
        // For a punch-out at 10:30, the total is 1.5 + 10.5 = 12.0.
        double expected = 1.5 + hoursSinceMidnight(storedToday().getAfterWork());
        assertEquals(expected, Double.parseDouble(SPUtil.getString(app, "overtimeDuration", "")), 1e-9);
        // The total is shown with one decimal through %.1f, using the default locale.
        assertEquals(app.getString(R.string.hour_num, String.format("%.1f", expected)), text(R.id.tvOvertimeDuration));

        ClockInBean day = storedToday();
        // A new HomeActivity must rebuild the finished day from stored data alone.
        launch();
        assertTrue(shown(R.id.ivClockInSuc));
        assertFalse(shown(R.id.rlClockIn));
        assertEquals(day.getGoWork() + app.getString(R.string.clocked_in), text(R.id.tvGoWorkClockIn));
        assertEquals(day.getAfterWork() + app.getString(R.string.clocked_in), text(R.id.tvAfterWorkClockIn));
    }

    /** The clock-in part shows only when today's own entry of the cycle (Sunday first) is selected. */
    @Test
    public void clockInShowsOnlyOnACycleDay() {
        setCycle(true, false);
        launch();
        assertTrue(shown(R.id.rlFunction));
        assertTrue(shown(R.id.llClockIn));

        // Today is off and every other day is on, so the punch area must not show: only today's
        // entry decides.
        setCycle(false, true);
        launch();
        assertFalse(shown(R.id.rlFunction));
        assertFalse(shown(R.id.llClockIn));
        // The work hours still show on a day that is not a cycle day.
        assertEquals("09:00-18:00", text(R.id.tvWorkHour));
    }
}
