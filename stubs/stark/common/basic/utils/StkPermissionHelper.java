// Stand-in for the maker SDK's StkPermissionHelper: only what this app calls (a permission prompt, so a no-op).
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.e_2;

public class StkPermissionHelper {
    public static void d(e_2.a_2.a_3 target, View view) {
    }
}
