// Stand-in for the maker SDK's DefAboutActivity: only what this app calls.
package com.stark.more.about;

import android.app.Activity;
import android.view.View;

public class DefAboutActivity extends Activity {
    public static void d(DefAboutActivity activity, View view) {
        activity.finish();
    }
}
