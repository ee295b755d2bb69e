/*
 * Drives AddOvertimeActivity with Robolectric against the real Room database, and checks the rows
 * that OvertimeDao returns. AddOvertimeActivity.overtimeBean is a static hand-over: null means a
 * new record, and a bean means the screen edits or deletes that record. setUp therefore clears it,
 * and a test sets it before start(). Durations and rates are picked by clicking list rows and
 * tapping wheels, and dialogs are read back through ShadowDialog.getLatestDialog. all() flattens
 * each stored row into one pipe-joined string.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import entity.OvertimeBean;
import flc.ast.TestSupport;
import flc.ast.utils.MyDatabase;
import overtime.OvertimeDao;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class AddOvertimeActivityTest {

    /**
     * Same form as the date labels, so a label can be compared to a formatted date and parsed back
     * to a midnight in milliseconds; the weekday follows the default locale.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy年MM月dd日 （EEEE）");
    private OvertimeDao dao;

    @Before
    public void setUp() {
        TestSupport.freshInstall();
        dao = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).getOvertimeDao();
        // The static field survives between tests, and a leftover bean would make start() open in
        // edit mode.
        AddOvertimeActivity.overtimeBean = null;
    }

    private static AddOvertimeActivity start() {
        return Robolectric.buildActivity(AddOvertimeActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> all() {
        List<String> rows = new ArrayList<>();
        // The full long range returns every row; the first test reads rows by position, so it
        // depends on the DAO's ordering.
        for (OvertimeBean b : dao.findOvertimeBetween(Long.MIN_VALUE, Long.MAX_VALUE)) {
            rows.add(b.id + "|" + b.date + "|" + b.name + "|" + b.hour + "|" + b.duration + "|" + b.income + "|" + b.isLeave);
        }
        return rows;
    }

    /** Adds an overtime record (grid duration, second rate) and a leave record (wheel duration, sick leave). */
    @Test
    public void addsOvertimeAndLeaveRecords() throws Exception {
        // The date is taken before and after start, so a run across midnight still matches one of
        // the two.
        String before = DAY.format(new Date());
        AddOvertimeActivity activity = start();
        String day = text(activity, R.id.tvOvertimeDate);
        assertTrue(day.equals(before) || day.equals(DAY.format(new Date())));
        // Fresh-install defaults are half an hour and the first rate, 1.5 times a base of 10,
        // giving 15.0.
        assertEquals("0小时30分钟", text(activity, R.id.tvOvertimeDuration));
        assertEquals("工作日加班1.5倍 （15.0元/小时）", text(activity, R.id.tvOvertimeWage));
        activity.findViewById(R.id.ivOvertimeUnitSel).performClick();
        // Grid positions step by half an hour from 0.5, so position 4 is the 2.5 hours saved
        // below.
        TestSupport.laidOut(activity.findViewById(R.id.rvOvertimeHourList)).findViewHolderForAdapterPosition(4).itemView.performClick();
        activity.findViewById(R.id.tvOvertimeWage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 is the second rate, 2.0 times 10, giving 20.0 per hour.
        TestSupport.laidOut(dialog.findViewById(R.id.rvTypeList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.ivDialogSelWageRight).performClick();
        activity.findViewById(R.id.ivConfirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        activity = start();
        activity.findViewById(R.id.llRecordLeave).performClick();
        // Each tap below the middle moves the hour wheel one item forward; two taps end at the 2.0
        // hours saved below.
        TestSupport.tapWheel(activity.findViewById(R.id.wheel_view3), 1);
        TestSupport.tapWheel(activity.findViewById(R.id.wheel_view3), 1);
        activity.findViewById(R.id.tvLeaveWage).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Row 2 of the leave types is the one stored as 病假, at -15.0 per hour.
        TestSupport.laidOut(dialog.findViewById(R.id.rvTypeList)).findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.findViewById(R.id.ivDialogSelLeaveRight).performClick();
        activity.findViewById(R.id.ivConfirm).performClick();
        // The date part alone parses to midnight in the default zone, which is the stored date.
        long date = DAY.parse(day).getTime();
        List<String> rows = all();
        // Income is rate times hours: 20.0 x 2.5 = 50.0 and -15.0 x 2.0 = -30.0. Both stored names
        // end in a space.
        assertTrue(rows.get(0), rows.get(0).endsWith("|" + date + "|休息日加班2.0倍 |20.0|2.5|50.0|false"));
        assertTrue(rows.get(1), rows.get(1).endsWith("|" + date + "|病假 |-15.0|2.0|-30.0|true"));
        assertEquals(2, rows.size());
    }

    /** The handed-over leave record opens on the leave tab, saves changed under its id and name, then is deleted. */
    @Test
    public void editsAndDeletesTheHandedOverRecord() {
        // Calendar months are zero-based, so 2 is March.
        long date = new GregorianCalendar(2024, 2, 5).getTimeInMillis();
        // At 2.5 hours the screen shows 2小时30分钟, and income is -15 x 2.5 = -37.5.
        dao.insertOvertime(new OvertimeBean(date, "病假 ", -15, 2.5, -37.5, true));
        // The half-open range [date, date + 1) finds only this row.
        AddOvertimeActivity.overtimeBean = dao.findOvertimeBetween(date, date + 1).get(0);
        int id = AddOvertimeActivity.overtimeBean.id;
        AddOvertimeActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLeave).getVisibility());
        assertEquals(List.of(DAY.format(new Date(date)), "2小时30分钟", "病假 （-15.0元/小时）"),
                List.of(text(activity, R.id.tvLeaveDate), text(activity, R.id.tvLeaveDuration), text(activity, R.id.tvLeaveWage)));
        // The saved row ends at 1.0 hour with income -15.0 x 1.0 = -15.0, keeping its id, date and
        // name.
        TestSupport.tapWheel(activity.findViewById(R.id.wheel_view3), 1);
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals(List.of(id + "|" + date + "|病假 |-15.0|1.0|-15.0|true"), all());

        // overtimeBean still holds the edited bean, so this start opens it again, now for
        // deletion.
        activity = start();
        activity.findViewById(R.id.ivDelete).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), all());

        // With no bean there is nothing to delete, and the screen stays open.
        AddOvertimeActivity.overtimeBean = null;
        activity = start();
        activity.findViewById(R.id.ivDelete).performClick();
        assertFalse(activity.isFinishing());
    }

    /** The wage dialog's set link opens the wage settings; only a RESULT_OK return rebuilds the rates. */
    @Test
    public void wageSetLinkRebuildsRatesOnReturn() {
        AddOvertimeActivity activity = start();
        activity.findViewById(R.id.tvOvertimeWage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.laidOut(dialog.findViewById(R.id.rvTypeList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The set link closes the dialog and starts WageSetActivity for a result.
        dialog.findViewById(R.id.tvDialogSelWageSet).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WageSetActivity.class.getName(), intent.getComponent().getClassName());

        WageSetActivity wageSet = Robolectric.buildActivity(WageSetActivity.class, intent).setup().get();
        ((TextView) wageSet.findViewById(R.id.etHourWage)).setText("20");
        // Saving sets the result that is delivered back on the second receiveResult.
        wageSet.findViewById(R.id.ivSave).performClick();
        // A cancelled result leaves the rates as they were, at 15.0.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals("工作日加班1.5倍 （15.0元/小时）", text(activity, R.id.tvOvertimeWage));
        // The real result rebuilds the rates from the new base: 1.5 x 20 = 30.0.
        shadowOf(activity).receiveResult(intent, shadowOf(wageSet).getResultCode(), shadowOf(wageSet).getResultIntent());
        assertEquals("工作日加班1.5倍 （30.0元/小时）", text(activity, R.id.tvOvertimeWage));
        // the rebuilt list shows its first rate selected, and confirm takes that one
        dialog.findViewById(R.id.ivDialogSelWageRight).performClick();
        assertEquals("工作日加班1.5倍 （30.0元/小时）", text(activity, R.id.tvOvertimeWage));
    }

    /** findOvertimeBetween keeps start and leaves out end; update keeps the id and touches only its row. */
    @Test
    public void daoRangeIsHalfOpenAndUpdateKeepsId() {
        // The dates straddle both ends of [1000, 2000): 999 and 2000 fall outside, 1000 and 1999
        // inside.
        for (long date : new long[]{999, 1000, 1999, 2000}) {
            dao.insertOvertime(new OvertimeBean(date, "n" + date, 15, 1, 15, false));
        }
        List<OvertimeBean> found = dao.findOvertimeBetween(1000, 2000);
        assertEquals(2, found.size());
        OvertimeBean bean = found.get(0);
        bean.name = "changed";
        bean.duration = 3;
        bean.isLeave = true;
        // Update matches by id, so the other three rows keep their values and the count stays 4.
        dao.updateOvertime(bean);
        List<String> rows = all();
        assertEquals(4, rows.size());
        assertTrue(rows.contains(bean.id + "|1000|changed|15.0|3.0|15.0|true"));
        assertTrue(rows.contains(found.get(1).id + "|1999|n1999|15.0|1.0|15.0|false"));
    }
}
