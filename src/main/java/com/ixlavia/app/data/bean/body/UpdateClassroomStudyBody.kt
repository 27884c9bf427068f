package com.ixlavia.app.data.bean.body

/**
 * 课程学习状态
 */

data class UpdateClassroomStudyBody(

        /**
         * 最近一次学习ID
         */
        var classroomId: String?,
        /**
         * 最近一次学习时间
         */
        var lastStudyTime: String?,
        /**
         * 用户ID
         */
        var studentId: String?,
        /**
         * 剩余学习时长 第一次传0
         */
        var learningDuration: Long,
        /**
         * 班级ID
         */
        var classId: String?,
        /**
         * 课程ID
         */
        var courseId: String?,
        /**
         * 最近一次ip
         */
        var learnIp: String?,
        /**
         * 是否听完结束整个视频 传0
         */
        var isFinishedVideo: Int,
        /**
         * 学习时长 默认传0
         */
        var remainStudyDuration: Long =0,
        /**
         * 客户端具体型号
         */
        var client: String ="Android",
        /**
         * 版本名
         */
        var appVersion: String = "1.6.35"
)
