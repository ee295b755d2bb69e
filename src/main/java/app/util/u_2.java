package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import flc.ast.App;

/**
 * 按名称取得的 SharedPreferences 存储
 */
public class u_2 {

    public final SharedPreferences a;

    private u_2(SharedPreferences sharedPreferences) {
        this.a = sharedPreferences;
    }

    public static u_2 b(String name) {
        return new u_2(App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
