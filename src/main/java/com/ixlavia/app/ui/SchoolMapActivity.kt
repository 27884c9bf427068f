/*
 * Shows a school's main institution and its service points on an embedded Tencent map, in tabbed
 * sections that scroll to each group, and lets the user call, get directions to, or share the
 * location. querySchoolDetail fills mSchoolDetailStatus. Its observer sorts the service points by
 * type into three adapters, shows or hides the tab rows and empty states, and drops a single
 * marker on the institution. Tapping the institution card or a list row moves that same marker and
 * records mapLatitude, mapLongitude and mapAddress for the navigation dialog. The title bar's
 * right button fetches mSchoolInfoBean and opens the share dialog; a later "wechat_share5" event
 * turns the school logo into a thumbnail, downloading it or decoding it from Base64 and
 * compressing files over 100 KB, before shareWebPage sends a DingTalk or WeChat web-page message.
 * Every activity lifecycle step from onStart to onDestroy is passed on to the MapView.
 */
package com.ixlavia.app.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperButton
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.SchoolLocationBean
import com.ixlavia.app.data.vm.SchoolMapViewModel
import com.ixlavia.app.ui.adapter.SchoolMapAdapter
import com.ixlavia.app.ui.dialog.MapChoiceDialog
import com.ixlavia.app.ui.dialog.WeChatShareDialog
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.view.AnchorPointScrollView
import com.ixlavia.base.BaseApplication
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.GlideApp
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getCurrentCeHostUrl
import com.ixlavia.base.getSchoolId
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.lxj.xpopup.XPopup
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.DistrictSearchParam
import com.tencent.lbssearch.`object`.result.DistrictResultObject
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.AlphaAnimation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import ezy.ui.layout.LoadingLayout

import java.io.File

