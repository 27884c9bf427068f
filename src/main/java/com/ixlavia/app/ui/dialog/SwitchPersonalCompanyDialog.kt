/*
 * A centre popup for choosing the identity to enter: the personal edition or one of the given
 * companies. Tapping a row makes it the only selected one. Enter requires a selection, then
 * dismisses, sets the tenant state and posts on "switchPersonalCompany". The join button dismisses
 * and opens ChooseJoinCompanyActivity instead.
 */
package com.ixlavia.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.YqcCompanyBean
import com.ixlavia.app.ui.ChooseJoinCompanyActivity
import com.ixlavia.app.ui.adapter.SelectYqcCompanyAdapter
import com.ixlavia.base.siteTenantId
import com.ixlavia.base.setTenantId
import com.ixlavia.base.showSquare
import com.ixlavia.base.tenantId
import com.ixlavia.base.tenantName
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.CenterPopupView

/**
 * Choose the personal edition or one of the companies from the home page. The choice becomes the
 * current tenant and "switchPersonalCompany" says which: 1 personal, 2 a company.
 */
@SuppressLint("ViewConstructor")
class SwitchPersonalCompanyDialog(context: Context, private val companies: List<YqcCompanyBean>) :
    CenterPopupView(context) {

    private val adapter = SelectYqcCompanyAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_switch_personal_compony

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvJoinCompany).text = "加入企业"
        findViewById<TextView>(R.id.tvLogin).text = "进入"
        findViewById<RecyclerView>(R.id.rvSelect).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvSelect).adapter = adapter
        adapter.setList(companies)
        // Selection lives in each bean's isSelected flag, and every row is cleared except the
        // tapped one, so at most one stays selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, company -> company.isSelected = index == position }
            adapter.notifyDataSetChanged()
        }
        // The close button's id comes from the cloud module's resources, not this app's.
        findViewById<View>(com.ixlavia.cloud.R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvJoinCompany).setOnClickListener {
            dismiss()
            ActivityUtils.startActivity(ChooseJoinCompanyActivity::class.java)
        }
        findViewById<View>(R.id.tvLogin).setOnClickListener {
            val chosen = adapter.data.firstOrNull { it.isSelected }
            // With nothing selected, a toast asks for a choice and the popup stays open.
            if (chosen == null) {
                Toast.makeText(context, "请选择要进入的身份", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dismiss()
            // A type of 1 is the personal entry; any other type is treated as a company.
            if (chosen.type == 1) {
                // Personal mode goes back to the site's tenant and leaves tenantName and
                // showSquare as they were.
                tenantId = siteTenantId
                LiveEventBus.get("switchPersonalCompany", Int::class.java).post(1)
            } else {
                setTenantId(chosen.tenantId)
                // A null company name is stored as an empty string.
                tenantName = chosen.tenantName ?: ""
                // The square is shown only when openSquareState is exactly 1.
                showSquare = chosen.openSquareState == 1
                // The tenant fields are all set before posting, so listeners read the new company.
                LiveEventBus.get("switchPersonalCompany", Int::class.java).post(2)
            }
        }
    }
}
