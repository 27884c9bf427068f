/*
 * Holds one course content item's learning record within an activity and turns it into progress
 * text for display. Until a ClassRoomDetailBean is attached through updateVideoClassFileInfo, the
 * texts come from the bean's own fields; once attached, its classroomSituationBean takes over. The
 * required study time scales initValue by the percentage in the first VIDEO_PROGRESS rule. Several
 * fields are var and are changed in place, so the returned strings depend on which updates have
 * already happened.
 */
package com.ixlavia.app.data.bean

import android.text.TextUtils
import com.ixlavia.app.R
import com.ixlavia.app.util.convertToTime
import com.ixlavia.app.util.toFloatStringWithTwoDecimals
import com.ixlavia.app.util.NumRegexUtils
import com.ixlavia.base.BaseApplication

/**
 * 活动课程学习情况
 * @param id 文件ID
 * @param activityId 活动ID
 * @param classroomCover 课程内容封面
 * @param dataType 内容类型1:视频,2:音频,3:考试,4:问卷,5:作业,6:PDF,7:word,8:ppt,9:txt,10:插件文件,11:图片文件
 * @param initValue 课程内容时长
 * @param progress 当前学习进度
 * @param finStatus 完成状态
 * @param learningDuration 学习时长
 * @param lastStudyTime 最新学习时间戳
 * @param duration 时长
 * */
