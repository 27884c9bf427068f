/*
 * Holds one classroom's detail and keeps it current. updateCurrentInfo replaces every field from a
 * newer copy, and updateSituationBean merges progress into the existing situation object.
 * currentClassroomContentBean parses the classroomContent JSON string on first use and caches the
 * result. currentShouldPlayStartTime turns saved learning progress into a resume position for the
 * player and shows a toast when playback resumes part-way.
 */
package com.ixlavia.app.data.bean

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.coder.zzq.smartshow.toast.SmartToast
import com.ixlavia.app.util.convertToTime
import timber.log.Timber

/**
 * 课程详情接口bean
 */
data class ClassRoomDetailBean(
        var id: String?,
        var classroomTemplateId: String?,
        var classroomType: String?,
        var state: Int,
        var released: String?,
        var tenantId: String?,
        var studyTimes: String?,
        var classroomTemplateType: String?,
        var subjectCategoryId: String?,

        var duration: String?,
        var name: String?,

        var introduce: String?,
        var classroomContent: String?,
        var classroomContentBean: ClassroomContentBean?,
        var materialRelations: List<MaterialRelationsBean>?,
        var transCodeVideoList: List<TransCodeVideoBean>?,
        var classroomSituationBean: ClassroomSituationBean?
) {

    /**
     *  用新的bean覆盖当前的全部字段
     */
    fun updateCurrentInfo(newClassFileBean: ClassRoomDetailBean) {
        // Only references are assigned, so the lists and nested beans are then shared with
        // newClassFileBean.
        id = newClassFileBean.id
        classroomTemplateId = newClassFileBean.classroomTemplateId
        classroomType = newClassFileBean.classroomType
        state = newClassFileBean.state
        released = newClassFileBean.released
        tenantId = newClassFileBean.tenantId
        studyTimes = newClassFileBean.studyTimes
        classroomTemplateType = newClassFileBean.classroomTemplateType
        subjectCategoryId = newClassFileBean.subjectCategoryId
        duration = newClassFileBean.duration
        name = newClassFileBean.name
        introduce = newClassFileBean.introduce
        classroomContent = newClassFileBean.classroomContent
        classroomContentBean = newClassFileBean.classroomContentBean
        materialRelations = newClassFileBean.materialRelations
        transCodeVideoList = newClassFileBean.transCodeVideoList
        classroomSituationBean = newClassFileBean.classroomSituationBean
    }


    val currentClassroomContentBean: ClassroomContentBean? get() {
        // Once a bean is cached, later changes to classroomContent are never parsed again.
        if (classroomContentBean != null) {
            return classroomContentBean
        }
        // An empty or null string leaves the cache null, so the getter returns null and will try
        // parsing again on the next call.
        if (!TextUtils.isEmpty(classroomContent)) {
            classroomContentBean = GsonUtils.fromJson<ClassroomContentBean>(classroomContent, ClassroomContentBean::class.java)
        }
        return classroomContentBean
    }

    fun updateSituationBean(info: ClassroomSituationBean?) {
        // 初始化的时候，这个字段是没有值的。但是调用同步的时候。会更新这个字段
        if (classroomSituationBean == null) {
            // A null info here keeps the field null. Once the field is set, a null info is ignored
            // and a non-null one is merged in place.
            classroomSituationBean = info
        } else {
            if (info != null) {
                classroomSituationBean?.updateCurrentFiled(info)
            }
        }
    }

    /**
     * 视频播放定位： 获取当前的视频播放 开始时间
     */
    val currentShouldPlayStartTime: Int get() {

        Timber.d("视频播放定位： getCurrentShouldPlayStartTime start   ; learningDuration = ${classroomSituationBean?.learningDuration}; duration = $duration   ")

        val learningDuration = classroomSituationBean?.learningDuration  // 播放的时间
        if (learningDuration.isNullOrEmpty()) {
            return 0
        }
        // The string is converted with toLong, which throws on non-numeric text.
        if (learningDuration.toLong() < 0) {
            return 0
        }
        val duration = this.duration?.toLong()
       
        // 时长异常
        if (duration == null || duration < 0) {
            return 0
        }
        
        // 上次播放的时间 已经大于视频的最长时间了
        if (learningDuration.toLong() >= duration) {
            // Progress at or past the end restarts playback: with learningDuration "300" and
            // duration "300" the result is 0, while "120" gives 120.
            return 0
        }
        Timber.d("视频播放定位： getCurrentShouldPlayStartTime time = ${learningDuration.toLong().toInt()} ")
        
        // 开始播放视频了
        if (learningDuration.toLong() != 0L) {
            // The toast is shown only for a non-zero resume point.
            SmartToast.showInCenter("上次学到${convertToTime(learningDuration)}，已为您继续播放")
        }
        return learningDuration.toLong().toInt()
    }
}
