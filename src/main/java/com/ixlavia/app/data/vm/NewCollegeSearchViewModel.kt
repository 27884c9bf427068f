/*
 * Exposes two school-search requests to the UI. Each call runs its repository request on the IO
 * dispatcher inside launchUI, and the repository writes the outcome into the matching LiveData
 * that the UI observes.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.bean.body.SearchSchoolBody
import com.ixlavia.app.data.repository.NewCollegeSearchRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCollegeSearchViewModel(val repository: NewCollegeSearchRepository) : BaseViewModel() {

    /*根据关键字查询院校列表*/
    val mSearchSchoolStatus = MutableLiveData<ListModel<List<SearchSchoolBean>>>()
    fun searchSchoolList(body: SearchSchoolBody) = launchUI {
        // The request runs off the calling thread. The view model never sets either LiveData
        // itself; results reach observers only through the repository.
        withContext(Dispatchers.IO) {
            repository.searchSchoolList(body, mSearchSchoolStatus)
        }
    }

    /*进入搜索到的院校*/
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()
    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}
