/*
 * Builds property maps for analytics events and sends each one through AnalysysAgent.track. Each
 * method starts a fresh mutable map and copies in the view or click type map. It then copies in
 * the general user fields, read at call time, and adds the event name, platform type and tenant or
 * school fields, chosen by appType. appType is read once from the manifest placeholders when the
 * object is first used. Later puts overwrite earlier keys, so the order of steps decides what is
 * sent; for example, launch events replace the click event_type with launch.
 */
package com.ixlavia.app.analysys

import android.content.Context
import com.analysys.AnalysysAgent
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.mobile
import com.ixlavia.base.userId
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.schoolId
import com.ixlavia.base.schoolName
import com.ixlavia.base.cityId
import com.ixlavia.base.latitude
import java.util.Date

/**
 * 数据分析的辅助类
 */
object AnalysysHelper {


    //数字云校，易前程 职工教育
    private val appType: Int = ManifestPlaceholdersUtil.getInt("APP")

    /**
     * Shared read-only base for page-view events; it is copied into each new map first, so later
     * puts can override its entry.
     */
    private val commonViewFields = mapOf<String, String>(
            EVENT_TYPE to EVENT_TYPE_VIEW
    )

    /**
     * Base for click events, also reused by trackAppLaunch and trackDisplayLogo, which then
     * overwrite event_type with launch.
     */
    private val commonClickFields = mapOf<String, String>(
            EVENT_TYPE to EVENT_TYPE_CLICK
    )

    /**
     * 通用字段
     */
    private val generalFields get() = mapOf<String, Any>(
            USER_ID to userId,
            MOBILE to mobile,
            TIME_STAMP to Date().time,
            TERMINAL to TERMINAL_VALUE
    )


    /**
     * 验证码登录
     */
    fun trackViewLoginByVerifyCode(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        // generalFields is a getter, so each call builds a new map with the current userId, mobile
        // and Date().time, which is the call time in epoch milliseconds.
        uploadFiled.putAll(generalFields)

        // These blocks are not exclusive: appType 4 passes this check and the next one, and the
        // second block overwrites all three keys, so appType 4 sends yqcjgb_login_yzm with the
        // institution platform. Any other appType matches no block, so its event has no
        // event_name, platform_type or tenant_id.
        if (appType == 1 || appType == 4) {
            uploadFiled[EVENT_NAME] = "yqc_login_yzm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "yqcjgb_login_yzm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        // For appType 3 the tenant id is the school id, and the same value is sent again under
        // school_id, next to the school name.
        if (appType == 3) {
            uploadFiled[EVENT_NAME] = "szyx_login_yzm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
            uploadFiled[SCHOOL_NAME] = schoolName
            uploadFiled[SCHOOL_ID] = schoolId
        }
        // All page views share the VIEW_EVENT name; the event_name property is what tells the
        // pages apart.
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)
    }

    /**
     * 密码登录
     */
    fun trackViewLoginByPassWord(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // Same overwrite chain as verify-code login; only the name suffix differs.
        if (appType == 1 || appType == 4) {
            uploadFiled[EVENT_NAME] = "yqc_login_mm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "yqcjgb_login_mm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 3) {
            uploadFiled[EVENT_NAME] = "szyx_login_mm"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
            uploadFiled[SCHOOL_NAME] = schoolName
            uploadFiled[SCHOOL_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)
    }

    /**
     * 设置
     */
    fun trackViewSetting(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        if (appType == 1 || appType == 4) {
            uploadFiled[EVENT_NAME] = "yqc_config"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "yqcjgb_config"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        // Unlike the login, feedback and about-us pages, appType 3 here sends the tenant but no
        // school_name or school_id.
        if (appType == 3) {
            uploadFiled[EVENT_NAME] = "szyx_config"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)

    }

    /**
     * 切换站点
     */
    fun trackViewChangeSite(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // No appType check here, so every build reports the YQC platform and siteTenantId for this
        // page.
        uploadFiled[EVENT_NAME] = "yqc_location"
        uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
        uploadFiled[TENANT_ID] = siteTenantId
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)

    }


    /**
     * 意见反馈
     */
    fun trackViewFeedBack(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // appType 4 again falls through both blocks and ends with the yqcjgb_feedback values.
        if (appType == 1 || appType == 4) {
            uploadFiled[EVENT_NAME] = "yqc_feedback"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "yqcjgb_feedback"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 3) {
            uploadFiled[EVENT_NAME] = "szyx_feedback"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
            uploadFiled[SCHOOL_NAME] = schoolName
            uploadFiled[SCHOOL_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)

    }

    /**
     * 关于我们
     */
    fun trackViewAboutUs(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // Same pattern: for appType 4 the second block replaces the first block's name, platform
        // and tenant.
        if (appType == 1 || appType == 4) {
            uploadFiled[EVENT_NAME] = "yqc_aboutUs"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "yqcjgb_aboutUs"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 3) {
            uploadFiled[EVENT_NAME] = "szyx_aboutUs"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
            uploadFiled[SCHOOL_NAME] = schoolName
            uploadFiled[SCHOOL_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)

    }

    /**
     * 打开聊天首页
     */
    fun trackViewChatHome(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // EVENT_NAME is set before the platform blocks, so every appType sends it. The blocks add
        // only platform and tenant; appType 4's block sets the same name again.
        uploadFiled[EVENT_NAME] = "echat_home"
        if (appType == 1 || appType == 4) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "echat_home"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        // As on the settings page, appType 3 gets the school id as tenant but no school_name or
        // school_id fields.
        if (appType == 3) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)


    }


    /**
     * 代办提醒
     */
    fun trackViewTodo(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // Set before the platform blocks, so appType 2 or any unmatched type still sends
        // echat_remind, only without platform or tenant.
        uploadFiled[EVENT_NAME] = "echat_remind"
        if (appType == 1 || appType == 4) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "echat_remind"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 3) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)


    }


