/*
 * Shows promotion pages as tabs, built from JSON carried in the "Json" extra, which startActivity
 * puts in. initView turns that JSON into links with webLinks. It then hands showWebTabs the titles
 * and the PromotionMeFragment instances, both mapped from the same list, so title i belongs to
 * fragment i. Each fragment receives the whole JSON plus its own link's tabType.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.PromotionMeFragment
import com.ixlavia.base.BaseActivity

/** Promotion (推广海报): one H5 tab for each page the H5 call listed. */
class PromotionActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_promotion

    override fun initView(savedInstanceState: Bundle?) {
        val json = intent.getStringExtra("Json")
        val links = webLinks(json)
        // A link with a null title gets an empty tab label rather than being dropped.
        showWebTabs(links.map { it.title ?: "" }, links.map { PromotionMeFragment.newInstance(json, it.tabType) })
    }

    override fun initData() {
    }

    companion object {
        fun startActivity(context: Context, json: String?) {
            ActivityUtils.startActivity(Intent(context, PromotionActivity::class.java).putExtra("Json", json))
        }
    }
}
