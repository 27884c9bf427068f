/*
 * Entry point for permission requests. It either routes a request through
 * PermissionDelegateActivity or calls the caller's own requestPermissions by reflection. On the
 * delegate path it writes the permissions, request code and caller into the activity's static
 * state before starting the activity, because onCreate reads that state.
 * checkRequestPermissionsDelegate decides which path runs.
 */
package com.zj.android_asm.permission

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import java.lang.reflect.Method

/**
 * 权限管理工具类.
 */
object PermissionInjectDelegate {
    /**
     * Selects the path in requestPermissions: while it is true, requests go to the delegate
     * activity.
     */
    private var mHasCurrentPermissionsDelegateRequest = true

    /**
     * Requests permissions through [PermissionDelegateActivity], or otherwise calls the
     * caller's own requestPermissions method via reflection.
     *
     * @param permissions The requested permissions.
     * @param requestCode Request code matched against the result reported to
     * onRequestPermissionsResult.
     */

    fun requestPermissions(caller: Any, permissions: Array<String>, requestCode: Int) {
        // The request code is passed along, but the decision rests only on the flag.
        val isRegistered = checkRequestPermissionsDelegate(caller, requestCode)
        Log.w("requestPermissions", " start size = ${permissions.size}" +
                "  requestCode = $requestCode")
        Log.w("requestPermissions", " caller = $caller")
        for(index in permissions.indices) {
            Log.w("requestPermissions", "detail ${permissions[index]}" +
                    "  requestCode = $requestCode")
        }
        if (isRegistered) {
            // 交给代理 Activity 申请权限.
            PermissionDelegateActivity.mPermissions.clear()
            PermissionDelegateActivity.mPermissions.addAll(permissions)
            PermissionDelegateActivity.mRequestCode = requestCode

            // The caller is set before the launch, since onCreate starts a run only when it is
            // non-null.
            PermissionDelegateActivity.caller = caller

            when(caller) {
                is Activity -> {
                    val intent = Intent(caller, PermissionDelegateActivity::class.java)
                    caller.startActivity(intent)
                }
                is Fragment -> {
                    // The fragment must be attached: a null activity makes the cast throw before
                    // anything is started.
                    val intent = Intent(caller.activity as Activity, PermissionDelegateActivity::class.java)
                    caller.activity?.startActivity(intent)
                }
                is android.app.Fragment -> {
                    val intent = Intent(caller.activity as Activity, PermissionDelegateActivity::class.java)
                    caller.activity?.startActivity(intent)
                }
            }
        }

        // 反射调用原来申请方法.
        if(!isRegistered) {
            Log.w("requestPermissions", "registerForActivityResult ")
            try {
                // Int::class.java is the primitive int class and Array<String> maps to String[],
                // so this matches requestPermissions(String[], int) declared on the caller's own
                // class. Inherited methods are not found, and the call is then skipped.
                val declaredMethod = caller.getDeclaredMethodOrNull("requestPermissions",
                Array<String>::class.java, Int::class.java)
                declaredMethod?.isAccessible = true
                declaredMethod?.invoke(caller, permissions, requestCode)
            } catch (ignore: Exception) {
                // Failures from the lookup or from the invoked method are only logged.
                Log.w("requestPermissions", "requestPermissions method not found 2")
            }
        }
    }

    /**
     * Looks up a method declared directly on the receiver's runtime class and turns
     * NoSuchMethodException into null; other lookup exceptions still propagate.
     */
    public fun Any.getDeclaredMethodOrNull(methodName: String, vararg parameterTypes: Class<*>): Method? {
        return try {
            javaClass.getDeclaredMethod(methodName, *parameterTypes)
        } catch (e: NoSuchMethodException) {
            null
        }
    }

    /**
     * Returns the flag as it is; neither the caller nor the extra parameters change the result.
     */
    private fun checkRequestPermissionsDelegate(caller: Any, vararg additionalParams: Any): Boolean {
        return if (mHasCurrentPermissionsDelegateRequest) {
            Log.w("TAG", "Can request only one set of permissions at a time")
            true
        } else {
            false
        }
    }
}
