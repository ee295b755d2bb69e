/*
 * Robolectric tests drive the hourly-wage list screen and its add/edit editor by tapping views,
 * then check the listed texts, the started intents, the result code and what OvertimePrefs holds.
 * openFromSettings reaches a screen the way a user does, from the launcher through the "my" tab
 * and the settings screen. editor builds AddHourWageActivity on its own, so its add or edit mode
 * comes from the static fields type, listWage and selPosition. After a save, the tests expect the
 * list to show the change only once its controller has been paused and resumed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import flc.ast.TestSupport;
import flc.ast.bean.HourWageBean;
import overtime.OvertimePrefs;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class HourWageActivityTest {

    @Before
    public void setUp() {
        // Resets the stored state, so each test starts with only the default wage; the assertions
        // on the single default entry rely on this.
        TestSupport.freshInstall();
    }

    /** Launcher -> "my" tab -> settings -> the entry entryId; builds the screen it starts. */
    static <T extends Activity> ActivityController<T> openFromSettings(Class<T> cls, int entryId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMy).performClick();
        // Runs the work that the tab click queued on the main looper, so the "my" tab is in place
        // before tvSetting is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvSetting).performClick();
        // Robolectric only records the intents an activity starts, so each screen is built here
        // from the recorded intent to keep the extras its caller sent.
        Activity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        setting.findViewById(entryId).performClick();
        // Returns the controller, not the activity, so that callers can pause and resume the
        // screen later.
        return Robolectric.buildActivity(cls, shadowOf(setting).getNextStartedActivity()).setup();
    }

    private static RecyclerView list(Activity activity) {
        // The list is laid out first so that its view holders exist for
        // findViewHolderForAdapterPosition and visibleTexts.
        return TestSupport.laidOut(activity.findViewById(R.id.rvWageList));
    }

    private static AddHourWageActivity editor(String amount, String name) {
        AddHourWageActivity activity = Robolectric.buildActivity(AddHourWageActivity.class).setup().get();
        // A null amount leaves both fields as the screen prefilled them; the name is only written
        // together with an amount.
        if (amount != null) {
            ((TextView) activity.findViewById(R.id.etAmount)).setText(amount);
            ((TextView) activity.findViewById(R.id.etName)).setText(name);
        }
        return activity;
    }

    private static int confirmIcon(Activity activity) {
        // Compares the resource id the icon was created from, which tells the icon state apart
        // without looking at the image.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivConfirm)).getDrawable()).getCreatedFromResId();
    }

    /** Lists the default wage, "Add" stores a new one, tapping one edits it, back returns RESULT_OK. */
    @Test
    public void listsAddsAndEditsHourlyWages() {
        ActivityController<HourWageActivity> controller = openFromSettings(HourWageActivity.class, R.id.tvHourWageSet);
        HourWageActivity activity = controller.get();
        // visibleTexts gives each row's name and then its rate; the default rate 15 is shown as
        // "15.0元/小时".
        assertEquals(List.of("默认时薪", "15.0元/小时"), TestSupport.visibleTexts(list(activity)));

        activity.findViewById(R.id.tvAdd).performClick();
        assertEquals(AddHourWageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The recorded intent is only checked; the editor is built separately and takes its mode
        // from the static fields as they stand after the click.
        AddHourWageActivity add = editor("20", "夜班");
        add.findViewById(R.id.ivConfirm).performClick();
        assertTrue(add.isFinishing());
        // The new entry appears only after this pause and resume; before it the list still has two
        // texts.
        controller.pause().resume();
        assertEquals(List.of("默认时薪", "15.0元/小时", "夜班", "20.0元/小时"), TestSupport.visibleTexts(list(activity)));

        // Position 1 is the 夜班 entry, since 0 is the default; the editor keeps the prefilled name,
        // and only the amount changes to 22.5.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        AddHourWageActivity edit = editor(null, null);
        ((TextView) edit.findViewById(R.id.etAmount)).setText("22.5");
        edit.findViewById(R.id.ivConfirm).performClick();
        controller.pause().resume();
        assertEquals(List.of("默认时薪", "15.0元/小时", "夜班", "22.5元/小时"), TestSupport.visibleTexts(list(activity)));

        activity.findViewById(R.id.ivHourWageBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** With the name or the amount empty the confirm icon is off and confirm stores nothing. */
    @Test
    public void confirmDoesNothingWhileNameOrAmountIsEmpty() {
        // Static fields outlive a single test, so the mode is set explicitly; 1, unlike the 0 used
        // for editing below, leaves the fields empty.
        AddHourWageActivity.type = 1;
        assertEquals(R.drawable.wqd, confirmIcon(editor(null, null)));
        // Each pair leaves one field empty: first the name, then the amount.
        for (String[] input : new String[][]{{"20", ""}, {"", "夜班"}}) {
            AddHourWageActivity add = editor(input[0], input[1]);
            assertEquals(R.drawable.wqd, confirmIcon(add));
            add.findViewById(R.id.ivConfirm).performClick();
            // The screen not finishing shows that the confirm tap was ignored.
            assertFalse(add.isFinishing());
        }
        assertEquals(1, OvertimePrefs.getHourWageList().size());
    }

    /** Edit saves the prefilled "15.0" unchanged into the handed-over entry. */
    @Test
    public void editSavesPrefilledAmountUnchanged() {
        // Hands a copy of the stored list to the editor; selPosition 0 picks the default entry
        // with its 15.0 wage.
        AddHourWageActivity.listWage = new ArrayList<>(OvertimePrefs.getHourWageList());
        AddHourWageActivity.selPosition = 0;
        AddHourWageActivity.type = 0;
        AddHourWageActivity edit = editor(null, null);
        assertEquals("编辑时薪", ((TextView) edit.findViewById(R.id.tvAddHourWageTitle)).getText().toString());
        // Confirms without typing: the prefilled "15.0" must parse back to 15.0 and replace entry
        // 0 rather than add one, so the list size stays 1.
        edit.findViewById(R.id.ivConfirm).performClick();
        assertTrue(edit.isFinishing());
        List<HourWageBean> stored = OvertimePrefs.getHourWageList();
        assertEquals(1, stored.size());
        assertEquals(15.0, stored.get(0).getWage(), 0);
    }
}
