// Stand-in for pickerview's DefaultCenterDecoration (org.jaaksi:pickerview), which no registry serves: only what this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Rect;

/** Kept by the columns; the platform wheel draws its own selection lines. */
public class DefaultCenterDecoration {
    private Rect margin;

    public DefaultCenterDecoration(Context context) {
    }

    public Rect getMargin() {
        return margin;
    }

    public DefaultCenterDecoration setMargin(Rect margin) {
        this.margin = margin;
        return this;
    }
}
