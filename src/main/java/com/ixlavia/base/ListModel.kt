package com.ixlavia.base

/**
 * UI state for a list request. By default nothing is loading, there is no error, and
 * isRefreshSuccess is true.
 * Repositories build it under several names for the same five values; each lands in the field the
 * screens read: the payload in showSuccess, the loading flag in showLoading, the message in
 * showError, the code in errorCode, and a payload-less success in showEnd.
 */
@Suppress("UNCHECKED_CAST")
class ListModel<T>(
    showSuccess: T? = null,
    showLoading: Boolean = false,
    showError: String? = null,
    showEnd: Boolean = false,
    errorCode: Int? = null,
    val isRefresh: Boolean = false,
    val isRefreshSuccess: Boolean = true,
    val needLogin: Boolean? = false,
    val showEmpty: Boolean? = null,
    val extraData: Any? = null,
    data: T? = null, t: T? = null, getObj: T? = null, list: Any? = null,
    isLoading: Boolean? = null, loading: Boolean? = null, isRequesting: Boolean? = null, isShowLoading: Boolean? = null,
    message: String? = null, errorMsg: String? = null, error: String? = null, errorMessage: String? = null,
    errMsg: String? = null, throwable: String? = null,
    code: Int? = null, errorStatus: Int? = null, errCode: Int? = null,
    success: Boolean? = null, isSuccess: Boolean? = null, isEdit: Boolean? = null, load: Boolean? = null,
) {
    val showSuccess: T? = showSuccess ?: data ?: t ?: getObj ?: list as T?
    val showLoading: Boolean = isLoading ?: loading ?: isRequesting ?: isShowLoading ?: showLoading
    val showError: String? = showError ?: message ?: errorMsg ?: error ?: errorMessage ?: errMsg ?: throwable
    val showEnd: Boolean = success ?: isSuccess ?: isEdit ?: load ?: showEnd
    val errorCode: Int? = errorCode ?: code ?: errorStatus ?: errCode
}
