/*
 * Tip screen after a company join request that sends the user onward based on the APP manifest
 * value and the shared BaseConstants.join_company_flag. When the flag is set, it is cleared and a
 * join_company event is posted instead of opening SelectCompanyActivity. The back key is
 * swallowed, so the title's left button and sbDone are the only ways out.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import android.view.KeyEvent
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import timber.log.Timber

class JoinCompanyTipActivity : BaseActivity() {
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    override fun setLayoutId(): Int {
        return R.layout.activity_join_company_tip
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { v, action, extra ->
            when (action) {
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                    // A set flag is used only once: clearing it means a later visit opens
                    // SelectCompanyActivity instead of posting the event again.
                    if(BaseConstants.join_company_flag){
                        BaseConstants.join_company_flag = false
                        LiveEventBus.get("join_company", Boolean::class.java).post(true)
                    }else{
                        ActivityUtils.startActivity(SelectCompanyActivity::class.java)
                    }
                    finish()
                }
            }
        }

        findViewById<SuperButton>(R.id.sbDone).setOnClickListener {
            // For types 4 and 1, a target already in the back stack is reused by finishing every
            // other activity, this one included; a new target is started only when none exists.
            if (appType == 4) {
                if (ActivityUtils.isActivityExistsInStack(YqcEnterpriseActivity::class.java)) {
                    ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                } else if (ActivityUtils.isActivityExistsInStack(SwitchPersonalCompanyActivity::class.java)) {//切换企业
                    ActivityUtils.finishOtherActivities(SwitchPersonalCompanyActivity::class.java)
                } else {
                    Timber.d("进入机构版首页")
                    ActivityUtils.startActivity(YqcEnterpriseActivity::class.java)
                    finish()
                }
            } else if (appType == 1) {
                if (ActivityUtils.isActivityExistsInStack(YqcEnterpriseActivity::class.java)) {
                    ActivityUtils.finishOtherActivities(YqcEnterpriseActivity::class.java)
                } else if (ActivityUtils.isActivityExistsInStack(Main2Activity::class.java)) {
                    ActivityUtils.finishOtherActivities(Main2Activity::class.java)
                } else {
                    Timber.d("进入企业版个人页首页")
                    ActivityUtils.startActivity(Main2Activity::class.java)
                    finish()
                }
            } else {
                // Any other type uses the same flag check as the title's left button.
                if(BaseConstants.join_company_flag){
                    BaseConstants.join_company_flag = false
                    LiveEventBus.get("join_company", Boolean::class.java).post(true)
                }else{
                    ActivityUtils.startActivity(SelectCompanyActivity::class.java)
                }
                finish()
            }


        }
    }

    override fun initData() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true
        return super.onKeyDown(keyCode, event)
    }
}
