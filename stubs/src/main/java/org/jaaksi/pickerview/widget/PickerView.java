// Stand-in for pickerview's PickerView (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.widget.NumberPicker;

/** One wheel column, on the platform NumberPicker. */
public class PickerView extends NumberPicker {
    private DefaultCenterDecoration centerDecoration;
    private boolean idle = true;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnScrollListener((view, state) -> idle = state == OnScrollListener.SCROLL_STATE_IDLE);
    }

    public DefaultCenterDecoration getCenterDecoration() {
        return centerDecoration;
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        centerDecoration = decoration;
    }

    public boolean canSelected() {
        return idle;
    }

    /** Shows the texts with the given one selected; an empty column shows one blank row. */
    public void setItems(String[] items, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.length - 1, 0));
        setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        setValue(Math.max(selected, 0));
        setWrapSelectorWheel(false);
        setEnabled(items.length > 0);
    }
}
