package com.ixlavia.app.view

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.TransCodeVideoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import xyz.doikki.videocontroller.component.VodControlView

/**
 * The lesson's bottom bar: DKPlayer's play/seek/full-screen bar plus a speed choice and, when the lesson
 * has transcoded copies, a quality choice (posted as "trans_code_video" with 0..3 for FD, HD, SD, LD).
 */
class CourseVodControlView(context: Context) : VodControlView(context) {
    private val seekBar: CourseVideoSeekBar = findViewById(R.id.seekBar)
    private val tvDefinition: TextView = findViewById(R.id.tvDefinition)
    private val tvSpeed: TextView = findViewById(R.id.tvSpeed)
    private var transCodeVideos: List<TransCodeVideoBean>? = null

    init {
        tvSpeed.setOnClickListener { showSpeeds() }
        tvDefinition.setOnClickListener { showDefinitions() }
        clearSpeedDefinition()
    }

    override fun getLayoutId(): Int = R.layout.layout_vod_control_view

    fun setSeekAble(seekAble: Boolean) {
        seekBar.seekAble = seekAble
    }

    fun setTransCodeVideo(videos: List<TransCodeVideoBean>?) {
        transCodeVideos = videos
        tvDefinition.visibility = if (videos.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Back to normal speed and the default quality, as a new lesson starts. */
    fun clearSpeedDefinition() {
        mControlWrapper?.setSpeed(1f)
        tvSpeed.text = "倍速"
        tvDefinition.text = "清晰度"
    }

    private fun showSpeeds() {
        val menu = PopupMenu(context, tvSpeed)
        SPEEDS.forEach { menu.menu.add("${it}X") }
        menu.setOnMenuItemClickListener { item ->
            mControlWrapper?.setSpeed(item.title.toString().removeSuffix("X").toFloat())
            tvSpeed.text = item.title
            true
        }
        menu.show()
    }

    private fun showDefinitions() {
        val menu = PopupMenu(context, tvDefinition)
        TEMPLATES.forEachIndexed { i, type ->
            if (transCodeVideos?.any { it.templateType == type } == true) menu.menu.add(0, i, i, NAMES[i])
        }
        menu.setOnMenuItemClickListener { item ->
            tvDefinition.text = item.title
            LiveEventBus.get("trans_code_video", Int::class.java).post(item.itemId)
            true
        }
        menu.show()
    }

    private companion object {
        val SPEEDS = listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        val TEMPLATES = listOf("FD", "HD", "SD", "LD")
        val NAMES = listOf("流畅", "超清", "高清", "标清")
    }
}
