/*
 * Keeps the grouping result in mGroupingStatus and fills it from
 * AcceptFriendRepository.getGrouping, which runs on Dispatchers.IO inside launchUI.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.repository.AcceptFriendRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcceptFriendViewModel(private val repository: AcceptFriendRepository) : BaseViewModel() {

    val mGroupingStatus: MutableLiveData<ListModel<GroupingBean>> = MutableLiveData()

    fun getGrouping(body: List<GroupingBody>?) = launchUI {
        // The repository call runs on IO; postValue lets that LiveData be updated from a
        // background thread.
        withContext(Dispatchers.IO) {
            repository.getGrouping(body, mGroupingStatus)
        }
    }
}
