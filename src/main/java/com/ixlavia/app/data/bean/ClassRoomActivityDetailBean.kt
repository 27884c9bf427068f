/*
 * Holds the details of one classroom activity, its content list and the user's current pick of a
 * document or a video/audio item. Helpers filter activityContentResultVOS by dataType "1" or "2"
 * to get video/audio items. They pick the most recently studied one and store it in
 * selectedVideoOrAudio. The computed properties fall back from that pick to the first video/audio
 * item. updateCurrentInfo refreshes loaded fields but keeps the selections, sign-in, tab and
 * unit-class data, so a pick survives a refresh.
 */
package com.ixlavia.app.data.bean

import com.ixlavia.app.data.bean.body.ClassActivityPageRecord
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * 经过处理的班级学习轨迹信息
 */
data class  ClassRoomActivityDetailBean (
    var id: String?=null,
    var classId: String?=null,
    var classroomType: String?=null,
    var activityName: String?=null,
    var courseId: String?=null,
    var courseName: String?=null,
    var startTime: String?=null,
    var endTime: String?=null,
    var bizType: String?=null,
    var onlineType: Long?=null,
    var contentTotal: Long?=null,
    var finishedContentTotal: Long?=null,
    var isRequired: Long?=null,
    var signInNum: String?=null,
    var isYourSelfSigned: Boolean = false,
    var isYourSelfSignedTime: String?=null,
    var signInfo: QueryOnlineSignStatusResult?=null,
    var activityContentResultVOS:List<ActivityContentResultBean>?=null,
    var records: ClassActivityPageRecord?=null,
    var finStatus: Int?=null,

    var activityTabInfoBean: ActivityTabInfoBean?=null, //经过TAB栏分组处理后的数据
    var selectedOnlineText: ActivityContentResultBean?=null,  //选中的文档
    var selectedVideoOrAudio: ActivityContentResultBean?=null, //选中的视频或音频

    //单元课相关信息
    var singleChapterClassFileDetailBean: SingleChapterClassFileDetailBean?=null
) {

    /**
     * 用新数据更新当前数据（不含选中项、签到与TAB信息）
     */
    fun updateCurrentInfo(newInfo:ClassRoomActivityDetailBean ){
        // Every field is copied as is, nulls included, so a value missing from newInfo clears the
        // current one.
        id = newInfo.id
        classId = newInfo.classId
        classroomType = newInfo.classroomType
        activityName = newInfo.activityName
        courseId = newInfo.courseId
        courseName = newInfo.courseName
        startTime = newInfo.startTime
        endTime = newInfo.endTime
        bizType = newInfo.bizType
        onlineType = newInfo.onlineType
        contentTotal = newInfo.contentTotal
        finishedContentTotal = newInfo.finishedContentTotal
        isRequired = newInfo.isRequired
        signInNum = newInfo.signInNum
        activityContentResultVOS = newInfo.activityContentResultVOS
        records = newInfo.records
        finStatus = newInfo.finStatus
    }

    /**
     * 用单元课信息更新 classId、courseId 与 courseName
     */
    fun updateDataBySingleClassFile(data:SingleChapterClassFileDetailBean){
        // Only these three fields change; the content list, id and selections stay as they were.
        classId = data.classId
        courseId = data.courseId
        courseName = data.courseName
    }

    fun checkHasMustLearnClassFile() : Boolean{
        // A null list gives false, and an item whose mustLearn is null does not count as required.
        return activityContentResultVOS?.any { file -> file.mustLearn == 1L } ?: false
    }

    fun findClassRoomFileDetailBean(classFileContentId: String): ActivityContentResultBean?{
        // Returns the first item whose contentId matches, or null when the list is null or nothing
        // matches.
        return activityContentResultVOS?.find {
            it.contentId == classFileContentId
        }
    }

    fun fetchVideoAndAudioVOSList(): List<ActivityContentResultBean>? {
        // Returns null rather than an empty list when there is no content list, and keeps the
        // list's order.
        return activityContentResultVOS?.filter { it.dataType == "1" || it.dataType == "2" }
    }

    fun fetchVideoAndAudioVOSLastWatching(): ActivityContentResultBean? {
        val videoAndAudioVOS = fetchVideoAndAudioVOSList()
        // 取最近学习时间最晚的一项，无学习时间按 0 处理
        val item = videoAndAudioVOS?.maxByOrNull {
            // An item with no lastStudyTime scores 0, so any dated item beats it; if no item is
            // dated, maxByOrNull returns the first one, since ties keep the earliest maximum.
            it.lastStudyTime?.let { lastStudyTime ->
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(lastStudyTime)?.time
            } ?: 0L
        }
        // The selection is only replaced when a candidate exists, so an empty or null list leaves
        // the previous pick in place.
        if(item != null){
            this.selectedVideoOrAudio = item
        }
        Timber.d("course log : fetchVideoAndAudioVOSLastWatching list.size = ${videoAndAudioVOS?.size} item = ${item}")
        return item
    }
    fun getVideoAndAudioVOSListFirstItem(): ActivityContentResultBean?{
        return fetchVideoAndAudioVOSList()?.firstOrNull()
    }
    fun  getVideoAndAudioVOSListFirstIndex(): String?{
        // Returns the item's id rather than its contentId, and it also sets selectedVideoOrAudio
        // as a side effect.
        return fetchVideoAndAudioVOSLastWatching()?.id
    }

    /**
     * Only exactly 1 forces study; null or any other value does not.
     */
    val isNeedForceStudy get() = isRequired == 1L
    //当前选择的视频或音频的播放进度
    val currentPlayingVideoProcess: Long? get() {
        // The fallback to the first video/audio item is not stored, and a null anywhere in the
        // chain gives null.
        return (selectedVideoOrAudio ?: getVideoAndAudioVOSListFirstItem())?.classSingleContentInfo?.classroomSituationBean?.learningDuration?.toLong()
    }

    val currentPlayingVideoData get() = selectedVideoOrAudio  ?: getVideoAndAudioVOSListFirstItem()
    fun checkHasVideoAndAudioItem() = activityContentResultVOS?.any { file -> file.dataType == "1" || file.dataType == "2" } ?: false

    fun addCourseIdToItemActivityItem(){
        // Copies this bean's current courseId onto every item, so call it after courseId has been
        // set.
        activityContentResultVOS?.forEach { activity ->
            activity.courseId = courseId
        }
    }

    val currentSelectedContentID: String? get() {
        // The order of priority is the selected video/audio, then the selected document, then the
        // first item of any type. The result is null when the list is null or empty.
        if(this.selectedVideoOrAudio != null){
            return this.selectedVideoOrAudio?.contentId
        }else if(this.selectedOnlineText != null){
            return this.selectedOnlineText?.contentId
        }else if(this.activityContentResultVOS != null && this.activityContentResultVOS!!.isNotEmpty()){
            return this.activityContentResultVOS!![0].contentId
        }else{
            return  null
        }
    }
}
