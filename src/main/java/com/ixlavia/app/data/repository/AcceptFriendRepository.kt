/*
 * Loads friend grouping data for a list of GroupingBody entries and reports progress through an
 * optional LiveData. It posts a model flagged true before the remote call. It then posts one model
 * carrying either the GroupingBean or the error message and code.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class AcceptFriendRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * 获取好友分组信息
     */
    suspend fun getGrouping(body: List<GroupingBody>?, listModel: MutableLiveData<ListModel<GroupingBean>>?) {
        // A null listModel skips every post, but the remote request is still made.
        listModel?.postValue(
            ListModel(null, true)
        )
        val resultData = remoteDataSource.getGrouping(body)
        // Any result type other than these three leaves the first model as the last one posted.
        if (resultData is ResultData.Success) {
            listModel?.postValue(
                ListModel(
                    resultData.data as GroupingBean,
                    false
                )
            )
        } else if (resultData is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        } else if (resultData is ResultData.Error) {
            listModel?.postValue(
                ListModel(
                    null,
                    false,
                    message = resultData.message,
                    code = resultData.code
                )
            )
        }
    }

}
