package com.ixlavia.app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixlavia.app.R
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * A title bar over two pages, a list of schools and its search (page 1); the pages move between
 * each other with [showPage], not by swiping.
 */
abstract class SchoolPagesActivity : BaseActivity() {

    abstract fun pages(): MutableList<Fragment>

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<ViewPager2>(R.id.viewPager).apply {
            isUserInputEnabled = false
            adapter = AppViewPagerAdapter(this@SchoolPagesActivity, pages())
        }
    }

    override fun initData() {
    }

    fun showPage(index: Int) {
        findViewById<ViewPager2>(R.id.viewPager).currentItem = index
    }
}
