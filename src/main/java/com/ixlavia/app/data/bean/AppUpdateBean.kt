/*
 * Carries update details as plain strings, where only version may be null and every other field is
 * required.
 */
package com.ixlavia.app.data.bean

data class AppUpdateBean(
    val userVersion: String,
    val upDataLog: String,
    val mustUpdate: String,
    val code: String,
    val msg: String,
    val url: String,
    val size: String,
    val version: String?
)
