// Stand-in for XPopup's PopupPosition (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
