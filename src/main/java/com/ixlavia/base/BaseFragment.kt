/*
 * Inflates the layout from setLayoutResId without attaching it, then on each view creation runs
 * initFragment, which calls initView before initData, while onResume calls onFragmentFirstVisible
 * once per fragment instance. The toast and progress helpers forward to the host only when it is a
 * BaseActivity and do nothing otherwise.
 */
package com.ixlavia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: inflates setLayoutResId(), then runs initView and initData;
 * onFragmentFirstVisible runs once, the first time the fragment is resumed.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Not saved in the state bundle, so a recreated fragment instance fires onFragmentFirstVisible
     * again, while a view rebuilt on the same instance does not.
     */
    private var isFirstVisible = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(setLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    protected open fun initFragment() {
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
    }

    abstract fun setLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun onFragmentFirstVisible() {}

    fun showToast(str: String) {
        (activity as? BaseActivity)?.showToast(str)
    }

    fun showProgressDialog(message: String? = "正在加载中...") {
        (activity as? BaseActivity)?.showProgressDialog(message)
    }

    fun dismissProgressDialog() {
        (activity as? BaseActivity)?.dismissProgressDialog()
    }
}
