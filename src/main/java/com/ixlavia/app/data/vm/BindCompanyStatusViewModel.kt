/*
 * Keeps the user's apply list in mApplyListStatus and loads it through
 * BindCompanyStatusRepository.getMyApplyList on Dispatchers.IO.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.repository.BindCompanyStatusRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindCompanyStatusViewModel(private val repository: BindCompanyStatusRepository) : BaseViewModel() {
    val mApplyListStatus = MutableLiveData<ListModel<MyApplyListBean?>>()

    fun getMyApplyList(body: ApplyListBody) = launchUI {
        // The body is passed unchanged. The data type is nullable, so observers may get a null
        // apply list.
        withContext(Dispatchers.IO) {
            repository.getMyApplyList(body, mApplyListStatus)
        }
    }
}