data class ActivityContentResultBean(
        //课程信息字段
        val id: String? = null,
        val activityId: String? = null,
        val contentType: String? = null,
        val contentName: String? = null,
        val contentId: String? = null,
        val classroomCover: String? = null,
        var dataType: String? = null,
        var initValue: String? = null,
        val mustLearn: Long? = null,//是否必学 0-否 1-是
        val learningProgress: Float? = null,//进度(PDF、Word、PPT、TXT)
        var progress: String? = null,//进度(视频、音频)
        val finStatus: Int? = null,//完成状态
        val learningDuration: String? = null,
        val lastStudyTime: String? = null,
        var courseId: String? = null,
        val duration: String? = null,
        val dutyRuleResultVOS: ArrayList<DutyRuleResultVOS>? = null, //学习规则
        var classSingleContentInfo: ClassRoomDetailBean? = null) {
    /**
     * 检查整个文件activity是否为必学
     * 1表示必学文件
     * */
    fun checkIsMustLearn(): Boolean {
        // Null and every value other than 1 count as optional.
        return mustLearn != null && mustLearn == 1L
    }

    /**
     * 是否尚未获取视频详情信息
     * */
    fun isEmptyVideoDetailInfo(): Boolean {
        return classSingleContentInfo == null
    }

    /**
     *获取当前必学进度
     * learningDuration 作为是否使用详情学习状态的依据字段
     * */
    val mustStudyProcess: String get() {
        // Detail state is used only when its learningDuration is non-null; otherwise the bean's
        // own progress string is returned, and a null or empty one becomes "0".
        return if (classSingleContentInfo?.classroomSituationBean?.learningDuration != null) {
            classSingleContentInfo?.classroomSituationBean?.currentStudyStatusFormat ?: "0"
        } else if (progress == "0") {
            progress!!
        } else {
            if (!TextUtils.isEmpty(progress)) {
                progress!!
            } else {
                "0"
            }
        }
    }

    /**
     *获取当前非禁学进度
     * */
    val notForbidStudyProcess: String get() {
        return if (classSingleContentInfo?.classroomSituationBean != null) {//已经获取过学习状态信息
            // A studyState of "2" shows full completion, whatever the stored duration and progress
            // are.
            if (classSingleContentInfo?.classroomSituationBean?.studyState == "2") {
                "已学到100%"
            } else {
                //上次学习到 learningDuration | 已学习 learningProgress（百分比）
                "上次学习到${classSingleContentInfo?.classroomSituationBean?.learningDuration?.let { convertToTime(it) }} | 已学习${classSingleContentInfo?.classroomSituationBean?.learningProgress?.let { toFloatStringWithTwoDecimals(it) }}%"
            }
        } else {
            //初始化或未拿到信息的时候
            //learningDuration 为 "0"：暂无学习记录
            //learningProgress > 99.0f：已学到100%
            //learningProgress > 0f：上次学习到 learningDuration | 已学习 learningProgress
            //其余情况：暂无学习记录
            if (learningDuration == "0") {
                // A learningDuration of exactly "0" is checked before progress, so even a high
                // learningProgress then shows the no-record text.
                BaseApplication.CONTEXT.resources.getString(R.string.class_file_des_has_no_study)
            } else {
                // A null learningProgress counts as 0. For example, 99.5 shows 100%, 42.0 shows
                // the last position with 42.0%, and 0 falls through to the no-record text.
                if ((learningProgress ?: 0f) > 99.0f) {
                    "已学到100%"
                } else if ((learningProgress ?: 0f) > 0f) {
                    "上次学习到${learningDuration?.let { convertToTime(it) }} | 已学习${learningProgress}%"
                } else {
                    BaseApplication.CONTEXT.resources.getString(R.string.class_file_des_has_no_study)
                }
            }
        }
    }

    /**
     *非禁学 检查当前文件是否学习完成
     * */
    fun checkIsFinishedClassFile(): Boolean {
        // Only a finStatus of 2 counts as finished; null and other values do not.
        return finStatus != null && finStatus == 2
    }

    /**
     *检查当前文件activity是否为视频和音频
     * */
    fun checkIsVideoOrAudio(): Boolean {
        // The var is read once into a local, and "1" and "2" are the video and audio codes from
        // the class doc.
        val dataType = dataType
        return dataType == "1" || dataType == "2"
    }

    /**
     *更新视频课程文件信息，未获取过时直接赋值
     * */
    fun updateVideoClassFileInfo(data: ClassRoomDetailBean) {
        // The first detail object is kept by reference, and later ones are merged into it, so that
        // object stays the one in use.
        if (classSingleContentInfo == null) {
            classSingleContentInfo = data
        } else {
            classSingleContentInfo?.updateCurrentInfo(data)
        }
    }

    /**
     * 根据视频学习配置规则 获取视频应学时长
     * @param initValue 当前视频的总时长
     * */
    fun getNeedStudyDuration(initValue: String): String {
        val findData =
                dutyRuleResultVOS?.filter {
                    // Only VIDEO_PROGRESS rules count, and when several match, the first one's
                    // targetValue is used.
                    it.dutyType == "VIDEO_PROGRESS"
                }
        val value: String? = if (findData.isNullOrEmpty()) null else findData[0].targetValue
        // Both strings must pass isNumber, or the result is "0". Integer division truncates:
        // targetValue "70" with initValue "601" gives 70*601/100 = 420.
        return if (value != null
                && NumRegexUtils.isNumber(value)
                && NumRegexUtils.isNumber(initValue)) {
            //规则的配置是百分比，比如70，那么应学 = 70% * 总时长
            (value.toInt() * initValue.toLong() / 100).toString()
        } else {
            "0"
        }

    }

    /**
     *返回课程信息:应学 | 已学
     * */
    fun getCurrentStudyStatus(): String {
        // Without an id, the raw initValue is shown as the required time, not scaled by the rule.
        return if (id == null) {
            //初始化或未拿到信息的时候
            "应学${initValue?.let { convertToTime(it) }} | 已学$progress%"
        } else {
            if (classSingleContentInfo?.classroomSituationBean != null) {
                // This passes the stored situation to the update method, which merges it into
                // itself before formatting.
                getCurrentStudyUpdateStatus(classSingleContentInfo!!.classroomSituationBean!!)
            } else {
                "应学${initValue?.let { convertToTime(getNeedStudyDuration(it)) }} | 已学$progress%"
            }
        }

    }

    /**
     *更新学习状态并返回课程信息:应学 | 已学
     * @param data 学习状态
     * */
    fun getCurrentStudyUpdateStatus(data: ClassroomSituationBean): String {
        // Merges the incoming state into the stored situation, and does nothing when no detail is
        // attached. The returned text always uses the argument's currentStudyStatusFormat.
        classSingleContentInfo?.classroomSituationBean?.updateCurrentFiled(data)
        return if (id == null) {
            //初始化或未拿到信息的时候
            "应学${initValue?.let { convertToTime(it) }} | 已学${data.currentStudyStatusFormat}%"
        } else {
            "应学${initValue?.let { convertToTime(getNeedStudyDuration(it)) }} | 已学${data.currentStudyStatusFormat}%"

        }
    }
}
