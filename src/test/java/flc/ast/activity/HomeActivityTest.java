/*
 * Starts HomeActivity on a fresh install and steps through the tabs clock-in, work time, my, and
 * clock-in again, checking that exactly one tab fragment is visible after each step. The main
 * looper is idled after every tab click before the check.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.TestSupport;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.WorkTimeFragment;
import qcxx.mtjb.snxzc.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    /**
     * Returns the one visible fragment, fails if a second is visible, and returns null if none is.
     */
    private Fragment shown(HomeActivity activity) {
        Fragment visible = null;
        // Uses the platform fragment manager, matching the android.app.Fragment import.
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    /** The launcher opens on the clock-in tab; the other two tabs open. Prints what the first screen shows. */
    @Test
    public void startsOnClockInTabAndOpensTheOtherTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity) instanceof ClockInFragment);
        System.out.println("First screen shows: " + TestSupport.visibleTexts(activity.getWindow().getDecorView()));
        // The default clock-in hours appear on the first tab.
        assertTrue(TestSupport.visibleTexts(activity.findViewById(R.id.flContainer)).contains("09:00-18:00"));

        activity.findViewById(R.id.tvTabWorkTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof WorkTimeFragment);
        activity.findViewById(R.id.tvTabMy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyFragment);
        activity.findViewById(R.id.tvTabClockIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ClockInFragment);
        // Switching tabs never finishes the activity.
        assertFalse(activity.isFinishing());
    }
}
