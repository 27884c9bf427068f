// Stand-in for the SwipeDrawer library's listener (com.yqc.drawer), which no registry serves: only what this app calls.
package com.yqc.drawer;

public interface OnDrawerChange {
    void onChange(SwipeDrawer view, int state, float progress);
}
