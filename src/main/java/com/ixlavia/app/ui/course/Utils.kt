package com.ixlavia.app.ui.course

import android.view.View
import android.view.ViewGroup

object Utils {
    /** Takes [view] out of its parent, if it has one. */
    @JvmStatic
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
