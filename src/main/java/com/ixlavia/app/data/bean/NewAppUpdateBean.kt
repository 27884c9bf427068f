/*
 * Holds one update record as received and turns it into an AppUpdateBean through covert(), filling
 * missing text fields with defaults.
 */
package com.ixlavia.app.data.bean

/**
 * @说明 升级
 */
data class NewAppUpdateBean(
    val id:String?,
    val createdTime:String?,
    val createdBy:String?,
    val updatedTime:String?,
    val updatedBy:String?,
    val echoMap:Map<String,Any>?,
    val clientId:String?,
    val name:String?,
    val isUpdate:Int?,
    val status:Int?,
    val version:String?,
    val viewVersion:String?,
    val url:String?,
    val platform:Int?,
    val publishContent:String?,
    val updateContent:String?,
    val versionCode:String?,
    val appSize:String?){
    fun covert(): AppUpdateBean {
        // A missing viewVersion becomes "0"; the version field is not used.
        val version=viewVersion?:"0"
        val updateContent: String =updateContent?:""
        // Only an isUpdate of exactly 1 gives "Y"; null, 0 or any other number gives "N".
        val isUpdating= if (isUpdate == null||isUpdate != 1) "N"
        else "Y"
        val updateUrl: String =url?:""
        // appSize comes with its unit, e.g. "12.5MB"; the unit is dropped, as the screens add "M".
        val apkSize= appSize?.removeSuffix("MB")?.removeSuffix("M") ?:""
        // The "-1" code and the error message are fixed here; versionCode passes through
        // unchanged, null included.
        return AppUpdateBean(version, updateContent, isUpdating,"-1", "服务器异常！",
            updateUrl, apkSize,versionCode)
    }
}