import org.koin.androidx.viewmodel.ext.android.getViewModel

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class SchoolMapActivity : BaseVMActivity<SchoolMapViewModel>() {

    /**
     * Stays null until initView reads it from the MapView. Every drawing path goes through
     * mMap?.let, so a selection made while it is null skips the marker and camera move but still
     * records the coordinates.
     */
    private var mMap: TencentMap? = null
    /**
     * The one marker on the map. Every selection path removes it and clears the field before
     * adding a new one, so at most one marker is visible at a time.
     */
    private var mMarker: Marker? = null

    /**
     * Set only by the mSchoolInfoStatus observer. The "wechat_share5" handler does nothing while
     * this is null, so sharing needs a successful getInfoByTenantId call first.
     */
    private var mSchoolInfoBean: SchoolDetailBean? = null

    /**
     * The last selected location, stored as the raw strings from the server beans. The navigation
     * button reads these three fields at click time; they stay null until the institution or a
     * list row has been selected.
     */
    private var mapAddress: String? = null
    private var mapLatitude: String? = null
    private var mapLongitude: String? = null

    /**
     * The three adapters back the TEACHING, EXAM and EVALUATE lists: teaching/llTeaching/llTab2,
     * offline/llOffline/llTab3 and authentication/llAuthentication/llTab4. They are created lazily
     * on first use in initView.
     */
    private val mAdapter1: SchoolMapAdapter by lazy { SchoolMapAdapter() }
    private val mAdapter2: SchoolMapAdapter by lazy { SchoolMapAdapter() }
    private val mAdapter3: SchoolMapAdapter by lazy { SchoolMapAdapter() }

    /**
     * Read once when the activity is constructed. shareWebPage uses it to pick the shareAppClient
     * value appended to WeChat links.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Both observers follow the same pattern. showLoading toggles the progress dialog, showError
     * becomes a toast, errorCode 40001 logs the user out, and 40008 posts true on the
     * "handler_999" event bus channel. The code checks these flags one after another, so more than
     * one can act on the same status.
     */
    override fun startObserve() {
        mViewModel.mSchoolInfoStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            // Storing the bean before calling doShare means the share dialog only opens once
            // mSchoolInfoBean holds data, which the later "wechat_share5" handler needs.
            if (it.showSuccess != null) {
                dismissProgressDialog()
                mSchoolInfoBean = it.showSuccess
                doShare()
            }

            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
            }

            // Checked independently of showError, so a status with both an error message and code
            // 40001 shows the toast and then logs out.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
        // Lays out the page from the school detail. Service points fill the three lists, and
        // educationalInstitution fills the first section and sets the initial marker.
        mViewModel.mSchoolDetailStatus.observe(this, Observer {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            val schoolBean = it.showSuccess
            if (schoolBean != null) {
                dismissProgressDialog()

                // A null or empty list hides the three service tabs and their sections and shows
                // the empty state on loading2 to loading4. The institution section below is
                // handled separately, so it can still appear.
                val servicePointList = schoolBean.buSchoolServicePointList
                if (servicePointList.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.llTab2).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llTab3).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llTab4).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llTeaching).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llOffline).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llAuthentication).visibility = View.GONE
                    findViewById<LoadingLayout>(R.id.loading2).showEmpty()
                    findViewById<LoadingLayout>(R.id.loading3).showEmpty()
                    findViewById<LoadingLayout>(R.id.loading4).showEmpty()
                } else {
                    val list1 = ArrayList<SchoolLocationBean>()
                    val list2 = ArrayList<SchoolLocationBean>()
                    val list3 = ArrayList<SchoolLocationBean>()

                    // Only exact, case-sensitive matches are kept; any other type value is
                    // dropped. For example, points typed TEACHING, EXAM, EXAM and OTHER give list1
                    // one entry, list2 two entries and list3 none.
                    for (item in servicePointList) {
                        if (item.type == "TEACHING") {
                            list1.add(item)
                        } else if (item.type == "EXAM") {
                            list2.add(item)
                        } else if (item.type == "EVALUATE") {
                            list3.add(item)
                        }
                    }

                    // Each list controls its own tab, section and LoadingLayout. A non-empty list
                    // shows them and hands the data to its adapter, and an empty one hides them.
                    // Tabs can therefore disappear independently, for example when only exam
                    // points exist.
                    if (list1.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.llTab2).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llTeaching).visibility = View.VISIBLE
                        findViewById<LoadingLayout>(R.id.loading2).showContent()
                        mAdapter1.setList(list1)
                    } else {
                        findViewById<LinearLayout>(R.id.llTab2).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llTeaching).visibility = View.GONE
                        findViewById<LoadingLayout>(R.id.loading2).showEmpty()
                    }

                    if (list2.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.llTab3).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llOffline).visibility = View.VISIBLE
                        findViewById<LoadingLayout>(R.id.loading3).showContent()
                        mAdapter2.setList(list2)
                    } else {
                        findViewById<LinearLayout>(R.id.llTab3).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llOffline).visibility = View.GONE
                        findViewById<LoadingLayout>(R.id.loading3).showEmpty()
                    }

                    if (list3.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.llTab4).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llAuthentication).visibility = View.VISIBLE
                        findViewById<LoadingLayout>(R.id.loading4).showContent()
                        mAdapter3.setList(list3)
                    } else {
                        findViewById<LinearLayout>(R.id.llTab4).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llAuthentication).visibility = View.GONE
                        findViewById<LoadingLayout>(R.id.loading4).showEmpty()
                    }
                }

                // Without an institution, the first tab and loading1 are hidden, and no initial
                // marker or navigation coordinates are set from this response.
                val location = schoolBean.educationalInstitution
                if (location != null) {
                    findViewById<LinearLayout>(R.id.llTab1).visibility = View.VISIBLE
                    findViewById<LoadingLayout>(R.id.loading1).showContent()
                    findViewById<LoadingLayout>(R.id.loading1).visibility = View.VISIBLE

                    // Uses the launcher-style placeholder location_pic1 both when no logo URL is
                    // given and when the Glide load fails.
                    if (!schoolBean.logo.isNullOrEmpty()) {
                        GlideApp.with(this).load(schoolBean.logo)
                            .fallback(R.mipmap.location_pic1)
                            .error(R.mipmap.location_pic1)
                            .into(findViewById<RoundedImageView>(R.id.rivRegion))
                    } else {
                        findViewById<RoundedImageView>(R.id.rivRegion).setImageResource(R.mipmap.location_pic1)
                    }
                    findViewById<TextView>(R.id.tvRegionName).text = schoolBean.name.toString()
                    // The displayed number prefers contactMobile and falls back to adminMobile
                    // when the contact number is null or empty.
                    if (!schoolBean.contactMobile.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tvRegionPhone).text =
                            "咨询电话：${schoolBean.contactMobile}"
                    } else {
                        findViewById<TextView>(R.id.tvRegionPhone).text =
                            "咨询电话：${schoolBean.adminMobile}"
                    }
                    findViewById<TextView>(R.id.tvRegionAddress).text =
                        location.province + location.city + location.detailAddress

                    // Dials contactMobile when present, otherwise adminMobile. If both are null or
                    // empty, the tap does nothing.
                    findViewById<RelativeLayout>(R.id.rlCall).setOnClickListener {
                        if (!schoolBean.contactMobile.isNullOrEmpty()) {
                            phoneCall(schoolBean.contactMobile)
                        } else {
                            if (!schoolBean.adminMobile.isNullOrEmpty()) {
                                phoneCall(schoolBean.adminMobile)
                            }
                        }
                    }

                    // Latitude and longitude arrive as strings and are captured here for both the
                    // card click handler and the immediate placement below.
                    val lat = location.latitude
                    val lng = location.longitude
                    // Tapping the institution card redoes the same steps as the initial placement
                    // further down: it updates the title and address bar, replaces the marker,
                    // recenters the map and stores the navigation coordinates.
                    findViewById<RelativeLayout>(R.id.rlRegion).setOnClickListener {
                        findViewById<TextView>(R.id.tvMapLocationTitle).text =
                            schoolBean.name.toString()
                        findViewById<TextView>(R.id.tvMapLocationContent).text =
                            location.province + location.city + location.detailAddress

                        mMarker?.let { marker ->
                            marker.remove()
                            mMarker = null
                        }

                        mMap?.let { map ->
                            val latLng = map.cameraPosition.target
                            if (!lat.isNullOrEmpty()) {
                                latLng.latitude = lat.toDouble()
                            }

                            if (!lng.isNullOrEmpty()) {
                                latLng.longitude = lng.toDouble()
                            }

                            // newLatLng supplies only a new center, so the user's current zoom
                            // level is kept.
                            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                            // The info window is off in the options and switched on for the live
                            // marker, which then shows it at once with the detail address as its
                            // snippet.
                            val markerOptions = MarkerOptions(latLng)
                            markerOptions.infoWindowEnable(false)
                            markerOptions.snippet(location.detailAddress.toString())
                            mMarker = map.addMarker(markerOptions).also {
                                it.setInfoWindowEnable(true)
                                it.showInfoWindow()
                                // Fades the new marker in from fully transparent to opaque over
                                // 1000 ms.
                                val alphaAnimation = AlphaAnimation(0F, 1F)
                                alphaAnimation.duration = 1000
                                it.setAnimation(alphaAnimation)
                                it.startAnimation()
                            }
                        }

                        // Records the selection for the navigation button. The raw strings are
                        // stored even when they are empty or null.
                        mapLatitude = lat
                        mapLongitude = lng
                        mapAddress = location.detailAddress
                    }
                    // Runs the institution placement once as soon as the detail arrives, so the
                    // map opens centered on the institution before any tap.
                    findViewById<TextView>(R.id.tvMapLocationTitle).text = schoolBean.name.toString()
                    findViewById<TextView>(R.id.tvMapLocationContent).text =
                        location.province + location.city + location.detailAddress

                    mMarker?.let { marker ->
                        marker.remove()
                        mMarker = null
                    }

                    mMap?.let { map ->
                        val latLng = map.cameraPosition.target
                        if (!lat.isNullOrEmpty()) {
                            latLng.latitude = lat.toDouble()
                        }

                        if (!lng.isNullOrEmpty()) {
                            latLng.longitude = lng.toDouble()
                        }

                        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                        val markerOptions = MarkerOptions(latLng)
                        markerOptions.infoWindowEnable(false)
                        markerOptions.snippet(location.detailAddress.toString())
                        mMarker = map.addMarker(markerOptions).also {
                            it.setInfoWindowEnable(true)
                            it.showInfoWindow()
                            val alphaAnimation = AlphaAnimation(0F, 1F)
                            alphaAnimation.duration = 1000
                            it.setAnimation(alphaAnimation)
                            it.startAnimation()
                        }
                    }

                    mapLatitude = lat
                    mapLongitude = lng
                    mapAddress = location.detailAddress
                } else {
                    findViewById<LinearLayout>(R.id.llTab1).visibility = View.GONE
                    findViewById<LoadingLayout>(R.id.loading1).showEmpty()
                    findViewById<LoadingLayout>(R.id.loading1).visibility = View.GONE
                }
            }

            // On failure every section shows its empty state. The tab rows keep the visibility
            // they had before.
            if (it.showError != null) {
                dismissProgressDialog()
                showToast(it.showError!!)
                findViewById<LoadingLayout>(R.id.loading1).showEmpty()
                findViewById<LoadingLayout>(R.id.loading2).showEmpty()
                findViewById<LoadingLayout>(R.id.loading3).showEmpty()
                findViewById<LoadingLayout>(R.id.loading4).showEmpty()
            }

            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }

            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        })
    }

    /**
     * Wires the title bar, tabs, scroll anchors, map and the three lists, and subscribes to the
     * share event. mMap is assigned here, so map drawing only works after this method has run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    finish()
                }
                CommonTitleBar.ACTION_RIGHT_BUTTON -> {
                    // Fetches the school's share information; its success path in startObserve
                    // opens the share dialog.
                    mViewModel.getInfoByTenantId(getSchoolId())
                }
            }
        }

        findViewById<DslTabLayout>(R.id.tabLayout)
            .configTabLayoutConfig {
                // Only selections made by the user trigger scrolling. Selections from code, such
                // as those onPointChange might cause, do not scroll the view.
                onSelectItemView = { _, index, select, fromUser ->
                    // 点击标签时滚动到对应的区域
                    if (select && fromUser) {
                        findViewById<AnchorPointScrollView>(R.id.scrollView).scrollToView(index)
                    }
                    false
                }
            }

        // A new MapChoiceDialog is built on every click with the coordinates stored at that
        // moment, so it always reflects the last selected location. isDestroyOnDismiss(true)
        // discards it after it closes.
        findViewById<SuperButton>(R.id.sbNavigation).setOnClickListener {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(MapChoiceDialog(this, mapLatitude, mapLongitude, mapAddress))
                .show()
        }

        // The order of these four views sets the anchor index: 0 is the institution, 1 teaching, 2
        // offline and 3 authentication. This matches the tab index passed to scrollToView and the
        // position handled in onPointChange.
        findViewById<AnchorPointScrollView>(R.id.scrollView).addScrollView(
            findViewById<LoadingLayout>(R.id.loading1),
            findViewById<LinearLayout>(R.id.llTeaching),
            findViewById<LinearLayout>(R.id.llOffline),
            findViewById<LinearLayout>(R.id.llAuthentication)
        )

        findViewById<AnchorPointScrollView>(R.id.scrollView).setFixBottom(true)
        findViewById<AnchorPointScrollView>(R.id.scrollView).setScrollOffset(1)
        findViewById<AnchorPointScrollView>(R.id.scrollView).setOnViewPointChangeListener(object :
            AnchorPointScrollView.OnViewPointChangeListener {
            override fun onScrollPointChangeRatio(
                previousFleeRatio: Float,
                nextEnterRatio: Float,
                previousPosition: Int,
                scrollPixel: Int,
                isScrollBottom: Boolean
            ) {

            }

            // Shows only the indicator under the tab for the section now in view; for example,
            // position 2 shows ivTab3 and hides the other three. A position outside 0 to 3 leaves
            // all indicators unchanged.
            override fun onPointChange(position: Int, isScrollBottom: Boolean) {
                when (position) {
                    0 -> {
                        findViewById<ImageView>(R.id.ivTab1).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab2).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab3).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivTab4).visibility = View.INVISIBLE
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.ivTab1).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab2).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab3).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.ivTab4).visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrollPointChange(position: Int, oldPosition: Int, distance: Int) {

            }
        })

        mMap = findViewById<MapView>(R.id.mapView).map

        // The call button id is taken from com.ixlavia.cloud.R, not the app's R.
        mAdapter1.addChildClickViewIds(com.ixlavia.cloud.R.id.rlCall)
        // Only the registered rlCall child reaches this listener. An item whose mobile is null or
        // empty is ignored.
        mAdapter1.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.ixlavia.cloud.R.id.rlCall -> {
                    val mobile = mAdapter1.getItem(position).mobile
                    if (!mobile.isNullOrEmpty()) {
                        phoneCall(mobile)
                    }
                }
            }
        }
        // Selecting a teaching row moves the single marker to that point. It sets the title bar
        // and the province + city + address line, recenters the map and stores the row's
        // coordinates and address for navigation.
        mAdapter1.setOnItemClickListener { _, _, position ->
            findViewById<TextView>(R.id.tvMapLocationTitle).text = mAdapter1.getItem(position).name.toString()
            findViewById<TextView>(R.id.tvMapLocationContent).text = mAdapter1.getItem(position).provinceName + mAdapter1.getItem(position).cityName + mAdapter1.getItem(position).address

            mMarker?.let { marker->
                marker.remove()
                mMarker = null
            }

            // Uses the same partial-coordinate rule as the institution: a missing latitude or
            // longitude keeps the camera's current value for that component.
            val lat = mAdapter1.getItem(position).latitude
            val lng = mAdapter1.getItem(position).longitude
            mMap?.let { map ->
                val latLng = map.cameraPosition.target
                if (!lat.isNullOrEmpty()){
                    latLng.latitude = lat.toDouble()
                }

                if (!lng.isNullOrEmpty()) {
                    latLng.longitude = lng.toDouble()
                }

                map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                val markerOptions = MarkerOptions(latLng)
                markerOptions.infoWindowEnable(false)
                markerOptions.snippet(mAdapter1.getItem(position).address.toString())
                mMarker = map.addMarker(markerOptions).also {
                    it.setInfoWindowEnable(true)
                    it.showInfoWindow()
                    val alphaAnimation = AlphaAnimation(0F, 1F)
                    alphaAnimation.duration = 1000
                    it.setAnimation(alphaAnimation)
                    it.startAnimation()
                }
            }

            mapLatitude = lat
            mapLongitude = lng
            mapAddress = mAdapter1.getItem(position).address
        }
        // Attaching the adapter after its listeners are set means rows are clickable from the
        // first bind.
        findViewById<RecyclerView>(R.id.teaching).adapter = mAdapter1

        // The EXAM list (offline section) gets the same call, marker and navigation handling as
        // the teaching list, applied to mAdapter2's items.
        mAdapter2.addChildClickViewIds(com.ixlavia.cloud.R.id.rlCall)
        mAdapter2.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.ixlavia.cloud.R.id.rlCall -> {
                    val mobile = mAdapter2.getItem(position).mobile
                    if (!mobile.isNullOrEmpty()) {
                        phoneCall(mobile)
                    }
                }
            }
        }
        // Identical to the teaching row handler except that it reads from mAdapter2. Changes to
        // marker behavior must be made in all three item handlers and both institution placements.
        mAdapter2.setOnItemClickListener { _, _, position ->
            findViewById<TextView>(R.id.tvMapLocationTitle).text = mAdapter2.getItem(position).name.toString()
            findViewById<TextView>(R.id.tvMapLocationContent).text = mAdapter2.getItem(position).provinceName + mAdapter2.getItem(position).cityName + mAdapter2.getItem(position).address

            mMarker?.let { marker->
                marker.remove()
                mMarker = null
            }

            val lat = mAdapter2.getItem(position).latitude
            val lng = mAdapter2.getItem(position).longitude
            mMap?.let { map ->
                val latLng = map.cameraPosition.target
                if (!lat.isNullOrEmpty()){
                    latLng.latitude = lat.toDouble()
                }

                if (!lng.isNullOrEmpty()) {
                    latLng.longitude = lng.toDouble()
                }

                map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                val markerOptions = MarkerOptions(latLng)
                markerOptions.infoWindowEnable(false)
                markerOptions.snippet(mAdapter2.getItem(position).address.toString())
                mMarker = map.addMarker(markerOptions).also {
                    it.setInfoWindowEnable(true)
                    it.showInfoWindow()
                    val alphaAnimation = AlphaAnimation(0F, 1F)
                    alphaAnimation.duration = 1000
                    it.setAnimation(alphaAnimation)
                    it.startAnimation()
                }
            }

            mapLatitude = lat
            mapLongitude = lng
            mapAddress = mAdapter2.getItem(position).address
        }
        findViewById<RecyclerView>(R.id.offline).adapter = mAdapter2

        // The EVALUATE list (authentication section) uses the same child-click dialing as the
        // other two lists.
        mAdapter3.addChildClickViewIds(com.ixlavia.cloud.R.id.rlCall)
        mAdapter3.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.ixlavia.cloud.R.id.rlCall -> {
                    val mobile = mAdapter3.getItem(position).mobile
                    if (!mobile.isNullOrEmpty()) {
                        phoneCall(mobile)
                    }
                }
            }
        }
        // Identical marker and navigation handling, reading from mAdapter3.
        mAdapter3.setOnItemClickListener { _, _, position ->
            findViewById<TextView>(R.id.tvMapLocationTitle).text = mAdapter3.getItem(position).name.toString()
            findViewById<TextView>(R.id.tvMapLocationContent).text = mAdapter3.getItem(position).provinceName + mAdapter3.getItem(position).cityName + mAdapter3.getItem(position).address

            mMarker?.let { marker->
                marker.remove()
                mMarker = null
            }

            val lat = mAdapter3.getItem(position).latitude
            val lng = mAdapter3.getItem(position).longitude
            mMap?.let { map ->
                val latLng = map.cameraPosition.target
                if (!lat.isNullOrEmpty()){
                    latLng.latitude = lat.toDouble()
                }

                if (!lng.isNullOrEmpty()) {
                    latLng.longitude = lng.toDouble()
                }

                map.moveCamera(CameraUpdateFactory.newLatLng(latLng))

                val markerOptions = MarkerOptions(latLng)
                markerOptions.infoWindowEnable(false)
                markerOptions.snippet(mAdapter3.getItem(position).address.toString())
                mMarker = map.addMarker(markerOptions).also {
                    it.setInfoWindowEnable(true)
                    it.showInfoWindow()
                    val alphaAnimation = AlphaAnimation(0F, 1F)
                    alphaAnimation.duration = 1000
                    it.setAnimation(alphaAnimation)
                    it.startAnimation()
                }
            }

            mapLatitude = lat
            mapLongitude = lng
            mapAddress = mAdapter3.getItem(position).address
        }
        findViewById<RecyclerView>(R.id.authentication).adapter = mAdapter3

        // The event value is passed through unchanged as shareType: 2 means DingTalk, 0 a WeChat
        // chat and 1 WeChat Moments. Nothing happens until mSchoolInfoBean has been loaded.
        LiveEventBus.get("wechat_share5", Int::class.java).observe(this) {
            if (mSchoolInfoBean != null) {
                // The shared link points to the map page for the current school, built from the
                // current host URL and getSchoolId.
                val url =
                    "${getCurrentCeHostUrl()}/pages/main/home/page/map/index?schoolId=${getSchoolId()}"
                val name =
                    "${mSchoolInfoBean!!.projectName}-${mSchoolInfoBean!!.universityName}"
                val des = "[地图导航]"
                val logo = mSchoolInfoBean!!.logo
                // With no logo the launcher icon is used directly, so no file is written and no
                // storage permission is needed. Otherwise inShare downloads or decodes the logo
                // first.
                if (logo.isNullOrEmpty()) {
                    val b1 = ImageUtils.getBitmap(R.mipmap.ic_launcher)
                    shareWebPage(b1, url, name, des, it)
                } else {
                    inShare(url, name, des, logo, it)
                }
            }
        }
    }

    /**
     * Requests the school detail that drives the whole page through the mSchoolDetailStatus
     * observer.
     */
    override fun initData() {
        mViewModel.querySchoolDetail(getSchoolId())
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_school_map
    }

    override fun initVM(): SchoolMapViewModel = getViewModel()

    /**
     * Each activity lifecycle step is passed on to the MapView after the superclass call, as the
     * map view needs it to start, pause and release its rendering.
     */
    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapView).onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onStop() {
        super.onStop()
        findViewById<MapView>(R.id.mapView).onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    /**
     * 打电话
     */
    private fun phoneCall(telUrl: String) {
        // Dials at once when CALL_PHONE is already granted; any exception from the dial call is
        // only printed. Without the permission, an explanation dialog is shown first.
        if (XXPermissions.isGranted(this, arrayOf(Manifest.permission.CALL_PHONE))) {
            try {
                PhoneUtils.dial(telUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Confirming dismisses the dialog and starts the system permission request. Cancelling
            // just dismisses it, so no call is made.
            val dialog = EnsureDialog()
            dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
            dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_call_phone))
            dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { p0, p1, p2 ->
                dialog.dismiss()
                XXPermissions.with(this)
                    .permission(Manifest.permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        // The number captured by this call is dialed as soon as the permission is
                        // granted, so the user does not have to tap again.
                        override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                            try {
                                PhoneUtils.dial(telUrl)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>?,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // If the user chose not to be asked again, the app's permission
                            // settings page is opened so the permission can be granted there.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(this@SchoolMapActivity, permissions)
                            }
                        }
                    })
            }
            dialog.cancelBtn("取消") { p0, p1, p2 ->
                dialog.dismiss()
            }
            dialog.showInActivity(this)
        }
    }

    /**
     * Clears the current marker, then looks up the named district and outlines it. polygon(2) and
     * maxOffset(100) are passed to the search as given.
     */
    private fun getDistrictData(district: String) {
        mMarker?.let { marker ->
            marker.remove()
            mMarker = null
        }

        val districtSearchParam = DistrictSearchParam(district)
        districtSearchParam.polygon(2)
        districtSearchParam.maxOffset(100)
        TencentSearch(this).getDistrictSearch(districtSearchParam, object :
            HttpResponseListener<DistrictResultObject> {
            // Walks the nested result and uses only the first match and its first polygon. Any
            // null or empty level stops it quietly without drawing.
            override fun onSuccess(p0: Int, result: DistrictResultObject?) {
                if (result != null) {
                    result.result?.let { value ->
                        if (!value.isNullOrEmpty()) {
                            value[0]?.let { value1 ->
                                if (!value1.isNullOrEmpty()) {
                                    value1[0].polygon?.let { polygon ->
                                        if (!polygon.isNullOrEmpty()) {
                                            drawLatLng(
                                                value1[0].latLng.latitude,
                                                value1[0].latLng.longitude,
                                                polygon[0]
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Search failures are ignored; the map keeps its current state and the marker stays
            // removed.
            override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {

            }
        })
    }

    /**
     * Adds the outline as a new polygon and recenters the camera on the given point. Earlier
     * polygons are never removed, so repeated calls add to what is drawn.
     */
    private fun drawLatLng(lat: Double, lng: Double, latLngs: List<LatLng>) {
        mMap?.let { map ->
            //多边形
            val polygon = PolygonOptions()
            polygon.add(latLngs)
            map.addPolygon(polygon)

            val latLng = map.cameraPosition.target
            latLng.latitude = lat
            latLng.longitude = lng

            //移动地图
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * Shares are started by the dialog created with type 5, which matches the "wechat_share5"
     * channel observed in initView. isDestroyOnDismiss(false) keeps the dialog instance after it
     * closes.
     */
    private fun doShare() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .isViewMode(true)
            .asCustom(WeChatShareDialog(this, 5))
            .show()
    }

    /**
     * 分享网页：shareType 为 2 时分享到钉钉，否则分享到微信（0 会话，1 朋友圈）
     */
    fun shareWebPage(
        thumbBitmap: Bitmap,
        url: String,
        title: String,
        content: String,
        shareType: Int
    ) {
        // Only shareType 2 takes the DingTalk path; every other value goes to WeChat.
        if (shareType == 2) {
            val ddShareApi = DDShareApiFactory.createDDShareApi(
                this,
                BaseConstants.appKey_Ding_Ding, true
            )
            //初始化一个DDWebpageMessage并填充网页链接地址
            val webPage = DDWebpageMessage()
            webPage.mUrl = url
            //用DDWebpageMessage对象初始化一个DDMediaMessage对象
            val mediaMessage = DDMediaMessage()
            mediaMessage.mMediaObject = webPage
            //填充消息的封面图片和标题、消息内容
            mediaMessage.mTitle = title
            mediaMessage.mContent = content
            // The thumbnail is forced to 150x150 regardless of the source aspect ratio.
            val smallBitmap =
                Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true)
            // Re-encodes the thumbnail as a JPEG at quality 10 and decodes it back into a Bitmap,
            // because the DingTalk message takes a Bitmap thumbnail.
            val thumbBytes = ImageUtils.bitmap2Bytes(smallBitmap, Bitmap.CompressFormat.JPEG, 10)
            val smallImage = ImageUtils.bytes2Bitmap(thumbBytes)
            mediaMessage.setThumbImage(smallImage)
            //构造一个Req
            val resp = SendMessageToDD.Req()
            resp.mMediaMessage = mediaMessage
            ddShareApi.sendReq(resp)
        } else {
            // Registers the app ID on the API instance created for this share before the request
            // is sent.
            val iwxapi = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
            iwxapi.registerApp(BaseConstants.WECHAT_APP_ID)
            val webpage = WXWebpageObject()
            // Picks "&" or "?" so the parameter joins the query correctly. For example,
            // ".../index?schoolId=7" with appType 2 becomes
            // ".../index?schoolId=7&shareAppClient=zgjy". For an appType other than 1 to 4,
            // webpageUrl is not assigned.
            if (url.contains("?")) {
                when (appType) {
                    1, 4 -> {
                        webpage.webpageUrl = "$url&shareAppClient=yqc"
                    }
                    2 -> {
                        webpage.webpageUrl = "$url&shareAppClient=zgjy"
                    }
                    3 -> {
                        webpage.webpageUrl = "$url&shareAppClient=szyx"
                    }
                }
            } else {
                when (appType) {
                    1, 4 -> {
                        webpage.webpageUrl = "$url?shareAppClient=yqc"
                    }
                    2 -> {
                        webpage.webpageUrl = "$url?shareAppClient=zgjy"
                    }
                    3 -> {
                        webpage.webpageUrl = "$url?shareAppClient=szyx"
                    }
                }
            }
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = content
            val smallBitmap =
                Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true)
            // WeChat receives the thumbnail as JPEG bytes at quality 50, which is a higher quality
            // than the DingTalk path.
            val thumbBytes = ImageUtils.bitmap2Bytes(smallBitmap, Bitmap.CompressFormat.JPEG, 50)
            msg.thumbData = thumbBytes
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("webpage")
            req.message = msg
            // Type 0 targets a chat and 1 targets Moments. Any other value reaching this branch
            // leaves req.scene unassigned.
            when (shareType) {
                0 -> {
                    req.scene = SendMessageToWX.Req.WXSceneSession
                }
                1 -> {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                }
            }
            iwxapi.sendReq(req)
        }
    }

    /**
     * Makes the transaction tag unique per send by appending the current time in milliseconds, for
     * example "webpage" + 123456 gives "webpage123456".
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Turns the logo into a local file and then a thumbnail before sharing. A value starting with
     * "http" is downloaded; anything else is treated as Base64 text after a comma. Files over 100
     * KB go through Luban first; smaller ones are downsampled directly.
     */
    private fun inShare(url: String, title: String, content: String, img: String, shareType: Int) {
        // On Android 11 (API 30, R) and later, the storage permission check is skipped and the
        // file is written straight to downLoadPath. Older versions need WRITE_EXTERNAL_STORAGE
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (img.startsWith("http")) {
                downLoadImageFile(url, title, content, img, shareType)
            } else {
                // For a value like "header,payload", parts[1] is the text between the first and
                // second comma. With no comma, parts[1] throws inside the try, b stays null and
                // nothing is shared.
                val parts = img.split(",")
                var b: Bitmap? = null
                try {
                    val decode: ByteArray = Base64.decode(parts[1], Base64.DEFAULT)
                    b = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (b != null) {
                    // The file name is the current time in milliseconds, so each share writes a
                    // new JPEG under downLoadPath.
                    val imgUri =
                        "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                    val isOk = ImageUtils.save(b, imgUri, Bitmap.CompressFormat.JPEG)
                    if (isOk) {
                        val a = File(imgUri)
                        if (a.exists()) {
                            // The size limit is 100 * 1024 = 102400 bytes. A 150000-byte file goes
                            // through doCompress, while an 80000-byte file is downsampled and
                            // shared at once.
                            if (a.length() > 100 * 1024) {
                                doCompress(url, title, content, shareType, a)
                            } else {
                                val srcPath = a.path
                                val bitmap = compressImage(srcPath)
                                shareWebPage(bitmap, url, title, content, shareType)
                            }
                        }
                    }
                }
            }
        } else {
            // Before Android 11 the same steps run only when storage permission is already held.
            // Otherwise an explanation dialog asks first.
            if (XXPermissions.isGranted(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            ) {
                if (img.startsWith("http")) {
                    downLoadImageFile(url, title, content, img, shareType)
                } else {
                    val parts = img.split(",")
                    var b: Bitmap? = null
                    try {
                        val decode: ByteArray = Base64.decode(parts[1], Base64.DEFAULT)
                        b = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (b != null) {
                        val imgUri =
                            "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                        val isOk = ImageUtils.save(b, imgUri, Bitmap.CompressFormat.JPEG)
                        if (isOk) {
                            val a = File(imgUri)
                            if (a.exists()) {
                                if (a.length() > 100 * 1024) {
                                    doCompress(url, title, content, shareType, a)
                                } else {
                                    val srcPath = a.path
                                    val bitmap = compressImage(srcPath)
                                    shareWebPage(bitmap, url, title, content, shareType)
                                }
                            }
                        }
                    }
                }
            } else {
                // Confirming requests WRITE_EXTERNAL_STORAGE; cancelling closes the dialog and
                // drops the share.
                val dialog = EnsureDialog()
                dialog.title(BaseApplication.CONTEXT.getString(R.string.permission_detail_title))
                dialog.message(BaseApplication.CONTEXT.getString(R.string.permission_access_save_download_photo))
                dialog.confirmBtn(BaseApplication.CONTEXT.getString(R.string.permission_confirm_btn_content)) { p0, p1, p2 ->
                    dialog.dismiss()
                    XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>?,
                                allGranted: Boolean
                            ) {
                                // Once permission is granted, the same download-or-decode steps
                                // run with the arguments captured by this call, so the share
                                // continues without another tap.
                                if (img.startsWith("http")) {
                                    downLoadImageFile(url, title, content, img, shareType)
                                } else {
                                    val parts = img.split(",")
                                    var b: Bitmap? = null
                                    try {
                                        val decode: ByteArray =
                                            Base64.decode(parts[1], Base64.DEFAULT)
                                        b = BitmapFactory.decodeByteArray(
                                            decode,
                                            0,
                                            decode.size
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (b != null) {
                                        val imgUri =
                                            "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
                                        val isOk = ImageUtils.save(
                                            b,
                                            imgUri,
                                            Bitmap.CompressFormat.JPEG
                                        )
                                        if (isOk) {
                                            val a = File(imgUri)
                                            if (a.exists()) {
                                                if (a.length() > 100 * 1024) {
                                                    doCompress(
                                                        url,
                                                        title,
                                                        content,
                                                        shareType,
                                                        a
                                                    )
                                                } else {
                                                    val srcPath = a.path
                                                    val bitmap = compressImage(srcPath)
                                                    shareWebPage(
                                                        bitmap,
                                                        url,
                                                        title,
                                                        content,
                                                        shareType
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>?,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                // A permanent denial opens the app's permission settings page; the
                                // share is not retried afterwards.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(
                                        this@SchoolMapActivity,
                                        permissions
                                    )
                                }
                            }
                        })
                }
                dialog.cancelBtn("取消") { p0, p1, p2 ->
                    dialog.dismiss()
                }
                dialog.showInActivity(this)
            }
        }
    }

    /**
     * Compresses the image asynchronously into downLoadPath and shares the result once compression
     * succeeds. A progress dialog covers the work.
     */
    fun doCompress(url: String, title: String, content: String, shareType: Int, imgFile: File) {
        Luban.with(this)
            .load(imgFile)
            .setTargetDir(BaseConstants.downLoadPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showProgressDialog("正在加载")
                }

                // Luban's output is downsampled again by compressImage before being used as the
                // thumbnail. A null file dismisses the progress dialog without sharing.
                override fun onSuccess(file: File?) {
                    dismissProgressDialog()
                    file?.let { f ->
                        val srcPath = f.path
                        val bitmap = compressImage(srcPath)
                        shareWebPage(bitmap, url, title, content, shareType)
                    }
                }

                // A compression error only dismisses the progress dialog, so the share is dropped
                // without a message to the user.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    dismissProgressDialog()
                }
            }).launch()
    }

    /**
     * Downloads the logo URL to a time-stamped JPEG under downLoadPath, then applies the same 100
     * KB rule as inShare before sharing.
     */
    fun downLoadImageFile(url: String, title: String, content: String, img: String, shareType: Int) {
        val imgUri = "${BaseConstants.downLoadPath}/${System.currentTimeMillis()}.jpeg"
        FileDownloader.getImpl().create(img).setPath(imgUri).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun started(task: BaseDownloadTask?) {
                super.started(task)
                showProgressDialog("正在加载")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

            }

            override fun completed(task: BaseDownloadTask?) {
                dismissProgressDialog()
                val f = File(imgUri)
                // The share continues only if the file exists; either way the progress dialog has
                // already been dismissed.
                if (f.exists()) {
                    if (f.length() > 100 * 1024) {
                        doCompress(url, title, content, shareType, f)
                    } else {
                        val srcPath = f.path
                        val bitmap = compressImage(srcPath)
                        shareWebPage(bitmap, url, title, content, shareType)
                    }
                }
            }

            // Pause, error and warn all end the progress dialog without sharing, so only completed
            // continues to shareWebPage.
            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                dismissProgressDialog()
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                e?.printStackTrace()
                dismissProgressDialog()
            }

            override fun warn(task: BaseDownloadTask?) {
                dismissProgressDialog()
            }
        }).start()
    }

    /**
     * Always returns a Bitmap: a file that fails to decode falls back to the launcher icon, so the
     * share still goes ahead. For example, a 1000x800 image decodes to 500x400.
     */
    fun compressImage(filePath: String): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = 2 // width，hight设为原来的二分之一，图片也会缩小4倍
        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath, options)
        return bitmap ?: ImageUtils.getBitmap(R.mipmap.ic_launcher)
    }
}
