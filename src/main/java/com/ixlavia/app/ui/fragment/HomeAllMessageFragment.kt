/*
 * Shows the message page as either a login prompt or a single-page ViewPager2 holding a
 * CustomConversationFragment. Which one is shown depends on the APP manifest placeholder and the
 * login state. For app types 1 and 4 the choice is made at start and again on every login_logout
 * event. Type 2 always shows the conversation list.
 */
package com.ixlavia.app.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.SuperButton
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.PhoneLoginActivity
import com.ixlavia.base.AppViewPagerAdapter
import com.ixlavia.base.BaseFragment
import com.ixlavia.base.getLoginState
import com.ixlavia.base.ManifestPlaceholdersUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeAllMessageFragment : BaseFragment() {

    /**
     * Read once per fragment instance. Values other than 1, 2 or 4 match no branch, so the layout
     * keeps its default visibility and gets no adapter.
     */
    private val appType = ManifestPlaceholdersUtil.getInt("APP")
    private val mFragmentList: MutableList<Fragment> = mutableListOf()

    override fun setLayoutResId(): Int = R.layout.fragment_home_all_message

    override fun initView() {
        // The login button opens PhoneLoginActivity whatever the app type. Returning from it is
        // handled through the login_logout event.
        requireView().findViewById<SuperButton>(R.id.btnLogin).setOnClickListener {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }

        when (appType) {
            1,4 -> {
                if (getLoginState()) {
                    requireView().findViewById<LinearLayout>(R.id.llNoLogin).visibility = View.GONE
                    requireView().findViewById<ViewPager2>(R.id.all_message_content).visibility = View.VISIBLE
                    // The list is cleared before adding, so each rebuild holds exactly one
                    // CustomConversationFragment. A new adapter replaces any earlier one.
                    mFragmentList.clear()
                    mFragmentList.add(CustomConversationFragment())
                    requireView().findViewById<ViewPager2>(R.id.all_message_content).adapter =
                        AppViewPagerAdapter(requireActivity(), mFragmentList)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.llNoLogin).visibility = View.VISIBLE
                    requireView().findViewById<ViewPager2>(R.id.all_message_content).visibility = View.GONE
                }

                // Each login_logout event repeats the same check, so the page switches between
                // prompt and list without recreating the fragment. The posted Boolean is ignored,
                // and getLoginState is read again instead. The observer is bound to this
                // fragment's lifecycle.
                LiveEventBus.get("login_logout", Boolean::class.java).observe(this) {
                    if (getLoginState()) {
                        requireView().findViewById<LinearLayout>(R.id.llNoLogin).visibility = View.GONE
                        requireView().findViewById<ViewPager2>(R.id.all_message_content).visibility = View.VISIBLE
                        mFragmentList.clear()
                        mFragmentList.add(CustomConversationFragment())
                        requireView().findViewById<ViewPager2>(R.id.all_message_content).adapter =
                            AppViewPagerAdapter(requireActivity(), mFragmentList)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.llNoLogin).visibility = View.VISIBLE
                        requireView().findViewById<ViewPager2>(R.id.all_message_content).visibility = View.GONE
                    }
                }
            }
            // There is no login check and no login_logout observer here, so the list stays visible
            // after logout.
            2 -> {

                requireView().findViewById<LinearLayout>(R.id.llNoLogin).visibility = View.GONE
                requireView().findViewById<ViewPager2>(R.id.all_message_content).visibility = View.VISIBLE
                mFragmentList.clear()
                mFragmentList.add(CustomConversationFragment())
                requireView().findViewById<ViewPager2>(R.id.all_message_content).adapter =
                    AppViewPagerAdapter(requireActivity(), mFragmentList)
            }
        }
    }

    /**
     * Left empty. All setup happens in initView.
     */
    override fun initData() {

    }

}
