/*
 * Wraps RemoteDataSource calls for course, classroom, activity, study-progress, like and sign-in
 * features, and reports each outcome through a ListModel posted to the caller's LiveData. Most
 * methods first post a loading state and then post one final state: data or a success flag on
 * ResultData.Success, or the message and code from ResultData.ErrorMessage or ResultData.Error.
 * Several methods chain two remote calls in a fixed order and merge the second result into the
 * first bean before publishing it. The sign-in method also updates the passed bean in place and
 * broadcasts a LiveEventBus event. No state is kept between calls other than the injected data
 * source.
 */
package com.ixlavia.app.data.repository

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.CoursePlanDetailBean
import com.ixlavia.app.data.bean.OnlineSaveSign
import com.ixlavia.app.data.bean.PublicIpBean
import com.ixlavia.app.data.bean.QueryOnlineSignStatus
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.SingleChapterClassFileDetailBean
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.ActivityInteractionCountBody
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.data.bean.body.JoinInFaceBody
import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.base.ListModel
import com.ixlavia.base.ResultData
import com.funnywolf.livedatautils.LiveDataUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import timber.log.Timber

/**
 * Holds no state of its own, so calls on one instance are independent of each other; each method
 * suspends on the data source and returns only after its final post has been queued.
 */
class CourseRepository(private val remoteDataSource: RemoteDataSource) {


