/*
 * Lets the user edit one free-text profile field, chosen by the "Type" extra ("1" signature, "2"
 * company, "3" department, "4" post). The field is pre-filled from the "Signature" extra.
 * startActivity packs both extras. initView sets the title and hint, keeps a length counter in
 * tvNumTip, and on Save passes an EditUserInfoBody holding only that field to the view model.
 * startObserve then reacts to mEditUserInfoStatus: it drives the progress dialog, and on success
 * broadcasts the new text on a per-type LiveEventBus key and closes the screen.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.body.EditUserInfoBody
import com.ixlavia.app.data.db.UserInfo2Case
import com.ixlavia.app.data.vm.UserSignatureViewModel
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.base.BaseVMActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luoxudong.app.threadpool.ThreadPoolHelp
import com.xw.repo.XEditText
import kotlinx.android.synthetic.main.activity_user_signature.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 修改个性签名/企业/部门/岗位
 */
class UserSignatureActivity : BaseVMActivity<UserSignatureViewModel>() {
    /**
     * Both extras are read once, on first access, from the launching intent. Either is null when
     * absent, and a null or unknown mType matches none of the four branches in initView, the save
     * listener or the observer.
     */
    private val mSignature by lazy { intent.extras?.getString("Signature") }
    private val mType by lazy { intent.extras?.getString("Type") }


    companion object {
        /**
         * The context is used only to build the Intent, and ActivityUtils.startActivity does the
         * launch. The bundle keys must match the ones the lazy fields read.
         */
        fun startActivity(context: Context, signature:String?,type: String?) {
            val intent = Intent(context, UserSignatureActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Signature", signature)
            bundle.putString("Type", type)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Any Type outside "1" to "4" keeps the layout's own title and hint.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (mType == "1"){
            titleBar.centerTextView.text = "修改个性签名"
            etSignature.hint = "请填写个性签名"
        }else if (mType == "2"){
            titleBar.centerTextView.text = "修改企业"
            etSignature.hint = "请填写企业"
        }else if (mType == "3"){
            titleBar.centerTextView.text = "修改部门"
            etSignature.hint = "请填写部门"
        }else if (mType == "4"){
            titleBar.centerTextView.text = "修改岗位"
            etSignature.hint = "请填写岗位"
        }
        titleBar.setListener { _, action, _ ->
            // 2: left button (back)
            if (action == 2) {
                finish()
            }
        }

        // The text is set before the change listener is attached, so the pre-filled value never
        // reaches afterTextChanged; its count is set separately below.
        etSignature.setTextEx(mSignature)
        etSignature.setOnXTextChangeListener(object :XEditText.OnXTextChangeListener{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The counter shows the current length over a fixed 30. For example, typing "hello"
            // gives "5/30", and clearing the field gives "0/30"; the 30 is only displayed here.
            override fun afterTextChanged(s: Editable?) {
                val integer = s?.length
                if (integer == null || integer == 0) {
                    tvNumTip.text = "0/30"
                } else {
                    tvNumTip.text = "${integer}/30"
                }
            }

        })
        // Sets the starting counter for the pre-filled text. For example, a Signature extra "abc"
        // shows "3/30", and a null or empty one shows "0/30".
        if (mSignature.isNullOrEmpty()) {
            tvNumTip.text = "0/30"
        } else {
            tvNumTip.text = "${mSignature?.length}/30"
        }

        // Each branch sends only the field matching mType, read from the edit text at click time,
        // with all other fields null. The outcome arrives later through mEditUserInfoStatus in
        // startObserve.
        sbSave.setOnClickListener {
            if (mType == "1") {
                val pEditUserInfoBody: EditUserInfoBody = EditUserInfoBody(
                    avatar = null,
                    birthday = null,
                    country = null,
                    email = null,
                    mobilePhone = null,
                    name = null,
                    nickName = null,
                    province = null,
                    sex = null,
                    workDescribe = etSignature.textEx,
                    companyName = null,
                    departmentName = null,
                    postName = null
                )
                mViewModel.editUserInfo(pEditUserInfoBody)
            } else if (mType == "2") {
                val pEditUserInfoBody: EditUserInfoBody = EditUserInfoBody(
                    avatar = null,
                    birthday = null,
                    country = null,
                    email = null,
                    mobilePhone = null,
                    name = null,
                    nickName = null,
                    province = null,
                    sex = null,
                    workDescribe = null,
                    companyName = etSignature.textEx,
                    departmentName = null,
                    postName = null
                )
                mViewModel.editUserInfo(pEditUserInfoBody)
            } else if (mType == "3") {
                val pEditUserInfoBody: EditUserInfoBody = EditUserInfoBody(
                    avatar = null,
                    birthday = null,
                    country = null,
                    email = null,
                    mobilePhone = null,
                    name = null,
                    nickName = null,
                    province = null,
                    sex = null,
                    workDescribe = null,
                    companyName = null,
                    departmentName = etSignature.textEx,
                    postName = null
                )
                mViewModel.editUserInfo(pEditUserInfoBody)
            } else if (mType == "4") {
                val pEditUserInfoBody: EditUserInfoBody = EditUserInfoBody(
                    avatar = null,
                    birthday = null,
                    country = null,
                    email = null,
                    mobilePhone = null,
                    name = null,
                    nickName = null,
                    province = null,
                    sex = null,
                    workDescribe = null,
                    companyName = null,
                    departmentName = null,
                    postName = etSignature.textEx
                )
                mViewModel.editUserInfo(pEditUserInfoBody)
            }
        }



    }

    override fun initData() {

    }

    override fun initVM(): UserSignatureViewModel = getViewModel()

    override fun startObserve() {
        // One status object may carry loading, success, an error message and an error code
        // together. The checks below are independent, so several of them can act on the same
        // update.
        mViewModel.mEditUserInfoStatus.observe(this, Observer {
            // Any update without showLoading dismisses the dialog, so the dialog stays up only
            // while loading updates arrive.
            if (it.showLoading) {
                showProgressDialog("正在修改")
            } else {
                dismissProgressDialog()
            }
            if (it.showEnd) {
                dismissProgressDialog()
                showToast("修改成功")
                if (mType == "1") {
                    // Only the signature is also written through UserInfo2Case, on a single-thread
                    // pool to keep the write off the main thread. finish() below does not wait for
                    // it.
                    ThreadPoolHelp.Builder.single().builder().execute {
                        UserInfo2Case().updateWorkDescribe(etSignature.textEx)
                    }
                    // Subscribers must use the same key string and String type to receive the new
                    // value.
                    LiveEventBus.get("modify_signature", String::class.java)
                        .post(etSignature.textEx)
                } else if (mType == "2") {
                    LiveEventBus.get("modify_companyName", String::class.java)
                        .post(etSignature.textEx)
                } else if (mType == "3") {
                    LiveEventBus.get("modify_departmentName", String::class.java)
                        .post(etSignature.textEx)
                } else if (mType == "4") {
                    LiveEventBus.get("modify_postName", String::class.java)
                        .post(etSignature.textEx)
                }
                // The screen closes only on success; after an error it stays open for another try.
                finish()
            }

            // Inside this block, it is the error message itself, shown as a toast.
            it.showError?.let {
                dismissProgressDialog()
                showToast(it)
            }

            // These codes are checked whether or not showEnd or showError is set.
            if (it.errorCode == 40001) {
                LogoutUtils.logOut()
            }
            if (it.errorCode == 40008) {
                LiveEventBus.get("handler_999",Boolean::class.java).post(true)
            }
        })
    }


    override fun setLayoutId(): Int = R.layout.activity_user_signature

}
