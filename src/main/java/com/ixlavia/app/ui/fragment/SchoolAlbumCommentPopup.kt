/*
 * Works entirely through the SchoolAlbumLookActivity host's ViewModel, so the comment page, reply
 * and removal results are that activity's LiveData. onCreate resets the reply and removal
 * statuses, observes all three and loads the first 100 comments. Tapping a comment sets mParentId,
 * so the next send becomes a reply. A successful send clears the input, hint and parent, then
 * reloads. A successful delete also reloads.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.CommentsPageModelBody
import com.ixlavia.app.data.bean.body.ReplyCommentsBody
import com.ixlavia.app.ui.SchoolAlbumLookActivity
import com.ixlavia.app.ui.adapter.SchoolAlbumCommentAdapter
import com.ixlavia.base.ListModel
import com.ixlavia.base.getTenantId
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.fragment_school_album_comment.view.*

/**
 * The comments on one album item: read them, comment, reply to one (tap it) and delete one's own.
 * It works through the viewer's ViewModel, so the viewer's comment count follows.
 */
@SuppressLint("ViewConstructor")
class SchoolAlbumCommentPopup(context: Context, private val objectId: String?) : BottomPopupView(context) {

    // Re-read from the context on every access, so the context must be a SchoolAlbumLookActivity.
    private val mViewModel get() = (context as SchoolAlbumLookActivity).mViewModel
    private val mAdapter by lazy { SchoolAlbumCommentAdapter() }
    // Null means the next send is a top-level comment. Tapping a row sets it, and a successful
    // send clears it.
    private var mParentId: String? = null

    override fun getImplLayoutId(): Int = R.layout.fragment_school_album_comment

    override fun onCreate() {
        super.onCreate()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tvDelete)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.getItem(position).id?.let { mViewModel.removeCommentsById(it) }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val record = mAdapter.getItem(position)
            mParentId = record.id
            etContent.hint = "回复${record.nickName.orEmpty()}"
        }
        ivClose.setOnClickListener { dismiss() }
        ivDone.setOnClickListener {
            // The text is sent exactly as typed, including when empty; no check is made here.
            mViewModel.replyComments(ReplyCommentsBody(objectId, mParentId, etContent.textEx, getTenantId()))
        }

        mViewModel.mCommentsPageStatus.observe(this) {
            it.showSuccess?.let { page ->
                tvTitle.text = "评论(${page.total})"
                mAdapter.setList(page.records)
                if (page.records.isNullOrEmpty()) loading.showEmpty() else loading.showContent()
            }
        }
        // the outcomes of an earlier popup's requests are not this one's
        mViewModel.mReplyStatus.value = ListModel()
        mViewModel.mRemoveCommentStatus.value = ListModel()
        mViewModel.mReplyStatus.observe(this) {
            if (it.showEnd) {
                etContent.setTextEx("")
                etContent.hint = "说点什么吧"
                mParentId = null
                // Reloads so the new comment appears in the list.
                load()
            }
            it.showError?.let { msg -> SmartToast.showAtTop(msg) }
        }
        mViewModel.mRemoveCommentStatus.observe(this) {
            if (it.showEnd) load()
            it.showError?.let { msg -> SmartToast.showAtTop(msg) }
        }
        load()
    }

    private fun load() {
        // Always page 1 with size 100, so with more than 100 comments only the first 100 are
        // listed.
        mViewModel.getUserCommentsPage(CommentsPageBody(1, 100, CommentsPageModelBody(objectId, getTenantId(), 1)))
    }
}
