/*
 * Loads address-book data: a company tree, groupings, the full company list and a user's teachers.
 * Each query has its own LiveData, which is passed to the repository together with the request.
 * Each repository call is switched onto the IO dispatcher, so none of them runs on the launching
 * coroutine's thread.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.repository.AddressBookRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressBookViewModel(private val repository: AddressBookRepository) : BaseViewModel() {
    val mCompanyTreeStatus = MutableLiveData<ListModel<CompanyTreeBean>>()

    fun getCompanyTree(body: CompanyTreeBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCompanyTree(body, mCompanyTreeStatus)
        }
    }

    val mGroupingStatus = MutableLiveData<ListModel<GroupingBean>>()
    /**
     * A whole list of GroupingBody requests goes out in one call, and all of them are answered
     * through the single mGroupingStatus.
     */
    fun getGrouping(body: List<GroupingBody>) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getGrouping(body, mGroupingStatus)
        }
    }

    val mCompanyStatus = MutableLiveData<ListModel<List<CompanyListBean>>>()
    fun geAllCompany() = launchUI {
        withContext(Dispatchers.IO) {
            repository.geAllCompany(mCompanyStatus)
        }
    }

    val mTeacherStatus = MutableLiveData<ListModel<List<ImTeacherBean>>>()
    /**
     * userId is nullable and forwarded as is.
     */
    fun getUserTeacherList(userId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getUserTeacherList(userId, mTeacherStatus)
        }
    }
}
