package com.ixlavia.base

/**
 * UI state for a list request. By default nothing is loading, there is no error, and
 * isRefreshSuccess is true.
 */
data class ListModel<T>(
    val showSuccess: T? = null ,
    val showLoading: Boolean = false,
    val showError: String? = null,
    val showEnd: Boolean = false,
    val errorCode: Int? = null,
    val isRefresh: Boolean = false ,
    val isRefreshSuccess: Boolean = true ,
    val needLogin: Boolean? = false ,
    val showEmpty: Boolean? = null ,
    val extraData: Any? = null,
)
