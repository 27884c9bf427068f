/*
 * A fragment, hosted by MarkFriendPopup, that edits a friend's alias and system group. initData
 * requests the EXIN_SYSTEM_GROUP_LIST grouping, and startObserve collects the returned groups into
 * systems. The grouping row offers their labels in a list dialog and stores the pick in group.
 * Done writes the alias, plus an extension holding the group if one was picked, to the friend
 * through FriendService. It then posts "do_mark" on success; the close icon posts
 * "do_popup_dismiss". Those two keys are what the hosting popup listens to before it dismisses
 * itself.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.GroupingSystemBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.vm.AcceptFriendViewModel
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.GlideApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import kotlinx.android.synthetic.main.fragment_accept_friend.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A friend's remark (alias) and system group, saved on the friend; posts "do_mark" when saved. */
class MarkFriendFragment : BaseVMFragment<AcceptFriendViewModel>() {
    /**
     * Filled by appending on each successful grouping emission; it is never cleared.
     */
    private val systems = mutableListOf<GroupingSystemBean>()
    /**
     * Null until a label is picked from the dialog; while null, no extension is included in the
     * update.
     */
    private var group: String? = null

    companion object {
        /**
         * All four values may be null. Alias falls back to Name when it is null or empty.
         */
        fun newInstance(account: String?, avatar: String?, name: String?, alias: String?) = MarkFriendFragment().apply {
            arguments = Bundle().apply {
                putString("FriendAccount", account)
                putString("Avatar", avatar)
                putString("Name", name)
                putString("Alias", alias)
            }
        }
    }

    override fun initVM(): AcceptFriendViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_accept_friend

    override fun startObserve() {
        mViewModel.mGroupingStatus.observe(this) {
            it.showSuccess?.EXIN_SYSTEM_GROUP_LIST?.let { list -> systems.addAll(list) }
            it.showError?.let { error -> showToast(error) }
        }
    }

    override fun initView() {
        val args = requireArguments()
        // The fragment does not close itself; the hosting popup dismisses when this key is posted.
        ivClose.setOnClickListener { LiveEventBus.get("do_popup_dismiss", Boolean::class.java).post(true) }
        GlideApp.with(requireContext()).load(args.getString("Avatar")).fallback(R.mipmap.app_default_user_image)
            .error(R.mipmap.app_default_user_image).into(rivUserHead)
        tvUserName.text = args.getString("Name")
        tvUserMarks.visibility = View.GONE
        // For example, alias "" with name "Wang" prefills "Wang".
        etMark.setTextEx(args.getString("Alias")?.ifEmpty { null } ?: args.getString("Name"))
        rlGrouping.setOnClickListener {
            // Null or empty labels are dropped. With none left, for example before the group list
            // arrives, the tap does nothing.
            val labels = systems.mapNotNull { s -> s.label?.takeIf { it.isNotEmpty() } }
            if (labels.isEmpty()) return@setOnClickListener
            XPopup.Builder(requireContext()).asCenterList("请选择分组", labels.toTypedArray()) { _, label ->
                group = label
                tvGroupingName.text = label
            }.show()
        }
        sbDone.setOnClickListener {
            val fields = HashMap<FriendFieldEnum, Any?>()
            // The alias is always sent, even when the field is empty.
            fields[FriendFieldEnum.ALIAS] = etMark.textEx
            // The extension is put in the field map only when a group was chosen during this
            // session of the fragment.
            group?.let { fields[FriendFieldEnum.EXTENSION] = mapOf("user_system_group" to it) }
            NIMClient.getService(FriendService::class.java).updateFriendFields(args.getString("FriendAccount"), fields)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        // No toast on success; posting this key is what closes the popup.
                        LiveEventBus.get("do_mark", Boolean::class.java).post(true)
                    }

                    override fun onFailed(code: Int) {
                        // On failure the popup stays open with the edited values.
                        showToast("保存失败")
                    }

                    override fun onException(exception: Throwable?) {
                        showToast("保存失败")
                    }
                })
        }
    }

    override fun initData() {
        mViewModel.getGrouping(mutableListOf(GroupingBody("EXIN_SYSTEM_GROUP_LIST")))
    }
}
