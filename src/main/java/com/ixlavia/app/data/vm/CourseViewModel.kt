/*
 * Sends the course, classroom and activity screens' network requests as fire-and-forget methods,
 * whose results arrive through LiveData fields instead of return values. Each method starts a
 * coroutine with the base class's launchUI or launchIO, then calls the matching CourseRepository
 * method and passes it the field for that request. Callers observe a field and then call the
 * method that feeds it. updateRecordEnterPlayPageAction is the one method that hands over no
 * field. The view model keeps no state beyond these fields, and nothing here cancels or orders
 * overlapping calls.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData

import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.CoursePlanDetailBean
import com.ixlavia.app.data.bean.OnlineSaveSign
import com.ixlavia.app.data.bean.PublicIpBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.SingleChapterClassFileDetailBean
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.StudyTypeBean
import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import com.ixlavia.app.data.bean.body.JoinInFaceBody
import com.ixlavia.app.data.bean.body.QueryClassActivityPageBody
import com.ixlavia.app.data.bean.body.StudyDurationBody
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.repository.CourseRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is the only collaborator. Every request method forwards its arguments to it
 * unchanged and does no work on them here.
 */
class CourseViewModel(private val repository: CourseRepository) : BaseViewModel() {
    /**
     * Each field below is handed to exactly one repository call, except mTabInfoStatus, which two
     * methods share. Every value is wrapped in ListModel.
     */
    val mJoinInFaceStatus = MutableLiveData<ListModel<Int>>()
    val mCoursePlanStatus = MutableLiveData<ListModel<CoursePlanDetailBean>>()
    val mClassOnlineActivityIds = MutableLiveData<ListModel<List<String>>>()
    val mGetUserClassActivityDetail = MutableLiveData<ListModel<ClassRoomActivityDetailBean>>()
    val mIpStatus = MutableLiveData<ListModel<PublicIpBean>>()
    val mReportStatus = MutableLiveData<ListModel<Int>>()
    val mStudyDurationStatus = MutableLiveData<ListModel<Int>>()
    /**
     * mDetailStatus and mChapterDetailStatus hold the same bean type but are fed by different
     * calls, getClassRoomDetail and getChapterClassRoomDetail. This keeps whole-classroom and
     * single-chapter results in separate fields.
     */
    val mDetailStatus = MutableLiveData<ListModel<ClassRoomDetailBean>>()
    val mChapterDetailStatus = MutableLiveData<ListModel<ClassRoomDetailBean>>()
    val mVideoAndAudioDetail = MutableLiveData<ListModel<ActivityContentResultBean>>()
    /**
     * Filled by fetchSingleChapterClassFileDetailInfo.
     */
    val mSingleChapterClassFileDetail =
        MutableLiveData<ListModel<SingleChapterClassFileDetailBean>>()
    /**
     * Filled by updateClassroomStudy.
     */
    val mUpdateStatus = MutableLiveData<ListModel<Int>>()
    val mActivityRecords = MutableLiveData<ListModel<ClassActivityPageRecord>>()
    val mSituationStatus = MutableLiveData<ListModel<ClassroomSituationBean>>()
    val mStudentLikeStatus = MutableLiveData<ListModel<StudentLikeBean>>()
    val mLikeStatus = MutableLiveData<ListModel<Int>>()
    /**
     * Both tab queries below write their results here. An observer cannot tell from the field
     * alone which query produced a value, and if both run at once the field keeps whichever value
     * is written last.
     */
    val mTabInfoStatus = MutableLiveData<ListModel<ClassRoomActivityDetailBean>>()
    val mOnlineSaveSignStatus = MutableLiveData<ListModel<ClassRoomActivityDetailBean>>()

    /**
     * This is the pattern for most methods below: launchUI starts the coroutine and
     * withContext(Dispatchers.IO) moves the repository call onto the IO dispatcher. The method
     * returns whatever launchUI returns, not the response.
     */
    fun joinInFace(body: JoinInFaceBody) = launchUI {
        withContext(Dispatchers.IO) { repository.joinInFace(body, mJoinInFaceStatus) }
    }

    fun getCoursePlanDetail(classId: String?, courseId: String?) = launchUI {
        // Both ids are nullable and forwarded as they are, so any null handling is left to the
        // repository.
        withContext(Dispatchers.IO) {
            repository.getCoursePlanDetail(
                classId,
                courseId,
                mCoursePlanStatus
            )
        }
    }

