/*
 * Exposes user-profile, dictionary, education, industry, upload and company operations to the UI,
 * each as one method paired with one LiveData field. Every method starts a coroutine through
 * launchUI, moves to Dispatchers.IO with withContext, and hands the repository its request plus
 * the matching LiveData, so results reach observers through that field rather than a return value.
 * The returned Job lets a caller cancel the request. Calls share no state other than these fields,
 * so repeated calls of one method write to the same field and need no set order.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.CompanyDataResponse
import com.ixlavia.app.data.bean.DictDataBean
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.YqcEducationPageBean
import com.ixlavia.app.data.bean.YqcIndustryBean
import com.ixlavia.app.data.bean.body.CompanyInformation
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.bean.body.EditUserRealInfoBody
import com.ixlavia.app.data.bean.body.ExcludesBody
import com.ixlavia.app.data.bean.body.YqcEducationBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.app.data.bean.body.YqcIndustryBody
import com.ixlavia.app.data.repository.ExinUserInfoRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The repository is injected through the constructor, so the ViewModel builds no data source
 * itself.
 */
class ExinUserInfoViewModel(private val repository: ExinUserInfoRepository) : BaseViewModel() {
    /** 获取用户信息 */
    val mInfoStatus = MutableLiveData<ListModel<AccIdUserInfoBean>>()

    /** 编辑用户信息 */
    val mEditUserInfoStatus = MutableLiveData<ListModel<Int>>()

    /** 编辑实名 */
    val mEditUserRealNameStatus = MutableLiveData<ListModel<Int>>()

    /** 字典 */
    val mDictStatus = MutableLiveData<ListModel<DictDataBean>>()

    /**
     * Receives the paged education result requested by getYqcEducationInfo.
     */
    val mYqcEducationStatus = MutableLiveData<ListModel<YqcEducationPageBean>>()

    val mYqcIndustryStatus = MutableLiveData<ListModel<List<YqcIndustryBean>>>()

    /**
     * One Boolean outcome shared by every save made through saveYqcEduOrIndustry, so an observer
     * cannot tell from this field alone which save it answers.
     */
    val mYqcEduOrIndustrySaveStatus = MutableLiveData<ListModel<Boolean>>()

    /** 文件上传 */
    val mUploadStatus = MutableLiveData<ListModel<UploadFileBean>>()

    /** 企业 */
    val mCompanyStatus = MutableLiveData<ListModel<CompanyDataResponse>>()

    /** 编辑企业信息 */
    val mEditCompanyInformationStatus = MutableLiveData<ListModel<Int>>()


    /**
     * Runs the repository call on the IO dispatcher, so any write the repository makes to
     * mInfoStatus from there comes off the main thread, where LiveData needs postValue rather than
     * setValue.
     */
    fun getInfoByAccid(accid: String?): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.getInfoByAccid(accid, mInfoStatus)
            }
        }
    }

    fun editUserInfo(body: EditUserInfoBody): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.editUserInfo(body, mEditUserInfoStatus)
            }
        }
    }

    fun editUserRealName(body: EditUserRealInfoBody): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.editUserRealName(body, mEditUserRealNameStatus)
            }
        }
    }

    fun findDictMapItemListByKey(body: List<ExcludesBody>): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.findDictMapItemListByKey(body, mDictStatus)
            }
        }
    }

    fun getYqcEducationInfo(yqcEducationBody: YqcEducationBody): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.getYqcEducation(yqcEducationBody, mYqcEducationStatus)
            }
        }
    }

    fun getYqcIndustryInfo(yqcIndustryBody: YqcIndustryBody): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.getYqcIndustry(yqcIndustryBody, mYqcIndustryStatus)
            }
        }
    }

    fun saveYqcEduOrIndustry(body: YqcEducationIndustrySaveBean): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.saveYqcEduOrIndustry(body, mYqcEduOrIndustrySaveStatus)
            }
        }
    }

    /**
     * The nullable path is passed unchanged; how a null is handled is left to the repository.
     */
    fun uploadFile(fileUrl: String?): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.uploadFile(fileUrl, mUploadStatus)
            }
        }
    }

    /**企业*/
    fun fetchThisCompany(companyName: String): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.fetchThisCompany(companyName, mCompanyStatus)
            }
        }
    }

    /**
     * Reports through mEditCompanyInformationStatus, separate from mCompanyStatus, so a lookup via
     * fetchThisCompany and an edit do not overwrite each other's result.
     */
    fun editCompanyInformation(body: CompanyInformation): Job {
        return launchUI {
            withContext(Dispatchers.IO) {
                repository.editCompanyInformation(body, mEditCompanyInformationStatus)
            }
        }
    }


}
