package com.ixlavia.app.ui

import androidx.fragment.app.Fragment
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.CloudSearchSchoolFragment
import com.ixlavia.app.ui.fragment.CloudSelectSchoolFragment

/** Find a cloud school: the user's, recommended and visited schools, and a search by name or invite code. */
class CloudSchoolActivity : SchoolPagesActivity() {
    override fun setLayoutId(): Int = R.layout.activity_cloud_school
    override fun pages(): MutableList<Fragment> = mutableListOf(CloudSelectSchoolFragment(), CloudSearchSchoolFragment())
}
