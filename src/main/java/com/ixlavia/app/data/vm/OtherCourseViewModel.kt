/*
 * Drives the course pages. Chapter-list and classroom-detail requests each run on the IO
 * dispatcher and report through their own LiveData, which the repository fills. The play-page
 * visit record is sent without exposing any result.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.ReportRecordEnterPlayingPageBody
import com.ixlavia.app.data.repository.OtherCourseRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtherCourseViewModel(val repository: OtherCourseRepository) : BaseViewModel() {

    /*获取课程目录*/
    val mCourseChapterStatus = MutableLiveData<ListModel<List<CourseCatalogueOneBean>>>()

    /**
     * All three ids are nullable and go to the repository unchanged, with no check here.
     */
    fun getCourseChapter(classId: String?, courseId: String?, studentId: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchCourseChapter(classId, courseId, studentId, mCourseChapterStatus)
        }
    }

    /*课堂学习-详情*/
    val mDetailStatus = MutableLiveData<ListModel<ClassRoomDetailBean>>()

    fun getClassRoomDetail(id: String?) = launchUI {
        withContext(Dispatchers.IO) {
            repository.fetchClassRoomDetail(id, mDetailStatus)
        }
    }

    /*记录进入播放页行为*/
    fun updateRecordEnterPlayPageAction(body: ReportRecordEnterPlayingPageBody) = launchUI {
        // Unlike the other calls, this one passes no LiveData, so observers of this view model
        // cannot see whether the report succeeded.
        withContext(Dispatchers.IO) {
            repository.updateRecordEnterPlayPageAction(body)
        }
    }
}
