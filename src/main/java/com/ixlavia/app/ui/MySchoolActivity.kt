package com.ixlavia.app.ui

import androidx.fragment.app.Fragment
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.MySchoolFragment
import com.ixlavia.app.ui.fragment.MySchoolSearchFragment

/** The schools the user has joined. */
class MySchoolActivity : SchoolPagesActivity() {
    override fun setLayoutId(): Int = R.layout.activity_my_school
    override fun pages(): MutableList<Fragment> = mutableListOf(MySchoolFragment(), MySchoolSearchFragment())
}
