/*
 * Backs a live whiteboard with two requests: getLiveRoom loads the room and getLiveToken fetches a
 * token as a String. Each LiveData sits above its method and is written only by the repository.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.LiveRoomBean
import com.ixlavia.app.data.bean.body.LiveTokenBody
import com.ixlavia.app.data.repository.LiveWhiteBoardRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveWhiteBoardViewModel(private val repository: LiveWhiteBoardRepository) : BaseViewModel() {
    val mRoomStatus = MutableLiveData<ListModel<LiveRoomBean>>()

    /**
     * liveId may be null and is forwarded as given.
     */
    fun getLiveRoom(liveId: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getLiveRoom(liveId, mRoomStatus) }
    }

    val mTokenStatus = MutableLiveData<ListModel<String>>()

    fun getLiveToken(body: LiveTokenBody) = launchUI {
        withContext(Dispatchers.IO) { repository.getLiveToken(body, mTokenStatus) }
    }
}
