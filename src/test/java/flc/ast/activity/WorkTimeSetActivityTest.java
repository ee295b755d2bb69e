/*
 * Tests the work-time settings screen opened from the clock-in tab. Two wheel dialogs pick the
 * start and end times, a seven-row list toggles the cycle days, save writes goWorkTime,
 * afterWorkTime and the cycle through SPUtil and OvertimePrefs, and back leaves the stored values
 * as they were. The fields home and set are shared by the helpers, so openFromClockInTab must run
 * first in each test, because text, openTime and tapCycleDay read set. Home is paused while the
 * settings screen is open and resumed afterwards, to check that it shows what was saved.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import flc.ast.TestSupport;
import flc.ast.bean.CycleBean;
import overtime.OvertimePrefs;
import qcxx.mtjb.snxzc.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WorkTimeSetActivityTest {
    private Application app;
    private ActivityController<HomeActivity> home;
    private WorkTimeSetActivity set;

    @Before
    public void setUp() {
        // Keeps the application returned by the reset, for resource strings and SPUtil reads.
        app = TestSupport.freshInstall();
    }

    /** Opens the settings from the clock-in tab's work-time row. */
    private void openFromClockInTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.llWorkTimeSet).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WorkTimeSetActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing home here lets the later resume act as a return from the settings screen.
        home.pause();
        set = Robolectric.buildActivity(WorkTimeSetActivity.class, intent).setup().get();
        // Lays out the cycle list so its rows exist to be tapped and read.
        TestSupport.laidOut(set.findViewById(R.id.rvCycleList));
    }

    private String text(int id) {
        return ((TextView) set.findViewById(id)).getText().toString();
    }

    /** Opens the wheel dialog from a time row. */
    private Dialog openTime(int id) {
        set.findViewById(id).performClick();
        // Showing the dialog may be queued on the main looper, so the looper is idled before the
        // latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void tapCycleDay(int position) {
        RecyclerView rv = set.findViewById(R.id.rvCycleList);
        // The position is the index into the cycle, with Sunday at 0.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Both times from the wheels, a cycle day toggled, saved; the clock-in tab shows them on return. */
    @Test
    public void pickedTimesAndCycleAreSavedAndShownOnTheClockInTab() {
        openFromClockInTab();
        assertEquals("09:00", text(R.id.tvGoWorkTime));
        assertEquals("18:00", text(R.id.tvAfterWorkTime));
        RecyclerView rv = set.findViewById(R.id.rvCycleList);
        assertEquals(7, rv.getAdapter().getItemCount());
        // Row 0 is Sunday, matching the Sunday-first order of OvertimePrefs' cycle list.
        assertEquals(app.getString(R.string.sunday_text),
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCycleItemName)).getText().toString());

        // The wheels start at 0:0; one tap down on the hours and one up on the minutes gives 01:59.
        Dialog dialog = openTime(R.id.tvGoWorkTime);
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view1), 1);
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view2), -1);
        // The right icon confirms the pick and closes the dialog.
        dialog.findViewById(R.id.ivDialogSelTimeRight).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("01:59", text(R.id.tvGoWorkTime));

        // The dialog opens where it was left: up on the hours, down on the minutes gives 00:00.
        dialog = openTime(R.id.tvAfterWorkTime);
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view1), -1);
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view2), 1);
        dialog.findViewById(R.id.ivDialogSelTimeRight).performClick();
        assertEquals("00:00", text(R.id.tvAfterWorkTime));

        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives the Sunday-first list index.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The day's prior state is read first, so the test holds whichever weekday it runs on.
        boolean wasCycleDay = OvertimePrefs.getCycleList().get(today).isSelected();
        tapCycleDay(today);
        set.findViewById(R.id.ivSave).performClick();
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        assertEquals("01:59", SPUtil.getString(app, "goWorkTime", null));
        assertEquals("00:00", SPUtil.getString(app, "afterWorkTime", null));
        List<CycleBean> cycle = OvertimePrefs.getCycleList();
        for (int i = 0; i < 7; i++) {
            // Only today's entry flips; every other day keeps the default of Monday to Friday,
            // indexes 1 to 5.
            assertEquals(i == today ? !wasCycleDay : (i >= 1 && i <= 5), cycle.get(i).isSelected());
        }

        home.resume();
        assertEquals("01:59-00:00", ((TextView) home.get().findViewById(R.id.tvWorkHour)).getText().toString());
        // The function area shows only when today is now a cycle day.
        assertEquals(!wasCycleDay, home.get().findViewById(R.id.rlFunction).getVisibility() == View.VISIBLE);
    }

    /** A cancelled pick keeps the shown time, a day tapped shows unselected, and leaving by back stores nothing. */
    @Test
    public void cancelAndBackStoreNothing() {
        openFromClockInTab();
        Dialog dialog = openTime(R.id.tvAfterWorkTime);
        // The wheel is moved but then cancelled, so the shown 18:00 must stay.
        TestSupport.tapWheel(dialog.findViewById(R.id.wheel_view1), 1);
        dialog.findViewById(R.id.ivDialogSelTimeCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("18:00", text(R.id.tvAfterWorkTime));

        // Monday is selected by default, so this tap toggles it in the screen only.
        tapCycleDay(1);
        RecyclerView rv = set.findViewById(R.id.rvCycleList);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is idled, the list is laid out again at a fixed size so the toggled row
        // is rebound before its background is read.
        rv.layout(0, 0, 1080, 1920);
        View monday = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(Color.parseColor("#F0F4FF"), ((ColorDrawable) monday.getBackground()).getColor());
        set.findViewById(R.id.ivWorkTimeSetBack).performClick();
        assertTrue(set.isFinishing());
        // afterWorkTime was never written after the reset, so it is still absent after back.
        assertNull(SPUtil.getString(app, "afterWorkTime", null));
        // Back leaves the stored Monday still selected; the toggle lived only in the screen.
        assertTrue(OvertimePrefs.getCycleList().get(1).isSelected());
    }
}
