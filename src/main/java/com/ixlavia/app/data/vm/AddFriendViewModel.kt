/*
 * Offers two user lookups, one by mobile number or username and one by accid. Each lookup pairs a
 * LiveData with a method that runs its repository call on the IO dispatcher and passes that
 * LiveData along with the request.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.repository.AddFriendRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddFriendViewModel(private val repository: AddFriendRepository) : BaseViewModel() {

    val mSearchStatus = MutableLiveData<ListModel<AcUserBean>>()
    fun searchUserAccid(mobileOrUsername: String) = launchUI {
        withContext(Dispatchers.IO) {
            repository.searchUserAccid(mobileOrUsername, mSearchStatus)
        }
    }

    val mInfoStatus = MutableLiveData<ListModel<AccIdUserInfoBean>>()
    /**
     * accid may be null and is forwarded unchanged, so any handling of a null accid is left to the
     * repository.
     */
    fun getInfoByAccid(accid: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getInfoByAccid(accid, mInfoStatus)
        }
    }
}
