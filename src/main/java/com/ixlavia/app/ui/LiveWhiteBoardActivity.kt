/*
 * Joins a live class in three steps. initData asks for the room of webLiveBean's liveId. The room
 * answer loads the whiteboard page and asks for a token for that room. The token answer
 * initialises NERtc and joins the channel. The two observers share roomId, so the token is only
 * requested once the room is known. onDestroy leaves the channel and releases the engine before
 * the base class is destroyed.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.WebLiveBean
import com.ixlavia.app.data.bean.body.LiveTokenBody
import com.ixlavia.app.data.vm.LiveWhiteBoardViewModel
import com.ixlavia.base.BaseVMActivity
import com.netease.lava.nertc.sdk.NERtcCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import kotlinx.android.synthetic.main.activity_live_white_board.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A live class (a page's goEEBoard): the teacher's whiteboard page and the class's video room. The room and
 * a token for it come from the server; the RTC engine then joins it and reports whether it could.
 */
class LiveWhiteBoardActivity : BaseVMActivity<LiveWhiteBoardViewModel>(), NERtcCallback {

    companion object {
        /**
         * All three values travel in one Bundle; they are read back lazily through intent.extras.
         */
        fun startActivity(context: Context, appKey: String, webViewUrl: String, webLiveBean: WebLiveBean) {
            val intent = Intent(context, LiveWhiteBoardActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("AppKey", appKey)
                putString("WebViewUrl", webViewUrl)
                putParcelable("WebLiveBean", webLiveBean)
            })
            ActivityUtils.startActivity(intent)
        }
    }
    private val appKey by lazy { intent.extras?.getString("AppKey") }
    private val webLiveBean: WebLiveBean? by lazy { intent.extras?.getParcelable("WebLiveBean") }
    /**
     * Written by the room observer and read when joining, so the join uses the room the token was
     * requested for.
     */
    private var roomId: String? = null

    override fun setLayoutId(): Int = R.layout.activity_live_white_board

    override fun initVM(): LiveWhiteBoardViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mRoomStatus.observe(this) { status ->
            status.showSuccess?.let { room ->
                roomId = room.roomId
                // The server's room name is preferred; the title from the bean is the fallback.
                tvTitle.text = room.name ?: webLiveBean?.title
                // Example: with page URL u, app key k and room r, the page loaded is
                // "u?appKey=k&channelName=r".
                whiteBoardView.loadUrl("${intent.extras?.getString("WebViewUrl")}?appKey=$appKey&channelName=${room.roomId}")
                mViewModel.getLiveToken(LiveTokenBody(room.roomId, com.ixlavia.base.getUserId()))
            }
            status.showError?.let { showToast(it) }
        }
        mViewModel.mTokenStatus.observe(this) { status ->
            status.showSuccess?.let { token ->
                NERtcEx.getInstance().init(this, appKey, this, NERtcOption())
                // A user id that is not a number joins with uid 0.
                NERtcEx.getInstance().joinChannel(token, roomId, com.ixlavia.base.getUserId().toLongOrNull() ?: 0L)
            }
            status.showError?.let { showToast(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.text = webLiveBean?.title
        ivBack.setOnClickListener { finish() }
        // Allows scripts on the whiteboard page that is loaded later.
        whiteBoardView.settings.javaScriptEnabled = true
    }

    override fun initData() {
        mViewModel.getLiveRoom(webLiveBean?.liveId)
    }

    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
        if (result != 0) showToast("进入直播间失败（$result），请稍后重试")
    }

    override fun onDestroy() {
        // Leaves the channel before releasing the engine; both run before super.onDestroy.
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
        super.onDestroy()
    }
}
