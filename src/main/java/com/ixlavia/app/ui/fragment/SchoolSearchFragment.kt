package com.ixlavia.app.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.SchoolPagesActivity
import com.ixlavia.app.view.JDFoldLayout
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.getHistory
import com.ixlavia.base.setHistory
import com.xw.repo.XEditText

/**
 * The search page of a school list: the words searched before (tap one to search it again) until
 * a search is made, then the schools found. Back returns to the list page.
 */
abstract class SchoolSearchFragment<VM : BaseViewModel> : BaseVMFragment<VM>() {

    protected val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val etSearch: XEditText get() = requireView().findViewById(R.id.etSearch)
    private val flowLayout: JDFoldLayout get() = requireView().findViewById(R.id.flowLayout)

    /** Asks for the schools matching the keyword; the subclass shows them and calls [showResult]. */
    abstract fun search(keyword: String)

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<ImageView>(R.id.ivSearchBack).setOnClickListener {
            (activity as? SchoolPagesActivity)?.showPage(0)
        }
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener { doSearch(etSearch.textEx.trim()) }
        requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener { doSearch(etSearch.textEx.trim()) }
        showHistory()
        showPart(R.id.llHistory)
    }

    override fun initData() {
    }

    protected fun showResult(empty: Boolean) {
        showPart(if (empty) R.id.llEmpty else R.id.llList)
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun showPart(id: Int) {
        listOf(R.id.llHistory, R.id.flowLayout, R.id.tvFlowEmpty, R.id.llEmpty, R.id.llList, R.id.recyclerView).forEach {
            requireView().findViewById<View>(it).visibility = View.GONE
        }
        requireView().findViewById<View>(id).visibility = View.VISIBLE
        if (id == R.id.llHistory) {
            val words = history()
            flowLayout.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<View>(R.id.tvFlowEmpty).visibility = if (words.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun history(): List<String> = getHistory().split(",").filter { it.isNotEmpty() }

    private fun doSearch(keyword: String) {
        if (keyword.isEmpty()) {
            showToast("请输入网校名称")
            return
        }
        setHistory((listOf(keyword.replace(",", " ")) + history()).distinct().take(10).joinToString(","))
        showHistory()
        search(keyword)
    }

    private fun showHistory() {
        flowLayout.removeAllViews()
        history().forEach { word ->
            flowLayout.addView(TextView(requireContext()).apply {
                text = word
                val padding = SizeUtils.dp2px(8f)
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    etSearch.setTextEx(word)
                    doSearch(word)
                }
            })
        }
    }
}
