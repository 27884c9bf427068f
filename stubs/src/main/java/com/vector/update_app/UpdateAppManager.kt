// Stand-in for update-app's UpdateAppManager (com.qianwen:update-app), which no registry serves: only what this app calls.
package com.vector.update_app

import android.app.Activity
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import java.io.File

/**
 * Asks the HttpManager for the update URL, reads the answer as UpdateAppBean JSON and, when it
 * says "Yes", offers the new version; "升级" downloads the APK through the HttpManager and installs it.
 */
class UpdateAppManager private constructor(
    private val activity: Activity,
    private val updateUrl: String,
    private val httpManager: HttpManager
) {
    fun update() {
        httpManager.asyncGet(updateUrl, HashMap(), object : HttpManager.Callback {
            override fun onResponse(result: String?) {
                val bean = Gson().fromJson(result, UpdateAppBean::class.java) ?: return
                if ("Yes".equals(bean.update, ignoreCase = true)) {
                    activity.runOnUiThread { showUpdateDialog(bean) }
                }
            }

            override fun onError(error: String?) {}
        })
    }

    private fun showUpdateDialog(bean: UpdateAppBean) {
        if (activity.isFinishing) return
        val builder = AlertDialog.Builder(activity)
            .setTitle("是否升级到${bean.newVersion ?: ""}版本？")
            .setMessage("新版本大小：${bean.targetSize ?: ""}\n\n${bean.updateLog ?: ""}")
            .setPositiveButton("升级") { _, _ -> download(bean) }
            .setCancelable(!bean.isConstraint)
        if (!bean.isConstraint) {
            builder.setNegativeButton("取消", null)
        }
        builder.show()
    }

    /**
     * Downloads behind a progress dialog that cannot be dismissed, with no notification; the
     * update-app library instead hands the download to its own service.
     */
    private fun download(bean: UpdateAppBean) {
        val url = bean.apkFileUrl ?: return
        val dir = activity.externalCacheDir ?: activity.cacheDir
        val fileName = url.substringAfterLast('/').substringBefore('?').ifEmpty { "update.apk" }
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val dialog = AlertDialog.Builder(activity).setTitle("正在下载").setView(bar).setCancelable(false).create()
        httpManager.download(url, dir.path, fileName, object : HttpManager.FileCallback {
            override fun onBefore() {
                activity.runOnUiThread { dialog.show() }
            }

            override fun onProgress(progress: Float, total: Long) {
                activity.runOnUiThread { bar.progress = (progress * 100).toInt() }
            }

            override fun onResponse(file: File?) {
                activity.runOnUiThread {
                    dialog.dismiss()
                    file?.let { AppUtils.installApp(it) }
                }
            }

            override fun onError(error: String?) {
                activity.runOnUiThread {
                    dialog.dismiss()
                    Toast.makeText(activity, error ?: "下载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    class Builder {
        private var activity: Activity? = null
        private var updateUrl = ""
        private var httpManager: HttpManager? = null

        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        fun setUpdateUrl(updateUrl: String): Builder {
            this.updateUrl = updateUrl
            return this
        }

        fun setHttpManager(httpManager: HttpManager): Builder {
            this.httpManager = httpManager
            return this
        }

        fun build() = UpdateAppManager(activity!!, updateUrl, httpManager!!)
    }
}
