package com.ixlavia.app.analysys

/**
 * 属性名称
 */
/**
 * 唯一用户id，由唯一标识符
 */
const val USER_ID = "user_id"

/**
 * 手机号码
 */
const val MOBILE = "mobile"


/**
 * 客户端时间
 */
const val TIME_STAMP = "timestamp"

/**
 * 终端
 */
const val TERMINAL = "terminal"

/**
 * session id
 */
const val SESSION = "session"
/**
 * 地市编码
 */
const val CITY_NO = "city_no"
/**
 * 经纬度
 */
const val LOCATION = "location"

/**
 * 平台类型:易前程，职工教育，数字云校
 */
const val PLATFORM_TYPE = "platform_type"

/**
 * x what
 */
const val X_WHAT = "xwhat"
/**
 * 事件名称
 */
const val EVENT_NAME = "event_name"

/**
 * 事件类型：view launch click
 */
const val EVENT_TYPE = "event_type"

/**
 * 租户id
 */
const val TENANT_ID = "tenant_id"

/**
 * 学校名称
 */
const val SCHOOL_NAME = "school_name"

/**
 * 学校id
 */
const val SCHOOL_ID = "school_id"


/**
 * 易前程
 */
const val PLATFORM_TYPE_YQC = "易前程"
/**
 * 易前程机构版
 */
const val PLATFORM_TYPE_YQC_JGB = "易前程机构版"
/**
 * 数字云校
 */
const val PLATFORM_TYPE_YSZYX = "数字云校"

/**
 * 职工教育
 */
const val PLATFORM_TYPE_ZGJY = "职工教育"

//事件类型

/**
 * 页面曝光
 */
const val EVENT_TYPE_VIEW = "view"
/**
 * 点击事件
 */
const val EVENT_TYPE_CLICK = "click"
/**
 * 启动事件
 */
const val EVENT_TYPE_LAUNCH = "launch"

/**
 * 启动总事件 gy_launch
 */
const val LAUNCH_TAG = "gy_launch"

/**
 * 页面浏览总事件 gy_page_view
 */
const val VIEW_EVENT = "gy_page_view"
/**
 * 具体埋点
 */
const val X_WHAT_VALUE = "gy_page_view"

/**
 * 点击事件
 */
const val CLICK_EVENT = "gy_click"
/**
 * 地址url
 */
const val URL_VARIABLE = "url_variable"

/**
 * 点击事件的具体的key值
 */
const val CLICK_TAG = "click_tag"
/**
 * 应用版本号
 */
const val APP_VERSION = "app_version"


/**
 * 显示logo或标题
 */
const val DISPLAY_LOGO_TAG = "display_logo"

/**
 * Sent under TERMINAL by AnalysysHelper's shared fields. Click events remove that key before
 * upload, so only view, launch and logo events carry it.
 */
const val TERMINAL_VALUE = "Android"
