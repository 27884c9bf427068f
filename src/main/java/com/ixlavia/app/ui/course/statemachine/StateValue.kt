package com.ixlavia.app.ui.course.statemachine

enum class StateValue {
    //空闲
    IDLE,

    //竖屏 显示视频占位图
    VERTICAL_PLACEHOLDER,

    //竖屏 播放中状态
    VERTICAL_ONLY_VIDEO_PLAY,

    //横屏 播放中状态
    LANDSCAPE_ONLY_VIDEO_PLAY,

    //竖屏经互动文档状态
    VERTICAL_ONLY_ONLINE_DOC,

    //横屏 互动文档状态
    LANDSCAPE_ONLY_ONLINE_DOC,

    //横屏全屏在线文档
    FULLSCREEN_DOCUMENT,

    //竖屏- 分屏 视频+文档
    VERTICAL_SPLIT_SCREEN,

    //横屏分屏状态
    LANDSCAPE_SPLIT_SCREEN,

    //在线文档全屏
    DOCUMENT_FULLSCREEN,

    //横屏 单独播放
    HORIZONTAL_VIDEO_PLAY,

    //横屏 分屏状态
    HORIZONTAL_SPLIT_SCREEN,

    //横屏在线文档进入全屏
    HORIZONTAL_DOCUMENT_FULLSCREEN,
}
