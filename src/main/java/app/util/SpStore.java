/*
 * Wraps one named, private SharedPreferences file opened from the application context.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import flc.ast.App;

/**
 * 按名称取得的 SharedPreferences 存储
 */
public class SpStore {

    public final SharedPreferences sp;

    private SpStore(SharedPreferences sharedPreferences) {
        this.sp = sharedPreferences;
    }

    public static SpStore of(String name) {
        // App.onCreate must have run first, since getInstance returns null before that. Each call
        // makes a new wrapper over the same file for a given name.
        return new SpStore(App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
