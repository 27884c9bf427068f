/*
 * Deletes notes by id: the list, which may be null, goes unchanged to the repository on
 * Dispatchers.IO, and the Int status arrives in mDeleteStatus.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.repository.NoteDetailRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteDetailViewModel(private val repository: NoteDetailRepository) : BaseViewModel() {
    val mDeleteStatus = MutableLiveData<ListModel<Int>>()

    fun deleteNodes(ids: List<String>?) = launchUI {
        withContext(Dispatchers.IO) { repository.deleteNodes(ids, mDeleteStatus) }
    }
}
