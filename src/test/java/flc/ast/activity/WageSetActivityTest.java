/*
 * Tests the wage settings screen. It holds a monthly wage, an hourly wage, and three overtime
 * rates, each the hourly wage times its own multiplier. Save writes these values as strings
 * through SPUtil under the keys read in the tests. fields snapshots the eleven views in FIELDS
 * order, so each assertion compares the whole screen at once, and stored reads a raw SPUtil
 * string, giving null when the key is absent.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flc.ast.TestSupport;
import qcxx.mtjb.snxzc.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WageSetActivityTest {

    /**
     * The order is the month wage, the hourly wage, and then for each rate a copy of the hourly
     * wage, its multiplier and the rate itself; the defaults 10 × 1.5, 2 and 3 give 15, 20 and 30.
     */
    private static final int[] FIELDS = {R.id.etMonthWage, R.id.etHourWage, R.id.tvWage1, R.id.etTimes1, R.id.etWage1,
            R.id.tvWage2, R.id.etTimes2, R.id.etWage2, R.id.tvWage3, R.id.etTimes3, R.id.etWage3};

    @Before
    public void setUp() {
        TestSupport.freshInstall();
    }

    private static List<String> fields(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (int id : FIELDS) {
            texts.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String stored(String key) {
        // Passing null as the default makes a key that was never saved read as null rather than an
        // empty string.
        return SPUtil.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    /** From the settings: defaults shown, a new hourly wage moves the three rates, save stores them with the typed month wage. */
    @Test
    public void hourlyWageMovesTheRatesAndSaveStoresThem() {
        WageSetActivity activity = HourWageActivityTest.openFromSettings(WageSetActivity.class, R.id.tvWageSet).get();
        assertEquals(List.of("2000.0", "10.0", "10.0", "1.5", "15.0", "10.0", "2.0", "20.0", "10.0", "3.0", "30.0"), fields(activity));

        set(activity, R.id.etMonthWage, "6000");
        set(activity, R.id.etHourWage, "12");
        // Typed fields keep their text as typed, while the derived fields are reformatted: 12 ×
        // 1.5 = 18.0, 12 × 2 = 24.0, 12 × 3 = 36.0.
        assertEquals(List.of("6000", "12", "12.0", "1.5", "18.0", "12.0", "2.0", "24.0", "12.0", "3.0", "36.0"), fields(activity));
        activity.findViewById(R.id.ivSave).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Values are stored as formatted doubles, so "6000" is saved as "6000.0".
        assertEquals(List.of("6000.0", "12.0", "18.0", "24.0", "36.0"),
                List.of(stored("monthWage"), stored("hourWage"), stored("wageTyp1"), stored("wageTyp2"), stored("wageTyp3")));
        // A new instance shows the saved month wage, which proves the screen loads it back.
        assertEquals("6000.0", fields(Robolectric.buildActivity(WageSetActivity.class).setup().get()).get(0));
    }

    /** A multiplier moves only its own rate; rates and multipliers are stored rounded to one decimal and shown so. */
    @Test
    public void multiplierMovesItsRateAndSaveRounds() {
        WageSetActivity activity = Robolectric.buildActivity(WageSetActivity.class).setup().get();
        set(activity, R.id.etHourWage, "13");
        set(activity, R.id.etTimes1, "1.75");
        set(activity, R.id.etTimes3, "");
        // subList(2, 11) skips the month and hourly wages; 13 × 1.75 = 22.75, and an empty
        // multiplier leaves its rate at 0.0.
        assertEquals(List.of("13.0", "1.75", "22.75", "13.0", "2.0", "26.0", "13.0", "", "0.0"),
                fields(activity).subList(2, 11));
        activity.findViewById(R.id.ivSave).performClick();
        // Save rounds to one decimal, so 22.75 becomes 22.8 and 1.75 becomes 1.8; the empty
        // multiplier is stored as 0.0.
        assertEquals(List.of("22.8", "1.8", "26.0", "2.0", "0.0", "0.0"), List.of(stored("wageTyp1"), stored("wageTimes1"),
                stored("wageTyp2"), stored("wageTimes2"), stored("wageTyp3"), stored("wageTimes3")));

        WageSetActivity again = Robolectric.buildActivity(WageSetActivity.class).setup().get();
        // On reopening, the stored rate 22.8 is shown as it is, not recomputed as 13 × 1.8 = 23.4;
        // the month wage is still the default because this test never typed one.
        assertEquals(List.of("2000.0", "13.0", "13.0", "1.8", "22.8", "13.0", "2.0", "26.0", "13.0", "0.0", "0.0"), fields(again));
    }
}
