/*
 * Holds one chapter record of a course, with audit fields, chapter hierarchy names, trial settings
 * and classroom and courseware details.
 */
package com.ixlavia.app.data.bean

/**
 * Every property is nullable, and duration is text while tryDuration is an Int.
 */
data class CourseChapterInfo(val id:String?,val createdTime:String?,val createdBy:String?,val updatedTime:String?,val updatedBy:String?,val echoMap:Map<String,String>?,
val courseId:String?,val courseName:String?,val cover:String?,
val parentId:String?,val chapterId:String?,val  chapterName:String?,val parentChapterName:String?,val topChapterName:String?,
val isTry:Int?,val tryDuration:Int?,val duration:String?,
val classroomId:String?,val classroomName:String?,val classroomType:Int?,val coursewareType:String?,
val learningPlatform:Int?,val taskId:String?,val sortValue:Int?,val sourceType:String?)
