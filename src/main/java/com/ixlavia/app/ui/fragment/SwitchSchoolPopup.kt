/*
 * A drawer, at most 80% of the screen width, with two tabs in a ViewPager2: the user's schools and
 * the schools visited as a guest. onCreate loads both lists one after the other on IO, and the
 * results arrive through LiveData into the two adapters. choose closes the drawer for the current
 * school. Otherwise it stores the pick in chosen and sends schoolUserLogin. On success, the
 * loginStatus observer applies chosen with the reply's visitFlag through SchoolUtils, posts
 * "refresh_school" and dismisses. chosen must be set before the request, because the observer
 * reads it.
 */
package com.ixlavia.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.SchoolBean
import com.ixlavia.app.data.bean.TemporaryBean
import com.ixlavia.app.data.bean.VisitBean
import com.ixlavia.app.data.bean.body.SchoolUserLoginBody
import com.ixlavia.app.data.repository.MySchoolRepository
import com.ixlavia.app.data.repository.TemporaryAccessRepository
import com.ixlavia.app.ui.NewCollegeSearchActivity
import com.ixlavia.app.ui.adapter.JoinSchoolAdapter
import com.ixlavia.app.ui.adapter.TemporaryAdapter
import com.ixlavia.app.util.LogoutUtils
import com.ixlavia.app.util.SchoolUtils
import com.ixlavia.base.ListModel
import com.ixlavia.base.schoolId
import com.ixlavia.base.userId
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.DrawerPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The school drawer: the user's schools and the schools visited as a guest. Choosing one logs the
 * user in to it, makes it the current school and posts "refresh_school".
 */
@SuppressLint("ViewConstructor")
class SwitchSchoolPopup(context: Context) : DrawerPopupView(context), KoinComponent {

    private val mySchoolRepository: MySchoolRepository by inject()
    private val temporaryRepository: TemporaryAccessRepository by inject()
    private val mySchools = MutableLiveData<ListModel<List<SchoolBean>>>()
    private val visited = MutableLiveData<ListModel<HashMap<String, List<TemporaryBean>>>>()
    private val loginStatus = MutableLiveData<ListModel<VisitBean>>()
    /**
     * Id, name and type of the last school tapped, read by the login observer; the type is null
     * for visited schools.
     */
    private var chosen: Triple<String?, String?, String?>? = null

    private val mySchoolAdapter = JoinSchoolAdapter(2)
    private val visitedAdapter = TemporaryAdapter()

    override fun getImplLayoutId(): Int = R.layout.fragment_switch_school

    override fun getMaxWidth(): Int = (ScreenUtils.getScreenWidth() * .8f).toInt()

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTab1).text = "我的学校"
        findViewById<TextView>(R.id.tvTab2).text = "临时访问"
        findViewById<View>(R.id.tvManager).visibility = View.GONE
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        // Two pages, each a bare RecyclerView: page 0 shows my schools and page 1 shows visited
        // schools.
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                RecyclerView(parent.context).apply {
                    // ViewPager2 requires each page to fill the pager, hence MATCH_PARENT in both
                    // directions.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                }) {}

            // The page's RecyclerView is given the adapter for its position on every bind.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = if (position == 0) mySchoolAdapter else visitedAdapter
            }
        }
        val tabLayout = findViewById<DslTabLayout>(R.id.tabLayout)
        val delegate = ViewPager2Delegate(viewPager, tabLayout)
        tabLayout.setupViewPager(delegate)
        // Marks the first tab as selected at the start.
        delegate.onPageSelected(0)

        mySchoolAdapter.setOnItemClickListener { _, _, position ->
            mySchoolAdapter.getItem(position).let { choose(it.tenantId, it.universityName, it.tenantChildType) }
        }
        visitedAdapter.setOnItemClickListener { _, _, position ->
            visitedAdapter.getItem(position).let { choose(it.tenantId, it.universityName, null) }
        }
        findViewById<View>(R.id.rlAddSchool).setOnClickListener {
            // The drawer closes before the search screen opens; the same order is used for logout.
            dismiss()
            ActivityUtils.startActivity(NewCollegeSearchActivity::class.java)
        }
        findViewById<View>(R.id.rlLogOut).setOnClickListener {
            dismiss()
            LogoutUtils.logOut()
        }

        mySchools.observe(this) { it.showSuccess?.let { list -> mySchoolAdapter.setList(list) } }
        // The map's lists are flattened into one and its keys are dropped. Row order follows the
        // HashMap's iteration order.
        visited.observe(this) { it.showSuccess?.let { map -> visitedAdapter.setList(map.values.flatten()) } }
        loginStatus.observe(this) {
            it.showError?.let { msg -> SmartToast.showInCenter(msg) }
            it.showSuccess?.let { visit ->
                chosen?.let { (id, name, type) -> SchoolUtils.setCurrentSchool(id, name, type, visit.visitFlag) }
                LiveEventBus.get("refresh_school", Boolean::class.java).post(true)
                dismiss()
            }
        }
        // Both loads run in one coroutine, so the visited list is requested only after the
        // my-schools call returns.
        lifecycleScope.launch(Dispatchers.IO) {
            mySchoolRepository.getMySchool(mySchools)
            temporaryRepository.queryTemporaryList(userId, visited)
        }
    }

    private fun choose(id: String?, name: String?, type: String?) {
        // Tapping the current school just closes the drawer, with no login.
        if (id == schoolId) {
            dismiss()
            return
        }
        chosen = Triple(id, name, type)
        // activeId and inviteSource are sent as null; only the school and user ids are filled.
        val body = SchoolUserLoginBody(activeId = null, inviteSource = null, schoolId = id, userId = userId)
        lifecycleScope.launch(Dispatchers.IO) { temporaryRepository.schoolUserLogin(body, loginStatus) }
    }
}
