/*
 * Shows a form for company, department, job, real name and work years, checks it, and hands a
 * CompanyInformation to the view model's editCompanyInformation before closing. While the company
 * field is edited, each non-empty change asks the view model to fetchThisCompany. The host then
 * passes the results to changeTipList, which shows or hides the suggestion list. Picking a
 * suggestion fills the field and sets flag, so that this programmatic text change does not start
 * another lookup. Nothing works until initView has bound the view, because mBinding stays null
 * before that.
 */
package com.ixlavia.app.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ToastUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.CompanyInformation
import com.ixlavia.app.data.vm.ExinUserInfoViewModel
import com.ixlavia.app.databinding.DialogCommitCompanyInfoBinding
import com.ixlavia.app.ui.ExinUserInfoActivity
import com.ixlavia.app.ui.adapter.CompanyNameAdapter
import com.ixlavia.app.util.NumRegexUtils
import com.xw.repo.XEditText

class CommitCompanyDialog(val viewModel: ExinUserInfoViewModel) : NormalDialog<CommitCompanyDialog>() {

    /**
     * Null until initView binds the content view; every use goes through safe calls, so a
     * changeTipList call made earlier does nothing.
     */
    private var mBinding: DialogCommitCompanyInfoBinding? = null
    // Set when a suggestion is picked so the resulting text change does not trigger a new lookup
    private var flag = false
    override fun provideContentLayout(): Int = R.layout.dialog_commit_company_info

    override fun initView(dialog: AppCompatDialog, contentView: View?) {
        super.initView(dialog, contentView)
        mBinding = DialogCommitCompanyInfoBinding.bind(contentView!!)
        // The adapter is created once here; the click listener and changeTipList reach it again by
        // casting the RecyclerView's adapter.
        mBinding?.recyclerView?.adapter = CompanyNameAdapter()
        (mBinding?.recyclerView?.adapter as? CompanyNameAdapter)?.setOnItemClickListener { _, _, position ->
            flag = true
            // setText fires onTextChanged while flag is already true, so that callback hides the
            // list instead of fetching suggestions for the chosen name.
            mBinding?.companyEv?.setText((mBinding?.recyclerView?.adapter as? CompanyNameAdapter)?.getItem(position))
            mBinding?.recyclerView?.visibility = View.GONE
        }
        // A tap anywhere on the dialog's root view hides the suggestion list.
        mBinding?.root?.setOnClickListener {
            mBinding?.recyclerView?.visibility = View.GONE

        }
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        mBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        // Fields are checked in order; the first empty one shows a toast and returns, leaving the
        // dialog open.
        mBinding?.btnCommit?.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty.
            val companyName = mBinding?.companyEv?.text?.trim()
            if (companyName?.isEmpty() == true) {
                ToastUtils.showShort("企业名字不能为空")
                return@setOnClickListener
            }
            val departmentName = mBinding?.departmentEv?.text?.trim()
            if (departmentName?.isEmpty() == true) {
                ToastUtils.showShort("部门名字不能为空")
                return@setOnClickListener
            }
            val jobName = mBinding?.jobEv?.text?.trim()
            if (jobName?.isEmpty() == true) {
                ToastUtils.showShort("岗位名字不能为空")
                return@setOnClickListener
            }
            val userName = mBinding?.nameEv?.text?.trim()
            if (userName?.isEmpty() == true) {
                ToastUtils.showShort("真实姓名不能为空")
                return@setOnClickListener
            }
            val workYear = mBinding?.workYearEv?.text?.trim()
            if (workYear?.isEmpty() == true) {
                ToastUtils.showShort("工作年限不能为空")
                return@setOnClickListener
            }
            // The work year must pass NumRegexUtils.isNumber before the toInt conversion in the
            // body below.
            if (!NumRegexUtils.isNumber(workYear.toString())) {
                ToastUtils.showShort("工作年限填写阿拉伯数字")
                return@setOnClickListener
            }
            // The text values can only be null when the binding is missing, in which case each one
            // falls back to an empty string.
            viewModel.editCompanyInformation(
                CompanyInformation(
                    companyName = companyName?.toString() ?: "",
                    departmentName = departmentName?.toString() ?: "",
                    postName = jobName?.toString() ?: "", realName = userName?.toString() ?: "",
                    workYear = workYear.toString().toInt()
                )
            )
            // The dialog closes straight after the call, without waiting for any result from the
            // view model.
            dismiss()
        }

        mBinding?.companyEv?.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // For example, typing "A" with flag false calls fetchThisCompany("A"); clearing
                // the field, or the setText from a suggestion click, hides the list instead.
                if (!TextUtils.isEmpty(p0) && !flag) {
                    viewModel.fetchThisCompany(p0.toString())
                } else {
                    mBinding?.recyclerView?.visibility = View.GONE
                }
                // Reset after every change, so only the single change that follows a suggestion
                // click skips the lookup.
                flag = false

            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * An empty list hides the suggestions; a non-empty one shows the list and replaces the
     * adapter's data.
     */
    fun changeTipList(context: ExinUserInfoActivity, list: List<String>) {
        if (list.isNotEmpty()) {
            mBinding?.recyclerView?.visibility = View.VISIBLE
            (mBinding?.recyclerView?.adapter as? CompanyNameAdapter)?.setList(list)
        } else {
            mBinding?.recyclerView?.visibility = View.GONE
        }

    }
}
