/*
 * Carries one mutable, non-nullable String, so Kotlin callers cannot pass null.
 */
package com.ixlavia.app.data.bean.body

data class CheckIsHasLessonBody(
    /**
     * 源租户Id
     */
    var sourceTenantId: String
)
