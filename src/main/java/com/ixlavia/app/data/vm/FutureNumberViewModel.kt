/*
 * Renames an account: updateAccName wraps the repository call in launchUI and runs it on
 * Dispatchers.IO.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.FutureNumberRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FutureNumberViewModel(private val repository: FutureNumberRepository) : BaseViewModel() {

    //方法用到的缓存数据
    val mEditUserInfoStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun updateAccName(accid: String?, accname: String?) = launchUI {
        withContext(Dispatchers.IO) {
            // mEditUserInfoStatus is handed to the repository rather than returned, so callers
            // read the Int outcome by observing that field; both arguments may be null.
            repository.updateAccName(accid, accname, mEditUserInfoStatus)
        }
    }
}
