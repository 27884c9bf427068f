/*
 * Fetches welcome and startup data from RemoteDataSource and reports each outcome to an optional
 * LiveData of ListModel. Every suspend method first posts a loading state, then awaits one remote
 * call, then posts the data, a success flag, or the error message and code. refreshToken also
 * stores the returned user: it sets the token and the user JSON, and replaces the rows in the
 * local user table. The methods share no state except the DAO, so they can be called in any order.
 * When the LiveData argument is null, the remote call still runs but nothing is reported.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyAuthBean
import com.ixlavia.app.data.bean.CompanySplashDataBean
import com.ixlavia.app.data.bean.ImKeyBean
import com.ixlavia.app.data.bean.LogoDisplayBean
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.TenantBaseBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.db.AppDatabase
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserJson
import timber.log.Timber

class WelcomeRepository(private val remoteDataSource: RemoteDataSource) {
    /**
     * Obtained from the AppDatabase singleton when the repository is constructed; refreshToken is
     * its only user here.
     */
    private val userDao = AppDatabase.getInstance().userDao()


    suspend fun getSelectedCompany(listModel: MutableLiveData<ListModel<CompanySplashDataBean>>?) {
        // postValue hands the value to the main thread, so this can run on a background
        // dispatcher; if the next postValue lands before the main thread runs, LiveData delivers
        // only the later one and observers may never see loading = true.
        listModel?.postValue(ListModel(loading = true))
        // Any ResultData case other than the three handled ones posts nothing after the loading
        // state, so observers keep seeing loading = true.
        when (val result = remoteDataSource.getSelectedCompany()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                // ErrorMessage and Error are posted in the same shape, so an observer can tell
                // them apart only by the code value.
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    /**
     * The key list is passed through unchanged, including when it is null.
     */
    suspend fun getImKey(body:List<String>?,listModel: MutableLiveData<ListModel<ImKeyBean>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getImKey(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    /**
     * Same loading, then data-or-error flow as getSelectedCompany.
     */
    suspend fun getLogoDisplay(listModel: MutableLiveData<ListModel<LogoDisplayBean>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getLogoDisplay()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    suspend fun schoolUserLogin(body: SchoolUserLoginBody?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.schoolUserLogin(body)) {
            is ResultData.Success -> {
                // The response data is discarded here; callers learn only that the login
                // succeeded, through success = true with t unset.
                listModel?.postValue(ListModel(loading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    /**
     * Both ids are forwarded as given, and null is allowed at this level.
     */
    suspend fun getApplyAuth(userId: String?,tenantId: String?, listModel: MutableLiveData<ListModel<ApplyAuthBean>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getApplyAuth(userId, tenantId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    //刷新登录
    suspend fun refreshToken(listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.refreshToken()) {
            is ResultData.Success -> {
                // The refreshed session object is used for the token, the user JSON and the
                // database row.
                val userData = result.data
                // The token is stored before the user JSON and the table rewrite, so later
                // requests can use the new token even if a database step below throws.
                setToken(userData.token)
                setUserJson(userData)
                // deleteAll runs before insert, so the table holds only the refreshed user rather
                // than keeping the previous one next to it.
                userDao.deleteAll()
                userDao.insert(userData)
                // Success is posted only after all three persistence steps finish; if any of them
                // throws, the exception leaves this method and no final state is posted.
                listModel?.postValue(ListModel(loading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }


    suspend fun getTenantBase(tenantId: String?, listModel: MutableLiveData<ListModel<TenantBaseBean>>?) {
        // The tenant id is forwarded as given; null handling is left to the remote source.
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getTenantBase(tenantId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }


    // A success without data is reported as a failure.
    suspend fun getCurrentTenantIdBaseInfo(tenantId:String?,listModel: MutableLiveData<ListModel<NewSchoolDetailBean>>?) {
        listModel?.postValue(ListModel(loading = true))
        // The result is kept outside the when subject so that the first branch can test the type
        // and the data together.
        val result = remoteDataSource.getCurrentTenantIdBaseInfo(tenantId)
        when {
            // A Success whose data is null does not match this branch and falls through to else,
            // which posts a failure.
            result is ResultData.Success && result.data != null -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            result is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            result is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
                // Reached for a Success with null data and for any other ResultData case.
                Timber.d("error log  失败娄底")
                // A fixed message and code -1 mark this locally made failure; for example, a
                // Success with null data arrives at the observer as loading = false, code = -1.
                listModel?.postValue(ListModel(loading = false, message = "失败", code = -1))
            }
        }
    }


    /**
     * Posts the same TenantBaseBean type as getTenantBase, so one observer type can serve both
     * calls.
     */
    suspend fun getFlashFigures(tenantId: String?, listModel: MutableLiveData<ListModel<TenantBaseBean>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getFlashFigures(tenantId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    /**
     * The province code arrives as a plain String and is posted unchanged.
     */
    suspend fun operateProvinceCode(listModel: MutableLiveData<ListModel<String>>?) {
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.operateProvinceCode()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    suspend fun getMySchool(listModel: MutableLiveData<ListModel<List<SchoolBean>>>?) {
        // On success the school list is posted as received, so an empty list reaches observers as
        // an empty list.
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getMySchool()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }

    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>>>?) {
        // Same flow as getMySchool, with the company list posted as received.
        listModel?.postValue(ListModel(loading = true))
        when (val result = remoteDataSource.getYqcCompanies()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(t = result.data, loading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(loading = false, message = result.message, code = result.code))
            }
            else -> {
            }
        }
    }
}
