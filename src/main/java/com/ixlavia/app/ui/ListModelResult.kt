package com.ixlavia.app.ui

import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.BaseActivity
import com.ixlavia.base.ListModel

/**
 * What the company and verification screens do with an answer: the progress dialog while it loads,
 * its error as a toast, logout on 40001 and the tenant timeout ("handler_999") on 40008. [success]
 * gets the data of an answer that succeeded (null when it carried none).
 */
fun <T> BaseActivity.onResult(model: ListModel<T>, success: (T?) -> Unit) {
    if (model.showLoading) showProgressDialog("正在加载") else dismissProgressDialog()
    if (model.showEnd) success(model.showSuccess)
    model.showError?.let { showToast(it) }
    SchoolUtils.handleCode(model.errorCode)
}
