/*
 * Takes an optional StudyTypeBean and earlier note text as extras, loads the editor HTML with that
 * text escaped into it, and sends whatever HTML the page returns to the ViewModel as an
 * AddNotesBody. The outcome comes back through mAddStatus: loading toggles the progress dialog,
 * success posts refresh_Interaction on LiveEventBus and closes, an error is toasted.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.AddNotesBody
import com.ixlavia.app.data.vm.AddCourseNoteViewModel
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_add_course_note.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Writes a note on the classroom: an editor page in the web view hands its text to saveNote
 * (window.Phone.saveNote), which stores it for the student; an empty note is refused. The editor is a
 * plain page of this app's own (EDITOR), as the maker's H5 editor can't be had here.
 */
class AddCourseNoteActivity : BaseVMActivity<AddCourseNoteViewModel>() {

    companion object {
        fun startActivity(context: Context, studyTypeBean: StudyTypeBean?, content: String?) {
            val intent = Intent(context, AddCourseNoteActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable("StudyTypeBean", studyTypeBean)
                putString("Content", content)
            })
            ActivityUtils.startActivity(intent)
        }
    }
    /**
     * Read lazily from the extras and may be null, in which case every id in the AddNotesBody is
     * null.
     */
    private val mStudyTypeBean: StudyTypeBean? by lazy { intent.extras?.getParcelable("StudyTypeBean") }

    override fun setLayoutId(): Int = R.layout.activity_add_course_note

    override fun initVM(): AddCourseNoteViewModel = getViewModel()

    override fun startObserve() {
        mViewModel.mAddStatus.observe(this) { status ->
            if (status.showLoading) showProgressDialog("正在保存") else dismissProgressDialog()
            if (status.showEnd) {
                showToast("笔记已保存")
                // Posted before finish so listeners on refresh_Interaction elsewhere can reload.
                LiveEventBus.get("refresh_Interaction", Boolean::class.java).post(true)
                finish()
            }
            status.showError?.let { showToast(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.text = "记笔记"
        ivBack.setOnClickListener { finish() }
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "Phone")
        // Escaped so the earlier text shows as literal characters inside the editable div instead
        // of being parsed as markup or script; missing content becomes an empty note.
        val content = Html.escapeHtml(intent.extras?.getString("Content").orEmpty())
        // The page's only way to hand text back is the Phone interface added above; an interface
        // added with addJavascriptInterface is seen only by pages loaded after it, so it has to
        // come first.
        webView.loadDataWithBaseURL(null, EDITOR.replace("{content}", content), "text/html", "UTF-8", null)
    }

    override fun initData() {}

    /** The editor's save button: the note's HTML. */
    @JavascriptInterface
    fun saveNote(content: String) {
        // JavaScript bridge calls arrive on a WebView background thread, so the ViewModel call is
        // moved onto the UI thread.
        ThreadUtils.runOnUiThread {
            val bean = mStudyTypeBean
            mViewModel.addStudentNotes(AddNotesBody(bean?.classId, bean?.classroomID, bean?.courseId, bean?.studentId, content))
        }
    }
}

private const val EDITOR = """<html><head><meta name="viewport" content="width=device-width"></head><body>
<div id="note" contenteditable="true" style="min-height:60vh;padding:8px">{content}</div>
<button onclick="Phone.saveNote(document.getElementById('note').innerHTML)">保存</button>
</body></html>"""