    fun getClassOnlineActivityIds(classId: String?, type: String?, userId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.getClassOnlineActivityIds(
                classId,
                type,
                userId,
                mClassOnlineActivityIds
            )
        }
    }

    fun getUserClassActivityDetail(activityId: String?, classId: String?, userId: String?) =
        launchUI {
            withContext(Dispatchers.IO) {
                repository.getUserClassActivityDetail(
                    activityId,
                    classId,
                    userId,
                    mGetUserClassActivityDetail
                )
            }
        }

    /**
     * Unlike the other methods, this one starts with launchIO and calls the repository directly,
     * with no withContext switch.
     */
    fun getPublicIp() = launchIO {
        repository.getPublicIp(mIpStatus)
    }

    fun reportStudyProcess(body: StudyProcessBody) = launchUI {
        // Repeated calls launch independent coroutines, so several progress reports can be in
        // flight at once. Their results all land in mReportStatus.
        withContext(Dispatchers.IO) { repository.reportStudyProcess(body, mReportStatus) }
    }

    /**
     * 查询学习时长
     */
    fun getStudyDuration(body: StudyDurationBody) = launchUI {
        withContext(Dispatchers.IO) { repository.getStudyDuration(body, mStudyDurationStatus) }
    }

    fun getClassRoomDetail(id: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getClassRoomDetail(id, mDetailStatus) }
    }

    /**
     * 获取单节课的课程资料
     */
    fun getChapterClassRoomDetail(bean: StudyTypeBean) = launchUI {
        withContext(Dispatchers.IO) {
            // Delegates to the repository's fetchChapterVideoAndAudioInfo with the whole
            // StudyTypeBean. The result field is mChapterDetailStatus, not mDetailStatus.
            repository.fetchChapterVideoAndAudioInfo(
                    bean,
                    mChapterDetailStatus
            )
        }
    }

    /**
     * 获取当前资料中的音视频和资讯内容
     */
    fun fetchCurrentActivityVideoAndAudioInfo(
        studyBean:StudyTypeBean,
        activityItemContentDetailBean: ActivityContentResultBean,
        courseId: String?
    ) =
        launchUI {

            withContext(Dispatchers.IO) {
                // Runs the repository call on the IO dispatcher;
                // mVideoAndAudioDetail goes last as the holder for this activity's media info.
                repository.fetchCurrentActivityVideoAndAudioInfo(
                        studyBean,
                        activityItemContentDetailBean,
                        courseId,
                        mVideoAndAudioDetail
                )
            }
        }

    /**
     * 获取当前资料中的课堂资料内容
     */
    fun fetchSingleChapterClassFileDetailInfo(
        studyBean:StudyTypeBean,
        activityItemContentDetailBean: ActivityContentResultBean?,
        courseId: String?
    ) =
        launchUI {
            withContext(Dispatchers.IO) {
                // The activity bean is nullable here, while fetchCurrentActivityVideoAndAudioInfo
                // requires one. A null is passed to the repository without a check.
                repository.fetchCurrentClassFileVideoAndAudioInfo(
                        studyBean,
                        activityItemContentDetailBean,
                        courseId,
                        mSingleChapterClassFileDetail
                )
            }
        }

    /**
     * 更新进入资料播放页面动作
     */
    fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody) =
        launchUI {
            withContext(Dispatchers.IO) {
                // This is the only request whose outcome is not tied to a LiveData field, so
                // callers get no completion signal from this view model.
                repository.updateRecordEnterPlayPageAction(body)
            }
        }

    /**
     * 保存课堂和点名
     */
    fun updateClassroomStudy(body: UpdateClassroomStudyBody) =
        launchUI {
            withContext(Dispatchers.IO) {
                // The body is forwarded unchanged, and no validation happens before the save
                // request.
                repository.updateClassroomStudy(
                    body,
                    mUpdateStatus
                )
            }
        }

    /**
     * 获取课堂活动列表
     */
    fun queryClassActivityPage(body: QueryClassActivityPageBody) =
        launchUI {
            withContext(Dispatchers.IO) {
                repository.queryClassActivityPage(body, mActivityRecords)
            }
        }

    /**
     * 获取课堂活动形式数据总量
     */
    fun getStudentClassroomSituation(
        classroomId: String?,
        studentId: String?,
        classId: String?,
        courseId: String?,
    ) =
        launchUI {
            withContext(Dispatchers.IO) {
                // All four ids are nullable and are passed in declaration order. The repository
                // receives classroomId first and courseId last, so the order must not be swapped.
                repository.getStudentClassroomSituation(
                    classroomId,
                    studentId,
                    classId,
                    courseId,
                    mSituationStatus
                )
            }
        }

    /**
     * 获取课堂活动点赞数据
     */
    fun getStudentLike(
        relateId: String?,
        relateType: String?,
        studentId: String?,
    ) =
        launchUI {
            withContext(Dispatchers.IO) {
                // This call reads like data, while studentLike below records a like and also takes
                // classId. Their results go to separate fields, mStudentLikeStatus and
                // mLikeStatus.
                repository.getStudentLike(
                    relateId,
                    relateType,
                    studentId,
                    mStudentLikeStatus
                )
            }
        }

    /**
     * 活动点赞
     */
    fun studentLike(
        relateId: String?,
        relateType: String?,
        studentId: String?,
        classId: String?
    ) =
        launchUI {
            withContext(Dispatchers.IO) {
                repository.studentLike(
                    relateId,
                    relateType,
                    studentId,
                    classId,
                    mLikeStatus
                )
            }
        }


    /**
     * 一次接口查询课堂活动标签信息
     */
    fun queryClassActivityTabByOneInterface(
        body: ClassRoomActivityDetailBean,
        studyBean:StudyTypeBean
    ) = launchUI {
        withContext(Dispatchers.IO) {
            // The activity detail bean and the study bean are both passed through. The result
            // shares mTabInfoStatus with the single class file query below.
            repository.queryClassActivityTabByOneInterface(body,studyBean, mTabInfoStatus)
        }
    }

    /**
     * 一次接口查询单节课堂资料标签信息
     */
    fun querySingleClassFileTabByOneInterface(
        body: ClassRoomActivityDetailBean,studyBean:StudyTypeBean
    ) = launchUI {
        withContext(Dispatchers.IO) {
            // Writes to the same mTabInfoStatus field as the activity tab query, so observers of
            // that field receive results from both methods.
            repository.querySingleClassFileTabByOneInterface(body, studyBean,mTabInfoStatus)
        }
    }

    /**
     * 保存签到
     */
    fun saveOnlineSign(
        data: ClassRoomActivityDetailBean,
        onlineSaveSign: OnlineSaveSign
    ) = launchUI {
        withContext(Dispatchers.IO) {
            // The activity detail bean and the sign data are forwarded together. The result has
            // the same type as the tab queries but goes to its own field, mOnlineSaveSignStatus.
            repository.saveOnlineSign(
                data,
                onlineSaveSign,
                mOnlineSaveSignStatus
            )
        }
    }
}
