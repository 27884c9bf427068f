/*
 * A ConstraintLayout panel that shows details in one of two modes. In activity mode it shows a
 * classroom activity: a labelled title, class time, sign-in count, finish status, a list of class
 * files, and the sign-in status with badges. In chapter mode it shows a course chapter: course,
 * chapter path, total duration and study rule. setData stores the bean in mCurrentData before
 * filling the views, because refreshSignStatus reads only that field, both from setData and from
 * an event-bus observer registered at construction. setDataByChapterInfo switches the visible
 * container to the chapter one and leaves mCurrentData alone. List rows are bound by the nested
 * ClassFileAdapter, and clicks are handed to CourseManager.
 */
package com.ixlavia.app.ui.course.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.data.bean.ActivityContentResultBean
import com.ixlavia.app.data.bean.ClassRoomActivityDetailBean
import com.ixlavia.app.data.bean.CourseChapterInfo
import com.ixlavia.app.data.bean.SingleChapterClassFileDetailBean
import com.ixlavia.app.ui.course.NewCourseActivity
import com.ixlavia.app.ui.course.RoundedBackgroundSpan
import com.ixlavia.app.ui.course.statemachine.CourseManager
import com.ixlavia.app.util.convertToTime
import com.ixlavia.app.util.formatTimeRange
import com.ixlavia.app.util.getHourMinute
import com.ixlavia.app.util.setContentTitleWithLabel
import com.ixlavia.base.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus

