package com.ixlavia.app.data.repository.base

import com.blankj.utilcode.util.AppUtils
import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ActivityDetailBean
import com.ixlavia.app.data.bean.ExamActivityDetailBean
import com.ixlavia.app.data.bean.LogoDisplayBean
import com.ixlavia.app.data.bean.ReportRecordBean
import com.ixlavia.app.data.bean.body.ActivityDetailBody
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

/**
 * Each public call runs a private request inside safeApiCall, and each request maps code 0 to
 * Success and every other code to ErrorMessage.
 */
class RemoteDataSource() {

    /**
     * Read once per instance, so every logo request from this instance uses the same type.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")


    /**
     * 获取活动{公告,视频}详情
     */
    suspend fun getActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> = safeApiCall {
        requestActivityDetail(body)
    }

    private suspend fun requestActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        // A new RetrofitClient is built for every request.
        val response = RetrofitClient().service.getActivityDetail(body)
        // The data field is passed on without a null check, even when code is 0.
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 获取上报记录
     */
    suspend fun getReportRecord(activityContentId: String, activityId: String, bizId: String, bizType: String, userId: String): ResultData<ReportRecordBean> =
        safeApiCall {
            requestReportRecord(activityContentId, activityId, bizId, bizType, userId)
        }

    private suspend fun requestReportRecord(activityContentId: String, activityId: String, bizId: String, bizType: String, userId: String): ResultData<ReportRecordBean> {
        val response = RetrofitClient().service.getReportRecord(activityContentId, activityId, bizId, bizType, userId)
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 上报/更新 学习记录
     */
    suspend fun reportStudyProcess(body: StudyProcessBody): ResultData<Any> =     safeApiCall { requestStudyProcess(body) }

    private suspend fun requestStudyProcess(body: StudyProcessBody): ResultData<Any> {
        val response = RetrofitClient().service.reportStudyProcess(body)

        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 以用户角度获取活动内容的详情
     */
    suspend fun getUserActivityContentDetail(activityContentId: String, activityId: String, classId: String, userId: String): ResultData<ActivityDetailBean> =
        safeApiCall {
            requestActivityDetail(activityContentId, activityId, classId, userId)
        }

    /**
     * This overload shares its name with the body-based request but returns ActivityDetailBean,
     * not ExamActivityDetailBean.
     */
    private suspend fun requestActivityDetail(activityContentId: String, activityId: String, classId: String, userId: String): ResultData<ActivityDetailBean> {
        val response = RetrofitClient().service.getUserActivityContentDetail(activityContentId, activityId, classId, userId)
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }
    /**
     * logo的显示
     */
    suspend fun getLogoDisplay(): ResultData<LogoDisplayBean> = safeApiCall {
        requestLogoDisplay()
    }

    private suspend fun requestLogoDisplay(): ResultData<LogoDisplayBean> {
        // App types 1 and 4 share the same code, and any other value of appType sends an empty
        // code.
        val s = when (appType) {
            1 -> "YQC";4 -> "YQC";2 -> "ZGJY";3 -> "SZYX";else -> ""
        }
        // The first argument is the same fixed string on every build and device, and the version
        // name is read from the installed package.
        val response = RetrofitClient().service.getLogoDisplay("HUAWEI", AppUtils.getAppVersionName(),s)
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun schoolUserLogin(body: SchoolUserLoginBody): ResultData<Any> =     safeApiCall { requestSchoolUserLogin(body) }

}
