package com.ixlavia.app.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.reflect.TypeToken
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CeLinkBean
import com.ixlavia.base.BaseActivity

/** The pages a web host was opened with: the JSON list of CeLinkBean from the H5 call, or none. */
fun webLinks(json: String?): List<CeLinkBean> =
    if (json.isNullOrEmpty()) emptyList() else GsonUtils.fromJson(json, object : TypeToken<List<CeLinkBean>>() {}.type)

/**
 * Shows [fragments] in fl_container one at a time, switched by the bottom navigation's items named
 * [titles] (hidden when there is a single page).
 */
fun BaseActivity.showWebTabs(titles: List<String>, fragments: List<Fragment>) {
    val nav = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
    titles.forEachIndexed { i, title -> nav.menu.add(0, i, i, title) }
    nav.visibility = if (fragments.size > 1) View.VISIBLE else View.GONE
    if (fragments.isEmpty()) return
    FragmentUtils.add(supportFragmentManager, fragments, R.id.fl_container, 0)
    nav.setOnItemSelectedListener {
        FragmentUtils.showHide(it.itemId, fragments)
        true
    }
}
