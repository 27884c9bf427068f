/*
 * One tab of the school album. initData queries the categories for the school and tab key. The
 * category observer builds one text chip per category and selects the first. selectCategory
 * colours the chips and queries that category's contents. The content observer puts the first item
 * in the large header and the rest in a two-column grid. mContents keeps the full list, so a grid
 * position maps back to it by adding one when the viewer is opened. A "do_like" post re-queries
 * the selected category.
 */
package com.ixlavia.app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CategoryListBean
import com.ixlavia.app.data.vm.SchoolAlbumViewModel
import com.ixlavia.app.ui.SchoolAlbumLookActivity
import com.ixlavia.app.ui.adapter.SchoolAlbumAdapter
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.GlideApp
import com.ixlavia.base.getSchoolId
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_school_album.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * One album tab: its categories as tags, and the chosen category's pictures and videos, the
 * first one large. A tap opens the viewer at that item.
 */
class SchoolAlbumFragment : BaseVMFragment<SchoolAlbumViewModel>() {
    companion object {
        fun newInstance(categoryTabKey: String?): SchoolAlbumFragment = SchoolAlbumFragment().apply {
            arguments = Bundle().apply { putString("CategoryTabKey", categoryTabKey) }
        }
    }

    /**
     * A missing argument becomes "".
     */
    private val mCategoryTabKey: String by lazy { requireArguments().getString("CategoryTabKey").orEmpty() }
    /**
     * Null until a category is selected; read by the "do_like" reload, the header title and the
     * viewer launch.
     */
    private var mCategory: CategoryListBean? = null
    /**
     * The full list, header item included; look() bounds-checks against it.
     */
    private var mContents: List<CategoryContentBean> = emptyList()
    private val mAdapter by lazy { SchoolAlbumAdapter() }

    override fun initVM(): SchoolAlbumViewModel = getViewModel()

    override fun setLayoutResId(): Int = R.layout.fragment_school_album

    override fun startObserve() {
        mViewModel.mCategoryListStatus.observe(this) {
            // Only the category request shows the loading state; content requests do not.
            if (it.showLoading) loading.showLoading()
            it.showSuccess?.let { categories ->
                tagFlowLayout.removeAllViews()
                categories.forEach { category ->
                    tagFlowLayout.addView(TextView(requireContext()).apply {
                        text = category.name
                        // The tag holds the category object, and selectCategory matches chips by
                        // identity, so only chips from the current build can be highlighted.
                        tag = category
                        val padding = SizeUtils.dp2px(8f)
                        // Horizontal padding is 8dp, and the vertical padding is half of it in
                        // pixels; e.g. 24 px gives 12 px.
                        setPadding(padding, padding / 2, padding, padding / 2)
                        setOnClickListener { selectCategory(category) }
                    })
                }
                // With no categories there is no content query, and mCategory keeps whatever it
                // held before.
                if (categories.isEmpty()) loading.showEmpty() else selectCategory(categories[0])
            }
            it.showError?.let { msg ->
                loading.showError()
                showToast(msg)
            }
        }
        mViewModel.mCategoryContentStatus.observe(this) {
            it.showSuccess?.let { contents ->
                mContents = contents
                if (contents.isEmpty()) {
                    loading.showEmpty()
                    // On an empty result the header and grid are not updated.
                    return@let
                }
                loading.showContent()
                val first = contents[0]
                tvAlbumName.text = mCategory?.name
                tvAlbumNum.text = "共${contents.size}个"
                // The picture URL is used if present, otherwise the video URL is loaded as the
                // image.
                GlideApp.with(this).load(first.pic ?: first.video).fallback(R.mipmap.app_default_image)
                    .error(R.mipmap.app_default_image).into(rivAlbum)
                // The play icon shows for any type code other than "PIC", including a null type.
                ivPlay.visibility = if (first.type?.code == "PIC") View.GONE else View.VISIBLE
                tvAlbumVideoName.text = first.name
                // A null count shows "0".
                tvAlbumVideoLikeNum.text = first.thumbs ?: "0"
                ivAlbumVideoLike.setImageResource(if (first.thumbed == 1) R.mipmap.icon_nice_selected2 else R.mipmap.icon_nice_selected)
                // The grid holds contents from index 1 on, so grid item i is contents[i + 1].
                mAdapter.setList(contents.drop(1))
            }
            it.showError?.let { msg -> showToast(msg) }
        }
    }

    override fun initView() {
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = mAdapter
        // For example, the third grid cell, at position 2, opens item 3 of the full list.
        mAdapter.setOnItemClickListener { _, _, position -> look(position + 1) }
        rlBig.setOnClickListener { look(0) }
        // a like or unlike in the viewer changes the counts shown here
        LiveEventBus.get("do_like", Boolean::class.java).observe(this) {
            // Re-queries the whole category, so both the header and the grid are redrawn.
            mCategory?.let { selectCategory(it) }
        }
    }

    override fun initData() {
        mViewModel.queryCategoryList(getSchoolId(), mCategoryTabKey)
    }

    private fun selectCategory(category: CategoryListBean) {
        mCategory = category
        for (i in 0 until tagFlowLayout.childCount) {
            val chip = tagFlowLayout.getChildAt(i) as TextView
            // The selected chip is blue and all the others are dark gray.
            chip.setTextColor(Color.parseColor(if (chip.tag === category) "#2079ED" else "#333333"))
        }
        // A null id is sent as "".
        mViewModel.queryCategoryContent(mCategoryTabKey, category.id.orEmpty())
    }

    private fun look(position: Int) {
        // A position past the current list does nothing; with an empty list, even the header tap
        // is ignored.
        if (position < mContents.size) {
            SchoolAlbumLookActivity.startActivity(requireContext(), mCategoryTabKey, mCategory?.id, position)
        }
    }
}
