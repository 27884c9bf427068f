package com.ixlavia.app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.MyCloudRecommendSchoolFragment
import com.ixlavia.app.ui.fragment.MyCloudSchoolFragment
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_cloud_school2.*

/** Two tabs: the user's schools and the recommended ones. */
class CloudSchool2Activity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_cloud_school2

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        tvTab1.text = "我的网校"
        tvTab2.text = "推荐网校"
        viewPager.adapter = AppViewPagerAdapter(this, mutableListOf<Fragment>(MyCloudSchoolFragment(), MyCloudRecommendSchoolFragment()))
        tabLayout.setupViewPager(ViewPager2Delegate(viewPager, tabLayout))
    }

    override fun initData() {
    }
}
