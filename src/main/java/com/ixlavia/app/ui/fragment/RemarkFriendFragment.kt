/*
 * Changes the alias of an instant-messaging friend through the NIM FriendService. The arguments
 * carry the friend's account and current name. The edit box starts with that name, and the done
 * button sends the text as the ALIAS field. On success the new text is posted on "modify_remark",
 * which RemarkFriendPopup listens for to close itself.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import com.ixlavia.app.R
import com.ixlavia.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import kotlinx.android.synthetic.main.fragment_remark_friend.*
import java.util.HashMap

class RemarkFriendFragment : BaseFragment() {

    companion object {
        fun newInstance(friendAccount: String?, friendName: String?): RemarkFriendFragment {
            val fragment = RemarkFriendFragment()
            val bundle = Bundle()
            bundle.putString("FriendAccount", friendAccount)
            bundle.putString("FriendName", friendName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both arguments may be null when newInstance was given null.
     */
    private val mFriendAccount: String? by lazy {
        arguments?.getString("FriendAccount")
    }

    private val mFriendName: String? by lazy {
        arguments?.getString("FriendName")
    }

    override fun setLayoutResId(): Int = R.layout.fragment_remark_friend

    override fun initView() {
        // Prefilled with the current name, so pressing done without edits sends the same alias
        // again.
        etRemark.setTextEx(mFriendName)

        sbDone.setOnClickListener {
            showProgressDialog("正在加载")
            // The map holds only the ALIAS entry, taken from the box when done is pressed.
            val fields = HashMap<FriendFieldEnum, Any>()
            fields[FriendFieldEnum.ALIAS] = etRemark.textEx
            NIMClient.getService(FriendService::class.java).updateFriendFields(mFriendAccount,fields).setCallback(object : RequestCallback<Void>{
                override fun onSuccess(param: Void?) {
                    dismissProgressDialog()
                    // The posted value is read from the box at success time, not click time, so
                    // edits made during the request are what gets posted.
                    LiveEventBus.get("modify_remark", String::class.java).post(etRemark.textEx)
                }

                // Failure and exception hide the progress dialog and show a message, so the form
                // stays open for another try.
                override fun onFailed(code: Int) {
                    dismissProgressDialog()
                    showToast("修改失败")
                }

                override fun onException(exception: Throwable?) {
                    dismissProgressDialog()
                    showToast("修改失败")
                }

            })
        }
    }

    override fun initData() {

    }
}
