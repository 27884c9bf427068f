/*
 * Wraps each remote call in a loading-then-result cycle that callers observe through LiveData.
 * Each suspend method first posts a loading ListModel, then awaits one RemoteDataSource call. It
 * then posts a single final ListModel chosen by whether the result is Success, ErrorMessage or
 * Error. The repository keeps no state of its own beyond the data source; the caller owns the
 * LiveData and reads the outcome from it. Because postValue is used, the methods can run off the
 * main thread, and LiveData may deliver only the final value if both posts land before the main
 * thread dispatches.
 */
package com.ixlavia.app.data.repository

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
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData.Error
import com.ixlavia.base.ResultData.ErrorMessage
import com.ixlavia.base.ResultData.Success

/**
 * Every method follows the same shape, so a new endpoint is added by copying one method and
 * changing the data-source call and the ListModel type.
 */
class ExinUserInfoRepository(private val remoteDataSource: RemoteDataSource) {

    /**
     * The accid is forwarded to the data source unchanged, even when null. When listModel is null
     * the request still runs but nothing is published.
     */
    suspend fun getInfoByAccid(
        accid:String?,
        listModel: MutableLiveData<ListModel<AccIdUserInfoBean>>?
    ) {
        // The loading value carries no data or error, so observers must check isLoading before
        // reading data.
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.getInfoByAccid(accid)

        // If the result is of a type other than these three, nothing more is posted and isLoading
        // stays true as the last value.
        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            // ErrorMessage and Error are mapped to the same fields, so observers cannot tell which
            // failure kind occurred.
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }

    /**
     * On success this method posts only isEdit = true and discards the Success payload. Observers
     * must therefore rely on the flag, not on data.
     */
    suspend fun editUserInfo(
        body: EditUserInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.editUserInfo(body)

        if (data is Success) {
            // No data is set here, so data in this ListModel keeps whatever default ListModel
            // gives it.
            listModel?.postValue(ListModel(isLoading = false, isEdit = true))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }
    /**
     * Unlike editUserInfo, a successful real-name edit forwards the payload as data and also sets
     * isEdit.
     */
    suspend fun editUserRealName(
        body: EditUserRealInfoBody,
        listModel: MutableLiveData<ListModel<Int>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.editUserRealName(body)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false, isEdit = true))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }

    /**
     * The list of ExcludesBody is sent as given. An empty list is passed through, and the method
     * does not check its contents.
     */
    suspend fun findDictMapItemListByKey(
        body: List<ExcludesBody>,
        listModel: MutableLiveData<ListModel<DictDataBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.findDictMapItemListByKey(body)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }

    /**
     * This method posts the paged education result as a single value. It does no paging itself, so
     * the page request is fully described by yqcEducationBody.
     */
    suspend fun getYqcEducation(
        yqcEducationBody: YqcEducationBody,
        listModel: MutableLiveData<ListModel<YqcEducationPageBean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.getYqcEducation(yqcEducationBody)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }

    /**
     * Success carries a whole List of YqcIndustryBean, so the ListModel type is parameterised by
     * List rather than by one item.
     */
    suspend fun getYqcIndustry(
        yqcIndustryBody: YqcIndustryBody,
        listModel: MutableLiveData<ListModel<List<YqcIndustryBean>>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.getYqcIndustry(yqcIndustryBody)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }
    /**
     * The Boolean payload is posted as data as the server returned it. A success result with false
     * still counts as success, not as an error.
     */
    suspend fun saveYqcEduOrIndustry(
        body: YqcEducationIndustrySaveBean,
        listModel: MutableLiveData<ListModel<Boolean>>?
    ) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.saveYqcEduOrIndustry(body)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }

    /**
     * The fileUrl is passed to the data source unchanged, even when null. The uploaded result
     * arrives as an UploadFileBean in data.
     */
    suspend fun uploadFile(fileUrl:String?,listModel: MutableLiveData<ListModel<UploadFileBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.uploadFile(fileUrl)

        if (data is Success) {
            listModel?.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel?.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }
    /**
     * Unlike the methods above, the LiveData here is non-null, so every call always publishes its
     * states.
     */
    suspend fun fetchThisCompany(
        companyName: String,
        listModel: MutableLiveData<ListModel<CompanyDataResponse>>
    ) {
        listModel.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.fetchThisCompany(companyName)

        if (data is Success) {
            listModel.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }
    /**
     * A successful save posts the Int payload as data but does not set isEdit, unlike editUserInfo
     * and editUserRealName. Observers of this LiveData must watch data instead of the flag.
     */
    suspend fun editCompanyInformation(
        body: CompanyInformation,
        listModel: MutableLiveData<ListModel<Int>>
    ) {
        listModel.postValue(ListModel(isLoading = true))

        val data = remoteDataSource.editCompanyInformation(body)

        if (data is Success) {
            listModel.postValue(ListModel(data = data.data, isLoading = false))

        } else if (data is ErrorMessage) {
            listModel.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        } else if (data is Error) {
            listModel.postValue(ListModel(isLoading = false, error = data.message, errorCode = data.code))
        }
    }
}
