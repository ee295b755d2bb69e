/*
 * Robolectric tests for the settings screen that opens from the home "my" tab, its three entries,
 * and the back icons of seven screens. The first test follows the intents the shadows record from
 * screen to screen. The second builds each screen directly, checks that its back view's click
 * listener is a DispatchClickListener aimed at that screen, and taps it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.callbacks.DispatchClickListener;
import flc.ast.TestSupport;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    /** "My" tab -> tvSetting (MyFragment.onCtrlOk via MediaCallbackAdapter.onOk) -> SettingActivity, its entries, back. */
    @Test
    public void myTabOpensSettingsWhoseEntriesOpenTheSettingScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMy).performClick();
        // Lets the tab switch finish on the main looper before tvSetting is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tvSetting).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // containsAll is used because the decor view holds other texts too; the order of the texts
        // is not checked.
        assertTrue(TestSupport.visibleTexts(setting.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("设置", "作息设置", "时薪设置", "工资设置")));
        int[] entries = {R.id.tvWorkTimeSet, R.id.tvHourWageSet, R.id.tvWageSet};
        Class<?>[] screens = {WorkTimeSetActivity.class, HourWageActivity.class, WageSetActivity.class};
        // entries and screens are paired by index; getNextStartedActivity takes the latest started
        // intent, so each pass checks only its own click.
        for (int i = 0; i < entries.length; i++) {
            setting.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());
    }

    /** Each screen's back icon is the screen's own DispatchClickListener and closes it. */
    @Test
    public void backIconsCloseTheirScreensThroughDispatchClickListener() {
        // These static fields persist between tests in the same JVM, so they are reset here;
        // otherwise values left by earlier tests would decide the mode these screens open in.
        AddWorkTimeActivity.workTimeBean = null;
        AddOvertimeActivity.overtimeBean = null;
        AddHourWageActivity.type = 1;
        AddHourWageActivity.listWage = null;
        AddHourWageActivity.selPosition = 0;
        // screens and backs are paired by index, and both arrays have seven elements.
        Class<?>[] screens = {SettingActivity.class, WorkTimeSetActivity.class, HourWageActivity.class,
                AddHourWageActivity.class, WageSetActivity.class, AddWorkTimeActivity.class, AddOvertimeActivity.class};
        int[] backs = {R.id.ivSettingBack, R.id.ivWorkTimeSetBack, R.id.ivHourWageBack, R.id.ivAddHourWageBack,
                R.id.ivWageSetBack, R.id.ivAddWorkTimeBack, R.id.ivAddOvertimeBack};
        for (int i = 0; i < screens.length; i++) {
            // buildActivity needs a Class<Activity>, so the wildcard class is cast unchecked.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            View back = activity.findViewById(backs[i]);
            // The shadow returns the registered listener without clicking it, so its type and
            // target can be checked before the tap.
            View.OnClickListener listener = shadowOf(back).getOnClickListener();
            assertTrue(screens[i].getSimpleName(), listener instanceof DispatchClickListener);
            // The screen name in the message tells which of the seven screens failed.
            assertEquals(screens[i].getSimpleName(), activity, ((DispatchClickListener) listener).target);
            back.performClick();
            assertTrue(screens[i].getSimpleName(), activity.isFinishing());
        }
    }
}
