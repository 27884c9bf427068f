package com.ixlavia.cloud.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.setWeChatCode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen WeChat answers to (`<application id>.wxapi.WXEntryActivity`): an accepted login
 * authorization keeps its code and posts "wechat_login", which the login screens and the WeChat
 * bind in the settings wait for; any other answer just closes it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, BaseConstants.WECHAT_APP_ID, false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            setWeChatCode(resp.code)
            LiveEventBus.get("wechat_login", Boolean::class.java).post(true)
        }
        finish()
    }
}
