/*
 * Parsed classroom content: global settings plus the list of pages.
 */
package com.ixlavia.app.data.bean

data class ClassroomContentBean(
        val globalSetting: GlobalSettingBean?,
        /*课程内容*/
        val pageData: List<PageDataBean>?
) {
    val videoUrl: String? get() {
        // Null when pageData is missing or empty.
        return pageData?.getOrNull(0)?.url
    }
}
