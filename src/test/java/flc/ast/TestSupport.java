package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        OvertimePrefs.prefs.a.edit().clear().commit();
        MyDatabase.getInstance(app).clearAllTables();
        app.initDefaultData();
        return app;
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
