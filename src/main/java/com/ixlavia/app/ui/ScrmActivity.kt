/*
 * Shows SCRM pages as tabs, built from JSON in the "Json" extra that startActivity puts in.
 * initView turns the JSON into links with webLinks and gives showWebTabs one title and one
 * fragment per link. The fragment class for each tab is chosen from that link's tabType.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.ScrmCommonFragment
import com.ixlavia.app.ui.fragment.ScrmHomeFragment
import com.ixlavia.app.ui.fragment.ScrmProjectFragment
import com.ixlavia.base.BaseActivity

/** SCRM marketing: the H5 tabs the page asked for (tabType 1 home, 2 projects, any other a common page). */
class ScrmActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_scrm

    override fun initView(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("Json")
        val links = webLinks(json)
        // Titles and fragments are mapped from the same list in the same order, so tab i pairs
        // with fragment i. For example, tabTypes "1" and "5" give a home tab followed by a common
        // tab that receives "5". A null tabType also goes to the common fragment, as "".
        showWebTabs(links.map { it.title ?: "" }, links.map {
            when (it.tabType) {
                "1" -> ScrmHomeFragment.newInstance(json)
                "2" -> ScrmProjectFragment.newInstance(json)
                else -> ScrmCommonFragment.newInstance(json, it.tabType ?: "")
            }
        })
    }

    override fun initData() {
    }

    companion object {
        fun startActivity(context: Context, json: String?) {
            ActivityUtils.startActivity(Intent(context, ScrmActivity::class.java).putExtra("Json", json))
        }
    }
}
