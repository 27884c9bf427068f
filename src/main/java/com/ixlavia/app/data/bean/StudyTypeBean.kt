/*
 * Carries a classroom session's identifiers between Android components as a Parcelable, and lets
 * the currently selected activity overwrite its class, course and classroom IDs. All twelve
 * properties are nullable strings that are written and read in constructor order, so the parcel
 * layout and the property list must change together.
 */
package com.ixlavia.app.data.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.ixlavia.base.setCourseName

data class StudyTypeBean(
    var classroomID: String?,//课堂ID
    val classroomType: String?,//课堂类型
    var classId: String?,//班级id
    var courseId: String?,//课程ID
    val studentId: String?,//学生ID
    val ceUrl: String?,
    val schoolId: String?,
    var courseName: String?,
    val ignoreClass: String?,
    var activityContentId: String?,
    var activityId: String?,
    val dataType: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StudyTypeBean> {
        override fun createFromParcel(parcel: Parcel): StudyTypeBean {
            return StudyTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<StudyTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; reordering either side
     * moves values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Does nothing when the detail has a single-chapter file detail. Otherwise it copies the
     * detail's class and course IDs, uses the selected content ID as the classroom ID, and passes
     * a non-null course name to setCourseName.
     */
    fun changeContentByCurrentActivity(data: ClassRoomActivityDetailBean) {
        if (data.singleChapterClassFileDetailBean != null)
            return
        //这里使用当前活动的courseId作为课堂的courseId
        classId = data.classId
        courseId = data.courseId
        classroomID = data.currentSelectedContentID
        data.courseName?.let { setCourseName(it) }
    }

    /**
     * True when activityId is null or empty, so a bean without an activity ID reports non-activity
     * class status.
     */
    val isNotActivityClassStatus: Boolean get() {
        return activityId == null || (activityId != null && TextUtils.isEmpty(activityId))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classroomID)
        parcel.writeString(classroomType)
        parcel.writeString(classId)
        parcel.writeString(courseId)
        parcel.writeString(studentId)
        parcel.writeString(ceUrl)
        parcel.writeString(schoolId)
        parcel.writeString(courseName)
        parcel.writeString(ignoreClass)
        parcel.writeString(activityContentId)
        parcel.writeString(activityId)
        parcel.writeString(dataType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
