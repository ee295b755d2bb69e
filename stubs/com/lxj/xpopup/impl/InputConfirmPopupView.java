// Stand-in for XPopup's InputConfirmPopupView: only what this app calls (a popup, so plain).
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {
    public static void a(InputConfirmPopupView view) {
    }
}
