package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.TemporaryAccessRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemporaryAccessViewModel(private val repository: TemporaryAccessRepository) : BaseViewModel() {

    /** 临时访问记录，按日期分组 */
    val mTemporaryStatus = MutableLiveData<ListModel<HashMap<String, List<TemporaryBean>>>>()

    /** 进入网校的结果（访问身份） */
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<VisitBean>>()

    fun queryTemporaryList(userId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.queryTemporaryList(userId, mTemporaryStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }
}
