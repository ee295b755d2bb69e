// Stand-in for the WheelView library's OnItemSelectedListener: only what this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
