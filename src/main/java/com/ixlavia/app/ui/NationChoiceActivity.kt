/*
 * Shows the nations passed in extra "Nations" as a list of their text. A tap posts that item's
 * value, not its shown text, and closes the screen, so the caller reads the choice from the bus
 * rather than from a result intent.
 */
package com.ixlavia.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.DictDetailBean
import com.ixlavia.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Lists the nations it is given; a tap posts the chosen value on "nation_choice" and closes.
 */
class NationChoiceActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, nations: List<DictDetailBean>?) {
            val intent = Intent(context, NationChoiceActivity::class.java)
            // A null list is put as a null extra. A non-null one is copied into an ArrayList,
            // because the extra needs that type.
            intent.putParcelableArrayListExtra("Nations", nations?.let { ArrayList(it) })
            context.startActivity(intent)
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_nation_choice

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.titleBar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        val adapter = object : BaseQuickAdapter<DictDetailBean, BaseViewHolder>(R.layout.item_nation_choice) {
            override fun convert(holder: BaseViewHolder, item: DictDetailBean) {
                // Only text is shown; value is what gets posted.
                holder.setText(R.id.tvNation, item.text)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            LiveEventBus.get("nation_choice", String::class.java).post(adapter.getItem(position).value)
            finish()
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The adapter gets exactly the list passed to startActivity, in its order.
        adapter.setList(intent.getParcelableArrayListExtra<DictDetailBean>("Nations"))
    }

    override fun initData() {
    }
}
