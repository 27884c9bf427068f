/*
 * Shows a ChatTodoFragment in R.id.chat_content and has no data loading or observers of its own;
 * the view model is created here but not used.
 */
package com.ixlavia.app.ui

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.vm.ChatListViewModel
import com.ixlavia.app.ui.fragment.ChatTodoFragment
import com.ixlavia.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChatListActivity : BaseVMActivity<ChatListViewModel>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_chat_list
    }

    override fun initVM(): ChatListViewModel {
        return getViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {

        FragmentUtils.add(supportFragmentManager, ChatTodoFragment(), R.id.chat_content);
    }

    override fun initData() {

    }

    override fun startObserve() {

    }


}
