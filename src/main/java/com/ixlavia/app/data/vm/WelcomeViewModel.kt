/*
 * Routes the welcome screen's data requests to WelcomeRepository, one method per request. Each
 * method starts a coroutine with launchUI, moves onto the IO dispatcher with withContext, and
 * passes the repository call its arguments together with one of this class's MutableLiveData
 * fields. Those fields are the class's only state, and each one is handed to exactly one
 * repository call. Screens observe the matching field to get that request's result.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ApplyAuthBean
import com.ixlavia.app.data.bean.CompanySplashDataBean
import com.ixlavia.app.data.bean.ImKeyBean
import com.ixlavia.app.data.bean.LogoDisplayBean
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.TenantBaseBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.WelcomeRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor supplies the repository. This class adds no logic of its own beyond picking the
 * dispatcher and the target field.
 */
class WelcomeViewModel(private val repository: WelcomeRepository) : BaseViewModel() {

    /**
     * The type argument of each ListModel shows what a request carries. For example, login and
     * token refresh use Int, and the school list uses a List of SchoolBean.
     */
    val mCompanySplashStatus = MutableLiveData<ListModel<CompanySplashDataBean>>()
    val mImKeyStatus = MutableLiveData<ListModel<ImKeyBean>>()
    val mDisplayStatus = MutableLiveData<ListModel<LogoDisplayBean>>()
    val mSchoolUserLoginStatus = MutableLiveData<ListModel<Int>>()
    val mApplyAuthStatus = MutableLiveData<ListModel<ApplyAuthBean>>()
    val mRefreshTokenStatus = MutableLiveData<ListModel<Int>>()
    val mTenantBaseStatus = MutableLiveData<ListModel<TenantBaseBean>>()
    val mCurrentTenantIdBaseStatus = MutableLiveData<ListModel<NewSchoolDetailBean>>()
    val mFlashStatus = MutableLiveData<ListModel<TenantBaseBean>>()
    val mProvinceCodeStatus = MutableLiveData<ListModel<String>>()
    val mMySchoolStatus = MutableLiveData<ListModel<List<SchoolBean>>>()

    fun getSelectedCompany() = launchUI {
        // withContext runs the repository call on IO dispatcher threads and suspends the launched
        // coroutine until that call returns.
        withContext(Dispatchers.IO) {
            repository.getSelectedCompany(mCompanySplashStatus)
        }
    }

    /**
     * The list of strings is forwarded unchanged as the request body.
     */
    fun getImKey(body: List<String>) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getImKey(body, mImKeyStatus)
        }
    }

    fun getLogoDisplay() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getLogoDisplay(mDisplayStatus)
        }
    }

    fun schoolUserLogin(body: SchoolUserLoginBody) = launchUI {
        withContext(Dispatchers.IO) {
            repository.schoolUserLogin(body, mSchoolUserLoginStatus)
        }
    }

    /**
     * Both ids may be null, and they are forwarded without any check here.
     */
    fun getApplyAuth(userId: String?, tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getApplyAuth(userId, tenantId, mApplyAuthStatus)
        }
    }

    fun refreshToken() = launchUI {
        withContext(Dispatchers.IO) {
            repository.refreshToken(mRefreshTokenStatus)
        }
    }

    fun getTenantBase(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getTenantBase(tenantId, mTenantBaseStatus)
        }
    }

    fun getCurrentTenantIdBaseInfo(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getCurrentTenantIdBaseInfo(tenantId, mCurrentTenantIdBaseStatus)
        }
    }

    fun getFlashFigures(tenantId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getFlashFigures(tenantId, mFlashStatus)
        }
    }

    fun operateProvinceCode() = launchUI {
        withContext(Dispatchers.IO) {
            repository.operateProvinceCode(mProvinceCodeStatus)
        }
    }

    fun getMySchool() = launchUI {
        withContext(Dispatchers.IO) {
            repository.getMySchool(mMySchoolStatus)
        }
    }
}
