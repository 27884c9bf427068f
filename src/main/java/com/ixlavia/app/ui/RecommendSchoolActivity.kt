package com.ixlavia.app.ui

import androidx.fragment.app.Fragment
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.RecommendSchoolFragment
import com.ixlavia.app.ui.fragment.RecommendSchoolSearchFragment

/** Schools of the current school's platform that the user has not joined. */
class RecommendSchoolActivity : SchoolPagesActivity() {
    override fun setLayoutId(): Int = R.layout.activity_recommend_school
    override fun pages(): MutableList<Fragment> = mutableListOf(RecommendSchoolFragment(), RecommendSchoolSearchFragment())
}
