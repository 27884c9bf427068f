// Stand-in for DslTabLayout (com.github.angcyo:DslTabLayout), which no registry serves: only what this app calls.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

/** Its children are the tabs, in a row; clicking one selects it (and the pager's page, once set up). */
class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabLayoutConfig = DslTabLayoutConfig()
    private var viewPagerDelegate: ViewPager2Delegate? = null
    private var currentItemIndex = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true) }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        currentItemIndex = -1
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    fun setupViewPager(delegate: ViewPager2Delegate) {
        viewPagerDelegate = delegate
    }

    /** Called by the pager delegate when the page changes. */
    fun onPageSelected(position: Int) {
        setCurrentItem(position, false)
    }

    private fun setCurrentItem(index: Int, fromUser: Boolean) {
        val view = getChildAt(index) ?: return
        if (index == currentItemIndex) return
        if (tabLayoutConfig.onSelectItemView(view, index, true, fromUser)) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (fromUser) viewPagerDelegate?.onSetCurrentItem(from, index)
    }
}
