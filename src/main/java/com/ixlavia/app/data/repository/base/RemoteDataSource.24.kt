package com.ixlavia.app.data.repository.base

import com.ixlavia.app.data.api.RetrofitClient
import com.ixlavia.app.data.bean.ClassroomNodesBean
import com.ixlavia.app.data.bean.ClassroomNodesCountBean
import com.ixlavia.app.data.bean.CourseSituationBean
import com.ixlavia.app.data.bean.body.AddNotesBody
import com.ixlavia.app.data.bean.body.ClassroomNodesBody
import com.ixlavia.app.data.bean.body.ClassroomNotesPageBody
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.base.ResultData
import com.ixlavia.base.safeApiCall

// Remote calls for classroom notes, student notes, course situation and user
// info: each public function wraps a private request function that calls the
// API service and maps the response to a result.
class RemoteDataSource {

    /**
     * 获取课堂随堂笔记
     */
    private suspend fun requestClassroomNodes(body: ClassroomNotesPageBody): ResultData<ClassroomNodesBean> {
        // Only a response code of 0 counts as success. Any other code becomes an ErrorMessage that
        // carries the server's code and msg unchanged.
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
        // A new RetrofitClient is built for every request, so this class keeps no client between
        // calls.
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

    /**
     * The result is typed Any because data is passed through without being read or cast here.
     */
    private suspend fun requestAddNotes(body: AddNotesBody): ResultData<Any> {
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
    suspend fun deleteStudentNotes(body: List<String>) = safeApiCall { requestDeleteNotes(body) }

    /**
     * All ids in the list go out in one request. An empty list is sent as it is, since nothing
     * here checks it.
     */
    private suspend fun requestDeleteNotes(body: List<String>): ResultData<Any> {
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
        // The ids are passed in the order class, course, student, and none is checked for being
        // empty.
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
        // A non-zero code comes back as ErrorMessage and is not thrown.
        return RetrofitClient().service.editUserInfo(body).run {
            if (code == 0) {
                ResultData.Success(data)
            } else {
                ResultData.ErrorMessage(code, msg)
            }
        }
    }
}
