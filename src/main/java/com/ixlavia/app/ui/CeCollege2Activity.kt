/*
 * Hosts the main tabbed screen, where a bottom LottieBottomNavbar switches between CeTipFragment
 * pages kept in one container, and also checks for app updates and reads join links from the
 * clipboard. initView builds the fragment list, and setupBottomNavbar builds the menu; both
 * include an optional message entry decided by getLogoDisplay(). setSelectedFragment is the single
 * path that adds, shows and hides pages, and it tracks lastPosition, which is saved in the Bundle
 * so it survives recreation. The view model's update and login LiveData drive initUpdate, a
 * progress dialog, toasts and logout. On resume, with appType 3, a copied join link or showCard
 * JSON sets the tenant and school ids, opens CeCollegeActivity and finishes this screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.ShowCardBean
import com.ixlavia.app.data.vm.CeCollege2ViewModel
import com.ixlavia.app.ui.fragment.CeTipFragment
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.UpdateHttpUtil
import com.ixlavia.app.view.BottomMenu
import com.ixlavia.app.view.IBottomClickListener
import com.ixlavia.app.view.LottieBottomNavbar
import com.ixlavia.base.BaseVMActivity
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.getLogoDisplay
import com.ixlavia.base.getLoginState
import com.ixlavia.base.getPolicy
import com.ixlavia.base.removeScanSchool
import com.ixlavia.base.setActiveId
import com.ixlavia.base.setSchoolId
import com.ixlavia.base.setScanSchool
import com.ixlavia.base.setTenantId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CeCollege2Activity : BaseVMActivity<CeCollege2ViewModel>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_ce_college2
    }

    /**
     * Index of the page shown last. setSelectedFragment compares it with the requested index to
     * choose between hide/show and a first add, and it is saved under "LastPosition".
     */
    private var lastPosition = 0

    /**
     * Both are looked up again by tag on each setSelectedFragment call, so they only carry values
     * between the steps of that call.
     */
    private var lastFragment: Fragment? = null
    private var currentFragment: Fragment? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("LastPosition", lastPosition)
    }

    /**
     * Runs after onCreate, so the navbar selection of 0 set in setupBottomNavbar is replaced here
     * by the restored index. Because position equals lastPosition, setSelectedFragment only adds a
     * page if none tagged for it was restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        lastPosition = savedInstanceState.getInt("LastPosition", 0)
        setSelectedFragment(lastPosition)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(lastPosition)
    }

    private var menu: MutableList<BottomMenu> = mutableListOf()
    /**
     * Read from manifest placeholders. An appType of 3 is the only value that enables the update
     * check, the clipboard handling and the double-back exit.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val appCode = ManifestPlaceholdersUtil.getString("APP_CODE")

    override fun initVM(): CeCollege2ViewModel {
        return getViewModel()
    }

    override fun startObserve() {
        // Only a successful result reaches initUpdate; the loading and error states of the update
        // check are ignored.
        mViewModel.mCheckUpdateStatus.observe(this) {
            it.showSuccess?.run {
                this@CeCollege2Activity.initUpdate(this)
            }
        }
        // The dialog follows showLoading, and it is also dismissed on success and on error; on
        // error the message is shown as a toast as well.
        mViewModel.mSchoolUserLoginStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }

            it.showSuccess?.let {
                dismissProgressDialog()
            }

            it.showError?.let { msg ->
                showToast(msg)
                dismissProgressDialog()
            }
            // Error codes are checked independently of showError: 40001 logs out with false, and
            // 40008 posts true on the "handler_999" bus channel.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut(false)
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }
    }

    /**
     * setSelectedFragment indexes this list with the tab position, so its order must match the
     * menu built in setupBottomNavbar.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Indexes 1 and 2 are both created with "2". When getLogoDisplay() is false the list holds
        // four pages, and the one made with "4" sits at index 3.
        fragments.add(CeTipFragment.newInstance("1"))
        fragments.add(CeTipFragment.newInstance("2"))
        fragments.add(CeTipFragment.newInstance("2"))
        if (getLogoDisplay()) {
            fragments.add(CeTipFragment.newInstance("3"))
        }
        fragments.add(CeTipFragment.newInstance("4"))

        // On recreation the fragment manager restores the tagged pages, and onRestoreInstanceState
        // reselects the saved index instead.
        if (savedInstanceState == null) {
            setSelectedFragment(0)
        }

        setupBottomNavbar()
    }

    override fun initData() {
        // The current version name is sent along with appCode, and the result comes back through
        // mCheckUpdateStatus.
        if (getLoginState() && appType == 3) {
            mViewModel.checkUpdate(appCode, AppUtils.getAppVersionName())
        }
    }

    override fun onResume() {
        super.onResume()
        if (appType == 3 && getPolicy() && getLogoDisplay()) {
            // Clipboard text is read on every resume and cleared only after a link has been
            // handled, so unmatched or malformed text is checked again on the next resume.
            val text = ClipboardUtils.getText()
            text?.let {
                val copyText = it.toString()
                if (copyText.startsWith("cloudschool://app/joinSchool")) {
                    val split = copyText.split("=")
                    if (split.isNotEmpty() && split.size >= 3) {
                        val tenantId = split[1].split("&")[0]
                        val activeId = split[2].split("&")[0]

                        // setScanSchool(true) comes before the id setters and removeScanSchool()
                        // after them; the showCard branch uses the same order.
                        setScanSchool(true)
                        if (tenantId.isNotEmpty()) {
                            setTenantId(tenantId)
                            setSchoolId(tenantId)
                        }
                        if (activeId.isNotEmpty()) {
                            setActiveId(activeId)
                        }

                        //关闭扫描
                        removeScanSchool()

                        // The clipboard is cleared so the link is not handled again, and then this
                        // activity finishes.
                        CeCollegeActivity.startActivity(this, null)
                        ClipboardUtils.clear()
                        finish()
                    }
                } else if (copyText.contains("showCard")) {
                    val showCardBean = try {
                        GsonUtils.fromJson(copyText, ShowCardBean::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: return
                    //获取SchoolId
                    val schoolId = showCardBean.schoolId
                    //开启扫描
                    setScanSchool(true)
                    // 设置TenantId
                    if (!schoolId.isNullOrEmpty()) {
                        setTenantId(schoolId)
                        setSchoolId(schoolId)
                    }
                    //关闭扫描
                    removeScanSchool()

                    // CeCollegeActivity starts first, so the web page opens on top of it when
                    // linkUrl is present.
                    CeCollegeActivity.startActivity(this, null);

                    //跳转到地址
                    val linkUrl = showCardBean.linkUrl
                    if (!linkUrl.isNullOrEmpty()) {
                        CustomWebActivity.startActivity(this, showCardBean.linkUrl)
                    }

                    ClipboardUtils.clear()
                    finish()
                }
            }
        }
    }

    companion object {

        /**
         * The context is used only to build the Intent, which ActivityUtils then starts; the
         * extras bundle is empty.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, CeCollege2Activity::class.java)
            val b = Bundle()
            intent.putExtras(b)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Menu entries follow the same order and the same getLogoDisplay() condition as the fragment
     * list in initView, so a click position indexes the matching page.
     */
    private fun setupBottomNavbar() {
        //首页,项目,学习,消息,我的
        menu.add(
            BottomMenu(
                0,
                "首页",
                R.mipmap.icon_ce_home, "icon_home.json"
            )
        )
        menu.add(
            BottomMenu(
                1,
                StringUtils.getString(R.string.project_fragment_title),
                R.drawable.icon_project_normal, "icon_project.json"
            )
        )
        menu.add(
            BottomMenu(
                2,
                StringUtils.getString(R.string.ce_fragment_title),
                R.mipmap.icon_ce_learning,
                "icon_learning.json"
            )
        )
        // Without the message entry, the menu holds ids 0, 1, 2 and 4.
        if (getLogoDisplay()) {
            menu.add(
                BottomMenu(
                    3,
                    "消息",
                    R.mipmap.icon_ce_message,
                    "icon_ce_message.json"
                )
            )
        }
        menu.add(
            BottomMenu(
                4,
                "我的",
                R.mipmap.icon_ce_me, "icon_aboutme.json"
            )
        )

        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenu(menu)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setSelected(0)
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setNavbarPositionTop()
        findViewById<LottieBottomNavbar>(R.id.bottom_nav_view).setMenuClickListener(object :
            IBottomClickListener {
            // The position is passed straight to setSelectedFragment, and id is not used;
            // positions outside 0 to 4 are ignored.
            override fun menuClicked(position: Int, id: Long) {
                when (position) {
                    0 -> {
                        setSelectedFragment(0)
                    }

                    1 -> {
                        setSelectedFragment(1)
                    }

                    2 -> {
                        setSelectedFragment(2)
                    }

                    3 -> {
                        setSelectedFragment(3)
                    }

                    4 -> {
                        setSelectedFragment(4)
                    }
                }
            }
        })
    }

    /**
     * Removes every page tagged from "fragment0" to "fragment<size>" before recreating, so the new
     * instance gets no restored pages, and onRestoreInstanceState adds the saved page anew.
     * commitAllowingStateLoss avoids an exception if state was already saved, and any error is
     * only printed.
     */
    override fun recreate() {
        try {
            val beginTransaction = supportFragmentManager.beginTransaction()
            for (i in 0..fragments.size) {
                val supportFragment = supportFragmentManager.findFragmentByTag("fragment$i")
                supportFragment?.let {
                    beginTransaction.remove(supportFragment)
                }
            }
            beginTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.recreate()
    }

    /**
     * 设置选择的位置
     */
    private fun setSelectedFragment(position: Int) {
        // Each page is added once under the tag "fragment<position>" and afterwards only hidden
        // and shown, so it keeps its state while another tab is visible.
        try {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            currentFragment = fragmentManager.findFragmentByTag("fragment$position")
            lastFragment = fragmentManager.findFragmentByTag("fragment$lastPosition")
            //判断点击的的tab是否和当前一致
            if (position != lastPosition) {
                lastFragment?.let { transaction.hide(it) }
                if (currentFragment == null) {
                    currentFragment = fragments[position]
                    currentFragment?.let {
                        transaction.add(com.ixlavia.cloud.R.id.fl_container, it, "fragment$position")
                    }
                } else {
                    currentFragment?.let {
                        transaction.show(it)
                    }
                }
            }
            //如果是同一个且fragment为空需要加上防止fragment摧毁重建
            if (position == lastPosition && currentFragment == null) {
                currentFragment = fragments[position]
                currentFragment?.let {
                    transaction.add(com.ixlavia.cloud.R.id.fl_container, it, "fragment$position")
                }
            }
            transaction.commit()
            // lastPosition is updated only after commit returns; an exception leaves it unchanged.
            lastPosition = position
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var previousTimeMillis: Long = 0
    /**
     * With appType 3, the first Back press shows a toast and is consumed, and a second press
     * within 2000 ms goes to the default handling. For example, presses at 10000 and 11500 ms
     * exit, while presses at 10000 and 12500 ms show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (appType == 3 && keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - previousTimeMillis < 2000) {
                super.onKeyDown(keyCode, event)
            } else {
                showToast("再按一次退出")
                previousTimeMillis = currentTimeMillis
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun initUpdate(bean: AppUpdateBean) {
        // The version is parsed as an Int and compared with the installed version code; a null
        // version counts as 0, so no update dialog is shown.
        if ((bean.version?.toInt() ?: 0) > AppUtils.getAppVersionCode()) {
            val updateAppBean = UpdateAppBean()
            updateAppBean.update = "Yes"
            // constraint is true only when mustUpdate is exactly "Y"; a size of 12 gives the
            // targetSize "12M".
            updateAppBean.constraint = "Y" == bean.mustUpdate
            updateAppBean.newVersion = bean.userVersion
            updateAppBean.apkFileUrl = bean.url
            updateAppBean.updateLog = bean.upDataLog
            updateAppBean.targetSize = bean.size.toString() + "M"
            // The bean is serialized to JSON, and that string is passed as the update URL, with
            // UpdateHttpUtil as the HTTP manager.
            val path = GsonUtils.toJson(updateAppBean)
            UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(this)
                //必填
                .setUpdateUrl(path)
                //实现httpManager接口的对象
                .setHttpManager(UpdateHttpUtil())
                .build()
                .update()
        }
    }
}
