/*
 * Shows one note passed in as JSON in the arguments, with its time and HTML content. Delete asks
 * for confirmation and then calls the ViewModel. When the delete ends, the fragment toasts and
 * posts "refresh_Interaction" for lists plus "note_detail_dismiss", which closes the hosting
 * popup. The close icon posts only the dismiss key.
 */
package com.ixlavia.app.ui.fragment

import android.os.Bundle
import android.view.View
import com.coder.zzq.smartshow.dialog.EnsureDialog
import com.google.gson.Gson
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.vm.NoteDetailViewModel
import com.ixlavia.app.databinding.FragmentNoteDetailBinding
import com.ixlavia.base.BaseVMFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** One of my notes: its text and time, and deleting it. */
class NoteDetailFragment : BaseVMFragment<NoteDetailViewModel>() {

    companion object {
        fun newInstance(note: ClassroomNodesBean.Note) = NoteDetailFragment().apply {
            // The note is serialized with Gson into the arguments and parsed back lazily by mNote.
            arguments = Bundle().apply { putString("Note", Gson().toJson(note)) }
        }
    }

    /**
     * Re-binds from the view on every access, so it is only usable while the view exists.
     */
    private val binding get() = FragmentNoteDetailBinding.bind(requireView())
    /**
     * Parsed once, on first access, from the JSON stored by newInstance.
     */
    private val mNote: ClassroomNodesBean.Note by lazy {
        Gson().fromJson(arguments?.getString("Note"), ClassroomNodesBean.Note::class.java)
    }

    override fun setLayoutResId(): Int = R.layout.fragment_note_detail

    override fun initVM(): NoteDetailViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mDeleteStatus.observe(this) { status ->
            if (status.showLoading) showProgressDialog("正在删除") else dismissProgressDialog()
            if (status.showEnd) {
                showToast("删除成功")
                LiveEventBus.get("refresh_Interaction", Boolean::class.java).post(true)
                LiveEventBus.get("note_detail_dismiss", Boolean::class.java).post(true)
            }
            status.showError?.let { showToast(it) }
        }
    }

    override fun initView() {
        binding.tvTime.text = mNote.createdTime
        // Content is rendered as HTML with no base URL; null content gives an empty page.
        binding.noteContent.loadDataWithBaseURL(null, mNote.content.orEmpty(), "text/html", "UTF-8", null)
        binding.ivClose.setOnClickListener { LiveEventBus.get("note_detail_dismiss", Boolean::class.java).post(true) }
        // a saved note can't be changed on the server, only deleted
        binding.tvEdit.visibility = View.GONE
        binding.tvDelete.setOnClickListener {
            val dialog = EnsureDialog()
            dialog.title("温馨提示").message("确定删除这条笔记吗？")
            dialog.confirmBtn("删除") { _, _, _ ->
                dialog.dismiss()
                // A note with a null id produces an empty list for the delete call.
                mViewModel.deleteNodes(listOfNotNull(mNote.id))
            }
            dialog.showInFragment(this)
        }
    }

    override fun initData() {}
}
