package com.ixlavia.app.ui

import androidx.fragment.app.Fragment
import com.ixlavia.app.R
import com.ixlavia.app.ui.fragment.TemporaryFragment
import com.ixlavia.app.ui.fragment.TemporarySearchFragment

/** The schools the user has visited. */
class TemporaryActivity : SchoolPagesActivity() {
    override fun setLayoutId(): Int = R.layout.activity_temporary
    override fun pages(): MutableList<Fragment> = mutableListOf(TemporaryFragment(), TemporarySearchFragment())
}
