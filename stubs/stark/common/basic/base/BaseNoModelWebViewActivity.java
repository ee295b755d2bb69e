// Stand-in for the maker SDK's BaseNoModelWebViewActivity: only what this app calls (a web page, so plain).
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {
    public static void d(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
