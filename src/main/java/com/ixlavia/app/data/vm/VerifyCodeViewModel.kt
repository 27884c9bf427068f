/*
 * Checks a typed image code against its key on Dispatchers.IO and reports the outcome, an Int,
 * through mCheckStatus; key may be null and is passed on as it is.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.VerifyCodeRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyCodeViewModel(private val repository: VerifyCodeRepository) : BaseViewModel() {

    val mCheckStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    fun checkImgCode(code: String, key: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.checkImgCode(code, key, mCheckStatus)
        }
    }
}
