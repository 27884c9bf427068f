/*
 * Shows an image captcha from the server and checks the code the user types against it. Each new
 * image gets a fresh random key, which is sent in the image URL and also kept in the key field, so
 * the later check is tied to the image on screen. The view model reports progress through
 * mCheckStatus. On success the fragment posts an event so it can be closed from outside; on each
 * error it loads a new image and counts the failure, posting another event once the count reaches
 * five.
 */
package com.ixlavia.app.ui.fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.VerifyCodeViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMFragment
import com.ixlavia.base.GlideApp
import com.ixlavia.base.HostUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Random
import java.util.UUID
import me.leefeng.libverify.VerificationView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VerifyCodeFragment : BaseVMFragment<VerifyCodeViewModel>() {
    /**
     * Key of the captcha image now shown. Every getImageCode call replaces it, and checkImgCode
     * sends it with the typed text.
     */
    private var key: String? = null
    /**
     * Counts failures over the fragment's whole life and is never reset here, so every error from
     * the fifth on posts error_count_back again.
     */
    private var errorCount = 0

    override fun initView() {
        requireView().findViewById<VerificationView>(R.id.verificationView).setListener { text, completed ->
            if (completed) {
                KeyboardUtils.hideSoftInput(requireActivity())
                mViewModel.checkImgCode(text, key)
            }
        }
        requireView().findViewById<RoundedImageView>(R.id.rivCode).setOnClickListener {
            getImageCode()
        }

        getImageCode()

        ThreadUtils.runOnUiThreadDelayed({
            KeyboardUtils.showSoftInput(requireActivity())
        }, 500)
    }

    override fun setLayoutResId(): Int = R.layout.fragment_verify_code

    override fun initVM(): VerifyCodeViewModel = getViewModel()

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel.mCheckStatus.observe(this) {
            if (it.showLoading) {
                showProgressDialog("正在加载")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                showToast("验证通过，请继续学习")
                LiveEventBus.get("verify_code_close", Boolean::class.java).post(true)
            }
            it.showError?.let { error ->
                dismissProgressDialog()
                showToast(error)
                // After an error a new image is loaded under a new key, so the next entry is
                // checked against that image.
                getImageCode()
                errorCount++
                if (errorCount >= 5) {
                    LiveEventBus.get("error_count_back", Boolean::class.java).post(true)
                }
            }
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999", Boolean::class.java).post(true)
            }
        }

    }

    private fun generateRandomString(length: Int): String {
        val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val sb = StringBuilder()
        val random = Random()
        for (i in 0 until length) {
            sb.append(allowedChars[random.nextInt(allowedChars.length)])
        }
        return sb.toString()
    }

    private fun getImageCode() {
        // A new UUID for every load makes each image URL, and the key the check sends, unique per
        // image.
        key = UUID.randomUUID().toString()
        GlideApp.with(requireContext()).load(HostUrl + "/api/oauth/anyTenant/createImgType?key=$key&captchaType=SPEC")
            .error(R.mipmap.app_default_image).fallback(R.mipmap.app_default_image)
            .into(requireView().findViewById<RoundedImageView>(R.id.rivCode))
    }
}
