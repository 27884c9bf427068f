package com.ixlavia.app.data.repository.base

import com.blankj.utilcode.util.AppUtils
import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.AcUserBean
import com.ixlavia.app.data.bean.AccIdUserInfoBean
import com.ixlavia.app.data.bean.ActivityDetailBean
import com.ixlavia.app.data.bean.ActivityTabInfoBean
import com.ixlavia.app.data.bean.AppUpdateBean
import com.ixlavia.app.data.bean.ApplyAuthBean
import com.ixlavia.app.data.bean.ApplyRecordsBean
import com.ixlavia.app.data.bean.AreaBean
import com.ixlavia.app.data.bean.CategoryContentBean
import com.ixlavia.app.data.bean.CategoryListBean
import com.ixlavia.app.data.bean.CategoryTabBean
import com.ixlavia.app.data.bean.ChannelStreamBean
import com.ixlavia.app.data.bean.CheckSumBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassSettingBean
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.ClassroomNodesCountBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.CommentsPageBean
import com.ixlavia.app.data.bean.CompanyApplyBean
import com.ixlavia.app.data.bean.CompanyDataResponse
import com.ixlavia.app.data.bean.CompanyIsEnableBean
import com.ixlavia.app.data.bean.CompanyListBean
import com.ixlavia.app.data.bean.CompanySplashDataBean
import com.ixlavia.app.data.bean.CompanyTreeBean
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.CourseInfoBean
import com.ixlavia.app.data.bean.CoursePlanDetailBean
import com.ixlavia.app.data.bean.CourseSituationBean
import com.ixlavia.app.data.bean.CourseTeacherBean
import com.ixlavia.app.data.bean.DictDataBean
import com.ixlavia.app.data.bean.EducationData
import com.ixlavia.app.data.bean.EvaluationBean
import com.ixlavia.app.data.bean.EvaluationPageBean
import com.ixlavia.app.data.bean.ExamActivityDetailBean
import com.ixlavia.app.data.bean.FaceIdBean
import com.ixlavia.app.data.bean.GroupDataBean
import com.ixlavia.app.data.bean.GroupingBean
import com.ixlavia.app.data.bean.ImKeyBean
import com.ixlavia.app.data.bean.ImTeacherBean
import com.ixlavia.app.data.bean.ImageBean
import com.ixlavia.app.data.bean.InviteCodeBean
import com.ixlavia.app.data.bean.LiveRoomBean
import com.ixlavia.app.data.bean.LogoDisplayBean
import com.ixlavia.app.data.bean.MyApplyListBean
import com.ixlavia.app.data.bean.NewSchoolDetailBean
import com.ixlavia.app.data.bean.NotReadNoticeCountBean
import com.ixlavia.app.data.bean.NoticeDataBean
import com.ixlavia.app.data.bean.OnlineSaveSign
import com.ixlavia.app.data.bean.OrgTreeBean
import com.ixlavia.app.data.bean.ProvinceBean
import com.ixlavia.app.data.bean.PublicIpBean
import com.ixlavia.app.data.bean.QueryOnlineSignStatus
import com.ixlavia.app.data.bean.QueryOnlineSignStatusResult
import com.ixlavia.app.data.bean.QuestionCountBean
import com.ixlavia.app.data.bean.QuestionDataBean
import com.ixlavia.app.data.bean.ReportCurrentChatToTeacherBody
import com.ixlavia.app.data.bean.ReportRecordBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.SchoolDetailBean
import com.ixlavia.app.data.bean.SchoolDistrictBean
import com.ixlavia.app.data.bean.SchoolLocationBean
import com.ixlavia.app.data.bean.SearchCompanyBean
import com.ixlavia.app.data.bean.SearchSchoolBean
import com.ixlavia.app.data.bean.SearchYqcCompanyPageBean
import com.ixlavia.app.data.bean.SingleChapterClassFileDetailBean
import com.ixlavia.app.data.bean.SiteCityBean
import com.ixlavia.app.data.bean.StudentApplyAuthBean
import com.ixlavia.app.data.bean.StudentEvaluateBean
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.StudentStatusBody
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.SystemMessageDataBean
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.TeacherInfoBean
import com.ixlavia.app.data.bean.TeacherInfoBeanModel
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.TenantBaseBean
import com.ixlavia.app.data.bean.TodoListBean
import com.ixlavia.app.data.bean.UploadFileBean
import com.ixlavia.app.data.bean.UserAuthCompanyBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.WxUserBean
import com.ixlavia.app.data.bean.YqcApplyCompanyBean
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.data.bean.YqcDepartmentBean
import com.ixlavia.app.data.bean.YqcEducationPageBean
import com.ixlavia.app.data.bean.YqcIndustryBean
import com.ixlavia.app.data.bean.body.ActivityDetailBody
import com.ixlavia.app.data.bean.body.ActivityInteractionCountBody
import com.ixlavia.app.data.bean.body.AddEvaluationBody
import com.ixlavia.app.data.bean.body.AddNotesBody
import com.ixlavia.app.data.bean.body.AddQuestionBody
import com.ixlavia.app.data.bean.body.AddVerifyBody
import com.ixlavia.app.data.bean.body.ApplyCompanyBody
import com.ixlavia.app.data.bean.body.ApplyListBody
import com.ixlavia.app.data.bean.body.BindCompanyBody
import com.ixlavia.app.data.bean.body.BindWeChatBody
import com.ixlavia.app.data.bean.body.BindWxBody
import com.ixlavia.app.data.bean.body.CategoryLikeBody
import com.ixlavia.app.data.bean.body.CategoryTabBody
import com.ixlavia.app.data.bean.body.CategoryUnLikeBody
import com.ixlavia.app.data.bean.body.ChangePasswordBody
import com.ixlavia.app.data.bean.body.ChannelStreamBody
import com.ixlavia.app.data.bean.body.CheckIsHasLessonBody
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.data.bean.body.ClassroomNodesBody
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.bean.body.CommentsPageBody
import com.ixlavia.app.data.bean.body.CompanyInformation
import com.ixlavia.app.data.bean.body.CompanyListPageBody
import com.ixlavia.app.data.bean.body.CompanyListPageModelBody
import com.ixlavia.app.data.bean.body.CompanyTreeBody
import com.ixlavia.app.data.bean.body.CourseQuestionBody
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.bean.body.EditUserRealInfoBody
import com.ixlavia.app.data.bean.body.EvaluationPageBody
import com.ixlavia.app.data.bean.body.ExcludesBody
import com.ixlavia.app.data.bean.body.FaceIdBody
import com.ixlavia.app.data.bean.body.FeedbackBody
import com.ixlavia.app.data.bean.body.GroupingBody
import com.ixlavia.app.data.bean.body.JoinInFaceBody
import com.ixlavia.app.data.bean.body.LiveTokenBody
import com.ixlavia.app.data.bean.body.LiveViewLogBody
import com.ixlavia.app.data.bean.body.MarkNoticeBody
import com.ixlavia.app.data.bean.body.MeGroupBody
import com.ixlavia.app.data.bean.body.MeGroupIdBody
import com.ixlavia.app.data.bean.body.NoticeBody
import com.ixlavia.app.data.bean.body.NoticeModelBody
import com.ixlavia.app.data.bean.body.OrgTreeBody
import com.ixlavia.app.data.bean.body.PasswordLoginBody
import com.ixlavia.app.data.bean.body.PasswordResetBody
import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody
import com.ixlavia.app.data.bean.body.QuestionCountBody
import com.ixlavia.app.data.bean.body.ReadSystemMessageBody
import com.ixlavia.app.data.bean.body.RefreshTokenBody
import com.ixlavia.app.data.bean.body.ReplyCommentsBody
import com.ixlavia.app.data.bean.body.SchoolLocationBody
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.bean.body.SearchCompanyBody
import com.ixlavia.app.data.bean.body.SearchSchoolBody
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBody
import com.ixlavia.app.data.bean.body.SearchYqcCompanyBodyQYB
import com.ixlavia.app.data.bean.body.SearchYqcCompanyInfoQYB
import com.ixlavia.app.data.bean.body.SellSchoolBody
import com.ixlavia.app.data.bean.body.SetPasswordBody
import com.ixlavia.app.data.bean.body.SmsLoginBody
import com.ixlavia.app.data.bean.body.StudentEvaluateBody
import com.ixlavia.app.data.bean.body.StudentLikeBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.bean.body.SwitchBody
import com.ixlavia.app.data.bean.body.SystemMessageBody
import com.ixlavia.app.data.bean.body.ToDoListBody
import com.ixlavia.app.data.bean.body.UnBindWxBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.bean.body.UpdateStudentSchoolBody
import com.ixlavia.app.data.bean.body.UploadFileBody
import com.ixlavia.app.data.bean.body.WeChatLoginBody
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.app.data.bean.body.YqcEducationBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.app.data.bean.body.YqcIndustryBody
import com.ixlavia.base.BaseConstants
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.ixlavia.base.ResultData
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo2
import com.ixlavia.base.getSiteTenantId
import com.ixlavia.base.getToken
import com.ixlavia.base.getUserId
import com.ixlavia.base.getWeChatCode
import com.ixlavia.base.safeApiCall
import com.ixlavia.base.schoolId
import com.ixlavia.base.userId
import com.ixlavia.base.weChatCode
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Wraps remote API calls: each public call runs its matching private request
// through safeApiCall and maps a response code of 0 to success.
class RemoteDataSource {
    /***
     * 登录类型
     */
    private val loginType = ManifestPlaceholdersUtil.getString("loginType")

    /***
     * 应用类型
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")

    /***
     * 获取选择的公司
     */
    suspend fun getSelectedCompany(): ResultData<CompanySplashDataBean> {
        // No argument goes out, so which company comes back as CompanySplashDataBean is decided
        // entirely by the server; this class keeps no record of a chosen company and sends none
        // along, so two calls in a row simply ask the server twice.
        return safeApiCall(call = { requestSelectedCompany() })
    }

