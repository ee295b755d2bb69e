// Stand-in for the maker SDK's IStkCtrlCallback: only what this app calls.
package com.stark.ctrl.lib;

public interface IStkCtrlCallback {
    void onOk();
}
