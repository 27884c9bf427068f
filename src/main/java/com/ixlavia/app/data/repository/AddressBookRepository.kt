/*
 * Runs four remote address-book lookups and reports each one's progress and outcome through a
 * caller-supplied LiveData of ListModel. Every method follows the same order: post a loading
 * ListModel, suspend on the matching RemoteDataSource call, then post one final ListModel built
 * from the ResultData branch. Successful data is carried with loading false, and both failure
 * branches carry the message and code with null data. The repository keeps no state, so results
 * reach only the LiveData the caller passes.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData

class AddressBookRepository(private val remoteDataSource: RemoteDataSource) {



    suspend fun getCompanyTree(body: CompanyTreeBody?,listModel: MutableLiveData<ListModel<CompanyTreeBean>>?) {
        // The loading marker is posted before the network call, so observers can show progress.
        // Because postValue coalesces values not yet dispatched to the main thread, a fast reply
        // may overwrite it unseen.
        listModel?.postValue(ListModel(null, true))
        // Suspends until the remote source answers. A null body is forwarded unchanged.
        when (val data = remoteDataSource.getCompanyTree(body)){
            is ResultData.Success ->
                listModel?.postValue(ListModel(data.data, false))
            is ResultData.ErrorMessage ->{
                // Keeps the server's message and code so the observer can tell why the lookup
                // failed.
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
            is ResultData.Error ->{
                // Built the same way as the ErrorMessage case, so observers cannot tell the two
                // failure kinds apart.
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
        }
    }

    suspend fun getGrouping(body: List<GroupingBody>?,listModel: MutableLiveData<ListModel<GroupingBean>>?) {
        listModel?.postValue(ListModel(null, true))
        when (val data = remoteDataSource.getGrouping(body)){
            is ResultData.Success ->
                listModel?.postValue(ListModel(data.data, false))
            is ResultData.ErrorMessage ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
            is ResultData.Error ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
        }
    }

    /**
     * Takes no request input and reports the whole company list.
     */
    suspend fun geAllCompany(listModel: MutableLiveData<ListModel<List<CompanyListBean>>>?) {
        listModel?.postValue(ListModel(null, true))
        when (val data = remoteDataSource.geAllCompany()){
            is ResultData.Success ->
                listModel?.postValue(ListModel(data.data, false))
            is ResultData.ErrorMessage ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
            is ResultData.Error ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
        }
    }

    /**
     * userId may be null and is passed to the remote source without a check.
     */
    suspend fun getUserTeacherList(userId:String?,listModel: MutableLiveData<ListModel<List<ImTeacherBean>>>?) {
        listModel?.postValue(ListModel(null, true))
        when (val data = remoteDataSource.getUserTeacherList(userId)){
            is ResultData.Success ->
                listModel?.postValue(ListModel(data.data, false))
            is ResultData.ErrorMessage ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
            is ResultData.Error ->{
                listModel?.postValue(ListModel(null, false, data.message,code = data.code))
            }
        }
    }




}
