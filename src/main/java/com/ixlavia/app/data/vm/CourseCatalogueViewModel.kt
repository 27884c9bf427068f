/*
 * Backs a course catalogue with three independent requests: chapters, the teacher list and course
 * situation. Each LiveData is declared right above the method that fills it, and only the
 * repository writes to it.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.CourseCatalogueOneBean
import com.ixlavia.app.data.bean.CourseSituationBean
import com.ixlavia.app.data.bean.CourseTeacherBean
import com.ixlavia.app.data.repository.CourseCatalogueRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseCatalogueViewModel(private val repository: CourseCatalogueRepository) : BaseViewModel() {
    val mChapterStatus = MutableLiveData<ListModel<List<CourseCatalogueOneBean>>>()

    /**
     * All three ids are nullable and passed through as given; getCourseSituation takes the same
     * three ids in the same order.
     */
    fun getCourseChapter(classId: String?, courseId: String?, studentId: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getCourseChapter(classId, courseId, studentId, mChapterStatus) }
    }

    val mTeacherStatus = MutableLiveData<ListModel<List<CourseTeacherBean>>>()

    fun getCourseTeacherList(courseId: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getCourseTeacherList(courseId, mTeacherStatus) }
    }

    val mSituationStatus = MutableLiveData<ListModel<CourseSituationBean>>()

    fun getCourseSituation(classId: String?, courseId: String?, studentId: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getCourseSituation(classId, courseId, studentId, mSituationStatus) }
    }
}
