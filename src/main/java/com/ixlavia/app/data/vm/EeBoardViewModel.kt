/*
 * Forwards each classroom board request to EeBoardRepository inside a coroutine started by
 * launchUI, with the repository call moved to the IO dispatcher, and returns the Job so callers
 * can cancel it. Results reach the screen through the five LiveData fields. Most methods pass the
 * view model itself to the repository, which gives it access to those fields. The study-time
 * update passes mUpdateStatus directly instead. The view model keeps no other state, and the calls
 * need no set order.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ClassroomSituationBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.bean.StudentLikeBean
import com.ixlavia.app.data.bean.body.UpdateClassroomStudyBody
import com.ixlavia.app.data.repository.EeBoardRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class EeBoardViewModel(private val repository: EeBoardRepository) : BaseViewModel() {

    val mDetailStatus: MutableLiveData<ListModel<ClassRoomDetailBean>> = MutableLiveData()
    val mUpdateStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()
    val mSituationStatus: MutableLiveData<ListModel<ClassroomSituationBean>> = MutableLiveData()
    val mStudentLikeStatus: MutableLiveData<ListModel<StudentLikeBean>> = MutableLiveData()
    val mLikeStatus: MutableLiveData<ListModel<Int>> = MutableLiveData()

    /**
     * 课程详情
     */
    fun getClassRoomDetail(id: String?): Job = launchUI {
        // Switches the repository call to the IO dispatcher, so the returned Job finishes only
        // after the repository returns.
        withContext(Dispatchers.IO) {
            repository.loadClassRoomDetail(
                this@EeBoardViewModel, id
            )
        }
    }

    /**
     * 点击进入直播页记录
     */
    fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody): Job = launchUI {
        withContext(Dispatchers.IO) {
            // Neither the view model nor any LiveData is passed here, so observers of this class
            // get no result for this report.
            repository.updateRecordEnterPlayPageAction(
                body
            )
        }
    }

    /**
     * 学习时长统计
     */
    fun updateClassroomStudy(classroomId: String?, lastStudyTime: String?, studentId: String?,
                             studyDuration: Long, classId: String?, courseId: String?, learningDuration: Long): Job = launchUI {
        withContext(Dispatchers.IO) {
            // The two body fields the caller cannot set are fixed here. They sit between courseId
            // and learningDuration in constructor order and are set to null and 0.
            val body = UpdateClassroomStudyBody(classroomId, lastStudyTime, studentId, studyDuration, classId, courseId,
                null, 0, learningDuration)
            // Unlike the other methods, this one hands over the target LiveData itself rather than
            // the view model.
            repository.updateClassroomStudy(
                body,
                mUpdateStatus
            )
        }
    }

    fun getStudentClassroomSituation(classroomId: String?, studentId: String?, classId: String?, courseId: String?): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.loadStudentClassroomSituation(
                this@EeBoardViewModel, classroomId, studentId, classId, courseId
            )
        }
    }

    fun getStudentLike(relateId: String?, relateType: String?, studentId: String?): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.loadStudentLike(
                this@EeBoardViewModel, relateId, relateType, studentId
            )
        }
    }

    //点赞
    fun studentLike(relateId: String?, relateType: String?, studentId: String?, classId: String?): Job = launchUI {
        withContext(Dispatchers.IO) {
            repository.sendStudentLike(
                this@EeBoardViewModel, relateId, relateType, studentId, classId
            )
        }
    }
}
