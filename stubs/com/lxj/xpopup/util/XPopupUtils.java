// Stand-in for XPopup's XPopupUtils: only what this app calls.
package com.lxj.xpopup.util;

public class XPopupUtils {
    public static void b(Runnable r) {
        r.run();
    }
}