    /**
     * 通讯录
     */
    fun trackViewAddress(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonViewFields)
        uploadFiled.putAll(generalFields)
        // Same shape as the to-do page: the name is fixed for all types, and the blocks only add
        // platform and tenant.
        uploadFiled[EVENT_NAME] = "echat_book"
        if (appType == 1 || appType == 4) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 4) {
            uploadFiled[EVENT_NAME] = "echat_book"
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
            uploadFiled[TENANT_ID] = siteTenantId
        }
        if (appType == 3) {
            uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
            uploadFiled[TENANT_ID] = schoolId
        }
        AnalysysAgent.track(context, VIEW_EVENT, uploadFiled)


    }

    /**
     * 成长银行
     */
    fun trackClickGrowUpBank(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonClickFields)
        uploadFiled.putAll(generalFields)

        // click_tag names the clicked item, while event_name carries a page label; no
        // platform_type or tenant_id is added for any appType.
        uploadFiled[CLICK_TAG] = "home_bank"
        uploadFiled[EVENT_NAME] = "易前程-首页"
        // Drops the terminal entry that generalFields added, so click events carry user id, mobile
        // and timestamp but not terminal.
        if (uploadFiled.contains(TERMINAL)) {
            uploadFiled.remove(TERMINAL)
        }
        AnalysysAgent.track(context, CLICK_EVENT, uploadFiled)


    }

    /**
     * 易前程切换企业
     */
    fun trackClickSwitchCompany(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonClickFields)
        uploadFiled.putAll(generalFields)
        // Switching and searching share one event_name, so click_tag alone separates the two
        // clicks.
        uploadFiled[CLICK_TAG] = "choose_company"//指选择切换企业
        uploadFiled[EVENT_NAME] = "易前程企业-首页"
        if (uploadFiled.contains(TERMINAL)) {
            uploadFiled.remove(TERMINAL)
        }
        AnalysysAgent.track(context, CLICK_EVENT, uploadFiled)

    }

    /**
     * 易前程搜索企业
     */
    fun trackClickSearchCompany(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonClickFields)
        uploadFiled.putAll(generalFields)

        // The values here match trackClickSwitchCompany except for this click_tag.
        uploadFiled[CLICK_TAG] = "search"//指搜索企业
        uploadFiled[EVENT_NAME] = "易前程企业-首页"
        if (uploadFiled.contains(TERMINAL)) {
            uploadFiled.remove(TERMINAL)
        }
        AnalysysAgent.track(context, CLICK_EVENT, uploadFiled)
    }



    /**
     *启动埋点
     */
    fun trackAppLaunch(context: Context) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonClickFields)
        uploadFiled.putAll(generalFields)

        // Overwrites the click event_type copied from commonClickFields; moving this line above
        // the putAll calls would send click instead.
        uploadFiled[EVENT_TYPE] = EVENT_TYPE_LAUNCH
        // The session value is a fixed label, not a per-launch identifier.
        uploadFiled[SESSION] = "android_phone"
        uploadFiled[CITY_NO] = cityId
        // The location key receives only the latitude value.
        uploadFiled[LOCATION] = latitude

        //添加平台类型
        val appType = appType
        // Unlike the page methods, this chain is exclusive and also covers appType 2 (ZGJY); any
        // other value sends no platform_type.
        if (appType == 1) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
        else if (appType == 4) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
        else if (appType == 3) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
        else if (appType == 2) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_ZGJY


        // Sent under the launch event name rather than the page-view or click name.
        AnalysysAgent.track(context, LAUNCH_TAG, uploadFiled)
    }

    /**
     * 显示logo或标题的埋点
     */
    fun trackDisplayLogo(context: Context, logoDisplay: Boolean, size: Int, type: Int) {
        val uploadFiled = mutableMapOf<String, Any>()
        uploadFiled.putAll(commonClickFields)
        uploadFiled.putAll(generalFields)

        uploadFiled[EVENT_TYPE] = EVENT_TYPE_LAUNCH
        uploadFiled[SESSION] = "android_phone"
        // The version is a literal in this method, so it stays the same unless edited here.
        uploadFiled[APP_VERSION] = "1.6.35"
        // These keys are raw strings, not constants from AnalysysData; the Boolean and Int values
        // keep their types in the Any-valued map.
        uploadFiled["logoDisplay"] = logoDisplay
        uploadFiled["menu_size"] = size
        uploadFiled["logoDisplay_type"] = type

        val appType = appType
        // The same exclusive platform chain as trackAppLaunch; unmatched types send no
        // platform_type.
        if (appType == 1) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC
        else if (appType == 4) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YQC_JGB
        else if (appType == 3) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_YSZYX
        else if (appType == 2) uploadFiled[PLATFORM_TYPE] = PLATFORM_TYPE_ZGJY

        // Reported under the display_logo event name, separate from the launch event even though
        // event_type is also launch.
        AnalysysAgent.track(context, DISPLAY_LOGO_TAG, uploadFiled)
    }
}
