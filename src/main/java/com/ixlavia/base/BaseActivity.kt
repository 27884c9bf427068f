/*
 * Base for screens: onCreate sets the content view from setLayoutId, then initActivity runs
 * initView before initData, and Timber logs creation and destruction. It also wraps SmartToast
 * calls that skip empty text, and manages one lazily built loading dialog per activity.
 */
package com.ixlavia.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.coder.zzq.smartshow.dialog.LoadingDialog
import com.coder.zzq.smartshow.toast.SmartToast
import timber.log.Timber

/**
 * 描述：activity的基类
 */
abstract class BaseActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        // Runs after setContentView, so a subclass's initView can already find views from the
        // layout.
        initActivity(savedInstanceState)
        Timber.d("current activity : $localClassName")
    }

    /**
     * 设置布局文件id
     */
    abstract fun setLayoutId(): Int

    /**
     * Open so subclasses can override this sequence; the default prepares views before data
     * loading starts.
     */
    protected open fun initActivity(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initData()
    }


    /**
     * 初始化视图
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 获取数据
     */
    abstract fun initData()


    fun showToast(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.showAtTop(str)
        }
    }

    /**
     * Unlike the String overload, this has no empty check; the resource text is shown as is.
     */
    fun showToast(strId: Int) {
        val str =resources.getString(strId)
        SmartToast.showAtTop(str)
    }

    fun showLongToast(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.showLongAtTop(str)
        }
    }

    fun showInfoTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.info(str)
        }
    }

    fun showSuccessTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.success(str)
        }
    }

    fun showErrorTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.error(str)
        }
    }

    fun showWarningTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.warning(str)
        }
    }

    fun showFailTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.fail(str)
        }
    }

    fun showCompleteTip(str: String) {
        if (str.isNotEmpty()) {
            SmartToast.complete(str)
        }
    }

    /*设置加载框*/
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * The dialog is built once, so message only takes effect on the first call. Later calls reuse
     * the same dialog and show it only if it is not already visible.
     */
    fun showProgressDialog(message: String? = "正在加载中...") {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog()
                .large()
                .withMsg(true)
                .message(message)
        }
        if (!mLoadingDialog!!.isShowing) {
            mLoadingDialog!!.showInActivity(this)
        }
    }

    fun dismissProgressDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        mLoadingDialog?.let {
            if (it.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Timber.d("current activity destroy: $localClassName")
    }


}
