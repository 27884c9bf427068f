/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, and each suspend method sends one request when awaited inside a coroutine.
 * Arguments reach the request through their annotations: @Query and @Field become URL or form
 * parameters, @Path fills the braces in a route, @Header adds a header, @Part sends multipart
 * data, and @Body is serialized by the configured converter. Most results arrive wrapped in
 * AppResponse. Several methods share a route and differ only in body or result type, so the login
 * route alone serves SMS, WeChat, password and token-refresh requests.
 */
package com.ixlavia.app.data.api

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
import com.ixlavia.app.data.bean.NewAppUpdateBean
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
import com.ixlavia.app.data.bean.SwitchBean
import com.ixlavia.app.data.bean.SwitchTenantDefaultBean
import com.ixlavia.app.data.bean.SystemMessageDataBean
import com.ixlavia.app.data.bean.SystemMessageRecordsBean
import com.ixlavia.app.data.bean.TeacherInfoBean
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
import com.ixlavia.app.data.bean.body.NoticeBody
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
import com.ixlavia.app.data.bean.body.WeChatLoginBody
import com.ixlavia.app.data.bean.body.YqcApplyCompanyBody
import com.ixlavia.app.data.bean.body.YqcEducationBody
import com.ixlavia.app.data.bean.body.YqcEducationIndustrySaveBean
import com.ixlavia.app.data.bean.body.YqcIndustryBody
import com.ixlavia.base.AppResponse
import com.ixlavia.base.User
import com.ixlavia.base.UserInfo2

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /** 文件上传 */
    @Multipart
    @POST("/api/base/file/anyTenant/upload")
    suspend fun uploadFile(
        @Query("bizType") bizType: String?,
        @Part part: MultipartBody.Part
    ): AppResponse<UploadFileBean>

    /** 文件上传 */
    @Multipart
    @POST("/api/base/file/anyTenant/upload")
    suspend fun updateImage(
        @Query("bizType") bizType: String,
        @Part part: MultipartBody.Part
    ): AppResponse<ImageBean>

    /** 发送验证码 */
    @GET("/api/oauth/anyTenant/sendSmsCode")
    suspend fun sendSms(
        @Query("mobile") mobile: String?,
        @Query("templateCode") templateCode: String?
    ): AppResponse<*>

    /** 短信登录 */
    @POST("/api/oauth/anyTenant/login")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun smsLogin(@Body body: SmsLoginBody): AppResponse<User>

    /** 微信登录 */
    @POST("/api/oauth/anyTenant/login")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun weChatLogin(@Body body: WeChatLoginBody): AppResponse<User>

    /** 账号密码登录 */
    @POST("/api/oauth/anyTenant/login")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun passwordLogin(@Body body: PasswordLoginBody): AppResponse<User>

    /** 网校用户登录 */
    @POST("/api/userCenter/app/baseStudent/appUserLogin")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun schoolUserLogin(@Body body: SchoolUserLoginBody?): AppResponse<*>

    /** 网校用户登录 */
    @POST("/api/userCenter/app/baseStudent/appUserLogin")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun schoolUserLogin2(@Body body: SchoolUserLoginBody?): AppResponse<VisitBean>

    /** 刷新token */
    @POST("/api/oauth/anyTenant/login")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun refreshToken(@Body body: RefreshTokenBody): AppResponse<User>

    /** 退出登录 */
    @POST("/api/oauth/anyUser/logout")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun logOut(): AppResponse<*>

    /** 微信绑定 */
    @POST("/api/oauth/app/oauthWxBinding")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun bindWeChat(@Body body: BindWeChatBody): AppResponse<*>

    /** 获取IM参数 */
    @POST("/api/oauth/anyUser/parameter/findParamMapByKey")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getImKey(@Body body: List<String>?): AppResponse<ImKeyBean>

    /** 通过tenantId获取学校信息 */
    @GET("/api/universityAdvertise/anyUser/university/info/getInfoByTenantId")
    suspend fun getInfoByTenantId(@Query("tenantId") tenantId: String?): AppResponse<SchoolDetailBean>

    /** 获取直播间 */
    @POST("/api/liveStreaming/anyone/liveRoomData/getLiveRoom/{liveId}")
    suspend fun getLiveRoom(@Path("liveId") liveId: String): AppResponse<LiveRoomBean>

    /** 根据key获取数据字典列表 */
    @POST("/api/oauth/anyUser/dict/findDictMapItemListByKey")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun findDictMapItemListByKey(@Body body: List<ExcludesBody>): AppResponse<DictDataBean>

    /** 根据key获取分组字典 */
    @POST("/api/oauth/anyUser/dict/findDictMapItemListByKey")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getGrouping(@Body body: List<GroupingBody>?): AppResponse<GroupingBean>

    /** 获取直播token */
    @POST("/api/liveStreaming/anyone/vCloud163Live/getToken")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getLiveToken(@Body body: LiveTokenBody): AppResponse<String>

    /** 获取签名 */
    @GET("/api/liveStreaming/anyone/vCloud163Live/getCheckSum")
    suspend fun getCheckSum(): AppResponse<CheckSumBean>

    /** 学校招生地区 */
    @GET("/api/universityAdvertise/anyBiz/buSchool/queryEnrollDistrict")
    suspend fun queryEnrollDistrict(@Query("tenantId") tenantId: String?): AppResponse<List<SchoolDistrictBean>>

    /** 招生电话 */
    @GET("/api/universityAdvertise/anyBiz/buSchool/getDetailByTenantId")
    suspend fun querySchoolDetail(@Query("tenantId") tenantId: String?): AppResponse<NewSchoolDetailBean>

    /** 获取当前租户基础信息 */
    @GET("/api/universityAdvertise/anyBiz/buSchool/getDetailByTenantId")
    suspend fun getCurrentTenantIdBaseInfo(@Query("tenantId") tenantId: String?): AppResponse<NewSchoolDetailBean>

    /** 提交反馈信息 */
    @POST("/api/system/app/defFeedbackLog/save")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun addFeedback(@Body body: FeedbackBody): AppResponse<*>

    /** 报班购课 */
    @POST("/api/universityAdvertise/app/university/queryList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun sellSchool(@Body body: SellSchoolBody): AppResponse<MutableList<SchoolBean>>

    /** 精确搜索学校列表 */
    @POST("/api/universityAdvertise/app/university/accurateSearchUniversityList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun searchSchoolList(@Body body: SearchSchoolBody?): AppResponse<List<SearchSchoolBean>>

    /** 服务点查询 */
    @POST("/api/universityAdvertise/anyUser/buSchoolServicePoint/queryList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun querySchoolLocation(@Body body: SchoolLocationBody?): AppResponse<MutableList<SchoolLocationBean>>

    /** 筛选地区城市 */
    @GET("/api/system/anyTenant/getByParentId")
    suspend fun getCityList(@Query("parentId") parentId: String): AppResponse<List<SiteCityBean>>

    // 获取地区
    @GET("/api/system/anyTenant/baseInfo/getArea")
    suspend fun getArea(@Query("parentId") parentId: String): AppResponse<List<AreaBean>>

    // 获取运营省份列表
    @POST("/api/personal/anyTenant/perArea/list/all/operateProvince")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun operateProvince(): AppResponse<List<ProvinceBean>>

    // 根据运营省份编码获取租户ID
    @GET("/api/personal/anyTenant/perArea/getOperateTenantId/by/operateProvinceCod")
    suspend fun operateProvinceCode(@Query("operateProvinceCode") operateProvinceCode: String): AppResponse<String>

    // 获取网校列表
    @GET("/api/userCenter/anyTenant/qrCodeUser/queryLoginUserDefTenants")
    suspend fun queryMySchool(@Query("userId") userId: String): AppResponse<List<SchoolBean>>

    // 获取网校列表（过期了也拿）
    @GET("/api/userCenter/anyTenant/qrCodeUser/queryPlatformTenants")
    suspend fun queryPlatformTenants(
        @Query("userId") userId: Long,
        @Query("tenantId") tenantId: Long,
    ): AppResponse<List<SchoolBean>>

    // 获取网校列表（过期了也拿）搜索
    @GET("/api/userCenter/anyTenant/qrCodeUser/queryPlatformTenants")
    suspend fun queryPlatformTenants2(
        @Query("userId") userId: Long,
        @Query("tenantId") tenantId: Long,
        @Query("tenantName") tenantName: String,
    ): AppResponse<List<SchoolBean>>

    // 获取网校列表
    @GET("/api/userCenter/anyTenant/qrCodeUser/queryLoginUserDefTenants")
    suspend fun getMySchool(@Query("userId") userId: String): AppResponse<List<SchoolBean>>

    // 获取网校列表 搜索
    @GET("/api/userCenter/anyTenant/qrCodeUser/getDefTenants")
    suspend fun getMySchool2(
        @Query("userId") userId: String,
        @Query("tenantName") tenantName: String?
    ): AppResponse<List<SchoolBean>>

    // 根据二维码获取网校
    @GET("/api/userCenter/anyTenant/qrCodeUser/getDefTenantByQrCode")
    suspend fun searchSchoolByQrCode2(
        @Query("qrCode") qrCode: String,
        @Query("userId") userId: String,
    ): AppResponse<SchoolBean>

    // 根据二维码或名称搜索网校
    @GET("/api/userCenter/anyTenant/qrCodeUser/queryDefTenantByQrCodeOrName")
    suspend fun searchSchoolByQrCode(
        @Query("qrCode") qrCode: String,
        @Query("userId") userId: String,
    ): AppResponse<List<SchoolBean>>

    // 退出当前网校
    @GET("/api/userCenter/anyTenant/qrCodeUser/removeDefTenant")
    suspend fun removeMySchool(
        @Query("userId") userId: String,
        @Query("schoolId") schoolId: String,
    ): AppResponse<*>

    // 检查手机号
    @GET("/api/oauth/anyTenant/checkMobile")
    suspend fun checkMobile(
        @Query("mobile") mobile: String,
    ): AppResponse<Int>

    // 检查验证码是否可用
    @GET("/api/oauth/anyTenant/checkCaptcha")
    suspend fun checkImgCode(
        @Query("code") code: String,
        @Query("key") key: String,
    ): AppResponse<*>

    // 校验短信验证码
    @GET("/api/oauth/anyTenant/notClearKeyCheckCaptcha")
    suspend fun checkPhoneCode(
        @Query("code") code: String,
        @Query("key") key: String,
        @Query("templateCode") templateCode: String,
    ): AppResponse<*>

    // 修改密码
    @PUT("/api/system/anyone/password")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun changePassword(@Body body: ChangePasswordBody): AppResponse<*>

    // 忘记密码重置
    @POST("/api/oauth/anyTenant/forgetPasswordReset")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun forgetPasswordReset(@Body body: PasswordResetBody): AppResponse<*>

    // 设置密码
    @POST("/api/system/anyone/setPassword")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun setPassword(@Body body: SetPasswordBody): AppResponse<*>

    // 获取网校系统消息列表
    @POST("/api/base/extendNotice/anyone/page")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getSystemMessage(@Body body: SystemMessageBody?): AppResponse<SystemMessageDataBean>

    // 获取网校系统消息详情
    @GET("/api/base/extendNotice/anyone/{id}")
    suspend fun getSystemMessageDetail(@Path("id") id: String?): AppResponse<SystemMessageRecordsBean>

    // 更新申请记录显示状态
    @PUT("/api/userCenter/anyTenant/studentAuthenticationApply/updateIsShow")
    suspend fun updateIsShow(@Query("id") id: String): AppResponse<*>

    // 获取课程记录
    @GET("/api/teaching/anyone/studentCourse/getStudentClassroomSituation")
    suspend fun getStudentClassroomSituation(
        @Query("classId") classId: String?,
        @Query("classroomId") classroomId: String?,
        @Query("courseId") courseId: String?,
        @Query("studentId") studentId: String?): AppResponse<ClassroomSituationBean>

    // 提交课堂提问
    @POST("/api/teaching/anyone/studentCourse/classroomQuestion")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun addClassroomQuestion(@Body body: AddQuestionBody): AppResponse<*>

    // 发布评论
    @POST("/api/teaching/anyone/evaluation")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun addEvaluation(@Body body: AddEvaluationBody): AppResponse<EvaluationBean>

    // 新增笔记表
    @POST("/api/teaching/anyone/studentNotes")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun addStudentNotes(@Body body: AddNotesBody): AppResponse<*>

    // 提交学生认证申请
    @POST("/api/userCenter/anyTenant/studentAuthenticationApply/add")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun addVerify(@Body body: AddVerifyBody): AppResponse<*>

    // 批量删除课堂笔记
    @HTTP(method = "DELETE", path = "/api/teaching/anyone/studentNotes", hasBody = true)
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun deleteStudentNotes(@Body body: List<String>?): AppResponse<*>

    // 读取系统消息
    @POST("/api/base/extendNotice/anyone/markNotice")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun readSystemMessage(@Body body: ReadSystemMessageBody?): AppResponse<*>

    // 标记通知
    @POST("/api/base/extendNotice/anyone/markNotice")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun markNotice(@Body body: MarkNoticeBody?): AppResponse<*>

    // 获取学生认证申请
    @GET("/api/userCenter/anyTenant/studentAuthenticationApply/getStudentApplyAuth")
    suspend fun getApplyAuth(
        @Query("userId") userId: String?,
        @Query("tenantId") tenantId: String?): AppResponse<ApplyAuthBean>

    // 获取学生认证申请
    @GET("/api/userCenter/anyTenant/studentAuthenticationApply/getStudentApplyAuth")
    suspend fun getStudentApplyAuth(
        @Query("userId") userId: String,
        @Query("tenantId") tenantId: String,
    ): AppResponse<StudentApplyAuthBean>

    // 查询应用授权认证申请，根据租户ID分组
    @GET("/api/userCenter/anyTenant/studentAuthenticationApply/queryApplyRecordsMap")
    suspend fun queryApplyRecords(@Query("userId") userId: String): AppResponse<HashMap<String, List<StudentApplyAuthBean>>>

    // 查询学生认证申请记录
    @GET("/api/userCenter/anyTenant/studentAuthenticationApply/queryApplyRecords")
    suspend fun queryApplyRecords2(@Query("userId") userId: String?): AppResponse<List<StudentApplyAuthBean>>

    // 检查是否有正在申请的申请记录
    @GET("/api/userCenter/anyTenant/studentAuthenticationApply/checkApplyRecords")
    suspend fun checkApplyRecords(@Query("userId") userId: String): AppResponse<Int>

    // 获取临时账号登录分组列表
    @GET("/api/userCenter/app/studentTemporaryLoginLog/queryTemporaryLoginTenantListMap")
    suspend fun queryTemporaryList(@Query("userId") userId: String?): AppResponse<HashMap<String, List<TemporaryBean>>>

    // 获取临时登录租户列表
    @GET("/api/userCenter/app/studentTemporaryLoginLog/queryTenantList")
    suspend fun queryTenantList(@Query("userId") userId: String?): AppResponse<List<TemporaryBean>>

    // 获取临时登录租户列表 搜索
    @GET("/api/userCenter/app/studentTemporaryLoginLog/queryTenantList")
    suspend fun queryTenantList2(
        @Query("userId") userId: String?,
        @Query("tenantName") tenantName: String?
    ): AppResponse<List<TemporaryBean>>

    // 获取微信用户
    @GET("/api/wxmp/app/wxUser/getUser")
    suspend fun getWxUser(
        @Header("appid") appid: String,
        @Header("userId") userId: String
    ): AppResponse<WxUserBean>

    // 获取当前用户详细信息
    @POST("/api/oauth/appUser/getUserInfo")
    suspend fun getUserInfo2(): AppResponse<UserInfo2>

    // 获取公网IP
    @GET("https://api.ipify.org")
    suspend fun getPublicIp(@Query("format") format: String): PublicIpBean

    // 状态检测
    @POST("/api/search/app/studentStatus/page")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchStudentStatus(@Body body: StudentStatusBody): AppResponse<CourseInfoBean>

    // 根据ID获取老师列表
    @GET("/api/search/app/studentStatus/getTeacherListById")
    suspend fun getTeacherListById(@Query("id") id: String?): AppResponse<List<TeacherInfoBean>>

    // 获取用户的老师列表
    @GET("/api/search/app/class/getUserTeacherList")
    suspend fun getUserTeacherList(@Query("userId") userId: String?): AppResponse<List<ImTeacherBean>>

    // 微信账号绑定
    @POST("/api/oauth/app/directOauthWxBinding")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun bindWx(@Body body: BindWxBody): AppResponse<*>

    // 微信账号解绑
    @POST("/api/wxmp/app/wxUser/unbindUser")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun unBindWx(@Body body: UnBindWxBody): AppResponse<*>

    // 版本更新
    @GET("/api/system/anyTenant/getAppVersion")
    suspend fun checkUpdateNew(): AppResponse<NewAppUpdateBean>

    // 版本更新
    @FormUrlEncoded
    @POST("http://manager.example/appstore/getnewapp.do")
    suspend fun checkUpdate(
        @Field("formMap.appcode") appCode: String?,
        @Field("formMap.version") version: String?): AppUpdateBean

    // 获取列表类别
    @GET("/api/universityAdvertise/anyUser/materialCategory/queryList")
    suspend fun queryCategoryList(
        @Query("tenantId") tenantId: String,
        @Query("categoryTabKey") categoryTabKey: String,
        @Query("clientType") clientType: String,
    ): AppResponse<List<CategoryListBean>>

    // 获取类别标签
    @POST("/api/universityAdvertise/anyUser/materialCategoryTab/tabList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getCategoryTab(@Body body: CategoryTabBody): AppResponse<List<CategoryTabBean>>

    // 查询栏目下的所有内容
    @GET("/api/universityAdvertise/anyBiz/material/queryListByMaterialCategoryId")
    suspend fun queryCategoryContent(
        @Query("categoryTabKey") categoryTabKey: String,
        @Query("materialCategoryId") materialCategoryId: String,
    ): AppResponse<List<CategoryContentBean>>

    // 新增类别点赞信息
    @POST("/api/universityAdvertise/anyBiz/thumbsUserRecord/thumbs")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun doCategoryLike(@Body body: CategoryLikeBody): AppResponse<*>

    // 取消点赞
    @POST("/api/universityAdvertise/anyBiz/thumbsUserRecord/deleted")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun undoCategoryLike(@Body body: CategoryUnLikeBody): AppResponse<*>

    // 报班检测
    @POST("/api/search/app/student/queryStudentInforListV2")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun queryRemainLessonInfo(@Body body: CheckIsHasLessonBody): AppResponse<MutableList<CompanyIsEnableBean>>

    // 获取个人所在的所有公司
    @GET("/api/contact/app/org/getPersonScrmCompanyContact")
    suspend fun geAllCompany(): AppResponse<MutableList<CompanyListBean>>


    // 获取评价内容
    @POST("/api/teaching/anyone/evaluation/page")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getEvaluation(@Body body: EvaluationPageBody): AppResponse<EvaluationPageBean>

    // 评价学生
    @POST("/api/teaching/anyone/studentCourse/studentEvaluate")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun studentEvaluate(@Body body: StudentEvaluateBody): AppResponse<StudentEvaluateBean>

    // 点赞
    @POST("/api/teaching/anyone/studentCourse/studentLike")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun studentLike(@Body body: StudentLikeBody): AppResponse<*>

    // 获取课程情况
    @GET("/api/teaching/anyone/studentCourse/getStudentCourseSituation")
    suspend fun getCourseSituation(
        @Query("classId") classId: String,
        @Query("courseId") courseId: String,
        @Query("studentId") studentId: String,
    ): AppResponse<CourseSituationBean>

    // 获取学生评价
    @GET("/api/teaching/anyone/studentCourse/getStudentEvaluate")
    suspend fun getStudentEvaluate(
        @Query("classId") classId: String,
        @Query("studentId") studentId: String,
        @Query("relateId") relateId: String,
        @Query("evaluateType") evaluateType: String,
    ): AppResponse<StudentEvaluateBean>

    // 获取学生点赞
    @GET("/api/teaching/anyone/studentCourse/getStudentLike")
    suspend fun getStudentLike(
        @Query("relateId") relateId: String?,
        @Query("relateType") relateType: String?,
        @Query("studentId") studentId: String?,
    ): AppResponse<StudentLikeBean>

    // 查询课时信息
    @GET("/api/teaching/anyone/studentCourse/getStudentClassroomDetail")
    suspend fun getSingleClassFileDetail(
        @Query("classroomId") classroomId: String?,
        @Query("classId") classId: String?,
        @Query("courseId") courseId: String?,
        @Query("studentId") studentId: String?): AppResponse<SingleChapterClassFileDetailBean>

    // 更新当前网校信息
    @POST("/api/userCenter/app/baseStudent/updateStudent")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun updateStudentSchool(@Body body: UpdateStudentSchoolBody): AppResponse<*>

    // 更新课时学习信息
    @POST("/api/teaching/anyone/studentCourse/updateClassroomStudentInfo")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun updateClassroomStudy(@Body body: UpdateClassroomStudyBody): AppResponse<*>

    // 查询课程计划详情
    @GET("/api/teaching/anyone/studentCourse/getCoursePlanDetail")
    suspend fun getCoursePlanDetail(
        @Query("classId") classId: String?,
        @Query("courseId") courseId: String?,
    ): AppResponse<CoursePlanDetailBean>

    // 查询班级课程下所有章节目录tree
    @GET("/api/teaching/anyone/studentCourse/getCourseChapterTree")
    suspend fun getCourseChapterTree(
        @Query("classId") classId: String,
        @Query("courseId") courseId: String,
        @Query("studentId") studentId: String,
    ): AppResponse<List<CourseCatalogueOneBean>>

    // 获取课程老师
    @GET("/api/library/anyone/course/getCourseTeacherList")
    suspend fun getCourseTeacherList(@Query("courseId") courseId: String): AppResponse<List<CourseTeacherBean>>

    // 根据accid获取用户信息
    @GET("/api/contact/app/neteaseUser/getByAccid")
    suspend fun getInfoByAccid(@Query("accid") accid: String?): AppResponse<AccIdUserInfoBean>

    // 分页查询课堂提问
    @POST("/api/teaching/anyone/studentCourse/getClassroomQuestionList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getClassroomQuestionList(@Body body: CourseQuestionBody): AppResponse<QuestionDataBean>

    // 获取上级租户基础信息
    @GET("/api/system/anyTenant/getParentTenantBase")
    suspend fun getTenantBase(@Query("tenantId") tenantId: String?): AppResponse<TenantBaseBean>

    // 获取任务当前剩余时长
    @POST("/api/teaching/anyone/classStudentStudyLog/getStudentSurplusStudyDuration")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getStudyDuration(@Body body: StudyDurationBody): AppResponse<Int>

    // 上报学习进度
    @POST("/api/teaching/anyone/classActivityStudentContent/reportStudyProcess")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun reportStudyProcess(@Body body: StudyProcessBody): AppResponse<*>

    // 获取课时信息
    @GET("/api/library/anyone/classroom/detail/{id}")
    suspend fun getClassRoomDetail(@Path("id") id: String?): AppResponse<ClassRoomDetailBean>

    // 上报查看直播课程
    @POST("/api/teaching/anyone/classroomLive/reportLiveViewLog")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun reportLiveViewLog(@Body body: LiveViewLogBody): AppResponse<*>

    // 获取班级设置
    @GET("/api/teaching/anyone/classSetting/getClassSetting/{classId}")
    suspend fun getClassSetting(@Path("classId") classId: String): AppResponse<ClassSettingBean>

    // 获取直播封面和云频道id
    @POST("/api/liveStreaming/anyone/vCloud163Live/getChannelStream")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getChannelStream(@Body body: ChannelStreamBody): AppResponse<ChannelStreamBean>

    // 创建人脸核验ID
    @POST("/api/teaching/anyone/learningSupervisionLog/createFaceId")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun createFaceId(@Body body: FaceIdBody): AppResponse<FaceIdBean>

    // 更新监学记录状态
    @PUT("/api/teaching/anyone/learningSupervisionLog/updateRecordStatus/{id}/{status}")
    suspend fun updateRecordStatus(@Path("id") id: String, @Path("status") status: String): AppResponse<*>

    // 上报从进入到播放页面的行为
    @POST("/api/teaching/anyone/classStudent/recordEnterPlayPageAction")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun updateRecordEnterPlayPageAction(@Body body: ReportRecordEnterPlayingPageBody): AppResponse<*>

    // 获取Logo显示配置
    @GET("/api/universityAdvertise/anyTenant/cloud/config/getLogoDisplay/V2")
    suspend fun getLogoDisplay(
        @Query("applicationMarket") applicationMarket: String,
        @Query("version") version: String,
        @Query("applicationApp") applicationApp: String,
    ): AppResponse<LogoDisplayBean>

    // 获取上课记录详情
    @GET("/api/teaching/anyone/classActivityStudentContent/getReportRecord")
    suspend fun getReportRecord(
        @Query("activityContentId") activityContentId: String,
        @Query("activityId") activityId: String,
        @Query("bizId") bizId: String,
        @Query("bizType") bizType: String,
        @Query("userId") userId: String,
    ): AppResponse<ReportRecordBean>

    // 获取任务详情
    @GET("/api/teaching/anyone/classActivity/getUserActivityContentDetail")
    suspend fun getUserActivityContentDetail(
        @Query("activityContentId") activityContentId: String,
        @Query("activityId") activityId: String,
        @Query("classId") classId: String,
        @Query("userId") userId: String,
    ): AppResponse<ActivityDetailBean>

    // 获取用户角标
    @GET("/api/base/app/imMsgItem/getUnHandleCountCategory")
    suspend fun getUnHandleCountCategory(@Query("usingType") usingType: Int?): AppResponse<EducationData>

    // 获取用户角标
    @GET("/api/base/app/imMsgItem/getAllHandleCountCategory")
    suspend fun getAllHandleCountCategory(@Query("usingType") usingType: Int?): AppResponse<EducationData>

    // 获取用户待办
    @POST("/api/base/app/imMsgItem/queryImPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun toDoList(@Body body: ToDoListBody?): AppResponse<TodoListBean>

    // 更新待办状态
    @GET("/api/base/app/imMsgItem/updateHandleState")
    suspend fun updateHandleState(
        @Query("id") id: String?,
        @Query("handleState") handleState: Int
    ): AppResponse<Int>

    // 获取我的群组
    @POST("/api/im/app/group/listPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getMeGroup(@Body body: MeGroupBody): AppResponse<GroupDataBean>

    // 获取全部已接收消息
    @GET("/api/im/app/message/received/batch")
    suspend fun allBatchMessage(): AppResponse<*>

    // 根据id获取已接收消息
    @GET("/api/im/app/message/received/{id}")
    suspend fun batchMessage(@Path("id") id: String?): AppResponse<*>

    // 批量设为已读
    @POST("/api/im/app/message/readBatch")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun readBatch(@Query("ids") ids: String): AppResponse<*>

    // 获取服务通知
    @POST("/api/base/app/userNotice/page/employeeNotice/b2ToG")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getServiceNotice(@Body body: NoticeBody): AppResponse<NoticeDataBean>

    // 获取员工通知
    @POST("/api/base/app/userNotice/page/employeeNotice/gToC")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getWorkerNotice(@Body body: NoticeBody): AppResponse<NoticeDataBean>

    // 获取系统通知
    @POST("/api/base/app/userNotice/page/employeeNotice/b2ToC")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getSystemNotice(@Body body: NoticeBody): AppResponse<NoticeDataBean>

    // 反查网易云ID
    @GET("/api/contact/app/neteaseUser/searchNeteaseUser")
    suspend fun searchUserAccid(@Query("mobileOrAccname") mobileOrAccname: String?): AppResponse<AcUserBean>

    // 更新云信账号名称
    @GET("/api/contact/app/neteaseUser/updateAccname")
    suspend fun updateAccName(
        @Query("accid") accid: String,
        @Query("accname") accname: String,
    ): AppResponse<*>

    // 获取公司组织树
    @POST("/api/contact/app/org/recursive/tree")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getCompanyTree(@Body body: CompanyTreeBody?): AppResponse<CompanyTreeBean>

    // 获取组织树
    @POST("/api/contact/app/org/tree")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getOrgTree(@Body body: OrgTreeBody): AppResponse<OrgTreeBean>

    // 获取未处理数量
    @GET("/api/base/app/imMsgItem/getUnHandleCount")
    suspend fun getUnHandleCount(@Query("usingType") usingType: String): AppResponse<String>

    // 获取已处理数量
    @GET("/api/base/app/imMsgItem/getHandleCount")
    suspend fun getHandleCount(): AppResponse<String>

    // 获取班级线上活动ID
    @GET("/api/teaching/anyone/classActivity/getClassOnlineActivityIds")
    suspend fun getClassOnlineActivityIds(
        @Query("classId") classId: String?,
        @Query("type") type: String?,
        @Query("userId") userId: String?,
    ): AppResponse<List<String>>

    // 获取课堂笔记
    @POST("/api/teaching/anyone/studentNotes/queryNotesPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getClassroomNodes(@Body body: ClassroomNotesPageBody): AppResponse<ClassroomNodesBean>

    // 获取课堂笔记数量
    @POST("/api/teaching/anyone/studentNotes/studentNodesListCount")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getClassroomNodesCount(@Body body: ClassroomNodesBody): AppResponse<ClassroomNodesCountBean>

    // 获取课堂问题统计
    @POST("/api/teaching/anyone/studentCourse/getClassroomQuestionCount")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getClassroomQuestionCount(@Body body: QuestionCountBody): AppResponse<QuestionCountBean>

    // 获取班级活动统计
    @POST("/api/teaching/anyone/classActivity/getClassActivityInteractionCount")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getClassActivityInteractionCount(@Body body: ActivityInteractionCountBody): AppResponse<ActivityTabInfoBean>

    // 获取通知列表未读数量
    @GET("/api/base/extendNotice/anyone/getMyNotReadNoticeCount")
    suspend fun getMyNotReadNoticeCount(): AppResponse<NotReadNoticeCountBean>

    // 获取评论
    @POST("/api/universityAdvertise/app/comments/appPageByObjectId")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getUserCommentsPage(@Body body: CommentsPageBody): AppResponse<CommentsPageBean>

    // 回复评论
    @POST("/api/universityAdvertise/app/comments/reply")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun replyComments(@Body body: ReplyCommentsBody): AppResponse<*>

    // 根据id删除评论
    @GET("/api/universityAdvertise/app/comments/removeById")
    suspend fun removeCommentsById(@Query("id") id: String): AppResponse<*>

    // 上报用户位置
    @POST("/api/contact/app/neteaseUser/sendUserLocation")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun sendUserLocation(@Body body: ReportCurrentChatToTeacherBody?): AppResponse<*>

    // 搜索公司
    @POST("/api/system/tenant/app/defTenant/selectGList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun searchCompany(@Body body: SearchCompanyBody?): AppResponse<MutableList<SearchCompanyBean>>

    // 切换个人或企业
    @POST("/api/oauth/anyone/switchPersonOrCompany")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun switchPersonOrCompany(@Body body: SwitchBody): AppResponse<SwitchBean>

    // 切换租户并设为默认
    @GET("/api/oauth/anyone/switchTenantAndSetDefault")
    suspend fun switchTenantAndSetDefault(@Query("tenantId") tenantId: String?): AppResponse<SwitchTenantDefaultBean>

    // 获取班级活动
    @POST("/api/teaching/anyone/classActivityDynamic/queryClassActivityPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun queryClassActivityPage(@Body body: QueryClassActivityPageBody): AppResponse<ClassActivityPageRecord>

    // 获取课时互动统计
    @POST("/api/teaching/anyone/classroomStudent/getClassClassroomInteractionCount")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getSingleClassFileInteractionCount(@Body body: ActivityInteractionCountBody): AppResponse<ActivityTabInfoBean>

    // 获取考试活动详情
    @POST("/api/evaluate/app/examApp/getActivityDetail")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getActivityDetail(@Body body: ActivityDetailBody): AppResponse<ExamActivityDetailBean>

    // 获取测评活动详情
    @POST("/api/evaluate/app/apiUnitActivity/getEvaluateActivityDetail")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getEvaluateActivityDetail(@Body body: ActivityDetailBody): AppResponse<ExamActivityDetailBean>

    // 获取闪屏图
    @GET("/api/company/app/applyCompany/getFlashFigures")
    suspend fun getFlashFigures(@Query("tenantId") tenantId: String?): AppResponse<TenantBaseBean>

    // 获取我的申请
    @GET("/api/company/app/employeeInvite/getMyApply")
    suspend fun getMyApply(): AppResponse<CompanyApplyBean>

    // 获取我的申请列表
    @POST("/api/company/app/employeeInvite/getMyApplyList")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getMyApplyList(@Body body: ApplyListBody): AppResponse<MyApplyListBean>

    // 获取选中的公司
    @GET("/api/scrm/app/companyUserApplyAudit/getSelectedCompany")
    suspend fun getSelectedCompany(): AppResponse<CompanySplashDataBean>

    // 搜索一起创企业
    @POST("/api/enterprise/app/enterpriseOpen/getSearchPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun searchYqcCompany(@Body body: SearchYqcCompanyBody?): AppResponse<SearchYqcCompanyPageBean>

    // 企业扫一扫查询
    @POST("/api/enterprise/app/enterpriseOpen/getSearchPage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun searchYqcCompanyQYB(@Body body: SearchYqcCompanyBodyQYB): AppResponse<SearchYqcCompanyPageBean>

    // 获取企业认证状态
    @GET("/api/enterprise/app/employeeInvite/getAuthStatus")
    suspend fun getCompanyAuthStatus(@Query("tenantId") tenantId: String?): AppResponse<Int>

    // 编辑用户信息
    @POST("/api/system/app/defUser/editUserInfo")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun editUserInfo(@Body body: EditUserInfoBody): AppResponse<*>

    // 编辑真实姓名
    @POST("/api/system/app/defUser/editRealName")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun editUserRealNameInfo(@Body body: EditUserRealInfoBody): AppResponse<Int>

    // 编辑公司信息
    @POST("/api/system/app/defUser/editCompanyInformation")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun editCompanyInformation(@Body body: CompanyInformation): AppResponse<Int>

    // 保存租户模块访问记录
    @GET("/api/personal/anyBiz/perUser/save/user/loginLog")
    suspend fun loginLog(@Query("tenantId") tenantId: String): AppResponse<*>

    // 申请公司
    @POST("/api/company/app/employeeInvite/getApplyAddCompany")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun applyCompany(@Body body: ApplyCompanyBody?): AppResponse<*>

    // 更新面部id
    @POST("/api/teaching/anyone/userAttendance/joinInFace")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun joinInFace(@Body body: JoinInFaceBody): AppResponse<*>

    // 获取我的公司列表
    @GET("/api/company/app/employeeInvite/getMyCompanyList")
    suspend fun getMyCompanyList(): AppResponse<List<ApplyRecordsBean>>

    // 校验邀请码
    @GET("/api/company/app/employeeInvite/anyTenant/verifyInviteCode")
    suspend fun verifyInviteCode(@Query("code") code: String?): AppResponse<InviteCodeBean>

    // 校验一起创邀请码
    @GET("/api/enterprise/app/employeeInvite/anyTenant/verifyInviteCode")
    suspend fun verifyYqcInviteCode(@Query("code") code: String?): AppResponse<InviteCodeBean>

    // 获取一起创企业列表
    @GET("/api/enterprise/app/employeeInvite/getMyCompanyList")
    suspend fun getYqcCompanies(@Query("platformType") platformType: Int): AppResponse<List<YqcCompanyBean>>

    // 获取一起创企业列表
    @GET("/api/enterprise/app/employeeInvite/getMyCompanyList")
    suspend fun getYqcCompaniesNullPlatformType(): AppResponse<List<YqcCompanyBean>>

    // 获取企业是否可用
    @GET("/api/enterprise/app/enterpriseOpen/anyTenant/getSimpleInfo")
    suspend fun getCompanyIsEnableInfo(@Query("id") id: String?): AppResponse<CompanyIsEnableBean>

    // 获取公司列表
    @POST("/api/system/anyTenant/company/listpage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun companyListPage(@Body body: CompanyListPageBody): AppResponse<CompanyDataResponse>

    // 绑定公司
    @POST("/api/base/app/baseEmployee/invitationUser")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun bindCompany(@Body body: BindCompanyBody): AppResponse<*>

    // 创新创业学历
    @POST("/api/certificate/app/certificateProfession/listpage")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getYqcEducation(@Body body: YqcEducationBody): AppResponse<YqcEducationPageBean>

    // 获取创新创业行业
    @POST("/api/universityAdvertise/anyBiz/trade/tree")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun getYqcIndustry(@Body body: YqcIndustryBody): AppResponse<List<YqcIndustryBean>>

    // 获取可用的部门列表
    @POST("/api/base/baseOrg/anyTenant/tree")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun fetchYqcDepartmentData(@Body body: YqcApplyCompanyBody?): AppResponse<List<YqcDepartmentBean>>

    // 申请
    @POST("/api/enterprise/app/employeeInvite/applyCompany")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun yqcApplyCompany(@Body body: YqcApplyCompanyBody?): AppResponse<YqcApplyCompanyBean>

    // 保存学历或行业
    @POST("/api/certificate/app/userInfo/save")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun saveYqcEduOrIndustry(@Body body: YqcEducationIndustrySaveBean): AppResponse<Int>

    // 获取用户认证的公司列表
    @GET("/api/base/app/baseEmployee/getUserAuthCompanyList")
    suspend fun getUserAuthCompanyList(@Query("userId") userId: String?): AppResponse<List<UserAuthCompanyBean>>

    // 保存线上签到
    @POST("/api/teaching/anyone/userAttendance/saveOnlineSign")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun saveOnlineSign(@Body body: OnlineSaveSign): AppResponse<Int>

    // 查询签到状态
    @POST("/api/teaching/anyone/userAttendance/getUserClassroomOfflineAttendance")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun queryOnlineSignStatus(@Body body: QueryOnlineSignStatus): AppResponse<QueryOnlineSignStatusResult>

    // 获取班级活动详情
    @GET("/api/teaching/anyone/classActivity/getUserClassActivityDetail")
    suspend fun getUserClassActivityDetail(
        @Query("activityId") activityId: String?,
        @Query("classId") classId: String?,
        @Query("userId") userId: String?,
    ): AppResponse<ClassRoomActivityDetailBean>

}
