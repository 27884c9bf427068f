package com.ixlavia.base

/**
 * App-wide constants: third-party keys of this build, H5 pages (paths on the web hosts of
 * BaseApiConstants), local folders, and a few values shared between screens.
 */
object BaseConstants {

    // Keys of the third-party SDKs. The real ones are the maker's and are not in the project.
    const val WECHAT_APP_ID = "wx0000000000000000"
    const val appKey_Ding_Ding = "dingoa0000000000000000"
    const val UMENG_APPKEY = "umeng-app-key"
    const val UMENG_CHANNEL = "default"
    const val PLV_AppId = "plv-app-id"
    const val PLV_AppSecret = "plv-app-secret"
    const val PLV_UserId = "plv-user-id"

    /** 终端类型 */
    const val TerminalType = "ANDROID"

    /** 云校登录来源：海报 */
    const val SCHOOL_LOGIN_TYPE_POSTER = "POSTER"

    /** 本地文件目录 */
    val appRootPath: String
        get() = (BaseApplication.CONTEXT.getExternalFilesDir(null) ?: BaseApplication.CONTEXT.filesDir).path

    val downLoadPath: String
        get() = "$appRootPath/download"

    /** 当前打开的聊天 */
    var chatId: String = ""

    /** 待办、通知未读数 */
    var msg_count_num: Int = 0

    /** 加入公司后是否回到首页 */
    var join_company_flag: Boolean = false

    // H5 pages: the cloud school's on CeHostUrl, the rest on WebHostUrl / PersonWebHostUrl
    val ce_home_url = "$CeHostUrl/#/home?schoolId="
    val ce_project_url = "$CeHostUrl/#/project"
    val ce_learn_url = "$CeHostUrl/#/learn"
    val ce_me_url = "$CeHostUrl/#/me"
    val main_home_url = "$WebHostUrl/#/home"
    val main_learn_url = "$WebHostUrl/#/learn"
    val main_square_url = "$WebHostUrl/#/square"
    val main_grow_up_url = "$WebHostUrl/#/growUp"
    val main_me_url = "$WebHostUrl/#/me"
    val person_home_url = "$PersonWebHostUrl/#/home"
    val person_learn_url = "$PersonWebHostUrl/#/learn"
    val person_square_url = "$PersonWebHostUrl/#/square"
    val person_grow_up_url = "$PersonWebHostUrl/#/growUp"
    val person_me_url = "$PersonWebHostUrl/#/me"
    val company_home_url = "$WebHostUrl/#/company/home"
    val company_book_url = "$WebHostUrl/#/company/book"
    val yqc_enterprise_home_url = "$WebHostUrl/#/enterprise/home"
    val yqc_search_url = "$WebHostUrl/#/enterprise/search"
    val search_url = "$WebHostUrl/#/search"
    val homework_url = "$WebHostUrl/#/course/homework?"
    val test_exam_url = "$WebHostUrl/#/course/exam?"
    val rich_text_url = "$WebHostUrl/#/course/richText?"
    val offline_url = "$WebHostUrl/#/course/offline?"
    val ppt_url = "$WebHostUrl/#/course/ppt?"
    val cancel_url = "$WebHostUrl/#/cancelAccount?"
    val id_card_url = "$WebHostUrl/#/idCard"
    val id_card_url2 = "$WebHostUrl/#/idCard?type=2"
    val baodu_url = "$WebHostUrl/#/baodu"
}
