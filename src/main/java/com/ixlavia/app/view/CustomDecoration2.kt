/*
 * Draws a drawable as a divider between RecyclerView children and reserves matching space for it.
 * getItemOffsets adds room below each item, or to its right in a horizontal list. It also adds
 * room above the first item when hasTop is set. onDraw then paints the drawable into that room for
 * the children currently laid out. The orientation is checked once during construction and decides
 * which path both methods take.
 */
package com.ixlavia.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R

/**
 * Item divider; hasBottom/hasTop control whether a divider is drawn after the last and before the first item,
 * insetLeft/insetRight indent the divider by that many pixels on each side.
 */
class CustomDecoration2(
    val context: Context,
    val orientation: Int = VERTICAL_LIST,
    val drawable: Drawable = GradientDrawable(),
    val hasBottom: Boolean = false,
    val hasTop: Boolean = true,
    val insetLeft: Int = 0,
    val insetRight: Int = 0
) : RecyclerView.ItemDecoration() {
    private lateinit var mDivider: Drawable
    private var mOrientation = 0
    /**
     * This paints the whole row white behind an inset divider. It is created in init, and later
     * uses depend on it being non-null.
     */
    private var paint: Paint? = null
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(canvas, parent)
        } else {
            drawHorizontal(canvas, parent)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top: Int = parent.getPaddingTop()
        val bottom: Int = parent.getHeight() - parent.getPaddingBottom()
        // Children are only the views currently attached, so the last one laid out gets no divider
        // on its right.
        val childCount: Int = parent.getChildCount() - 1
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child
                    .getLayoutParams() as RecyclerView.LayoutParams
            val left: Int = child.getRight() + params.rightMargin
            val right: Int = left + mDivider.getIntrinsicWidth()
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left: Int = parent.getPaddingLeft()
        val right: Int = parent.getWidth() - parent.getPaddingRight()
        // For example, with 5 attached children and hasBottom false, dividers are drawn under the
        // first 4 only.
        val size: Int = if (hasBottom) {
            parent.getChildCount()
        } else {
            parent.getChildCount() - 1
        }
        for (i in 0 until size) {
            val child: View = parent.getChildAt(i)
            val params = child
                    .getLayoutParams() as RecyclerView.LayoutParams
            val top: Int = child.getBottom() + params.bottomMargin
            val bottom: Int = top + mDivider.getIntrinsicHeight()
            // For example, a width of 1080 with no padding, insetLeft 32 and insetRight 16 gives a
            // white strip from 0 to 1080 and the divider from 32 to 1064.
            if (insetLeft > 0 || insetRight > 0) {
                // fill the full row first so the inset area is painted white
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
                mDivider.setBounds(left + insetLeft,
                        top,
                        right - insetRight,
                        bottom)
            } else {
                mDivider.setBounds(left, top, right, bottom)
            }
            mDivider.draw(canvas)
        }
    }

    /**
     * This block runs after the property initializers above, which set paint to null. It must stay
     * below them, or the paint it creates would be overwritten.
     */
    init {
        mDivider = drawable
        paint = Paint()
        paint!!.setColor(ContextCompat.getColor(context, R.color.white))
        paint!!.setStyle(Paint.Style.FILL)
        paint!!.setAntiAlias(true)
        setOrientation()
    }

    /**
     * Any value other than the two companion constants makes construction fail with
     * IllegalArgumentException.
     */
    private fun setOrientation() {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw IllegalArgumentException("invalid orientation")
        }
        mOrientation = orientation
    }

    /**
     * This method works from the adapter position, while onDraw indexes attached children. With
     * hasTop set, the first item gets the divider height as space both above and below it.
     */
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (mOrientation == VERTICAL_LIST) {
            if (itemPosition == 0 && hasTop) {
                outRect.set(0, mDivider.getIntrinsicHeight(), 0, mDivider.getIntrinsicHeight())
            } else {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight())
            }
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0)
        }
    }

    companion object {
        const val HORIZONTAL_LIST = 0
        const val VERTICAL_LIST = 1
    }
}