    /**
     * Sets the pattern most methods follow: post loading, await one remote call, then post a
     * single final ListModel. ErrorMessage and Error are handled the same way, each passing its
     * message and code through. A null listModel still makes the remote call, but nothing is
     * published.
     */
    suspend fun joinInFace(body: JoinInFaceBody, listModel: MutableLiveData<ListModel<Int>>?) {
        // postValue hands the value to the main thread, and LiveData keeps only the latest pending
        // value, so an observer may never see this loading state if the result is posted before
        // dispatch.
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.joinInFace(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }


    /**
     * Both ids are nullable and passed to the data source unchanged; the plan bean goes out as
     * data with no success flag.
     */
    suspend fun getCoursePlanDetail(classId: String?, courseId: String?, listModel: MutableLiveData<ListModel<CoursePlanDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getCoursePlanDetail(classId, courseId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }


    /**
     * Publishes the list from the data source as is, so an empty list still counts as a successful
     * load.
     */
    suspend fun getClassOnlineActivityIds(classId: String?, type: String?, userId: String?, listModel: MutableLiveData<ListModel<List<String>>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getClassOnlineActivityIds(classId, type, userId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    suspend fun getUserClassActivityDetail(activityId: String?, classId: String?, userId: String?, listModel: MutableLiveData<ListModel<ClassRoomActivityDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getUserClassActivityDetail(activityId, classId, userId)) {
            is ResultData.Success -> {
                // Mutates the received bean before it is published, so observers only ever see it
                // after addCourseIdToItemActivityItem has run.
                data.data.addCourseIdToItemActivityItem()
                LiveDataUtils.postSetValue(listModel, ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }


    /**
     * Only a Success result leads to a second post; every other ResultData falls into the empty
     * else branch.
     */
    suspend fun getPublicIp(listModel: MutableLiveData<ListModel<PublicIpBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getPublicIp()) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            else -> {}
        }
    }

    /**
     * On Success only success = true is posted; any payload of the report call is not forwarded.
     */
    suspend fun reportStudyProcess(body: StudyProcessBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.reportStudyProcess(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    suspend fun getStudyDuration(body: StudyDurationBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getStudyDuration(body)) {
            is ResultData.Success -> {
                // Converted with toInt() so it fits the ListModel<Int> type, which means any
                // fractional part or range beyond Int follows Kotlin's toInt rules for the source
                // type.
                listModel?.postValue(ListModel(data = data.data.toInt(), isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * Makes the call without posting anything and without inspecting the result, so callers cannot
     * learn whether it succeeded.
     */
    suspend fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody) {
        remoteDataSource.updateRecordEnterPlayPageAction(body)
    }

    /**
     * Makes two calls in sequence: the classroom detail first, then the student's situation for
     * that classroom. Observers get the detail bean only when both succeed with non-null data.
     */
    suspend fun fetchChapterVideoAndAudioInfo(studyTypeBean: StudyTypeBean, listModel: MutableLiveData<ListModel<ClassRoomDetailBean>>) {
        listModel.postValue(ListModel(isLoading = true))
        // The same classroom id is used for both the detail call and the situation call, so they
        // describe the same classroom.
        val classroomID = studyTypeBean.classroomID
        val data = remoteDataSource.getClassRoomDetail(classroomID)
        // A Success whose data is null goes to the else branch and is reported as a failure, not
        // as an empty result.
        if (data is ResultData.Success && data.data != null) {
            //课堂详情获取成功，加载课堂观看进度
            val dataSituation = remoteDataSource.getStudentClassroomSituation(
                classroomID,
                studyTypeBean.studentId,
                studyTypeBean.classId,
                studyTypeBean.courseId)
            // The situation call is made only after the detail succeeds, so a failed detail call
            // never triggers it.
            if (dataSituation is ResultData.Success && dataSituation.data != null) {
                // Merges the progress into the detail bean in place, so the published bean carries
                // both the detail and the watching progress.
                data.data.updateSituationBean(dataSituation.data)
                LiveDataUtils.postSetValue(listModel, ListModel(data = data.data, isLoading = false))
            } else {
                // A failure here discards the detail that was already loaded; only the situation's
                // error reaches the observer.
                if (dataSituation is ResultData.Error) {
                    listModel.postValue(ListModel(isLoading = false, errorMsg = dataSituation.message, errorStatus = dataSituation.code))
                } else if (dataSituation is ResultData.ErrorMessage) {
                    listModel.postValue(ListModel(isLoading = false, errorMsg = dataSituation.message, errorStatus = dataSituation.code))
                } else {
                    // Any result that is neither Success with data, Error nor ErrorMessage ends
                    // here with a fixed message and -123.
                    listModel.postValue(ListModel(isLoading = false, errorMsg = "协议失败", errorStatus = -123))
                }
            }
        } else {
            if (data is ResultData.Error) {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            } else if (data is ResultData.ErrorMessage) {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            } else {
                // Reached when the detail call returned Success with null data, or any ResultData
                // subtype other than Error and ErrorMessage.
                listModel.postValue(ListModel(isLoading = false, errorMsg = "协议失败", errorStatus = -123))
            }
        }
    }

    /**
     * Single-call form of the detail lookup, with no progress merged; unlike
     * fetchChapterVideoAndAudioInfo, it accepts a nullable listModel and publishes a null data
     * field as is.
     */
    suspend fun getClassRoomDetail(id: String?, listModel: MutableLiveData<ListModel<ClassRoomDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getClassRoomDetail(id)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * @param activityItemContentDetailBean 当前正在播放的视频数据
     * @param courseId 课程ID
     * @param listModel 回调LiveData
     */
    suspend fun fetchCurrentActivityVideoAndAudioInfo(
        studyTypeBean: StudyTypeBean,
        activityItemContentDetailBean: ActivityContentResultBean,
        courseId: String?,
        listModel: MutableLiveData<ListModel<ActivityContentResultBean>>) {
        // Follows the same two-step order as fetchChapterVideoAndAudioInfo, but publishes the
        // passed activity content bean instead of the classroom detail.
        listModel.postValue(ListModel(isLoading = true))
        // The classroom id comes from the activity content's contentId, not from
        // studyTypeBean.classroomID, and the situation call below uses the courseId argument
        // rather than studyTypeBean.courseId.
        val classroomID = activityItemContentDetailBean.contentId
        val data = remoteDataSource.getClassRoomDetail(classroomID)
        if (data is ResultData.Success && data.data != null) {
            //课堂详情获取成功，加载课堂观看进度
            val dataSituation = remoteDataSource.getStudentClassroomSituation(
                activityItemContentDetailBean.contentId,
                studyTypeBean.studentId,
                studyTypeBean.classId,
                courseId)
            if (dataSituation is ResultData.Success && dataSituation.data != null) {
                data.data.updateSituationBean(dataSituation.data)
                // Copies the merged detail into the caller's bean, which is then published; the
                // caller's object is therefore changed even though the same instance is returned
                // through LiveData.
                activityItemContentDetailBean.updateVideoClassFileInfo(data.data)
                // Nothing is posted to the error branches after this, so observers see either this
                // bean or one error, never both.
                LiveDataUtils.postSetValue(listModel, ListModel(data = activityItemContentDetailBean, isLoading = false))
            } else {
                if (dataSituation is ResultData.Error) {
                    listModel.postValue(ListModel(isLoading = false, errorMsg = dataSituation.message, errorStatus = dataSituation.code))
                } else if (dataSituation is ResultData.ErrorMessage) {
                    listModel.postValue(ListModel(isLoading = false, errorMsg = dataSituation.message, errorStatus = dataSituation.code))
                } else {
                    // Error and ErrorMessage keep their message and code, and anything else
                    // becomes the fixed message with -123.
                    listModel.postValue(ListModel(isLoading = false, errorMsg = "协议失败", errorStatus = -123))
                }
            }
        } else {
            if (data is ResultData.Error) {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            } else if (data is ResultData.ErrorMessage) {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            } else {
                listModel.postValue(ListModel(isLoading = false, errorMsg = "协议失败", errorStatus = -123))
            }
        }
    }

    suspend fun fetchCurrentClassFileVideoAndAudioInfo(
        studyTypeBean: StudyTypeBean,
        activityItemContentDetailBean: ActivityContentResultBean?,
        courseId: String?,
        listModel: MutableLiveData<ListModel<SingleChapterClassFileDetailBean>>) {
        listModel.postValue(ListModel(isLoading = true))
        // The whole StudyTypeBean is handed to the data source, which picks the identifiers it
        // needs from it.
        when (val data = remoteDataSource.getSingleClassFileDetail(studyTypeBean)) {
            is ResultData.Success -> {
                LiveDataUtils.postSetValue(listModel, ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * On Success only success = true is posted; the response payload is not forwarded.
     */
    suspend fun updateClassroomStudy(body: UpdateClassroomStudyBody, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.updateClassroomStudy(body)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * Publishes the page record as returned; how paging fields are read is left to the caller.
     */
    suspend fun queryClassActivityPage(body: QueryClassActivityPageBody, listModel: MutableLiveData<ListModel<ClassActivityPageRecord>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.queryClassActivityPage(body)) {
            is ResultData.Success -> {
                LiveDataUtils.postSetValue(listModel, ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    suspend fun getStudentClassroomSituation(
        classroomId: String?,
        studentId: String?,
        classId: String?,
        courseId: String?,
        listModel: MutableLiveData<ListModel<ClassroomSituationBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // This call's result is published directly, without being merged into a detail bean,
        // unlike the two fetch methods above.
        val data = remoteDataSource.getStudentClassroomSituation(classroomId, studentId, classId, courseId)
        // Logs all four ids when the data source returns null, which helps trace which request
        // produced no result.
        if (data == null) {
            Timber.e("getStudentClassroomSituation    -->classroomId  = $classroomId  studentId = $studentId  classId=$classId courseId=$courseId")
        }
        when (data) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * Reads the like state for one relateId and relateType pair for the given student.
     */
    suspend fun getStudentLike(relateId: String?, relateType: String?, studentId: String?, listModel: MutableLiveData<ListModel<StudentLikeBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.getStudentLike(relateId, relateType, studentId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(data = data.data, isLoading = false))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }

    /**
     * Sends the like with classId as well, and reports only a success flag, not the new like
     * count.
     */
    suspend fun studentLike(relateId: String?, relateType: String?, studentId: String?, classId: String?, listModel: MutableLiveData<ListModel<Int>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        when (val data = remoteDataSource.studentLike(relateId, relateType, studentId, classId)) {
            is ResultData.Success -> {
                listModel?.postValue(ListModel(isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data.message, errorStatus = data.code))
            }
        }
    }


    /**
     * 查询学习活动Tab的统计信息，并写入body后回调
     * @param body 学习活动详情
     * @param studyBean 学习参数
     * @param listModel 回调
     */
    suspend fun queryClassActivityTabByOneInterface(body: ClassRoomActivityDetailBean, studyBean: StudyTypeBean,
                                                    listModel: MutableLiveData<ListModel<ClassRoomActivityDetailBean>>?) {
        // Writes the interaction counts into the passed detail bean and publishes that same bean,
        // so the caller's object is changed in place.
        listModel?.postValue(ListModel(isLoading = true))
        //学习活动Tab的的统计标签内容
        val bodyActivityCount = ActivityInteractionCountBody(
            studyBean.classId,
            body.id,
            body.courseId,
            studyBean.studentId,
            studyBean.classroomID
        )
        // The activity id sent is body.id and the course id is body.courseId, while class, student
        // and classroom ids come from studyBean.
        when (val data1 = remoteDataSource.getClassActivityInteractionCount(bodyActivityCount)) {
            is ResultData.Success -> {
                // Overwrites any earlier tab info on the bean with the newly fetched counts.
                body.activityTabInfoBean = data1.data
                LiveDataUtils.postSetValue(listModel, ListModel(data = body, isLoading = false))
            }
            else -> {
                // Every non-Success result is reduced to an empty message with status 0, so the
                // remote error text and code are not passed on.
                listModel?.postValue(ListModel(isLoading = false, errorMsg = "", errorStatus = 0))
            }
        }
    }

    /**
     * Same flow as queryClassActivityTabByOneInterface, but every identifier, including activityId
     * and courseId, is taken from studyBean, and a different count endpoint is called.
     */
    suspend fun querySingleClassFileTabByOneInterface(body: ClassRoomActivityDetailBean, studyBean: StudyTypeBean,
                                                      listModel: MutableLiveData<ListModel<ClassRoomActivityDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        //学习活动Tab的的统计标签内容
        val bodyActivityCount = ActivityInteractionCountBody(
            studyBean.classId,
            studyBean.activityId,
            studyBean.courseId,
            studyBean.studentId,
            studyBean.classroomID
        )
        // Failure handling matches the tab query above: any non-Success posts an empty message
        // with status 0.
        when (val data1 = remoteDataSource.getSingleClassFileInteractionCount(bodyActivityCount)) {
            is ResultData.Success -> {
                body.activityTabInfoBean = data1.data
                LiveDataUtils.postSetValue(listModel, ListModel(data = body, isLoading = false))
            }
            else -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = "", errorStatus = 0))
            }
        }
    }

    /**
     * Saves the sign-in, then queries the sign status, and updates the passed activity bean from
     * both results before publishing it.
     */
    suspend fun saveOnlineSign(data: ClassRoomActivityDetailBean, body: OnlineSaveSign, listModel: MutableLiveData<ListModel<ClassRoomActivityDetailBean>>?) {
        listModel?.postValue(ListModel(isLoading = true))
        // The save and status calls run in sequence, and the status call is made even when the
        // save fails; its result is used only when the save succeeded.
        val data1 = remoteDataSource.saveOnlineSign(body)
        // The status query is built from the activity's id, classId and courseId plus the student
        // and user ids from the save body.
        val bodyL = QueryOnlineSignStatus(data.id, data.classId, data.courseId, body.studentId, body.userId)
        val data2 = remoteDataSource.saveOnlineSignStatus(bodyL)
        when (data1) {
            is ResultData.Success -> {
                // signInfo is replaced whenever the status call succeeds, even when the check
                // below leaves isYourSelfSigned false.
                if (data2 is ResultData.Success) {
                    data.signInfo = data2.data
                }
                // The self-signed fields are set only when the status call succeeded and
                // checkIsShowSignResult returns true; otherwise the user is marked as not signed.
                if (data2 is ResultData.Success && data2.data?.checkIsShowSignResult() == true) {
                    //如果保存签到返回的是【已签到成功】，更新签到人数，否则不变
                    if (data1.data == 1) {
                        LiveEventBus
                            .get("signed_success", Boolean::class.java)
                            .post(true)
                        // The count is stored as a string: "12" becomes "13", and a null count
                        // becomes "1"; a non-numeric string would make toLong throw.
                        data.signInNum = ((data.signInNum?.toLong() ?: 0L).plus(1)).toString()
                    }
                    data.isYourSelfSigned = true
                    // Falls back to the device's current time in milliseconds, as a string, when
                    // the status carries no sign-in time.
                    data.isYourSelfSignedTime = data2.data?.signInTime ?: System.currentTimeMillis().toString()
                } else {
                    // Reached when the status call failed or its check returned false; the save
                    // success itself is still reported below.
                    data.isYourSelfSigned = false
                }
                // success = true is posted whenever the save call succeeded, even if the status
                // call failed and isYourSelfSigned is false.
                listModel?.postValue(ListModel(data = data, isLoading = false, success = true))
            }
            is ResultData.ErrorMessage -> {
                // On a save failure the bean passed in is left untouched and only the save call's
                // message and code are posted.
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data1.message, errorStatus = data1.code))
            }
            is ResultData.Error -> {
                listModel?.postValue(ListModel(isLoading = false, errorMsg = data1.message, errorStatus = data1.code))
            }
        }
    }

}
