package com.ixlavia.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R

/**
 * Divider between a list's items, across the list's direction. The first/last flags (three names
 * for each, as the callers spell them) add one before the first and after the last item.
 * isTransparent keeps the gap but draws nothing; offsetWidth, when set, is the gap instead of the
 * drawable's size.
 */
class CustomDecoration(
    context: Context,
    drawableId: Int = R.drawable.divider_drawable,
    isShowFirst: Boolean = false,
    isShowLast: Boolean = false,
    showFirstDivider: Boolean = isShowFirst,
    showLastDivider: Boolean = isShowLast,
    isDrawFirst: Boolean = showFirstDivider,
    isDrawLast: Boolean = showLastDivider,
    private val isTransparent: Boolean = false,
    private val offsetWidth: Int = 0
) : RecyclerView.ItemDecoration() {
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableId)!!
    private val first = isDrawFirst
    private val last = isDrawLast

    private fun horizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL

    private fun size(parent: RecyclerView) = when {
        offsetWidth > 0 -> offsetWidth
        horizontal(parent) -> divider.intrinsicWidth
        else -> divider.intrinsicHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && first) size(parent) else 0
        val after = if (position < count - 1 || last) size(parent) else 0
        if (horizontal(parent)) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isTransparent) return
        val size = size(parent)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && first) draw(canvas, parent, child, size, true)
            if (position < count - 1 || last) draw(canvas, parent, child, size, false)
        }
    }

    private fun draw(canvas: Canvas, parent: RecyclerView, child: View, size: Int, before: Boolean) {
        if (horizontal(parent)) {
            val left = if (before) child.left - size else child.right
            divider.setBounds(left, child.top, left + size, child.bottom)
        } else {
            val top = if (before) child.top - size else child.bottom
            divider.setBounds(child.left, top, child.right, top + size)
        }
        divider.draw(canvas)
    }
}
