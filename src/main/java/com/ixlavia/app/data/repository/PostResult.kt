package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

/**
 * Posts loading, then the answer to [listModel]: the data with the success flag (set also when the
 * answer carries no data), or the message and code of a failure.
 */
suspend fun <T> postResult(listModel: MutableLiveData<ListModel<T>>?, call: suspend () -> ResultData<T>) {
    listModel?.postValue(ListModel(isLoading = true))
    when (val result = call()) {
        is ResultData.Success -> listModel?.postValue(ListModel(result.data, isLoading = false, success = true))
        is ResultData.ErrorMessage -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
        is ResultData.Error -> listModel?.postValue(ListModel(isLoading = false, message = result.message, code = result.code))
    }
}
