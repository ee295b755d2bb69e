package flc.ast;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flc.ast.utils.MyDatabase;
import overtime.OvertimePrefs;

/**
 * Test helpers: a fresh install and the texts a screen shows.
 */
public final class TestSupport {

    /** Clears what an earlier test stored (the stores are app-wide singletons) and writes the first-start data again. */
    public static App freshInstall() {
        App app = (App) RuntimeEnvironment.getApplication();
        OvertimePrefs.prefs.sp.edit().clear().commit();
        MyDatabase.getInstance(app).clearAllTables();
        app.initDefaultData();
        return app;
    }

    /** Taps the wheel |steps| times, below its middle (next item) or above it (previous). */
    public static void tapWheel(View wheel, int steps) {
        for (int i = 0; i < Math.abs(steps); i++) {
            float y = wheel.getHeight() / 2f + Math.signum(steps);
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        }
    }

    /** Lays the list out on a 1080 x 1920 screen, so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
