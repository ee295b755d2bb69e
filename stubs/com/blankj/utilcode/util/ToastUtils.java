// Stand-in for blankj utilcode's ToastUtils: only what this app calls.
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    // Shows a short toast on the main thread.
    public static void showShort(CharSequence text) {
        Context app = currentApplication();
        if (app == null) {
            return;
        }
        // Each call makes a new toast; the library's ToastUtils cancels the one still showing
        // first.
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
