package com.ixlavia.base

/**
 * Fragment with a ViewModel: mViewModel is set and observed before initView and initData run.
 */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {

    lateinit var mViewModel: VM

    override fun initFragment() {
        mViewModel = initVM()
        startObserve()
        super.initFragment()
    }

    abstract fun initVM(): VM

    abstract fun startObserve()
}
