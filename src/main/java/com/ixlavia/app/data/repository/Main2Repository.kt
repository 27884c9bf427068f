/*
 * Connects remote requests for the main screen to LiveData observers and to local storage. Every
 * method that takes a LiveData first posts a loading ListModel, awaits one RemoteDataSource call,
 * and then posts either the data or the error message and code. Because the LiveData arguments are
 * nullable, callers can run a request without observing it. refreshToken and getUserInfo2 also
 * persist the returned user through preference setters and the two DAOs. requestCheckIsHasLesson
 * chains two calls and compares the companies against the tenant id that getUserInfo2 stores, so
 * its dialog decision depends on which tenant was saved last.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.ShowBreakOutCompanyDialogInfo
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.body.CheckIsHasLessonBody
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.db.AppDatabase
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo2
import com.ixlavia.base.getTenantId
import com.ixlavia.base.setAuthStatus
import com.ixlavia.base.setEmployee
import com.ixlavia.base.setImId
import com.ixlavia.base.setImToken
import com.ixlavia.base.setMobile
import com.ixlavia.base.setTenantId
import com.ixlavia.base.setTenantName
import com.ixlavia.base.setToken
import com.ixlavia.base.setUserAvatar
import com.ixlavia.base.setUserInfoJson
import com.ixlavia.base.setUserJson
import com.ixlavia.base.setUserName

class Main2Repository(private val remoteDataSource: RemoteDataSource) {
    /**
     * Both DAOs are fetched once, when the repository is built, from the shared AppDatabase
     * instance, and are reused by every call.
     */
    private val userDao = AppDatabase.getInstance().userDao()
    private val userInfo2Dao = AppDatabase.getInstance().userInfo2Dao()

    suspend fun getUnHandleCount(listModel: MutableLiveData<ListModel<String?>?>?) {
        // postValue is asynchronous, so if the response arrives before the main thread dispatches,
        // observers may only see the final value and never the loading state. If the result
        // matches none of the three branches below, this loading value stays the last one posted.
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.getUnHandleCount()
        if (result is ResultData.Success<String>) {
            listModel?.postValue(ListModel(data = result.data, isRequesting = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * This follows the same loading, success and error sequence as getUnHandleCount, but the
     * success data is a nullable bean, so observers may receive data = null with no error set.
     */
    suspend fun getMyNotReadNoticeCount(listModel: MutableLiveData<ListModel<NotReadNoticeCountBean?>?>?) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.getMyNotReadNoticeCount()
        if (result is ResultData.Success<NotReadNoticeCountBean?>) {
            listModel?.postValue(ListModel(data = result.data, isRequesting = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * On success this posts isSuccess = true with no data. The refreshed User is not sent to the
     * observer and is kept only in storage.
     */
    suspend fun refreshToken(listModel: MutableLiveData<ListModel<Int?>?>?) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.refreshToken()
        if (result is ResultData.Success<User>) {
            // The token is stored before the DAO write, so later requests can pick up the new
            // token even if the database insert throws.
            setToken(result.data.token)
            setUserJson(result.data)
            // Clearing before inserting means the table holds only the refreshed user, instead of
            // gaining one row per refresh.
            userDao.deleteAll()
            userDao.insert(result.data)

            listModel?.postValue(ListModel(isRequesting = false, isSuccess = true))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * appCode and version are passed unchanged to the remote check. A null AppUpdateBean on
     * success is posted as data = null.
     */
    suspend fun checkUpdate(
        appCode: String,
        version: String,
        listModel: MutableLiveData<ListModel<AppUpdateBean?>?>?
    ) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.checkUpdate(appCode, version)
        if (result is ResultData.Success<AppUpdateBean?>) {
            listModel?.postValue(ListModel(data = result.data, isRequesting = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * Only the SwitchBean is posted. This method stores no tenant or user state, so it has no
     * effect on getTenantId until getUserInfo2 runs again.
     */
    suspend fun switchPersonOrCompany(
        body: SwitchBody,
        listModel: MutableLiveData<ListModel<SwitchBean?>?>?
    ) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.switchPersonOrCompany(body)
        if (result is ResultData.Success<SwitchBean?>) {
            listModel?.postValue(ListModel(data = result.data, isRequesting = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    suspend fun getUserInfo2(listModel: MutableLiveData<ListModel<Int?>?>?) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.getUserInfo2()
        if (result is ResultData.Success<UserInfo2>) {
            // Local state is written before success is posted, so an observer reacting to
            // isSuccess already sees the new user values.
            setLoggedInUserInfo(result.data)
            listModel?.postValue(ListModel(isRequesting = false, isSuccess = true))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * Copies the fields of a freshly loaded UserInfo2 into the individual preference setters and
     * replaces the stored UserInfo2 row.
     */
    private fun setLoggedInUserInfo(loggedInUserInfo: UserInfo2) {
        // When employeeInfo is null, the auth status, tenant id and tenant name are left as they
        // were. A tenant id from an earlier login then survives and is still used by
        // requestCheckIsHasLesson.
        loggedInUserInfo.employeeInfo?.run {
            setAuthStatus(authStatus)
            setTenantId(tenantId)
            setTenantName(tenantName)
        }
        setUserName(loggedInUserInfo.nickName)
        setUserAvatar(loggedInUserInfo.avatar)
        setEmployee(loggedInUserInfo.isEmployee)
        setUserInfoJson(loggedInUserInfo)
        setImId(loggedInUserInfo.imAccid)
        setImToken(loggedInUserInfo.imToken)
        val mobile = loggedInUserInfo.mobile
        // A null or empty mobile keeps the previously stored number instead of erasing it.
        if (!mobile.isNullOrEmpty()) {
            setMobile(mobile)
        }
        // This uses the same delete-then-insert order as refreshToken, so only the latest
        // UserInfo2 stays in the table.
        userInfo2Dao.deleteAll()
        userInfo2Dao.insert(loggedInUserInfo)
    }

    /**
     * Whatever the remote call returns is dropped, and nothing is posted. Callers only learn of
     * failure if the call throws.
     */
    suspend fun allBatchMessage() {
        remoteDataSource.allBatchMessage()
    }

    suspend fun batchMessage(id: String) {
        remoteDataSource.batchMessage(id)
    }

    /**
     * ids is passed through as one string, so any joining of several ids must be done by the
     * caller.
     */
    suspend fun readBatch(ids: String) {
        remoteDataSource.readBatch(ids)
    }

    suspend fun requestCheckIsHasLesson(
        body: CheckIsHasLessonBody,
        listModel: MutableLiveData<ListModel<ShowBreakOutCompanyDialogInfo?>?>?
    ) {
        listModel?.postValue(ListModel(isRequesting = true))
        // If this check fails, the company request is never made and the check's own error is
        // posted.
        val result = remoteDataSource.requestCheckIsHasLessonCall(body)
        // The company list is only requested after the lesson check succeeds, and
        // isHasLesson is true whenever that check returned at least one entry.
        if (result is ResultData.Success) {
            // The second request runs sequentially in the same coroutine. Example: the check
            // returns an empty list, the companies are [A with tenant T], and the stored tenant is
            // T. The result is showDialog = false and isHasLesson = false.
            val yqcCompaniesResult = remoteDataSource.getYqcCompanies()
            if (yqcCompaniesResult is ResultData.Success<List<YqcCompanyBean>>) {
                // The break-out dialog is shown when the current tenant is not among the companies
                val showBreakOutCompanyDialogInfo = ShowBreakOutCompanyDialogInfo(
                    showDialog = yqcCompaniesResult.data.filter {
                        // getTenantId() is read once per company. An empty company list also
                        // yields showDialog = true: with companies [A, B] and tenant C,
                        // nothing matches, so the dialog shows.
                        it.tenantId == getTenantId()
                    }.isEmpty(),
                    isHasLesson = result.data.isNotEmpty(),
                    companyList = yqcCompaniesResult.data
                )
                // The same company list is posted both inside the dialog info and as extraData,
                // which the company home hands to the break-out dialog.
                listModel?.postValue(
                    ListModel(
                        data = showBreakOutCompanyDialogInfo,
                        isRequesting = false,
                        extraData = yqcCompaniesResult.data
                    )
                )
            } else {
                // Any failure of the company request, whatever its kind, becomes this one fixed
                // error with an empty message and code 1. The company call's own message and code
                // are discarded.
                listModel?.postValue(
                    ListModel(
                        isRequesting = false,
                        errorMessage = "",
                        errorCode = 1
                    )
                )
            }
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }

    /**
     * This returns the same company list that requestCheckIsHasLesson fetches, but without the
     * lesson check and without comparing tenants. A null list on success is posted as data = null.
     */
    suspend fun getYqcCompanies(listModel: MutableLiveData<ListModel<List<YqcCompanyBean>?>?>?) {
        listModel?.postValue(ListModel(isRequesting = true))
        val result = remoteDataSource.getYqcCompanies()
        if (result is ResultData.Success<List<YqcCompanyBean>?>) {
            listModel?.postValue(ListModel(data = result.data, isRequesting = false))
        } else if (result is ResultData.ErrorMessage) {
            listModel?.postValue(
                ListModel(
                    isRequesting = false,
                    errorMessage = result.message,
                    errorCode = result.code
                )
            )
        } else if (result is ResultData.Error) {
            listModel?.postValue(ListModel(isRequesting = false, errorMessage = result.message, errorCode = result.code))
        }
    }
}
