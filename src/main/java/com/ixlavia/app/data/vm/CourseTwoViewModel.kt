/*
 * Backs a classroom view with three requests: the classroom detail, a report record and the
 * reporting of study progress. Each LiveData sits above its method, and only the repository writes
 * to it.
 */
package com.ixlavia.app.data.vm

import androidx.lifecycle.MutableLiveData
import com.ixlavia.app.data.bean.ClassRoomDetailBean
import com.ixlavia.app.data.bean.ReportRecordBean
import com.ixlavia.app.data.bean.body.StudyProcessBody
import com.ixlavia.app.data.repository.CourseTwoRepository
import com.ixlavia.base.BaseViewModel
import com.ixlavia.base.ListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseTwoViewModel(private val repository: CourseTwoRepository) : BaseViewModel() {
    val mDetailStatus = MutableLiveData<ListModel<ClassRoomDetailBean>>()

    fun getClassRoomDetail(id: String?) = launchUI {
        withContext(Dispatchers.IO) { repository.getClassRoomDetail(id, mDetailStatus) }
    }

    val mRecordStatus = MutableLiveData<ListModel<ReportRecordBean>>()

    /**
     * userId is the only non-null argument; the other four ids are passed as they come, in this
     * order, before userId.
     */
    fun getReportRecord(activityContentId: String?, activityId: String?, bizId: String?, bizType: String?, userId: String) = launchUI {
        withContext(Dispatchers.IO) { repository.getReportRecord(activityContentId, activityId, bizId, bizType, userId, mRecordStatus) }
    }

    val mReportStatus = MutableLiveData<ListModel<Int>>()

    /**
     * The report outcome is an Int status in mReportStatus, kept apart from the record that
     * getReportRecord loads.
     */
    fun reportStudyProcess(body: StudyProcessBody) = launchUI {
        withContext(Dispatchers.IO) { repository.reportStudyProcess(body, mReportStatus) }
    }
}
