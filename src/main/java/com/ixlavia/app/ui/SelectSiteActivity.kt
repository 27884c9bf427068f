/*
 * A two-step picker: province sites come from operateProvince, then the chosen site's cities come
 * from getCityList. Each list has its own LiveData and its own loading layout, and show sets the
 * state of each. A site tap records the site, clears the city list and requests that site's
 * cities. A city tap stores the site and city values, posts true on "refresh_site" and closes. The
 * city section stays hidden until a site is chosen.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ProvinceBean
import com.ixlavia.app.data.bean.SiteCityBean
import com.ixlavia.app.data.vm.SelectSiteViewModel
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.cityId
import com.ixlavia.base.cityName
import com.ixlavia.base.siteName
import com.ixlavia.base.siteTenantId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import ezy.ui.layout.LoadingLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Choose a site (an operating province) and then one of its cities; the choice is stored and
 * "refresh_site" tells the home pages to reload.
 */
class SelectSiteActivity : BaseVMActivity<SelectSiteViewModel>() {

    /**
     * Holds the site from the last site tap; city taps do nothing while it is null.
     */
    private var site: ProvinceBean? = null

    private val siteAdapter = object : BaseQuickAdapter<ProvinceBean, BaseViewHolder>(R.layout.item_select_site) {
        override fun convert(holder: BaseViewHolder, item: ProvinceBean) {
            holder.setText(R.id.tvSiteName, item.name)
        }
    }

    /**
     * City items are nullable; a null item shows no name and is ignored when tapped.
     */
    private val cityAdapter = object : BaseQuickAdapter<SiteCityBean?, BaseViewHolder>(R.layout.item_site_city) {
        override fun convert(holder: BaseViewHolder, item: SiteCityBean?) {
            holder.setText(R.id.tvCityName, item?.name)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_select_site

    override fun initVM(): SelectSiteViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mSiteStatus.observe(this) {
            // show picks exactly one state, in priority order: loading, then error with its text,
            // then empty, then content.
            show(findViewById(R.id.loading), it.showLoading, it.showError, it.showSuccess)
            it.showSuccess?.let { sites -> siteAdapter.setList(sites) }
        }
        mViewModel.mCityStatus.observe(this) {
            show(findViewById(R.id.loading2), it.showLoading, it.showError, it.showSuccess)
            it.showSuccess?.let { cities -> cityAdapter.setList(cities) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "选择站点"
        // When a site name is stored, the stored site and city are shown joined by a dot;
        // otherwise the label reads "not selected".
        findViewById<TextView>(R.id.tvLocation).text =
            if (siteName.isNotEmpty()) "当前站点：$siteName.$cityName" else "当前站点：未选择"
        findViewById<View>(R.id.tvReLocation).visibility = View.GONE
        findViewById<TextView>(R.id.tvSelectSite).text = "请选择站点"
        findViewById<View>(R.id.llCity).visibility = View.GONE

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SelectSiteActivity)
            adapter = siteAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView2).apply {
            layoutManager = LinearLayoutManager(this@SelectSiteActivity)
            adapter = cityAdapter
        }
        siteAdapter.setOnItemClickListener { _, _, position ->
            val chosen = siteAdapter.getItem(position)
            site = chosen
            findViewById<TextView>(R.id.tvSelectSite).text = chosen.name
            findViewById<View>(R.id.llCity).visibility = View.VISIBLE
            // The city list is cleared before the new request, so the previous site's cities are
            // not shown while the new ones load.
            cityAdapter.setList(null)
            // A site with a null code still triggers a request, sent with an empty string.
            mViewModel.getCityList(chosen.code ?: "")
        }
        cityAdapter.setOnItemClickListener { _, _, position ->
            val chosenSite = site ?: return@setOnItemClickListener
            val city = cityAdapter.getItem(position) ?: return@setOnItemClickListener
            // Null names or ids are stored as empty strings, so the stored values are never null.
            siteName = chosenSite.name ?: ""
            siteTenantId = chosenSite.tenantId ?: ""
            cityName = city.name ?: ""
            cityId = city.id ?: ""
            // The event is posted before finish, so screens listening on "refresh_site" already
            // see the new stored values.
            LiveEventBus.get("refresh_site", Boolean::class.java).post(true)
            finish()
        }
    }

    override fun initData() {
        mViewModel.operateProvince()
    }

    /**
     * For example, isLoading true alongside an error still shows loading; no error with an empty
     * or null list shows the empty view.
     */
    private fun show(loading: LoadingLayout, isLoading: Boolean, error: String?, data: List<*>?) {
        when {
            isLoading -> loading.showLoading()
            error != null -> {
                loading.setErrorText(error)
                loading.showError()
            }
            data.isNullOrEmpty() -> loading.showEmpty()
            else -> loading.showContent()
        }
    }
}