    private suspend fun requestSelectedCompany(): ResultData<CompanySplashDataBean> {
        // A fresh RetrofitClient is constructed for this single request and only its service is
        // used; nothing in this class caches a client, so every method below pays the same
        // construction and sees the client's setup as it is at the moment of the call.
        val service = RetrofitClient().service
        val response = service.getSelectedCompany()
        // Code 0 is the sole success value. Any other number, for example 401 or -1, becomes
        // ErrorMessage carrying that same code and the server's msg, and the reply's data is
        // dropped on that path, so callers never see partial data alongside an error.
        return if (response.code == 0) {
            // The reply's data is handed to Success without inspection, so whatever shape the
            // server put in data for code 0 is exactly what the caller receives; no defaults are
            // filled in here.
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 查询云校列表
     */
    suspend fun searchSchoolList(body: SearchSchoolBody?): ResultData<List<SearchSchoolBean>> {
        // The body may be null and is forwarded unchanged; the schools come back in the order the
        // service returns them, since nothing here sorts, filters or removes duplicates from the
        // list.
        return safeApiCall(call = { requestSearchSchoolList(body) })
    }

    private suspend fun requestSearchSchoolList(body: SearchSchoolBody?): ResultData<List<SearchSchoolBean>> {
        val service = RetrofitClient().service
        val response = service.searchSchoolList(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 获取老师列表
     */
    suspend fun getUserTeacherList(userId: String?): ResultData<List<ImTeacherBean>> {
        // The user id is whatever the caller passes, including null; unlike getMySchool, this
        // method does not read the stored id through getUserId(), so it can look up teachers for
        // any id the caller has.
        return safeApiCall(call = { requestUserTeacherList(userId) })
    }

    private suspend fun requestUserTeacherList(userId: String?): ResultData<List<ImTeacherBean>> {
        val service = RetrofitClient().service
        val response = service.getUserTeacherList(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 修改用户名称
     */
    suspend fun updateAccName(accid: String, accname: String): ResultData<Any> {
        // Both accid and accname are non-null at compile time and go out in that order; because
        // both are String, swapping them at a call site would still compile. The success data is
        // typed Any, so callers learn only whether the code was 0.
        return safeApiCall(call = { requestUpdateAccName(accid, accname) })
    }

    private suspend fun requestUpdateAccName(accid: String, accname: String): ResultData<Any> {
        val service = RetrofitClient().service
        val response = service.updateAccName(accid, accname)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 通过Accid获取用户信息
     */
    suspend fun getInfoByAccid(accid: String?): ResultData<AccIdUserInfoBean> {
        // A null accid is passed straight to the service rather than rejected here, so the
        // server's code and msg alone decide what a missing id leads to; on code 0 the caller gets
        // one AccIdUserInfoBean.
        return safeApiCall(call = { requestInfoByAccid(accid) })
    }

    private suspend fun requestInfoByAccid(accid: String?): ResultData<AccIdUserInfoBean> {
        val service = RetrofitClient().service
        val response = service.getInfoByAccid(accid)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /***
     * 删除评论
     */
    suspend fun removeCommentsById(id: String): ResultData<Any> {
        // Deletion is a single request keyed by the comment id; no local list is updated, so after
        // Success any comments already on screen still include the removed one until the caller
        // reloads them.
        return safeApiCall(call = { requestRemoveCommentsById(id) })
    }

    private suspend fun requestRemoveCommentsById(id: String): ResultData<Any> {
        val service = RetrofitClient().service
        val response = service.removeCommentsById(id)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    /**
     * Remote calls for the IM key, school lookups, enrolment districts, selling a
     * school and removing a school from a user's list.
     */

    //获取IM KEY
    suspend fun getImKey(body: List<String>?): ResultData<ImKeyBean> {
        return safeApiCall{
            getImKeyData(body)
        }
    }

    private suspend fun getImKeyData(body: List<String>?): ResultData<ImKeyBean> {
        // RetrofitClient().getService() here and RetrofitClient().service elsewhere in this class
        // reach the same getter, so the two spellings behave alike. The id list becomes the
        // request body as is; null and an empty list are both allowed through.
        val response = RetrofitClient().getService().getImKey(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }




    //获取学校详情
    suspend fun querySchoolDetail(tenantId: String?): ResultData<NewSchoolDetailBean> {
        // Looks the school up by tenant id and yields NewSchoolDetailBean; getInfoByTenantId also
        // takes only a tenant id but calls a different endpoint and yields SchoolDetailBean, so
        // the two results are not interchangeable types.
        return safeApiCall{
            querySchoolDetailData(tenantId)
        }
    }

    private suspend fun querySchoolDetailData(tenantId: String?): ResultData<NewSchoolDetailBean> {
        val response = RetrofitClient().getService().querySchoolDetail(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }




    //获取学校地址
    suspend fun querySchoolLocation(body: SchoolLocationBody?): ResultData<MutableList<SchoolLocationBean>> {
        return safeApiCall{
            querySchoolLocationData(body)
        }
    }

    private suspend fun querySchoolLocationData(body: SchoolLocationBody?): ResultData<MutableList<SchoolLocationBean>> {
        // The result is typed MutableList, so a caller may add to or remove from the returned
        // locations directly; the body may be null and is forwarded without checks.
        val response = RetrofitClient().getService().querySchoolLocation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    //查询院校可招生地区
    suspend fun queryEnrollDistrict(tenantId: String?): ResultData<List<SchoolDistrictBean>> {
        return safeApiCall{
            queryEnrollDistrictData(tenantId)
        }
    }

    private suspend fun queryEnrollDistrictData(tenantId: String?): ResultData<List<SchoolDistrictBean>> {
        // The tenant id may be null and is not checked here; the districts come back as a
        // read-only List, unlike the MutableList returned by the location lookup just above.
        val response = RetrofitClient().getService().queryEnrollDistrict(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    //上传我的院校
    suspend fun sellSchool(body: SellSchoolBody): ResultData<MutableList<SchoolBean>> {
        return safeApiCall{
            sellSchoolData(body)
        }
    }

    private suspend fun sellSchoolData(body: SellSchoolBody): ResultData<MutableList<SchoolBean>> {
        // Sends the whole SellSchoolBody in one request and receives the resulting schools as a
        // MutableList<SchoolBean> on code 0; nothing is merged with earlier school lists on the
        // client side.
        val response = RetrofitClient().getService().sellSchool(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    //删除我的院校
    suspend fun removeMySchool(userId:String,schoolId:String): ResultData<Any> {
        return safeApiCall{
            removeMySchoolData(userId,schoolId)
        }
    }

    private suspend fun removeMySchoolData(userId:String,schoolId:String): ResultData<Any> {
        // Both ids are required non-null strings and are passed in the order userId, schoolId; as
        // both are String, a swapped pair at the call site would compile and reach the server
        // unnoticed.
        val response = RetrofitClient().getService().removeMySchool(userId,schoolId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    /**
     * Each read of instance runs the getter below and constructs a brand-new RemoteDataSource, so
     * it is not a shared singleton; every new object re-reads loginType and appType from the
     * manifest placeholders, and objects obtained through separate reads share no state.
     */
    companion object {
        val instance:RemoteDataSource
        get() {return RemoteDataSource()}
    }

    // Remote calls for school lookup, comments, and category likes and content, each wrapped in a safe API call.

    suspend fun queryMySchool(userId: String): ResultData<List<SchoolBean>?>{
        // The user id comes from the caller and the list is typed nullable, while getMySchool
        // reads getUserId() itself and uses a non-null list type; queryMySchool3's request also
        // hits the queryMySchool endpoint rather than getMySchool, so the two are separate server
        // calls.
        return safeApiCall({ requestMySchool3(userId) })
    }

    private suspend fun requestMySchool3(userId: String): ResultData<List<SchoolBean>?> {
        // Uses the early-return form of the same check: code 0 returns Success at once, and
        // execution only reaches the ErrorMessage line for any other code, so the two results can
        // never both be produced.
        val response = RetrofitClient().service.queryMySchool(userId)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun replyComments(body: ReplyCommentsBody): ResultData<Any> {
        // The reply's data is typed Any, so callers get no typed object back and can only tell
        // from Success or ErrorMessage whether the reply was accepted.
        return safeApiCall({ requestReplyComments(body) })
    }

    private suspend fun requestReplyComments(body: ReplyCommentsBody): ResultData<Any> {
        val response = RetrofitClient().service.replyComments(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * Both the page bean inside the result and the generic argument are nullable here, so a
     * Success may carry no page at all, and callers must check for null before reading records
     * from it.
     */
    suspend fun getUserCommentsPage(body: CommentsPageBody): ResultData<CommentsPageBean?> {
        return safeApiCall({ requestCommentsPage(body) })
    }

    private suspend fun requestCommentsPage(body: CommentsPageBody): ResultData<CommentsPageBean?> {
        val response = RetrofitClient().service.getUserCommentsPage(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * Undo and do (just below) are independent requests with separate body types; this class keeps
     * no like state, so calling both in quick succession sends two requests whose final order and
     * effect are left to the server.
     */
    suspend fun undoCategoryLike(body: CategoryUnLikeBody): ResultData<Any> {
        return safeApiCall({ requestUnCategoryLike(body) })
    }

    private suspend fun requestUnCategoryLike(body: CategoryUnLikeBody): ResultData<Any> {
        val response = RetrofitClient().service.undoCategoryLike(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun doCategoryLike(body: CategoryLikeBody): ResultData<Any> {
        return safeApiCall({ requestCategoryLike(body) })
    }

    private suspend fun requestCategoryLike(body: CategoryLikeBody): ResultData<Any> {
        // Nothing here prevents repeated likes: each call posts its CategoryLikeBody again and
        // reports only the server's code, so any duplicate handling happens on the server.
        val response = RetrofitClient().service.doCategoryLike(body)
        if (response.code==0){
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * The two keys are sent positionally, tab key first and category id second, and both are
     * String, so a swapped pair would compile; this signature allows a null list inside Success
     * while the private request declares a non-null list.
     */
    suspend fun queryCategoryContent(categoryTabKey:String, materialCategoryId:String): ResultData<List<CategoryContentBean>?>{
        return safeApiCall({ requestCategoryContent(categoryTabKey, materialCategoryId) })
    }


    // Suspend helpers that call the category, course teacher, join-in-face and handle-state
    // endpoints, and the unhandled-count lookup, turning each response into a ResultData.

    private suspend fun requestCategoryContent(categoryTabKey: String, materialCategoryId: String): ResultData<List<CategoryContentBean>> {
        val response = RetrofitClient().service.queryCategoryContent(categoryTabKey, materialCategoryId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Declared with an expression body and an explicit result type, so the private request's
     * declared type must keep matching ResultData<List<CategoryListBean>> or this line stops
     * compiling.
     */
    suspend fun queryCategoryList(tenantId: String, categoryTabKey: String): ResultData<List<CategoryListBean>> =
            safeApiCall { requestCategoryList(tenantId, categoryTabKey) }

    private suspend fun requestCategoryList(tenantId: String, categoryTabKey: String): ResultData<List<CategoryListBean>> {
        // The third argument is always the fixed string "1"; callers can vary only the tenant id
        // and the tab key, in that order, and changing the fixed value would change every category
        // list request.
        val response = RetrofitClient().service.queryCategoryList(tenantId, categoryTabKey, "1")
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getCategoryTab(body: CategoryTabBody): ResultData<List<CategoryTabBean>> =
            safeApiCall { requestCategoryTab(body) }

    private suspend fun requestCategoryTab(body: CategoryTabBody): ResultData<List<CategoryTabBean>> {
        // The whole CategoryTabBody is posted and the tabs come back as a list, neither sorted nor
        // filtered by this class, so tab order on screen follows the server's order.
        val response = RetrofitClient().service.getCategoryTab(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getCourseTeacherList(courseId: String): ResultData<List<CourseTeacherBean>> =
            safeApiCall { requestCourseTeacherList(courseId) }

    private suspend fun requestCourseTeacherList(courseId: String): ResultData<List<CourseTeacherBean>> {
        // Looks up teachers for one non-null course id; the outcome depends only on the server's
        // code, and an id the server does not recognise yields whatever code and msg it sends
        // back.
        val response = RetrofitClient().service.getCourseTeacherList(courseId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun joinInFace(body: JoinInFaceBody): ResultData<Any> =
            safeApiCall { requestJoinInFace(body) }

    private suspend fun requestJoinInFace(body: JoinInFaceBody): ResultData<Any> {
        // Posts the JoinInFaceBody once; success carries untyped data, so only the code tells
        // callers whether joining worked, and there is no retry on an error code.
        val response = RetrofitClient().service.joinInFace(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun updateHandleState(id: String?, handleState: Int): ResultData<Int> =
            safeApiCall { requestUpdateHandleState(id, handleState) }

    private suspend fun requestUpdateHandleState(id: String?, handleState: Int): ResultData<Int> {
        // Sends the record id, which may be null, and the new handleState integer as given; the
        // value range is not checked here, so 0, 1 or 99 all go out untouched, and the server's
        // Int reply becomes the data.
        val response = RetrofitClient().service.updateHandleState(id, handleState)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Gives only the unhandled total, as text; requestUnHandleCount shows how that number is
     * pulled out of the fuller count bean.
     */
    suspend fun getUnHandleCount(): ResultData<String> = safeApiCall { requestUnHandleCount() }


    private suspend fun requestUnHandleCount(): ResultData<String> {
        val service = RetrofitClient().service
        // Calls the same service method as requestUnHandleCountCategory with usingType fixed at 1,
        // so getUnHandleCount() reaches the same server data as fetchUnHandleCountCategory(1) and
        // differs only in keeping one field as a String.
        val response = service.getUnHandleCountCategory(1)
        // toString() turns the total into text: a total of 7 comes back as Success("7"), so
        // callers needing arithmetic must parse it again, and any other field of the EducationData
        // is lost on this path.
        return if(response.code == 0) {
            // Only the total count field of the EducationData is read.
            ResultData.Success(response.data.totalUnHandleMessageNum.toString())
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    suspend fun getHandleCount(): ResultData<String> {
        return safeApiCall {
            requestHandleCount()
        }
    }
    private suspend fun requestHandleCount(): ResultData<String> {
        val service = RetrofitClient().service
        // Unlike the unhandled count, the handled count already arrives as a String in the service
        // reply and is passed through without conversion, so its format is whatever the server
        // sends.
        val response = service.getHandleCount()
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    suspend fun toDoList(body: ToDoListBody?):ResultData<TodoListBean> {
        return safeApiCall {
            requestToDoList(body)
        }
    }
    private suspend fun requestToDoList(body: ToDoListBody?): ResultData<TodoListBean> {
        val service = RetrofitClient().service
        val response = service.toDoList(body)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    //获取 全部待办事项
    suspend fun fetchAllHandleCountCategory(usingType:Int):ResultData<EducationData> {
        // Fetches every to-do category count for the given usingType; fetchUnHandleCountCategory
        // just below takes the same argument but sends it to the unhandled-count endpoint instead.
        return safeApiCall {
            requestAllHandleCountCategory(usingType)
        }
    }

    //获取 未处理 待办事项
    suspend fun fetchUnHandleCountCategory(usingType: Int): ResultData<EducationData> {
        // Returns the whole EducationData, so callers can read any field of it, whereas
        // getUnHandleCount keeps only the total and turns it into a String.
        return safeApiCall {
            requestUnHandleCountCategory(usingType)
        }
    }

    private suspend fun requestAllHandleCountCategory(usingType:Int): ResultData<EducationData> {
        val service = RetrofitClient().service
        // usingType is forwarded unchanged and not range-checked; for example 1 here reaches the
        // all-count endpoint with the same value the unhandled counter hard-codes.
        val response = service.getAllHandleCountCategory(usingType)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }


    /**
     * A null CompanyTreeBody is allowed and reaches the service unchanged, so the server chooses
     * the default tree scope when none is given.
     */
    suspend fun getCompanyTree(body: CompanyTreeBody?):ResultData<CompanyTreeBean> {
        return safeApiCall {
            requestCompanyTree(body)
        }
    }


    private suspend fun requestUnHandleCountCategory(usingType:Int): ResultData<EducationData> {
        val service = RetrofitClient().service
        val response = service.getUnHandleCountCategory(usingType)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    private suspend fun requestCompanyTree(body: CompanyTreeBody?):ResultData<CompanyTreeBean>{
        val service = RetrofitClient().service
        // The tree arrives as a single CompanyTreeBean root; this method does no flattening,
        // sorting or filtering, so callers walk the tree as the server built it.
        val response = service.getCompanyTree(body)
        return if(response.code == 0) {
            ResultData.Success(response.data)
        }else{
            ResultData.ErrorMessage(response.code,response.msg)
        }
    }

    /**
     * Takes no filter at all, so the list holds every company the service returns for this
     * request; callers needing a subset must filter it themselves.
     */
    suspend fun geAllCompany():ResultData<List<CompanyListBean>> {
        return safeApiCall {
            requestAllCompany()
        }
    }



    // The calls below fetch company, grouping, user, school, live and notice data from the API
    // service.

    private suspend fun requestAllCompany(): ResultData<List<CompanyListBean>> {
        val service = RetrofitClient().getService()
        val response = service.geAllCompany()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * No return type is written, so Kotlin infers it from safeApiCall together with
     * requestGrouping's type; changing the private method's declared type silently changes this
     * public signature as well.
     */
    suspend fun getGrouping(body: List<GroupingBody>?) = safeApiCall { requestGrouping(body) }
    private suspend fun requestGrouping(body: List<GroupingBody>?): ResultData<GroupingBean> {
        val service = RetrofitClient().getService()
        // The grouping list may be null or empty and is sent as the body without checks; however
        // many entries go in, a single GroupingBean comes back.
        val response = service.getGrouping(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * The one string may hold either a mobile number or a user name; this method does not tell
     * them apart, so matching the right account is left wholly to the server.
     */
    suspend fun searchUserAccid(mobileOrUsername: String?): ResultData<AcUserBean> =
        safeApiCall { requestSearchUserAccid(mobileOrUsername) }

    private suspend fun requestSearchUserAccid(mobileOrUsername: String?): ResultData<AcUserBean> {
        val service = RetrofitClient().getService()
        val response = service.searchUserAccid(mobileOrUsername)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getInfoByTenantId(tenantId: String?): ResultData<SchoolDetailBean> =
        safeApiCall { requestInfoByTenantId(tenantId) }

    private suspend fun requestInfoByTenantId(tenantId: String?): ResultData<SchoolDetailBean> {
        val service = RetrofitClient().getService()
        val response = service.getInfoByTenantId(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    /**
     * 上报直播看课记录
     */
    suspend fun reportLiveViewLog(body: LiveViewLogBody) = safeApiCall { requestLiveViewLog(body) }
    /**
     * Declared as ResultData<out Any>, so the success data can only be read as Any; callers of
     * reportLiveViewLog learn only whether the view log was accepted.
     */
    private suspend fun requestLiveViewLog(body: LiveViewLogBody): ResultData<out Any> {
        val service = RetrofitClient().getService()
        val response = service.reportLiveViewLog(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取直播课token
     */
    suspend fun getLiveToken(body: LiveTokenBody) = safeApiCall { requestLiveToken(body) }
    /**
     * On code 0 the token string is returned as the data; this class does not store it, so callers
     * must keep the token themselves and call again for a new one.
     */
    private suspend fun requestLiveToken(body: LiveTokenBody): ResultData<String> {
        val service = RetrofitClient().getService()
        val response = service.getLiveToken(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取未读通知数
     */
    suspend fun getMyNotReadNoticeCount(): ResultData<NotReadNoticeCountBean> =
        safeApiCall { requestNotReadNoticeCount() }



    /**
     * Notice, system message and unread-count requests. Each public function wraps
     * a private request function against the API service in [safeApiCall].
     */

    private suspend fun requestNotReadNoticeCount(): ResultData<NotReadNoticeCountBean> {
        // Written as a single if-expression; the count bean comes back whole, and no unread number
        // is cached here, so each badge refresh is a new request.
        val response = RetrofitClient().service.getMyNotReadNoticeCount()
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )

    }

    /**
     * The public type is inferred from requestSystemNotice, so it stays ResultData<NoticeDataBean>
     * only as long as that private method's declared type does.
     */
    suspend fun getSystemNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestSystemNotice(current, size, employeeId)
    }

    private suspend fun requestSystemNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        // Builds the paged body from the three arguments: current 2, size 10 and employee id x
        // produce NoticeBody(2, 10, NoticeModelBody(x)); neither paging number is bounded or
        // checked here, so 0 or a negative size goes out as is.
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        val response = RetrofitClient().service.getSystemNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getServiceNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestServiceNotice(current, size, employeeId)
    }

    private suspend fun requestServiceNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        // Same body construction as the system notice request; only the service method differs, so
        // any change to how paging or the employee id is packed must be made in all three notice
        // requests.
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        val response = RetrofitClient().service.getServiceNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getWorkerNotice(current: Int, size: Int, employeeId: String) = safeApiCall {
        requestWorkerNotice(current, size, employeeId)
    }

    private suspend fun requestWorkerNotice(
        current: Int,
        size: Int,
        employeeId: String
    ): ResultData<NoticeDataBean> {
        val noticeBody = NoticeModelBody(employeeId)
        val body = NoticeBody(current, size, noticeBody)
        // Third copy of the notice pattern, sent to the worker notice service method; the same
        // paging and employee id rules apply unchanged.
        val response = RetrofitClient().service.getWorkerNotice(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun readSystemMessage(body: ReadSystemMessageBody?) = safeApiCall {
        requestReadSystemMessage(body)
    }

    private suspend fun requestReadSystemMessage(body: ReadSystemMessageBody?): ResultData<Any> {
        // Posts the read-mark body, which may be null; success data is untyped, so no unread count
        // is refreshed here and callers must query it again to update a badge.
        val response = RetrofitClient().service.readSystemMessage(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }

    suspend fun getSystemMessage(body: SystemMessageBody?) = safeApiCall {
        requestSystemMessage(body)
    }

    private suspend fun requestSystemMessage(body: SystemMessageBody?): ResultData<SystemMessageDataBean> {
        // Fetches system messages described by the optional body; any paging or filter values live
        // inside SystemMessageBody rather than as separate arguments.
        val response = RetrofitClient().service.getSystemMessage(body)
        return if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(
            response.code,
            response.msg
        )
    }




    suspend fun getSystemMessageDetail(id: String?): ResultData<SystemMessageRecordsBean> = safeApiCall {
        requestSystemMessageDetail(id)
    }

    private suspend fun requestSystemMessageDetail(id: String?): ResultData<SystemMessageRecordsBean> {

        // The message id may be null and is passed through unchanged; the detail comes back as one
        // SystemMessageRecordsBean, and nothing marks it as read here.
        val response = RetrofitClient().getService().getSystemMessageDetail(id)

        if (response.code == 0) {
            return ResultData.Success(response.data)
        }

        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 消息已读标记
     */
    suspend fun markNotice(body: MarkNoticeBody?): ResultData<Any> = safeApiCall {
        requestMarkNotice(body)
    }

    private suspend fun requestMarkNotice(body: MarkNoticeBody?): ResultData<Any> {
        // Posts MarkNoticeBody to its own service method, separate from readSystemMessage with its
        // ReadSystemMessageBody, so notices and system messages are marked through different
        // calls.
        val response = RetrofitClient().getService().markNotice(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 我的群组
     */
    suspend fun getMeGroup(current: Int, size: Int, createdOrgId: String, tenantId: String): ResultData<GroupDataBean?> = safeApiCall {
        requestMeGroup(current, size, createdOrgId, tenantId)
    }

    private suspend fun requestMeGroup(current: Int, size: Int, createdOrgId: String, tenantId: String): ResultData<GroupDataBean?> {
        // Nests createdOrgId and tenantId inside MeGroupIdBody, and that inside MeGroupBody with
        // the paging pair: arguments (1, 20, "o", "t") become MeGroupBody(1, 20,
        // MeGroupIdBody("o", "t")).
        val param = MeGroupBody(current, size, MeGroupIdBody(createdOrgId, tenantId))
        val response = RetrofitClient().getService().getMeGroup(param)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 获取通讯录组织机构树
     */
    suspend fun getOrgTree(body: OrgTreeBody): ResultData<OrgTreeBean?> = safeApiCall { requestOrgTree(body) }

    private suspend fun requestOrgTree(body: OrgTreeBody): ResultData<OrgTreeBean?> {
        // The organisation tree comes back nullable-typed, so a Success may hold no tree and
        // callers check for null before walking it.
        val response = RetrofitClient().getService().getOrgTree(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取指定直播间信息
     */
    suspend fun getLiveRoom(liveId: String): ResultData<LiveRoomBean?> = safeApiCall { requestLiveRoom(liveId) }

    private suspend fun requestLiveRoom(liveId: String): ResultData<LiveRoomBean?> {
        // Looks up one live room by its non-null id; the room bean is nullable-typed in the
        // result, so a Success can carry null.
        val response = RetrofitClient().getService().getLiveRoom(liveId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取校验和
     */
    suspend fun getCheckSum(): ResultData<CheckSumBean?> = safeApiCall { requestCheckSum() }



    /**
     * 获取校验码
     * **/
    private suspend fun requestCheckSum(): ResultData<CheckSumBean> {
        val service = RetrofitClient().getService()
        // No argument is sent, so the check value comes entirely from the server; the public
        // getCheckSum widens the bean to a nullable type in its declared result.
        val response = service.getCheckSum()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getChannelStream(body: ChannelStreamBody): ResultData<ChannelStreamBean> {
        return safeApiCall { requestChannelStream(body) }
    }

    private suspend fun requestChannelStream(body: ChannelStreamBody): ResultData<ChannelStreamBean> {
        val service = RetrofitClient().getService()
        // Posts the channel body and returns one ChannelStreamBean; the stream details are not
        // kept in this class, so every caller that needs them asks again.
        val response = service.getChannelStream(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getFlashFigures(tenantId: String?): ResultData<TenantBaseBean> {
        return safeApiCall { requestFlashFigures(tenantId) }
    }

    private suspend fun requestFlashFigures(tenantId: String?): ResultData<TenantBaseBean> {
        val service = RetrofitClient().getService()
        // Returns TenantBaseBean for the given tenant, the same bean type as getTenantBase, but
        // from a separate service method; the tenant id may be null and is forwarded as is.
        val response = service.getFlashFigures(tenantId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun updateIsShow(id: String): ResultData<Any> {
        return safeApiCall { requestUpdateShow(id) }
    }

    private suspend fun requestUpdateShow(id: String): ResultData<Any> {
        val service = RetrofitClient().getService()
        // Only the record id is sent; the visibility to set is not a parameter, so what the update
        // changes is decided entirely by the service method.
        val response = service.updateIsShow(id)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 查询账号申请情况
     * **/
    suspend fun queryApplyRecords(userId: String): ResultData<HashMap<String, List<StudentApplyAuthBean>>> {
        return safeApiCall { requestApplyRecords(userId) }
    }

    private suspend fun requestApplyRecords(userId: String): ResultData<HashMap<String, List<StudentApplyAuthBean>>> {
        val service = RetrofitClient().getService()
        // The result maps server-chosen string keys to lists of apply records; queryApplyRecords2
        // calls another service method that returns one flat list and also accepts a null user id.
        val response = service.queryApplyRecords(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun queryApplyRecords2(userId: String?): ResultData<List<StudentApplyAuthBean>> {
        return safeApiCall { requestApplyRecords2(userId) }
    }
    private suspend fun requestApplyRecords2(userId: String?): ResultData<List<StudentApplyAuthBean>> {
        val service = RetrofitClient().getService()
        // Unlike queryApplyRecords, the user id here may be null and the records are not grouped
        // under keys, so callers group them themselves if needed.
        val response = service.queryApplyRecords2(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 查询转正记录
     * **/
    suspend fun queryTemporaryList(userId: String?): ResultData<HashMap<String, List<TemporaryBean>>> {
        return safeApiCall { requestTemporaryList(userId) }
    }


    // Wraps remote API calls: each public entry point runs the request through safeApiCall and a
    // private method calls the API service and maps the response into a ResultData.

    private suspend fun requestTemporaryList(userId:String?): ResultData<HashMap<String, List<TemporaryBean>>> {
        // Returns a map from string keys to TemporaryBean lists, with the keys chosen by the
        // server; the user id may be null and is forwarded unchanged.
        val response = RetrofitClient().service.queryTemporaryList(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun queryTenantList(userId:String?): ResultData<List<TemporaryBean>> {
        return safeApiCall { requestTenantList(userId) }
    }

    private suspend fun requestTenantList(userId:String?): ResultData<List<TemporaryBean>> {
        // Same TemporaryBean element type as the map above, but delivered as one flat list from
        // the tenant list service method; a null user id still goes out.
        val response = RetrofitClient().service.queryTenantList(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun queryTenantList2(userId:String?,tenantName:String?): ResultData<List<TemporaryBean>> {
        return safeApiCall { requestTenantList2(userId,tenantName) }
    }

    private suspend fun requestTenantList2(userId:String?,tenantName:String?): ResultData<List<TemporaryBean>> {
        // Adds a tenant name filter; both arguments may be null and are forwarded in the order
        // userId, tenantName, so a null name reaches the server as is.
        val response = RetrofitClient().service.queryTenantList2(userId,tenantName)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getStudentApplyAuth(userId: String, schoolId: String): ResultData<StudentApplyAuthBean> {
        return safeApiCall { requestStudentApplyAuth(userId, schoolId) }
    }

    private suspend fun requestStudentApplyAuth(userId: String, schoolId: String): ResultData<StudentApplyAuthBean> {
        // Needs both ids non-null; the server returns one StudentApplyAuthBean for that user and
        // school pair, and the ids go out in the order userId, schoolId.
        val response = RetrofitClient().service.getStudentApplyAuth(userId, schoolId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun checkApplyRecords(userId: String): ResultData<Int> {
        return safeApiCall { requestCheckApplyRecords(userId) }
    }

    private suspend fun requestCheckApplyRecords(userId: String): ResultData<Int> {
        // The server's answer is an Int and is returned unchanged on code 0; this method attaches
        // no meaning to particular values, so callers interpret them.
        val response = RetrofitClient().service.checkApplyRecords(userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getEvaluateActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        return safeApiCall { requestEvaluateActivityDetail(body) }
    }

    private suspend fun requestEvaluateActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        // Shares ActivityDetailBody and ExamActivityDetailBean with the body version of
        // requestActivityDetail below but calls getEvaluateActivityDetail, so the two cannot be
        // swapped by type alone.
        val response = RetrofitClient().service.getEvaluateActivityDetail(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }





    /**
     * 获取活动{公告,视频}详情
     */
    suspend fun getActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> = safeApiCall {
        requestActivityDetail(body)
    }

    /**
     * This name is overloaded: the body version here serves getActivityDetail, while the
     * four-string version further down serves getUserActivityContentDetail and returns
     * ActivityDetailBean.
     */
    private suspend fun requestActivityDetail(body: ActivityDetailBody): ResultData<ExamActivityDetailBean> {
        val response = RetrofitClient().service.getActivityDetail(body)
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 获取上报记录
     */
    suspend fun getReportRecord(activityContentId: String, activityId: String, bizId: String, bizType: String, userId: String): ResultData<ReportRecordBean> =
        safeApiCall {
            // The five strings are passed positionally in this exact order; all are String, so the
            // compiler will not catch a mix-up of, for example, bizId and bizType.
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
        // Sends the study body once and does not retry, so a failed report is simply returned as
        // ErrorMessage for the caller to handle.
        val response = RetrofitClient().service.reportStudyProcess(body)

        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * 以用户角度获取活动内容的详情
     */
    suspend fun getUserActivityContentDetail(activityContentId: String, activityId: String, classId: String, userId: String): ResultData<ActivityDetailBean> =
        safeApiCall {
            // Resolves to the four-string overload of requestActivityDetail, chosen by the
            // argument types, not to the ActivityDetailBody version used by getActivityDetail.
            requestActivityDetail(activityContentId, activityId, classId, userId)
        }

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
        // Maps appType to a code: 1 and 4 both give "YQC", 2 gives "ZGJY", 3 gives "SZYX", and any
        // other value, such as 0 or 5, gives an empty string that is still sent.
        val s = when (appType) {
            1 -> "YQC";4 -> "YQC";2 -> "ZGJY";3 -> "SZYX";else -> ""
        }
        // The other two query values are a fixed platform string and the installed version name
        // read from AppUtils on every call, so a new build reports its own version without edits
        // here.
        val response = RetrofitClient().service.getLogoDisplay("HUAWEI", AppUtils.getAppVersionName(),s)
        if (response.code == 0) return ResultData.Success(response.data)
        else return ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * The success data is Any?, so a Success may carry null; schoolUserLogin2 below posts the same
     * body type to another service method and returns a nullable VisitBean instead.
     */
    suspend fun schoolUserLogin(body: SchoolUserLoginBody?): ResultData<Any?> =     safeApiCall { requestSchoolUserLogin(body) }



    private suspend fun requestSchoolUserLogin(body: SchoolUserLoginBody?): ResultData<Any?> {
        val response = RetrofitClient().getService().schoolUserLogin(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun schoolUserLogin2(body: SchoolUserLoginBody?): ResultData<VisitBean?> {
        return safeApiCall { requestSchoolUserLogin2(body) }
    }

    private suspend fun requestSchoolUserLogin2(body: SchoolUserLoginBody?): ResultData<VisitBean?> {
        // Same SchoolUserLoginBody as the first school login, but schoolUserLogin2 on the service;
        // the body may be null in both.
        val response = RetrofitClient().getService().schoolUserLogin2(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getCityList(parentId: String): ResultData<List<SiteCityBean?>> {
        return safeApiCall { requestCityList(parentId) }
    }

    private suspend fun requestCityList(parentId: String): ResultData<List<SiteCityBean?>> {
        // The cities under parentId come back as a list whose elements are nullable-typed, so
        // single entries may be null and callers skip them when drawing a list.
        val response = RetrofitClient().getService().getCityList(parentId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getMyCompanyList(): ResultData<List<ApplyRecordsBean>> {
        return safeApiCall { requestMyCompanyList() }
    }

    private suspend fun requestMyCompanyList(): ResultData<List<ApplyRecordsBean>> {
        // No argument is sent, so whose companies are listed is decided by the server for this
        // request; the records come back as ApplyRecordsBean entries.
        val response = RetrofitClient().getService().getMyCompanyList()
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getUserAuthCompanyList(userId: String?): ResultData<List<UserAuthCompanyBean>> {
        return safeApiCall { requestUserAuthCompanyList(userId) }
    }

    private suspend fun requestUserAuthCompanyList(userId: String?): ResultData<List<UserAuthCompanyBean>> {
        // The user id is optional and passed as given; on code 0 the list of UserAuthCompanyBean
        // entries is returned unchanged.
        val response = RetrofitClient().getService().getUserAuthCompanyList(userId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getMyApplyList(body: ApplyListBody): ResultData<MyApplyListBean?> {
        return safeApiCall { requestApplyList(body) }
    }

    private suspend fun requestApplyList(body: ApplyListBody): ResultData<MyApplyListBean?> {
        // Posts the ApplyListBody and returns a nullable page bean, so callers check for a null
        // page before reading any items.
        val response = RetrofitClient().getService().getMyApplyList(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        }
        return ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun switchTenantDefault(tenantId: String?): ResultData<SwitchTenantDefaultBean> {
        return safeApiCall { requestSwitchTenantDefault(tenantId) }
    }



    private suspend fun requestSwitchTenantDefault(tenantId: String?): ResultData<SwitchTenantDefaultBean> {
        // Passes tenantId by name to switchTenantAndSetDefault; the returned
        // SwitchTenantDefaultBean is handed back and not stored here, so callers save any new
        // default themselves.
        val response = RetrofitClient().service.switchTenantAndSetDefault(tenantId = tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*反馈*/
    suspend fun addFeedback(body: FeedbackBody): ResultData<Any> {
        return safeApiCall {
            // return@safeApiCall names the lambda it leaves; the result is the same as writing
            // requestFeedback(body) as the lambda's last expression.
            return@safeApiCall requestFeedback(body)
        }
    }

    private suspend fun requestFeedback(body: FeedbackBody): ResultData<Any> {
        val response = RetrofitClient().service.addFeedback(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*上传图片*/
    suspend fun updateImage(pathUrl: String): ResultData<ImageBean> {
        return safeApiCall {
            return@safeApiCall requestUpdateImage(pathUrl)
        }
    }

    private suspend fun requestUpdateImage(pathUrl: String): ResultData<ImageBean> {
        // The path is wrapped as a File without an existence check; the uploaded filename is the
        // path's last part, so "/data/x/shot.jpg" uploads as "shot.jpg".
        val file = File(pathUrl)
        // The media type is always multipart/form-data, whatever the file's extension, so this
        // header does not carry the image format.
        val photo: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val documents: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, photo)
        // The part key is always "file", and the first argument is a fixed string that differs
        // from the one requestUploadFile sends to the same kind of upload.
        val response = RetrofitClient().service.updateImage("DEF__FEEDBACKLOG__FILE", documents)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*获取授权口令验证信息*/
    suspend fun getApplyAuth(userId: String?, tenantId: String?): ResultData<ApplyAuthBean> {
        return safeApiCall {
            return@safeApiCall requestApplyAuth(userId,tenantId)
        }
    }

    private suspend fun requestApplyAuth(userId: String?, tenantId: String?): ResultData<ApplyAuthBean> {
        // Both ids may be null and are sent in the order userId, tenantId; the auth details come
        // back as one ApplyAuthBean.
        val response = RetrofitClient().service.getApplyAuth(userId,tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /*上传认证信息*/
    suspend fun addVerify(body: AddVerifyBody): ResultData<Any> {
        return safeApiCall {
            return@safeApiCall requestAddVerify(body)
        }
    }

    private suspend fun requestAddVerify(body: AddVerifyBody): ResultData<Any> {
        // Posts the verification body once; the success data is untyped, so callers know only that
        // the code was 0.
        val response = RetrofitClient().service.addVerify(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun saveOnlineSign(body: OnlineSaveSign): ResultData<Int> {
        return safeApiCall {
            return@safeApiCall requestSaveOnlineSign(body)
        }
    }

    private suspend fun requestSaveOnlineSign(body: OnlineSaveSign): ResultData<Int> {
        // Returns the server's Int data unchanged on code 0; no meaning is given to particular
        // values here.
        val response = RetrofitClient().service.saveOnlineSign(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    /** 保存在线签署状态 */
    suspend fun saveOnlineSignStatus(body: QueryOnlineSignStatus)
        = safeApiCall { requestSaveOnlineSignStatus(body) }

    private suspend fun requestSaveOnlineSignStatus(body: QueryOnlineSignStatus): ResultData<QueryOnlineSignStatusResult> {
        val service = RetrofitClient().service
        // The body is sent to the service's queryOnlineSignStatus method and its
        // QueryOnlineSignStatusResult is returned, so this save path and that query share one
        // service method.
        val response = service.queryOnlineSignStatus(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 更新学生所属院校 */
    suspend fun updateStudentSchool(body: UpdateStudentSchoolBody)
        = safeApiCall { requestStudentSchool(body) }

    private suspend fun requestStudentSchool(body: UpdateStudentSchoolBody): ResultData<Any> {
        val service = RetrofitClient().service
        // Posts UpdateStudentSchoolBody once; the untyped success data means callers reload school
        // lists such as getMySchool to see the change.
        val response = service.updateStudentSchool(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询当前用户所属院校 */
    suspend fun getMySchool()
            = safeApiCall { requestMySchool() }

    private suspend fun requestMySchool(): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        // getUserId() is read at call time, so this must run after a user id has been stored;
        // whatever value it returns at that moment is the one queried.
        val response = service.getMySchool(getUserId())
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 按租户名称查询当前用户所属院校 */
    suspend fun getMySchool2(tenantName: String?)
            = safeApiCall { requestMySchool2(tenantName) }

    private suspend fun requestMySchool2(tenantName: String?): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        // Same stored user id as requestMySchool plus a nullable tenant name filter, sent in the
        // order userId, tenantName.
        val response = service.getMySchool2(getUserId(), tenantName)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询平台租户院校 */
    suspend fun queryPlatformTenants(userId: String?, tenantId: String?)
            = safeApiCall { requestPlatformTenants(userId, tenantId) }

    private suspend fun requestPlatformTenants(userId: String?, tenantId: String?): ResultData<List<SchoolBean>> {
        val service = RetrofitClient().service
        // Both ids must be non-null decimal strings: !! throws NullPointerException for null, and
        // toLong() throws NumberFormatException for text such as "12a"; "1024" is sent as 1024L.
        // Either exception is thrown inside the block given to safeApiCall.
        val response = service.queryPlatformTenants(userId!!.toLong(), tenantId!!.toLong())
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 按租户名称查询平台租户院校 */
    suspend fun queryPlatformTenants2(userId: String, tenantId: String, tenantName: String)
            = safeApiCall { requestPlatformTenants2(userId, tenantId, tenantName) }


    // Each public call is paired with a private request function that
    // calls the API service and wraps the response in a ResultData.

    private suspend fun requestPlatformTenants2(userId: String?,tenantId: String?,tenantName: String): ResultData<List<SchoolBean>> {
        val api = RetrofitClient().service
        // Applies the same !! and toLong() conversion as requestPlatformTenants; tenantName goes
        // out unchanged, and the public method already requires non-null strings for all three
        // values.
        val response = api.queryPlatformTenants2(userId!!.toLong(),tenantId!!.toLong(),tenantName)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            // msg is passed by name here; it fills the same parameter as the positional form used
            // elsewhere in this class.
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }

    suspend fun searchSchoolByQrCode(qrCode: String): ResultData<List<SchoolBean>> {
        return safeApiCall({ requestSchoolByQrCode(qrCode) })
    }

    private suspend fun requestSchoolByQrCode(qrCode: String): ResultData<List<SchoolBean>> {
        val api = RetrofitClient().service
        // The QR code is paired with the stored user id, read from getUserId() at call time rather
        // than passed by the caller.
        val userId = getUserId()
        val response = api.searchSchoolByQrCode(qrCode, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    suspend fun searchSchoolByQrCode2(qrCode: String): ResultData<SchoolBean> {
        return safeApiCall({ requestSchoolByQrCode2(qrCode) })
    }

    private suspend fun requestSchoolByQrCode2(qrCode: String): ResultData<SchoolBean> {
        val api = RetrofitClient().service
        val userId = getUserId()
        // Same query pair as the list lookup above, but a different service method that returns
        // one SchoolBean instead of a list.
        val response = api.searchSchoolByQrCode2(qrCode, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    suspend fun updateRecordStatus(id: String, status: String): ResultData<Any> {
        return safeApiCall({ requestRecordStatus(id, status) })
    }

    private suspend fun requestRecordStatus(id: String, status: String): ResultData<Any> {
        val api = RetrofitClient().service
        // id and status go out as strings in that order; status is not validated, so any text
        // reaches the server unchanged.
        val response = api.updateRecordStatus(id, status)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }


    suspend fun createFaceId(body: FaceIdBody): ResultData<FaceIdBean> {
        return safeApiCall({ requestCreateFaceId(body) })
    }

    private suspend fun requestCreateFaceId(body: FaceIdBody): ResultData<FaceIdBean> {
        val api = RetrofitClient().service
        // Posts the FaceIdBody and returns the created FaceIdBean on code 0; nothing about the
        // face id is stored in this class.
        val response = api.createFaceId(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }

    suspend fun checkImgCode(code: String, key: String): ResultData<Any> {
        return safeApiCall({ requestCheckImgCode(code, key) })
    }

    private suspend fun requestCheckImgCode(code: String, key: String): ResultData<Any> {
        val api = RetrofitClient().service
        // code and key are sent as a pair in that order; checkPhoneCode below sends the same pair
        // plus a fixed third value to another service method.
        val response = api.checkImgCode(code,key)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, msg = response.msg)
        }
    }




    suspend fun getStudyDuration(body: StudyDurationBody): ResultData<Int> {
        return safeApiCall { requestStudyDuration(body) }
    }

    private suspend fun requestStudyDuration(body: StudyDurationBody): ResultData<Int> {
        // The study duration comes back as an Int; this method attaches no unit to it, so callers
        // must know the unit the server uses.
        val response = RetrofitClient().service.getStudyDuration(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 班级配置 */
    suspend fun getClassSetting(classId: String): ResultData<ClassSettingBean> {
        return safeApiCall { requestClassSetting(classId) }
    }

    private suspend fun requestClassSetting(classId: String): ResultData<ClassSettingBean> {
        // Fetches the setting bean for one class id, with no caching between calls, so each caller
        // gets the server's current settings.
        val response = RetrofitClient().service.getClassSetting(classId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun verifyInviteCode(code: String?): ResultData<InviteCodeBean> {
        return safeApiCall { requestInviteCode(code) }
    }

    private suspend fun requestInviteCode(code: String?): ResultData<InviteCodeBean> {
        // The code may be null and reaches the service unchanged; the InviteCodeBean returned
        // describes what the server found for it.
        val response = RetrofitClient().service.verifyInviteCode(code)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun verifyCompanyInviteCode(code: String?): ResultData<InviteCodeBean> {
        return safeApiCall { requestCompanyInviteCode(code) }
    }

    private suspend fun requestCompanyInviteCode(code: String?): ResultData<InviteCodeBean> {
        // Calls verifyYqcInviteCode on the service, the same service method used by the public
        // verifyYqcInviteCode further down, so both public methods reach one endpoint.
        val response = RetrofitClient().service.verifyYqcInviteCode(code)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 企业申请 */
    suspend fun applyCompany(body: ApplyCompanyBody?): ResultData<Any> {
        return safeApiCall { requestApplyCompany(body) }
    }

    private suspend fun requestApplyCompany(body: ApplyCompanyBody?): ResultData<Any> {
        // A null ApplyCompanyBody is allowed and forwarded unchanged; the untyped success data
        // tells callers only that the code was 0.
        val response = RetrofitClient().service.applyCompany(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /** 查询自己的申请 */
    suspend fun getMyApply(): ResultData<CompanyApplyBean> {
        return safeApiCall { requestMyApply() }
    }

    private suspend fun requestMyApply(): ResultData<CompanyApplyBean> {
        // No argument is sent, so the server decides whose application comes back as
        // CompanyApplyBean.
        val response = RetrofitClient().service.getMyApply()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    /**
     * 刷新登录验证信息
     */
    suspend fun refreshToken(): ResultData<User> = safeApiCall({requestRefreshToken()})
    private suspend fun requestRefreshToken(): ResultData<User> {
        // refreshToken is filled from getToken(), so a token must be stored before this runs;
        // bizType comes from the loginType placeholder read when this object was built, and
        // terminalType from BaseConstants.
        val refreshTokenBody = RefreshTokenBody(
            "REFRESH_TOKEN",
            refreshToken = getToken(),
            bizType = loginType,
            terminalType = BaseConstants.TerminalType
        )

        val resp = RetrofitClient().service.refreshToken(refreshTokenBody)
        // Only code 0 counts as success. Any other code is passed on with the server's msg.
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }

    /**
     * 获取站点信息
     */
    suspend fun getTenantBase(tenantId: String?): ResultData<TenantBaseBean?> = safeApiCall({requestTenantBase(tenantId)})
    private suspend fun requestTenantBase(tenantId: String?): ResultData<TenantBaseBean?> {
        // tenantId is passed by name; the site bean comes back nullable-typed, so a Success may
        // carry null.
        val resp = RetrofitClient().service.getTenantBase(tenantId = tenantId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }

    /**
     * 获取完整的站点信息
     */
    suspend fun getCurrentTenantIdBaseInfo(tenantId: String?): ResultData<NewSchoolDetailBean?> = safeApiCall({requestCurrentTenantIdBaseInfo(tenantId)})
    private suspend fun requestCurrentTenantIdBaseInfo(tenantId: String?): ResultData<NewSchoolDetailBean?> {
        // Returns the fuller NewSchoolDetailBean for a tenant, while requestTenantBase returns
        // TenantBaseBean from its own service method.
        val resp = RetrofitClient().service.getCurrentTenantIdBaseInfo(tenantId = tenantId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }


    /**
     * 获取最新版本
     */
    suspend fun checkUpdate(appCode: String?, version: String?): ResultData<AppUpdateBean> = safeApiCall({requestCheckUpdate(appCode, version)})
    private suspend fun requestCheckUpdate(appCode: String?, version: String?): ResultData<AppUpdateBean> {
        val resp = RetrofitClient().service.checkUpdateNew()
        // Success is built without reading resp.code; data must be non-null because !! throws
        // NullPointerException otherwise, and covert() turns it into the AppUpdateBean returned.
        return ResultData.Success(resp.data!!.covert())
    }


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo2(): ResultData<UserInfo2> = safeApiCall({requestUserInfo2()})
    private suspend fun requestUserInfo2(): ResultData<UserInfo2> {
        // No argument is sent; the UserInfo2 that comes back is for whichever user the server ties
        // to the request.
        val resp = RetrofitClient().service.getUserInfo2()
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }


    /**
     * 获取地区列表
     */

    suspend fun getArea(parentId: String): ResultData<List<AreaBean>?> = safeApiCall({requestArea(parentId)})
    private suspend fun requestArea(parentId: String): ResultData<List<AreaBean>?> {
        // parentId is passed by name; the child areas come back as a nullable list, so a Success
        // may hold null instead of an empty list.
        val resp = RetrofitClient().service.getArea(parentId = parentId)
        return if (resp.code == 0) {
            ResultData.Success(resp.data)
        } else {
            ResultData.ErrorMessage(resp.code, resp.msg)
        }
    }







    /**
     * The declared type wraps a nullable ResultData around a nullable User, so callers must handle
     * both a null result by type and a Success holding null.
     */
    suspend fun smsLogin(mobile: String, sms: String): ResultData<User?>? {
        return safeApiCall {
            requestSmsLogin(mobile, sms)
        }
    }

    private suspend fun requestSmsLogin(mobile: String, sms: String): ResultData<User?> {
        // Chooses the login path from appType: 1 and 4 share "ANDROID_YQC", 2 gives
        // "ANDROID_ZGJY", 3 gives "ANDROID_SZYX", any other value gives an empty string. The same
        // table appears in the password and WeChat logins, so edits must be made in all three.
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // The body is built positionally with twelve arguments, so order matters: the fixed login
        // type string is third, sms fourth, mobile seventh, then loginType, the terminal type and
        // path last; the unused slots are null.
        val loginBody = SmsLoginBody(
            null, null,
            "MOBILE_LOGIN_REGISTER",
            sms,
            null, null,
            mobile,
            null, null,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.smsLogin(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }


    suspend fun passwordLogin(
        mobile: String,
        password: String,
        code: String,
        key: String
    ): ResultData<User?>? {
        // The captcha code and key travel with the credentials; none of the four strings is
        // checked for emptiness here, so blank input reaches the server.
        return safeApiCall {
            requestPasswordLogin(mobile, password, code, key)
        }
    }

    private suspend fun requestPasswordLogin(
        mobile: String,
        password: String,
        code: String,
        key: String,
    ): ResultData<User?> {
        // Same appType-to-path table as the SMS login; an app type of 4 logs in with the same path
        // as type 1.
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // Positional too: mobile and password first, the fixed "CAPTCHA" string third, then code
        // and key, four nulls, loginType, terminal type and path; passing code and key in the
        // wrong order would still compile.
        val loginBody: PasswordLoginBody = PasswordLoginBody(
            mobile, password,
            "CAPTCHA",
            code,
            key,
            null, null,
            null, null,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.passwordLogin(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun weChatLogin(): ResultData<User?>? {
        return safeApiCall {
            requestWeChatLogin()
        }
    }

    private suspend fun requestWeChatLogin(): ResultData<User?> {
        // Third copy of the path table; keep it in step with the SMS and password logins.
        val path = when (appType) {
            1, 4 -> "ANDROID_YQC"
            2 -> "ANDROID_ZGJY"
            3 -> "ANDROID_SZYX"
            else -> ""
        }
        // weChatCode is read from the base property at the moment the body is built, so the WeChat
        // authorisation code must be stored before weChatLogin is called; the app id is the
        // constant from BaseConstants.
        val loginBody = WeChatLoginBody(
            "WXOPEN_OAUTH2",
            BaseConstants.WECHAT_APP_ID,
            weChatCode,
            loginType,
            BaseConstants.TerminalType,
            path
        )
        val response = RetrofitClient().service.weChatLogin(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Returns a star-projected nullable ResultData, so callers can test for Success or
     * ErrorMessage but cannot read typed data from it.
     */
    suspend fun bindWeChat(): ResultData<*>? {
        return safeApiCall {
            requestBindWeChat()
        }
    }

    private suspend fun requestBindWeChat(): ResultData<*> {
        // BindWeChatBody takes only the app id and the stored weChatCode; bindWx below builds a
        // different body with getWeChatCode() and a fixed type string and calls another service
        // method.
        val loginBody = BindWeChatBody(
            BaseConstants.WECHAT_APP_ID,
            weChatCode
        )
        val response = RetrofitClient().service.bindWeChat(loginBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getWxUser(): ResultData<WxUserBean> {
        return safeApiCall {
            requestWxUser()
        }
    }

    private suspend fun requestWxUser(): ResultData<WxUserBean> {
        // Sends the app id and the userId property from the base helpers, read at call time,
        // rather than a caller-supplied id.
        val response = RetrofitClient().service.getWxUser(BaseConstants.WECHAT_APP_ID, userId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    // Remote calls for WeChat binding and unbinding, SMS sending, password reset and the
    // batch message calls. Each public call wraps a private request that talks to the API.

    suspend fun bindWx() = safeApiCall { requestBindWx() }

    private suspend fun requestBindWx(): ResultData<Any> {
        // getWeChatCode() is read now, so the code from the latest WeChat authorisation must be
        // stored first; the third value is the fixed string "WXOPEN_OAUTH2".
        val body = BindWxBody(BaseConstants.WECHAT_APP_ID, getWeChatCode(), "WXOPEN_OAUTH2")
        val response = RetrofitClient().service.bindWx(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun unBindWx() = safeApiCall { requestUnBindWx() }

    private suspend fun requestUnBindWx(): ResultData<Any> {
        // Unbinding sends the app id and the stored user id from getUserId(); no WeChat code is
        // needed on this path.
        val body = UnBindWxBody(BaseConstants.WECHAT_APP_ID, getUserId())
        val response = RetrofitClient().service.unBindWx(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun sendSms(mobile: String?, type: String?) = safeApiCall { requestSendSms(mobile, type) }

    private suspend fun requestSendSms(mobile: String?, type: String?): ResultData<Any> {
        // mobile and type may be null and go out unchanged; this class keeps no resend timer, so
        // repeated calls each send a new request.
        val response = RetrofitClient().service.sendSms(mobile, type)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun resetPassword(mobile: String?, sms: String?, password: String?) = safeApiCall { requestResetPassword(mobile, sms, password) }

    private suspend fun requestResetPassword(mobile: String?, sms: String?, password: String?): ResultData<Any> {
        // The new password is sent twice: as password and as its confirmation
        val body = PasswordResetBody(mobile, sms, password, password)
        // Calls the forgetPasswordReset service method, whose body holds the SMS code and not an
        // old password; changePassword below posts its own body to a separate service method.
        val response = RetrofitClient().service.forgetPasswordReset(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun allBatchMessage() = safeApiCall { requestAllBatchMessage() }

    private suspend fun requestAllBatchMessage(): ResultData<Any> {
        // No argument is sent; the untyped data tells callers only that the batch request
        // succeeded.
        val response = RetrofitClient().service.allBatchMessage()
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun batchMessage(id: String?) = safeApiCall { requestBatchMessage(id) }

    private suspend fun requestBatchMessage(id: String?): ResultData<Any> {
        // Sends one nullable id; compare readBatch, which sends a single ids string to its own
        // service method.
        val response = RetrofitClient().service.batchMessage(id)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun logOut():ResultData<*> = safeApiCall { requestLogOut() }
    private suspend fun requestLogOut():ResultData<*> {
        // Only informs the server; this method clears no stored token or user, so any local
        // sign-out must follow a Success in the caller.
        val response = RetrofitClient().service.logOut()
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getClassRoomDetail(id: String?): ResultData<ClassRoomDetailBean> =
     safeApiCall { requestClassRoomDetail(id) }
    private suspend fun requestClassRoomDetail(id: String?): ResultData<ClassRoomDetailBean> {
        // The classroom id may be null and is sent as given; one ClassRoomDetailBean comes back on
        // code 0.
        val response = RetrofitClient().service.getClassRoomDetail(id)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun updateClassroomStudy(body: UpdateClassroomStudyBody):ResultData<*> =
        safeApiCall { requestUpdateClassroomStudy(body) }

    private suspend fun requestUpdateClassroomStudy(body: UpdateClassroomStudyBody):ResultData<*> {
        // Star-projected result: callers can only branch on Success or ErrorMessage, with no typed
        // data to read.
        val response = RetrofitClient().service.updateClassroomStudy(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun queryClassActivityPage(body: QueryClassActivityPageBody):
            ResultData<ClassActivityPageRecord> =
        safeApiCall { requestQueryClassActivityPage(body) }

    private suspend fun requestQueryClassActivityPage(body: QueryClassActivityPageBody):
            ResultData<ClassActivityPageRecord> {
        // Returns ClassActivityPageRecord, a type from the body package, as the page of activities
        // for the posted query.
        val response = RetrofitClient().service.queryClassActivityPage(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }



    suspend fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody):
            ResultData<*> =
        safeApiCall { requestUpdateRecordEnterPlayPageAction(body) }

    private suspend fun requestUpdateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody):
            ResultData<*> {
        // Reports entry into the playing page once per call; nothing here prevents duplicate
        // reports if a caller runs it twice.
        val response = RetrofitClient().service.updateRecordEnterPlayPageAction(body)
        return if (response.code == 0){
            ResultData.Success(response.data)
        }else ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * The private request is defined further down; the location body may be null and is forwarded
     * unchanged.
     */
    suspend fun sendUserLocation(body: ReportCurrentChatToTeacherBody?): ResultData<*> =
        safeApiCall { requestSendUserLocation(body) }


    // The suspend calls below fetch student classroom situation, evaluation and like data from
    // the API service and report the user location.

    suspend fun getStudentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String
    ): ResultData<StudentEvaluateBean> = safeApiCall { requestStudentEvaluate(classId,studentId,relateId,evaluateType) }

    private suspend fun requestStudentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String
    ): ResultData<StudentEvaluateBean> {
        // The four strings go out in this order; studentEvaluate below wraps the same four plus
        // evaluateLevel in a body and posts it to another service method.
        val response = RetrofitClient().service.getStudentEvaluate(
            classId, studentId, relateId, evaluateType)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun studentEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String,
        evaluateLevel:String
    ): ResultData<StudentEvaluateBean> = safeApiCall { requestEvaluate(classId,studentId,relateId,evaluateType,evaluateLevel) }

    private suspend fun requestEvaluate(
        classId: String,
        studentId: String,
        relateId: String,
        evaluateType: String,
        evaluateLevel:String
    ): ResultData<StudentEvaluateBean> {

        // Wraps the five arguments in StudentEvaluateBody in their declared order, evaluateLevel
        // last; all are String, so swapped arguments would not be caught.
        val body=StudentEvaluateBody(classId,studentId,relateId,evaluateType,evaluateLevel)
        val response = RetrofitClient().service.studentEvaluate(
            body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun getStudentLike(
        relateId: String?,
        relateType: String?,
        studentId: String?
    ): ResultData<StudentLikeBean> = safeApiCall { requestStudentLike(relateId,relateType,studentId) }

    private suspend fun requestStudentLike(
        relateId: String?,
        relateType: String?,
        studentId: String?
    ): ResultData<StudentLikeBean> {
        // The three nullable strings go out as given; studentLike below posts these same three
        // plus classId in a StudentLikeBody.
        val response = RetrofitClient().service.getStudentLike(relateId, relateType, studentId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    private suspend fun requestSendUserLocation(locationBody: ReportCurrentChatToTeacherBody?): ResultData<Any> {
        // Declared ResultData<Any> here while sendUserLocation exposes ResultData<*>, so callers
        // cannot read typed data from the report.
        val response = RetrofitClient().service.sendUserLocation(locationBody)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * All four ids are nullable and none is checked; requestLike, defined below, builds the body
     * and sends it once.
     */
    suspend fun studentLike(
        relateId: String?,
        relateType: String?,
        studentId: String?,
        classId: String?
    ): ResultData<Any> = safeApiCall { requestLike(relateId,relateType,studentId,classId) }

    suspend fun getStudentClassroomSituation(classroomId: String?, studentId: String?,
                                             classId: String?,courseId: String?
    ): ResultData<ClassroomSituationBean> = safeApiCall { requestStudentClassroomSituation(classroomId,studentId,classId,courseId) }

    private suspend fun requestStudentClassroomSituation(classroomId: String?, studentId: String?,
                                                         classId: String?,courseId:String?): ResultData<ClassroomSituationBean> {
        // The service takes the ids in a different order from this method: arguments (classroom
        // c1, student s1, class k1, course u1) are sent as (k1, c1, u1, s1), so adding a parameter
        // means matching both orders.
        val response = RetrofitClient().service.getStudentClassroomSituation(classId, classroomId, courseId, studentId)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    private suspend fun requestLike(
        relateId: String?,
        relateType: String?,
        studentId: String?,
        classId: String?
    ): ResultData<Any> {
        // Builds StudentLikeBody from the four arguments in the order relateId, relateType,
        // studentId, classId and posts it once.
        val result = RetrofitClient().service.studentLike(
            StudentLikeBody(
                relateId,
                relateType,
                studentId,
                classId
            )
        )
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 课程章节目录一级
     */
    suspend fun getCourseChapter(
        classId: String,
        courseId: String,
        studentId: String
    ): ResultData<List<CourseCatalogueOneBean>> {
        return safeApiCall {
            requestCourseChapter(classId, courseId, studentId)
        }
    }

    /**
     * 课程章节目录一级
     */
    private suspend fun requestCourseChapter(
        classId: String,
        courseId: String,
        studentId: String
    ): ResultData<List<CourseCatalogueOneBean>> {
        // The three ids are required non-null strings and reach getCourseChapterTree in the same
        // order classId, courseId, studentId.
        val result = RetrofitClient().service.getCourseChapterTree(
            classId, courseId, studentId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课程详情数据
    suspend fun getCoursePlanDetail(
        classId: String?,
        courseId: String?
    ): ResultData<CoursePlanDetailBean> {
        return safeApiCall {
            requestCoursePlanDetail(classId, courseId)
        }
    }

    suspend fun getClassOnlineActivityIds(
        classId: String?,
        type: String?,
        userId: String?
    ): ResultData<List<String>> {
        // The private request is declared further down; the three nullable ids are passed through
        // in the order classId, type, userId.
        return safeApiCall {
            requestClassOnlineActivityIds(classId, type, userId)
        }
    }

    suspend fun getUserClassActivityDetail(
        activityId: String?,
        classId: String?,
        userId: String?
    ): ResultData<ClassRoomActivityDetailBean> {
        return safeApiCall {
            requestUserClassActivityDetail(activityId, classId, userId)
        }
    }

    /**
     * 获取用户的课堂活动详情
     */
    private suspend fun requestUserClassActivityDetail(
        activityId: String?,
        classId: String?,
        userId: String?
    ): ResultData<ClassRoomActivityDetailBean> {
        // All three ids may be null and are sent as given, in the order activityId, classId,
        // userId.
        val result = RetrofitClient().service.getUserClassActivityDetail(activityId, classId, userId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 学生端活动-单独文件-获取文件详情
     */
    suspend fun getSingleClassFileDetail(
        studyTypeBean: StudyTypeBean
    ): ResultData<SingleChapterClassFileDetailBean> {
        return safeApiCall {
            requestSingleClassFileDetail(studyTypeBean)
        }
    }

    /**
     * 学生端活动-单独文件-获取文件详情
     */
    private suspend fun requestSingleClassFileDetail(
        studyTypeBean: StudyTypeBean
    ): ResultData<SingleChapterClassFileDetailBean> {
        // Unpacks four fields of the StudyTypeBean, including the capitalised classroomID, and
        // sends them in that order; the bean itself never reaches the service.
        val result = RetrofitClient().service.getSingleClassFileDetail(
            studyTypeBean.classroomID,
            studyTypeBean.classId,
            studyTypeBean.courseId,
            studyTypeBean.studentId
        )
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课堂活动id列表
    private suspend fun requestClassOnlineActivityIds(
        classId: String?,
        type: String?,
        userId: String?
    ): ResultData<List<String>> {
        // The activity ids come back as plain strings with no detail; the detail for an id is
        // fetched separately through getUserClassActivityDetail.
        val result = RetrofitClient().service.getClassOnlineActivityIds(classId, type, userId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    //获取课程详情数据
    private suspend fun requestCoursePlanDetail(
        classId: String?,
        courseId: String?
    ): ResultData<CoursePlanDetailBean> {
        // Both ids may be null and reach getCoursePlanDetail unchanged in the order classId,
        // courseId.
        val result = RetrofitClient().service.getCoursePlanDetail(classId, courseId)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }



    suspend fun getClassroomQuestionList(body: CourseQuestionBody): ResultData<QuestionDataBean> = safeApiCall { requestClassroomQuestionList(body) }
    /**
     * Inside run, code, data and msg are the reply's own members, so this single expression
     * applies the same code-0 rule without a named local.
     */
    private suspend fun requestClassroomQuestionList(body: CourseQuestionBody): ResultData<QuestionDataBean> = RetrofitClient().service.getClassroomQuestionList(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    suspend fun addClassroomQuestion(body: AddQuestionBody): ResultData<Any> = safeApiCall { requestAddClassroomQuestion(body) }
    /**
     * Same run form: the question body is posted once and the untyped data is returned on code 0.
     */
    private suspend fun requestAddClassroomQuestion(body: AddQuestionBody): ResultData<Any> = RetrofitClient().service.addClassroomQuestion(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    suspend fun getClassroomQuestionCount(body: QuestionCountBody): ResultData<QuestionCountBean> = safeApiCall { requestClassroomQuestionCount(body) }
    /**
     * The counts come back as one QuestionCountBean for the given count body.
     */
    private suspend fun requestClassroomQuestionCount(body: QuestionCountBody): ResultData<QuestionCountBean> = RetrofitClient().service.getClassroomQuestionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    /**
     * These two share ActivityInteractionCountBody and ActivityTabInfoBean but reach different
     * service methods, getClassActivityInteractionCount and getSingleClassFileInteractionCount, so
     * the caller picks by the kind of item shown.
     */
    suspend fun getClassActivityInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = safeApiCall { requestClassActivityInteractionCount(body) }
    suspend fun getSingleClassFileInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = safeApiCall { requestSingleClassFileInteractionCount(body) }
    private suspend fun requestClassActivityInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = RetrofitClient().service.getClassActivityInteractionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    private suspend fun requestSingleClassFileInteractionCount(body: ActivityInteractionCountBody): ResultData<ActivityTabInfoBean> = RetrofitClient().service.getSingleClassFileInteractionCount(body).run {
        if (code == 0) {
            ResultData.Success(data)
        } else {
            ResultData.ErrorMessage(code, msg)
        }
    }

    /**
     * The private request sits below the section note that follows; it posts the notes page body
     * and returns ClassroomNodesBean.
     */
    suspend fun getClassroomNodes(body: ClassroomNotesPageBody): ResultData<ClassroomNodesBean> = safeApiCall { requestClassroomNodes(body) }


    // Remote calls for classroom notes, student notes, course situation and user
    // info: each public function wraps a private request function that calls the
    // API service and maps the response to a result.

    /**
     * 获取课堂随堂笔记
     */
    private suspend fun requestClassroomNodes(body: ClassroomNotesPageBody): ResultData<ClassroomNodesBean> {
        return RetrofitClient().service.getClassroomNodes(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }

    /**
     * 获取课堂随堂笔记总数
     */
    suspend fun getClassroomNodesCount(body: ClassroomNodesBody) = safeApiCall { requestClassroomNodesCount(body) }

    private suspend fun requestClassroomNodesCount(body: ClassroomNodesBody): ResultData<ClassroomNodesCountBean> {
        // Counts notes for the posted body and returns the count bean whole.
        return RetrofitClient().service.getClassroomNodesCount(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }

    /**
     * 添加笔记
     */
    suspend fun addStudentNotes(body: AddNotesBody) = safeApiCall { requestAddNotes(body) }

    private suspend fun requestAddNotes(body: AddNotesBody): ResultData<Any> {
        // Adds one note per call; the untyped data means callers reload the notes list to see it.
        return RetrofitClient().service.addStudentNotes(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }

    /**
     * 删除笔记（可批量）
     */
    suspend fun deleteStudentNotes(body: List<String>?) = safeApiCall { requestDeleteNotes(body) }

    private suspend fun requestDeleteNotes(body: List<String>?): ResultData<Any> {
        // The list of note ids may hold several entries, one or none, and may be null; it is sent
        // as the body unchanged.
        return RetrofitClient().service.deleteStudentNotes(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }

    /**
     * 获取课程的教学计划，实时动态
     */
    suspend fun getCourseSituation(classId: String, courseId: String, studentId: String) = safeApiCall { requestCourseSituation(classId, courseId, studentId) }

    private suspend fun requestCourseSituation(classId: String, courseId: String, studentId: String): ResultData<CourseSituationBean> {
        // this.code and code mean the same inside run; the explicit this changes nothing.
        return RetrofitClient().service.getCourseSituation(classId, courseId, studentId).run {
            if (this.code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(this.code, msg)
            }
        }
    }

    /**
     * 修改学生个人资料
     */
    suspend fun editUserInfo(body: EditUserInfoBody) = safeApiCall { requestEditUserInfo(body) }

    private suspend fun requestEditUserInfo(body: EditUserInfoBody): ResultData<Any> {
        // Posts the profile edit once; the success data is untyped, and no stored user info is
        // updated by this class.
        return RetrofitClient().service.editUserInfo(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }


    suspend fun editUserRealName(body: EditUserRealInfoBody): ResultData<Int> = safeApiCall { requestEditUserRealName(body) }

    private suspend fun requestEditUserRealName(body: EditUserRealInfoBody): ResultData<Int>{
        // Calls editUserRealNameInfo and returns its Int data; the values are left for callers to
        // read.
        val response = RetrofitClient().service.editUserRealNameInfo(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun setPassword(body: SetPasswordBody): ResultData<Any?> = safeApiCall { requestSetPassword(body) }

    private suspend fun requestSetPassword(body: SetPasswordBody): ResultData<Any?>{
        // Success data is Any?, so a Success may carry null.
        val response = RetrofitClient().service.setPassword(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun findDictMapItemListByKey(body: List<ExcludesBody>): ResultData<DictDataBean> = safeApiCall { requestDict(body) }

    private suspend fun requestDict(body: List<ExcludesBody>): ResultData<DictDataBean>{
        // The list of ExcludesBody entries is the body; the dictionary data comes back as one
        // DictDataBean.
        val response = RetrofitClient().service.findDictMapItemListByKey(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getYqcEducation(yqcEducationBody: YqcEducationBody): ResultData<YqcEducationPageBean> = safeApiCall { requestYqcEducation(yqcEducationBody) }

    private suspend fun requestYqcEducation(body: YqcEducationBody): ResultData<YqcEducationPageBean>{
        // Posts the education query body and returns a YqcEducationPageBean.
        val response = RetrofitClient().service.getYqcEducation(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun getYqcIndustry(yqcIndustryBody: YqcIndustryBody): ResultData<List<YqcIndustryBean>> = safeApiCall { requestYqcIndustry(yqcIndustryBody) }

    private suspend fun requestYqcIndustry(body: YqcIndustryBody): ResultData<List<YqcIndustryBean>>{
        // Returns the industries as a list for the posted filter body.
        val response = RetrofitClient().service.getYqcIndustry(body)
        return if (response.code == 0)
            ResultData.Success(response.data)
        else
            ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun saveYqcEduOrIndustry(body: YqcEducationIndustrySaveBean): ResultData<Boolean> = safeApiCall { requestSaveYqcEduOrIndustry(body) }

    /**
     * 远程数据源
     **/

    private suspend fun requestSaveYqcEduOrIndustry(updateInfo: YqcEducationIndustrySaveBean): ResultData<Boolean> {
        val response = RetrofitClient().service.saveYqcEduOrIndustry(updateInfo)
        return when (response.code) {
            // On code 0 the Int data is reduced to a Boolean: 1 gives Success(true), and 0, 2 or
            // any other value gives Success(false); a false result is still a Success, not an
            // ErrorMessage.
            0 -> ResultData.Success(response.data == 1)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 上传文件
     * @param fileUrl 文件在本地的地址
     */
    suspend fun uploadFile(fileUrl: String?): ResultData<UploadFileBean> {
        // One of two uploadFile overloads: this one takes a local path and sends the fixed
        // "DEF_USER_AVATAR" string with it, the other takes in-memory bytes.
        return safeApiCall { requestUploadFile(fileUrl) }
    }

    /**
     * 上传网页拍的照片: the bytes as the "file" part, named by their MD5 and suffix.
     */
    suspend fun uploadFile(body: UploadFileBody): ResultData<UploadFileBean> = safeApiCall({
        // The media type comes from the suffix, so fileSuffix "png" gives image/png;
        // toMediaTypeOrNull() returns null for a malformed type string, and the bytes then go out
        // with no content type.
        val bytes = body.fileBytes.toRequestBody("image/${body.fileSuffix}".toMediaTypeOrNull())
        // The upload filename is fileCode joined to fileSuffix with a dot: code "ab12" and suffix
        // "jpg" give "ab12.jpg"; the part key is "file" as in the path-based upload.
        val part = MultipartBody.Part.createFormData("file", "${body.fileCode}.${body.fileSuffix}", bytes)
        // Passes null where the path-based upload passes "DEF_USER_AVATAR", so the two uploads
        // differ in that first argument.
        val response = RetrofitClient().service.uploadFile(null, part)
        // The code check runs inside the lambda, so this overload has no separate private request
        // method.
        if (response.code == 0) ResultData.Success(response.data) else ResultData.ErrorMessage(response.code, response.msg)
    })

    /**
     * The path is nullable and is given straight to File; the file part uses multipart/form-data
     * and the file's own name, as in requestUpdateImage.
     */
    private suspend fun requestUploadFile(filePath: String?): ResultData<UploadFileBean> {
        //获取文件对象
        val file = File(filePath)
        //创建RequestBody  
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        //创建MultipartBody.Part  file即key
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // 执行请求
        val response =
            RetrofitClient().service.uploadFile("DEF_USER_AVATAR", part)
        // 处理结果
        return when (response.code) {
            // when on code mirrors the if form used elsewhere: only 0 yields Success.
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Passes the name to the company page service method and returns the CompanyDataResponse page
     * as the server built it.
     */
    suspend fun fetchThisCompany(companyName: String): ResultData<CompanyDataResponse> {
        return safeApiCall { requestFetchThisCompany(companyName) }
    }

    /**
     * The name is matched as companyName inside the model; other fields of the paged body keep
     * their defaults.
     */
    private suspend fun requestFetchThisCompany(company: String): ResultData<CompanyDataResponse> {
        // 执行请求
        val response = RetrofitClient().service.companyListPage(CompanyListPageBody(
            model = CompanyListPageModelBody(
                companyName = company
            )
        ))
        // 处理结果
        return when (response.code) {

            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Posts the edited CompanyInformation and returns the server's Int data unchanged.
     */
    suspend fun editCompanyInformation(body: CompanyInformation): ResultData<Int> {
        return safeApiCall { requestEditCompanyInformation(body) }
    }

    private suspend fun requestEditCompanyInformation(companyInformation: CompanyInformation): ResultData<Int> {
        // 执行请求
        val response =
            RetrofitClient().service.editCompanyInformation(companyInformation)
        // 处理结果
        return when (response.code) {
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun readBatch(ids: String): ResultData<out Any?> {
        return safeApiCall { requestReadBatch(ids) }
    }

    /**
     * All ids travel in one String; this method does not split or join them, so callers must build
     * the format the server expects.
     */
    private suspend fun requestReadBatch(ids: String): ResultData<out Any?> {

        val response =
            RetrofitClient().service.readBatch(ids)

        return when (response.code) {

            // The explicit type argument lets a nullable data value be returned under
            // ResultData<out Any?>.
            0 -> ResultData.Success<Any?>(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    suspend fun checkPhoneCode(code: String, key: String): ResultData<out Any> {
        return safeApiCall { requestCheckPhoneCode(code, key) }
    }

    /**
     * Reuses the code and key pair from checkImgCode with the fixed third value "FORGET_PASSWORD",
     * so every call here sends that same third value.
     */
    private suspend fun requestCheckPhoneCode(code: String, key: String): ResultData<out Any> {
        // 执行请求
        val response = RetrofitClient().service.checkPhoneCode(code, key,
            "FORGET_PASSWORD")
        // 处理结果
        return when (response.code) {
            0 -> ResultData.Success(response.data)
            else -> ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    // Remote calls for company search, company binding, mobile number checks,
    // person/company switching and province lookups.
    // Each public function wraps a private request function that calls the API service.
    /**
     * 搜索公司
     *
     * @param name 公司名称
     */
    suspend fun searchCompany(name: String?): ResultData<List<SearchCompanyBean>> {
        return safeApiCall { requestSearchCompany(name) }
    }

    /**
     * 搜索公司 request
     *
     * @param name  公司名称
     */
    private suspend fun requestSearchCompany(name: String?): ResultData<List<SearchCompanyBean>> {
        // The nullable name is wrapped in SearchCompanyBody before posting, so a null name still
        // sends a body object.
        val body = SearchCompanyBody(name)
        val result = RetrofitClient().getService().searchCompany(body)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 绑定公司
     *
     * @param body  body
     */
    suspend fun bindCompany(body: BindCompanyBody): ResultData<Any> {
        return safeApiCall { requestBindCompany(body) }
    }

    /**
     * 绑定公司 request
     *
     * @param body body
     */
    private suspend fun requestBindCompany(body: BindCompanyBody): ResultData<Any> {
        // Posts BindCompanyBody once; the untyped success data means callers refetch company lists
        // such as getMyCompanyList to see the binding.
        val result = RetrofitClient().getService().bindCompany(body)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 检查手机号
     *
     * @param mobile 手机号
     */
    suspend fun checkMobile(mobile: String): ResultData<Int> {
        return safeApiCall { requestCheckMobile(mobile) }
    }

    /**
     * 检查手机号 request
     *
     * @param mobile 手机号
     */
    private suspend fun requestCheckMobile(mobile: String): ResultData<Int> {
        // Returns the Int data for the mobile number; callers interpret the value.
        val result = RetrofitClient().getService().checkMobile(mobile)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 切换个人或公司
     */
    suspend fun switchPersonOrCompany(body: SwitchBody): ResultData<SwitchBean> {
        return safeApiCall { requestSwitch(body) }
    }

    /**
     * 切换个人或公司 request
     */
    private suspend fun requestSwitch(body: SwitchBody): ResultData<SwitchBean> {
        // Sends SwitchBody and returns SwitchBean; the chosen mode is not stored in this class.
        val result = RetrofitClient().getService().switchPersonOrCompany(body)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 业务支持申请的省
     */
    suspend fun operateProvince(): ResultData<List<ProvinceBean>> {
        return safeApiCall { requestOperateProvince() }
    }

    /**
     * 业务支持申请的省 request
     */
    private suspend fun requestOperateProvince(): ResultData<List<ProvinceBean>> {
        // No argument is sent; the provinces come back as a list.
        val result = RetrofitClient().getService().operateProvince()
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code, result.msg)
        }
    }

    /**
     * 业务支持申请的省编码
     */
    suspend fun operateProvinceCode(): ResultData<String> {
        return safeApiCall { requestProvinceCode() }
    }

    /**
     * 业务支持申请的省编码 request
     */
    private suspend fun requestProvinceCode(): ResultData<String> {
        // Every call sends this same fixed code; no caller value reaches the request, and the var
        // is never reassigned.
        var provinceCode = "1111"
        val result = RetrofitClient().getService().operateProvinceCode(provinceCode)
        return if (result.code == 0) {
            ResultData.Success(result.data)
        } else {
            ResultData.ErrorMessage(result.code,result.msg)
        }
    }


    suspend fun loginLog() = safeApiCall { requestLoginLog() }

    private suspend fun requestLoginLog(): ResultData<out Any?> {
        // getSiteTenantId() is read when the log is sent, so it reports whichever site tenant is
        // stored at that moment.
        val response = RetrofitClient().getService().loginLog(getSiteTenantId())
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 修改密码
     */
    suspend fun changePassword(body: ChangePasswordBody) = safeApiCall { requestChangePassword(body) }

    private suspend fun requestChangePassword(body: ChangePasswordBody): ResultData<out Any?> {
        // Posts ChangePasswordBody as given; unlike resetPassword, nothing is duplicated or added
        // here.
        val response = RetrofitClient().getService().changePassword(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 学员反馈
     */
    suspend fun addEvaluation(body: AddEvaluationBody) = safeApiCall { requestAddEvaluation(body) }

    private suspend fun requestAddEvaluation(body: AddEvaluationBody): ResultData<EvaluationBean> {
        // Returns the created EvaluationBean on code 0.
        val response = RetrofitClient().getService().addEvaluation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 我的反馈列表
     */
    suspend fun getEvaluation(body: EvaluationPageBody) = safeApiCall { requestGetEvaluation(body) }

    private suspend fun requestGetEvaluation(body: EvaluationPageBody): ResultData<EvaluationPageBean> {
        // Returns one page of evaluations selected by EvaluationPageBody.
        val response = RetrofitClient().getService().getEvaluation(body)
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公网ip
     */
    suspend fun getPublicIp() = safeApiCall { requestPublicIp() }

    private suspend fun requestPublicIp(): ResultData<PublicIpBean> {
        // Passes the fixed string "json" as the only argument.
        val response =
            RetrofitClient().getService().getPublicIp("json")
        // The service returns a PublicIpBean directly, with no code or msg, so it is wrapped in
        // Success without any check.
        return ResultData.Success(response)
    }

    /**
     * 获取 Yqc 企业列表，APP 为 4 时按平台类型 1 查询
     */
    suspend fun getYqcCompanies() = safeApiCall {
        // Reads the same "APP" placeholder that fills appType; with APP 4 companies are queried
        // with platformType 1, and any other value, such as 1 or 2, uses the service method that
        // takes no platform type.
        if (ManifestPlaceholdersUtil.getInt("APP") == 4) {
            requestYqcCompanies(1)
        } else {
            requestYqcCompaniesNullPlatformType()
        }
    }

    private suspend fun requestYqcCompaniesNullPlatformType(): ResultData<out List<YqcCompanyBean>> {
        // No platform type is sent on this path.
        val response = RetrofitClient().getService().getYqcCompaniesNullPlatformType()
        return if (response.code == 0) {
            ResultData.Success(response.data)
        } else {
            ResultData.ErrorMessage(response.code, response.msg)
        }
    }



    private suspend fun requestYqcCompanies(platformType: Int): ResultData<List<YqcCompanyBean>> {
        // platformType is passed as given; the only caller in this class passes 1.
        val response = RetrofitClient().service.getYqcCompanies(platformType)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun searchYqcCompany(body: SearchYqcCompanyBody) =
        safeApiCall(call = { requestSearchYqcCompany(body) })

    private suspend fun requestSearchYqcCompany(body: SearchYqcCompanyBody): ResultData<SearchYqcCompanyPageBean> {
        // Writes platformType into the caller's body object: 1 when appType is 4, 0 otherwise. The
        // caller's SearchYqcCompanyBody keeps that value after the call.
        if (appType == 4) body.model.platformType = 1
        else body.model.platformType = 0


        // App type 4 searches with the full body; every other app type uses the QYB search body.
        val response = if (appType == 4) {
            RetrofitClient().service.searchYqcCompany(body)
        } else {
            // The QYB body copies only current, size and companyName, so other model fields,
            // including the platformType just set, are not sent on this path.
            val body2 = SearchYqcCompanyBodyQYB(
                body.current,
                body.size,
                SearchYqcCompanyInfoQYB(body.model.companyName)
            )
            RetrofitClient().service.searchYqcCompanyQYB(body2)
        }

            return if (response.code == 0) ResultData.Success(response.data)
            else ResultData.ErrorMessage(response.code, response.msg)

    }

    suspend fun verifyYqcInviteCode(code: String?) =
        safeApiCall(call = { requestYqcInviteCode(code) })

    private suspend fun requestYqcInviteCode(code: String?): ResultData<InviteCodeBean> {
        // The code may be null and is sent as given; the InviteCodeBean result is the same type
        // verifyInviteCode returns.
        val response = RetrofitClient().service.verifyYqcInviteCode(code)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    /**
     * yqcApplyCompany and fetchYqcDepartmentData take the same nullable YqcApplyCompanyBody but
     * reach different service methods: one returns a YqcApplyCompanyBean, the other a list of
     * departments.
     */
    suspend fun yqcApplyCompany(body: YqcApplyCompanyBody?) =
        safeApiCall(call = { requestYqcApplyCompany(body) })

    suspend fun fetchYqcDepartmentData(body: YqcApplyCompanyBody?) =
        safeApiCall(call = { requestFetchYqcDepartmentData(body) })

    private suspend fun requestYqcApplyCompany(body: YqcApplyCompanyBody?): ResultData<YqcApplyCompanyBean> {
        val response = RetrofitClient().service.yqcApplyCompany(body)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    private suspend fun requestFetchYqcDepartmentData(body: YqcApplyCompanyBody?): ResultData<List<YqcDepartmentBean>> {
        val response = RetrofitClient().service.fetchYqcDepartmentData(body)
        return if (response.code == 0) ResultData.Success(response.data)
        else ResultData.ErrorMessage(response.code, response.msg)
    }

    suspend fun fetchCompanyIsEnable(id: String?) =
        safeApiCall(call = { requestCompanyIsEnable(id) })



    /**
     * 获取公司app是否可以使用
     */
    private suspend fun requestCompanyIsEnable(id: String?): ResultData<CompanyIsEnableBean> {
        val service = RetrofitClient().getService()
        // Returns the enable state for one nullable company id as a CompanyIsEnableBean.
        val response = service.getCompanyIsEnableInfo(id)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公司认证信息
     */
    suspend fun fetchCompanyAuthInfo(tenantId: String?): ResultData<Int> =
        safeApiCall(call = { requestCompanyAuthInfo(tenantId) })

    /**
     * 根据 id 获取教师列表
     */
    private suspend fun requestTeacherListById(id: String?): ResultData<List<TeacherInfoBean>> {
        val service = RetrofitClient().getService()
        // Returns the teachers for the nullable id as a list, in the order the server gives.
        val response = service.getTeacherListById(id)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 根据 id 获取教师列表
     */
    suspend fun fetchTeacherListById(id: String?): ResultData<List<TeacherInfoBean>> =
        safeApiCall(call = { requestTeacherListById(id) })

    /**
     * 获取课程列表
     */
    suspend fun fetchCourseListById(): ResultData<CourseInfoBean> =
        safeApiCall(call = { requestCourseListById() })

    /**
     * 获取课程列表
     */
    private suspend fun requestCourseListById(): ResultData<CourseInfoBean> {
        val service = RetrofitClient().getService()
        // Builds the body from the fixed values 1 and 100, the stored schoolId and the list 1, 2,
        // 3; none comes from the caller, so every call sends the same filter except for schoolId.
        val map = StudentStatusBody(
            1,100,
            TeacherInfoBeanModel(
                schoolId,listOf(1,2,3)
            )
        )
        // The built body goes to fetchStudentStatus, and its CourseInfoBean is returned.
        val response = service.fetchStudentStatus(map)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * 获取公司认证信息
     */
    private suspend fun requestCompanyAuthInfo(tenantId: String?): ResultData<Int> {
        val service = RetrofitClient().getService()
        // Returns the Int auth status for the tenant; callers interpret the value.
        val response = service.getCompanyAuthStatus(tenantId)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }

    /**
     * Public despite the request prefix; it is the entry point and wraps requestCheckIsHasLesson
     * in safeApiCall.
     */
    suspend fun requestCheckIsHasLessonCall(body:CheckIsHasLessonBody)= safeApiCall(call = { requestCheckIsHasLesson(body) })

    /**
     * 查询剩余课时信息
     */
    private suspend fun requestCheckIsHasLesson(body:CheckIsHasLessonBody):ResultData<List<CompanyIsEnableBean>> {
        val retrofit = RetrofitClient()
        val service = retrofit.getService()
        // Returns the remaining-lesson info as a list of CompanyIsEnableBean, the same bean type
        // used by requestCompanyIsEnable.
        val response = service.queryRemainLessonInfo(body)
        if (response.code == 0) {
            return ResultData.Success(response.data)
        } else {
            return ResultData.ErrorMessage(response.code, response.msg)
        }
    }
}
