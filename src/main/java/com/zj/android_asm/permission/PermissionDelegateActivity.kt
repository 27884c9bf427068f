/*
 * Runs a runtime permission request for another activity or fragment and then passes the combined
 * result back to it. Static state in the companion carries the permissions, request code and
 * caller into the activity. onCreate starts the run, startRequestPermissions turns the permissions
 * into a queue of distinct permission groups, and checkNextPermissionGroup sends one system
 * request per group. Each result arrives in onRequestPermissionsResult, which records it and calls
 * checkNextPermissionGroup again, so the groups are asked one after another. When the queue is
 * empty the activity finishes and forwards everything through the caller's
 * onRequestPermissionsResult.
 */
package com.zj.android_asm.permission

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ixlavia.app.R
import com.ixlavia.base.BaseApplication
import com.kongzue.dialogx.dialogs.PopNotification

import timber.log.Timber

const val PERMISSIONS = "permissions"

const val PREACTIVITY = "PreActivity"

const val REQUESTCODE = "requestCode"

/**
 * 代理 Activity，专门用来进行权限请求.
 */
class PermissionDelegateActivity : AppCompatActivity() {

    /**
     * Shared static state. PermissionInjectDelegate fills it before starting this activity. The
     * results are cleared when a request starts and the caller once they are delivered; the rest
     * stays in place between launches.
     */
    companion object {
        /**
         * Request code sent with every group request and checked when results come back.
         */
        var mRequestCode: Int = 0
        /**
         * Full permission list of the current run. Both the per-group filtering and the final
         * callback read it, so it must stay unchanged while a run is in progress.
         */
        var mPermissions: MutableList<String> = mutableListOf()
        val curRequestPermissions: MutableList<String> = mutableListOf()

        /**
         * The Activity, androidx Fragment or platform Fragment that asked. A non-null value means
         * a run is pending.
         */
        var caller: Any? = null
        // 待申请的权限组.
        var totalPermissionGroup: MutableList<String> = mutableListOf()

        /**
         * Grant codes are appended group by group in queue order, for example STORAGE's two
         * results followed by CAMERA's one, and are passed on as the results array.
         */
        var mGrantResults: MutableList<Int> = mutableListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_delegate)
        // A run starts only while a caller is pending, so an instance created after the results
        // were delivered does not ask again.
        if (PermissionDelegateActivity.caller != null) {
            startRequestPermissions(mPermissions, mRequestCode)
        }
    }


    /**
     * Notification naming the group being requested. It is kept so it can be dismissed when the
     * next group starts or the run ends.
     */
    var mDialog: PopNotification? = null

    /**
     * Builds the group queue and requests the first group. Group filtering later reads
     * mPermissions rather than this argument, so both must hold the same list, as onCreate
     * ensures.
     */
    fun startRequestPermissions(permissions: List<String>, requestCode: Int) {
        mGrantResults.clear()

        // 从系统权限中挑出目前所需要申请的组别.
        for (permission in permissions) {
            // ACCESS_COARSE_LOCATION = android.permission.ACCESS_COARSE_LOCATION ; android.permission-group.LOCATION
            val groupName: String? = PermissionMapping.getGroupOfPlatformPermission(permission)
            println("PermissionDelegateActivity: groupName = $groupName")
            // Permissions without a known group are skipped and duplicates collapse. For example,
            // if READ_ and WRITE_EXTERNAL_STORAGE both map to STORAGE and CAMERA maps to CAMERA,
            // the queue becomes [STORAGE, CAMERA].
            if (!totalPermissionGroup.contains(groupName) && groupName != null) {
                println("PermissionDelegateActivity: groupName add = $groupName")
                totalPermissionGroup.add(groupName)
            }
        }
        println("PermissionDelegateActivity: groupName size = ${totalPermissionGroup.size}")
        println("PermissionDelegateActivity: totalPermissionGroup = $totalPermissionGroup")
        // Only the head group is requested here; the later groups follow from
        // onRequestPermissionsResult.
        checkNextPermissionGroup()
        println("PermissionDelegateActivity: 权限申请完毕")
    }


    /**
     * Either asks for the head group or, when the queue is empty, ends the run. If no permission
     * mapped to a group, the caller receives the permissions with an empty results array straight
     * away.
     */
    private fun checkNextPermissionGroup() {
        println("PermissionDelegateActivity : checkNextPermissionGroup grantResults = $mGrantResults")
        if (totalPermissionGroup.isNotEmpty()) {
            // 首先获取到该权限组所有的权限，即：STORAGE应该包含WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE.
            val partTargetPermissions = mPermissions.filter {
                // Takes every permission of the run that belongs to the head group, so one system
                // dialog covers the whole group.
                PermissionMapping.getGroupOfPlatformPermission(it) == totalPermissionGroup[0]
            }.toList()

            // 弹出dialog，提示用户正在申请特定权限.
            mDialog?.dismiss()
            mDialog =
                PopNotification.show(getDialogContent(totalPermissionGroup[0])).noAutoDismiss()

            // 申请对应的权限.
            requestPermissions(partTargetPermissions.toTypedArray(), mRequestCode)

            // The head is removed only after its request is sent; the asynchronous result later
            // triggers the new head.
            totalPermissionGroup.removeAt(0)
        } else {
            // finish only schedules the close, so the callback below still runs within this call.
            finish()
            mDialog?.dismiss()
            // 直接去调用原来的 Activity 的回调.
            val caller = PermissionDelegateActivity.caller
            println("PermissionDelegateActivity: finish  caller = $caller")
            // Fragment callers are answered through their host activity's
            // onRequestPermissionsResult, not the fragment's own. Without a host activity nothing
            // is delivered, and other caller types get no callback.
            when (caller) {
                is Activity -> {
                    (caller as Activity).onRequestPermissionsResult(
                        mRequestCode,
                        mPermissions?.toTypedArray()!!,
                        mGrantResults.toIntArray()
                    )
                }
                is Fragment -> {
                    (caller as Fragment).activity?.onRequestPermissionsResult(
                        mRequestCode,
                        mPermissions?.toTypedArray()!!,
                        mGrantResults.toIntArray()
                    )
                }
                is android.app.Fragment -> {
                    (caller as android.app.Fragment).activity?.onRequestPermissionsResult(
                        mRequestCode,
                        mPermissions?.toTypedArray()!!,
                        mGrantResults.toIntArray()
                    )
                }
            }
            // Clearing the caller marks the run as over for onCreate.
            PermissionDelegateActivity.caller = null
        }
    }

    /**
     * Turns a platform group name into the notification text, read through the application
     * context. Unknown groups are logged and get the generic text.
     */
    private fun getDialogContent(groupName: String): String {
        return when (groupName) {
            "android.permission-group.MICROPHONE" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_micphone)
            }
            "android.permission-group.LOCATION" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_location2)
            }
            "android.permission-group.STORAGE" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_sd)
            }
            "android.permission-group.PHONE" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_call)
            }
            "android.permission-group.CAMERA" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_photo)
            }
            "android.permission-group.CONTACTS" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_contact)
            }
            "android.permission-group.CALENDAR" -> {
                BaseApplication.CONTEXT.getString(R.string.permission_access_calendar)
            }
            else -> {
                Timber.d("权限组 = $groupName")
                BaseApplication.CONTEXT.getString(R.string.permission_access_all)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("PermissionDelegateActivity : onRequestPermissionsResult requestCode = $requestCode " +
                " grantResults = $grantResults")
        // Results carrying another request code are dropped without moving the queue forward.
        if (requestCode == mRequestCode) {
            // 记录申请结果.
            for(grantResult in grantResults) {
                // Every value is kept, in the order the results arrive.
                mGrantResults.add(grantResult)
                println("PermissionDelegateActivity : onRequestPermissionsResult requestCode = $requestCode " +
                        " grantResults = $grantResult")
            }
            // 检查下一个权限组.
            checkNextPermissionGroup()
        }
    }
}