class CourseTabDetailContentView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Holds the bean last passed to setData and stays null until then. While it is null, every `==
     * true` check in refreshSignStatus fails, so the sign row and both badges end up hidden.
     * Chapter mode never writes it, so sign refresh events still match the last activity.
     */
    private var mCurrentData: ClassRoomActivityDetailBean? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.course_tab_detail_content_view, this, true)
        // The observer is tied to the activity as lifecycle owner and is only registered when the
        // view is hosted by NewCourseActivity. In any other host, sign refresh events are never
        // received.
        if(context is NewCourseActivity) {
            // Refresh the sign status when the event carries the id of the shown activity
            LiveEventBus.get("refresh_sign_status", String::class.java).observe(context) {
                // Before any setData call the left side is null and never equals the event id, so
                // early events are ignored.
                if(mCurrentData?.id == it) {
                    refreshSignStatus()
                }
            }
        }
    }

    /**
     * The sign row is shown only when the user has signed and the activity requires study.
     * Otherwise it is hidden, and its text is reset to the not-signed label so a later show starts
     * clean. Afterwards exactly one of signet or signet2 is chosen by checkIsShowSignResult; the
     * other is always hidden, so at most one badge is visible. The chosen one shows the passed or
     * not-passed image, or is hidden when checkShowBadgeOnSignView is false.
     */
    private fun refreshSignStatus() {
        if (mCurrentData?.isYourSelfSigned == true && mCurrentData?.isNeedForceStudy == true) {
            findViewById<ConstraintLayout>(R.id.course_tab_content_view_sign_status_container).visibility =
                View.VISIBLE
            findViewById<SuperTextView>(R.id.course_tab_content_view_is_sign).visibility =
                View.VISIBLE
            findViewById<SuperTextView>(R.id.course_tab_content_view_sign_status_result)
                .setLeftIcon(R.drawable.course_tab_content_view_sign_status_result_icon)
            findViewById<SuperTextView>(R.id.course_tab_content_view_sign_status_result)
                .setLeftString("${mCurrentData?.isYourSelfSignedTime?.let { getHourMinute(it) }} 已签到")
        } else {
            findViewById<SuperTextView>(R.id.course_tab_content_view_sign_status_result)
                .setLeftIcon(R.drawable.course_tab_content_view_sign_status_not_finish_icon)
            findViewById<SuperTextView>(R.id.course_tab_content_view_sign_status_result)
                .setLeftString("未签到")
            findViewById<ConstraintLayout>(R.id.course_tab_content_view_sign_status_container).visibility =
                View.GONE
            findViewById<SuperTextView>(R.id.course_tab_content_view_is_sign).visibility = View.GONE
        }
        if(mCurrentData?.signInfo?.checkIsShowSignResult() == true) {
            findViewById<ImageView>(R.id.signet2).visibility = View.GONE
            if(mCurrentData?.signInfo?.checkShowBadgeOnSignView() == true) {
                findViewById<ImageView>(R.id.signet).visibility = View.VISIBLE
                if(mCurrentData?.signInfo?.checkPassed() == true) {
                    findViewById<ImageView>(R.id.signet).setImageResource(R.mipmap.course_passed)
                } else {
                    findViewById<ImageView>(R.id.signet).setImageResource(R.mipmap.course_no_passed)
                }
            } else {
                findViewById<ImageView>(R.id.signet).visibility = View.GONE
            }
        } else {
            findViewById<ImageView>(R.id.signet).visibility = View.GONE
            if(mCurrentData?.signInfo?.checkShowBadgeOnSignView() == true) {
                findViewById<ImageView>(R.id.signet2).visibility = View.VISIBLE
                if(mCurrentData?.signInfo?.checkPassed() == true) {
                    findViewById<ImageView>(R.id.signet2).setImageResource(R.mipmap.course_passed)
                } else {
                    findViewById<ImageView>(R.id.signet2).setImageResource(R.mipmap.course_no_passed)
                }
            } else {
                findViewById<ImageView>(R.id.signet2).visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: ClassRoomActivityDetailBean) {
        // Must be assigned before the views are filled, because refreshSignStatus at the end reads
        // this field rather than the parameter.
        mCurrentData = data
        data.run {
            // isChapter false selects the must_learn and not_must_learn label strings, and the
            // online tag stays on by default. A null activityName leaves only the labels.
            setContentTitle(activityName ?: "", isNeedForceStudy, false, findViewById(R.id.course_tab_content_view_class_title))
            findViewById<SuperTextView>(R.id.course_tab_content_view_class_time).setLeftString(
            appendBlackText("上课时间：", formatTimeRange(startTime ?: "")))

            // A non-empty signInNum is parsed with toLong, so it is expected to hold digits. For
            // example, "12" shows the count text, while "0" or an empty value hides the view.
            if (!TextUtils.isEmpty(data.signInNum) && (data.signInNum?.toLong() ?: 0L) > 0L) {
                findViewById<TextView>(R.id.course_tab_content_view_signed_num).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.course_tab_content_view_signed_num).text =
                    "${data.signInNum ?: ""}人已签到"
            } else {
                findViewById<TextView>(R.id.course_tab_content_view_signed_num).visibility = View.GONE
            }
            if (data.checkHasMustLearnClassFile()) {
                findViewById<SuperTextView>(R.id.list_title_finish_status).visibility = View.VISIBLE
                // Only finStatus 2 counts as finished. A null value or any other value shows the
                // not-finished text and icon.
                if (data.finStatus == null || data.finStatus != 2) {
                    findViewById<SuperTextView>(R.id.list_title_finish_status).setLeftString("未完成")
                    findViewById<SuperTextView>(R.id.list_title_finish_status)
                        .setLeftIcon(R.drawable.course_tab_content_view_sign_status_not_finish_icon)
                } else {
                    findViewById<SuperTextView>(R.id.list_title_finish_status).setLeftString("已完成")
                    findViewById<SuperTextView>(R.id.list_title_finish_status)
                        .setLeftIcon(R.drawable.course_tab_content_view_sign_status_result_icon)
                }
            } else {
                findViewById<SuperTextView>(R.id.list_title_finish_status).visibility = View.GONE
            }

            // The list height is fixed at 60dp per entry. For example, 3 entries give 3 times the
            // pixel value of 60dp, and a null list gives height 0. Rows are therefore expected to
            // fit in 60dp.
            findViewById<RecyclerView>(R.id.class_file_list).run {
                val params = layoutParams
                params.height =
                    DpOrPxUtils.dip2px(context, 60F) * (data.activityContentResultVOS?.size ?: 0)
                layoutParams = params
            }
            // The highlighted row is selectedVideoOrAudio's id when it is set, otherwise whatever
            // getVideoAndAudioVOSListFirstIndex returns. A new adapter is created on every setData
            // call.
            findViewById<RecyclerView>(R.id.class_file_list).adapter = ClassFileAdapter(
                data.selectedVideoOrAudio?.id ?: data.getVideoAndAudioVOSListFirstIndex()
            ).apply {
                setList(data.activityContentResultVOS)
            }

            refreshSignStatus()

        }
    }

    /**
     * Only the appended part gets a color span; the first part keeps the TextView's own color. For
     * example, with "上课时间：" (5 chars) and "09:00" the span covers indices 5 to 10. An empty second
     * part gives a zero-length span.
     */
    fun appendBlackText(originalText: String, redText: String): Spannable {
        val spannableString = SpannableString(originalText + redText)

        // 设置第二部分的颜色为黑色
        val blackColorSpan = ForegroundColorSpan(Color.BLACK)
        spannableString.setSpan(
            blackColorSpan,
            originalText.length,
            originalText.length + redText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * A null argument fills empty texts and counts as not must-learn, so the study rule row is
     * hidden. This method does not restore activity_detail_container; only the shown chapter
     * container is switched on.
     */
    fun setDataByChapterInfo(data: SingleChapterClassFileDetailBean?) {
        findViewById<ConstraintLayout>(R.id.activity_detail_container).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.chapter_detail_container).visibility = View.VISIBLE
        val courseChapterInfo: CourseChapterInfo? = data?.courseChapterInfo
        // isChapter true selects the must_study and not_must_study label strings, and the final
        // false drops the online tag.
        setContentTitle(courseChapterInfo?.classroomName ?: "", data?.userStudyCourseDetailResultVO?.checkMustLearn() ?: false, true, findViewById(R.id.chapter_course_tab_content_view_class_title), false)
        findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_class_course_name).setLeftString(
            appendBlackText("课程：", courseChapterInfo?.courseName ?: ""))
        // The chapter text is "top - parent" only when topChapterName is non-null; otherwise it is
        // empty.
        findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_chapter_name).setLeftString(
            appendBlackText(
                "章节: ", "${
                    if (courseChapterInfo?.topChapterName != null) "${courseChapterInfo?.topChapterName} - ${courseChapterInfo?.parentChapterName}" else ""
                }"
            ))
        findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_video_time).setLeftString(
            appendBlackText(
                "总时长: ",
                courseChapterInfo?.duration?.let { convertToTime(it) } ?: ""
            ))
        // When the chapter is not must-learn, the row is hidden, but its text is still filled with
        // the default description string.
        if (data?.userStudyCourseDetailResultVO?.checkMustLearn() == true) {
            findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_study_rule).setLeftString(
                appendBlackText("学习要求: ", data?.currentStudyRule ?: ""))
        } else {
            findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_study_rule).visibility =
                View.GONE
            findViewById<SuperTextView>(R.id.chapter_course_tab_content_view_study_rule).setLeftString(
                appendBlackText("学习要求: ", BaseApplication.CONTEXT.resources.getString(R.string.class_file_des_default)))
        }
    }

    /**
     * Builds the title as a required or optional label, then an optional "在线" tag, then a space
     * and the name. For example: "[label] [在线] name", or "[label] name" when isShowOnline is
     * false. Each tag uses its own RoundedBackgroundSpan built from two colors, two 2dp values and
     * an 11sp size, and new spans are created on every call.
     */
    private fun setContentTitle(name: String, isForceNeed: Boolean, isChapter: Boolean, tvTitleView: TextView, isShowOnline: Boolean = true) {
        // The size is converted from 11sp with the application context and passed to each span as
        // an Int.
        val size = DpOrPxUtils.sp2px(BaseApplication.CONTEXT, 11)
        val builder = Spanny()
        val forceStudySpannableStringBuilder = RoundedBackgroundSpan(
            Color.parseColor("#FF9424"),
            Color.parseColor("#FFFFFF"),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2F),
            DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2F),
            size.toInt()
        )
        if(isForceNeed) {
            if(isChapter) {
                builder.append(BaseApplication.CONTEXT.resources.getText(R.string.must_study), forceStudySpannableStringBuilder)
            } else {
                builder.append(BaseApplication.CONTEXT.resources.getText(R.string.must_learn), forceStudySpannableStringBuilder)
            }
        } else {
            if(isChapter) {
                builder.append(BaseApplication.CONTEXT.resources.getText(R.string.not_must_study), forceStudySpannableStringBuilder)
            } else {
                builder.append(BaseApplication.CONTEXT.resources.getText(R.string.not_must_learn), forceStudySpannableStringBuilder)
            }
        }
        if(isShowOnline) {
            val onlineSpannableStringBuilder = RoundedBackgroundSpan(
                Color.parseColor("#000000"),
                Color.parseColor("#FFFFFF"),
                DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2F),
                DpOrPxUtils.dip2px(BaseApplication.CONTEXT, 2F),
                size.toInt()
            )
            // Spaces separate the tags from each other and from the name, since each tag is drawn
            // as its own span.
            builder.append(" ").append("在线", onlineSpannableStringBuilder).append(" ").append(name)
        } else {
            builder.append(" ").append(name)
        }
        tvTitleView.setText(builder)
    }

    /**
     * Binds each class-file row. A row whose id equals selectedId shows the class_file_status
     * marker. The title gets labels, the description depends on media type and must-learn state,
     * and the icon and type name come from dataType. Changing selectedId affects only rows bound
     * afterwards.
     */
    class ClassFileAdapter(var selectedId: String?) :
        BaseQuickAdapter<ActivityContentResultBean, BaseViewHolder>(R.layout.course_tab_detail_class_file_list_item) {
        override fun convert(holder: BaseViewHolder, item: ActivityContentResultBean) {
            if (selectedId == item.id) {
                // Both visibility branches are set because holders are recycled, so a marker from
                // a previously bound item must be cleared.
                holder.getView<TextView>(R.id.class_file_status).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.class_file_status).visibility = View.GONE
            }
            setContentTitleWithLabel(holder.itemView.findViewById(R.id.class_file_title), item.contentName ?: "", item.checkIsMustLearn(), false, item.checkIsMustLearn())
            if(item.checkIsVideoOrAudio()) {
                if(item.checkIsMustLearn()) {
                    // For must-learn video or audio items, initValue is force-unwrapped, so such
                    // items must carry a non-null initValue. The text combines the required
                    // duration with the mustStudyProcess percentage.
                    holder.itemView.findViewById<TextView>(R.id.class_file_des).text = "应学${convertToTime(item.getNeedStudyDuration(item.initValue!!))} | 已学${item.mustStudyProcess}%"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.class_file_des).text = item.notForbidStudyProcess
                }
            } else {
                if(item.checkIsMustLearn()) {
                    // Among must-learn non-media items, only dataType "6" and "7" get a finished
                    // or unfinished line. Every other path sets empty text, so a recycled holder
                    // never keeps an earlier item's description.
                    if(item.dataType == "6") {
                        holder.itemView.findViewById<TextView>(R.id.class_file_des).text = "完成作业 | ${if(!item.checkIsFinishedClassFile()) "未完成" else "已完成"}"
                    } else if(item.dataType == "7") {
                        holder.itemView.findViewById<TextView>(R.id.class_file_des).text = "完成测验 | ${if(!item.checkIsFinishedClassFile()) "未完成" else "已完成"}"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.class_file_des).text = ""
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.class_file_des).text = ""
                }
            }
            // These defaults apply whenever no branch overrides them. dataType "9" and "10" change
            // only the icon and keep the default "直播" text. Any value outside "1" to "12" gets the
            // "文件" text but keeps this initial res.
            var res = R.id.ivClassType
            var text = "直播"
            if (item.dataType == "1") {
                res = R.mipmap.ic_sp
                text = "视频"
            } else if (item.dataType == "2") {
                res = R.mipmap.ic_yp
                text = "音频"
            } else if (item.dataType == "3") {
                res = R.mipmap.ic_wz
                text = "文章"
            } else if (item.dataType == "4") {
                res = R.mipmap.ic_wd
                text = "文档"
            } else if (item.dataType == "5") {
                res = R.mipmap.ic_xxms
                text = "压缩"
            } else if (item.dataType == "6") {
                res = R.mipmap.ic_zy
                text = "作业"
            } else if (item.dataType == "7") {
                res = R.mipmap.ic_cy
                text = "测验"
            } else if (item.dataType == "8") {
                res = R.mipmap.ic_tp
                text = "图片"
            } else if (item.dataType == "9") {
                res = R.mipmap.ic_zb
            } else if (item.dataType == "10") {
                res = R.mipmap.ic_ezb
            } else if (item.dataType == "11") {
                res = R.mipmap.ic_xxms
                text = "面授"
            } else if (item.dataType == "12") {
                res = R.mipmap.ic_xxms
                text = "实操"
            } else {
                text = "文件"
            }
            holder.itemView.findViewById<ImageView>(R.id.class_file_type_icon)
                .setImageResource(res)
            holder.itemView.findViewById<TextView>(R.id.class_file_type_name).text = text
            // The listener is replaced on every bind, so it always captures the item currently
            // bound to this holder. The swipe drawer is closed before the item click is handed on.
            holder.itemView.setOnClickListener {
                CourseManager.closeSwipeDrawer()
                CourseManager.handleClassFileListItemClick(item)
            }
        }
    }
}
