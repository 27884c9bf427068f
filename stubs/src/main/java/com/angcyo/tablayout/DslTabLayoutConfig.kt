// Stand-in for DslTabLayout's config (com.github.angcyo:DslTabLayout), which no registry serves: only what this app calls.
package com.angcyo.tablayout

import android.view.View

class DslTabLayoutConfig {
    /** Called before a tab is selected; returning true keeps the selection from changing. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }
}
