/*
 * Starts each of three filler activities on a freshly reset app, and checks that the content area
 * shows exactly one visible text, the line with the app's name. Each activity is driven through
 * its full start-up with Robolectric before its views are read.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.overtime.tracker.ui.filler.FillerActivity;
import app.wage.main.ui.filler.DummyActivity;
import app.wage.main.ui.filler.PlaceholderActivity;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Before
    public void setUp() {
        // Clears stored prefs and tables and rewrites first-start data, so earlier tests leave
        // nothing behind.
        TestSupport.freshInstall();
    }

    /** The three filler screens start and show their layouts (a line with the app's name). */
    @Test
    public void fillerScreensShowTheirLayouts() {
        // The simple class name labels each assertion, so a failure names the screen.
        for (Class<? extends Activity> cls : java.util.Arrays.asList(FillerActivity.class, DummyActivity.class, PlaceholderActivity.class)) {
            // setup() runs create, start, resume and visible, so the layout is inflated and
            // attached before reading.
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // visibleTexts skips hidden views and empty TextViews, so a one-entry list means no
            // other non-empty text is on screen.
            assertEquals(cls.getSimpleName(), Collections.singletonList("记工时"), TestSupport.visibleTexts(content));
        }
    }
}
