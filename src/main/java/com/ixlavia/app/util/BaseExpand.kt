/*
 * Converts server date strings, millisecond counts and numeric strings into display text, and
 * builds a labelled course title on a TextView. Each formatter creates its own SimpleDateFormat on
 * every call, so no state is shared between calls. Formatters built with Locale.getDefault() or no
 * locale use the device's default time zone. Several extensions have a plain top-level twin that
 * only forwards to them.
 */
package com.ixlavia.app.util

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils
import com.ixlavia.app.R
import com.ixlavia.app.ui.course.RoundedBackgroundSpan
import com.ixlavia.base.BaseApplication.Companion.CONTEXT
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 课程表时间显示
 */
@Throws(ParseException::class)
fun String.formatStudyTimeRange(endTime: String): String {
    // If either bound is empty, the result is an empty string instead of an exception; a non-empty
    // but malformed value still throws ParseException from parse.
    if (this.isEmpty() || endTime.isEmpty()) return ""

    // Initialize SimpleDateFormats
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())

    // Parse start and end date strings
    val startDate = inputFormat.parse(this) ?: return ""
    val endDate = inputFormat.parse(endTime) ?: return ""

    // Format start and end times
    val formattedStartDate = dateFormat.let {
        it.applyPattern("yyyy.MM.dd HH:mm")
        it.format(startDate)
    }
    // Only the clock time of the end is kept, and its date is dropped even when it differs from
    // the start's date.
    val formattedEndTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(endDate)

    // The parts are joined with a tilde, so a start at 09:00 and an end at 10:30 give the start's
    // date as yyyy.MM.dd, then 09:00~10:30.
    return "$formattedStartDate~$formattedEndTime"
}


/** 处理时间格式
 * 输入格式：yyyy-MM-dd HH:mm:ss，输出格式：yyyy年MM月dd日
 * */
fun String.convertToFormattedDate(): String {
    // 定义输入和输出日期格式
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    // The input must include seconds, and parse throws ParseException on a mismatch; the !! below
    // only guards against a null return.
    val pubDate = inputFormat.parse(this)
    val getTime = outputFormat.format(pubDate!!)
    return getTime

}

/** 处理时间格式
 * 输入格式：yyyy-MM-dd HH:mm，输出格式：yyyy—MM—dd
 * */
fun String.formatTimeRange() : String 
{
    val empty = ""
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    else {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // The output separators are em dashes, not the hyphens used in the input.
        val outputFormat = SimpleDateFormat("yyyy—MM—dd", Locale.getDefault())
        val pubDate = inputFormat.parse(this) ?: return empty
        val getTime = outputFormat.format(pubDate)
        return getTime
    }

}

@JvmName("formatTimeRangeOf")
fun formatTimeRange(value: String): String = value.formatTimeRange()

/**保留两位小数
 * */
fun String.toFloatStringWithTwoDecimals(): String {
    // 将字符串转换为浮点数
    val floatValue = try {
        // Any text that Float cannot parse, including an empty string, makes the function return
        // the literal Invalid number format instead of throwing.
        this.toFloat()
    } catch (e: NumberFormatException) {
        // 处理异常转换失败的情况
        return "Invalid number format"
    }

    // 使用String.format方法将浮点数格式化为指定精度的字符串
    val formattedValue = String.format("%.2f", floatValue)

    return formattedValue
}

@JvmName("toFloatStringWithTwoDecimalsOf")
fun toFloatStringWithTwoDecimals(value: String): String = value.toFloatStringWithTwoDecimals()

/**String（毫秒数）转换为String（时长）
 *
 * 返回结果：x时x分x秒 的形式
 * */
fun String.convertToTime(): String {
    val expendSecond = this.toLong()
    val hour = (expendSecond / (1000 * 60 * 60)).toInt()
    val minute = ((expendSecond % (1000 * 60 * 60)) / (1000 * 60)).toInt()
    val second = ((expendSecond % (1000 * 60)) / 1000).toInt()
    // Units are not zero-padded, and leading zero units are omitted: 3725000 ms gives 1时2分5秒,
    // 125000 gives 2分5秒, and 999 gives 0秒.
    val text = if (hour > 0) {
        "${hour}时${minute}分${second}秒"
    } else {
        if (minute > 0) {
            "${minute}分${second}秒"
        } else {
            "${second}秒"
        }
    }
    return text
}

@JvmName("convertToTimeOf")
fun convertToTime(millis: String): String = millis.convertToTime()

/**
 * 保留两位小数
 */
fun String.formatToTwoDecimal(): String {
    return try {
        val doubleValue = toDouble()
        String.format("%.2f", doubleValue)
    } catch (e: NumberFormatException) {
        "Invalid number format"
    }
}

/**
 * 格式化到指定位数
 */
fun Double.formatDecimalPlaces(decimalPlaces: Int): Double {
    return String.format(Locale.US, "%.${decimalPlaces}f", this).toDouble()
}

@JvmName("formatDecimalPlacesOf")
fun formatDecimalPlaces(value: Double, decimalPlaces: Int): Double = value.formatDecimalPlaces(decimalPlaces)

/**
 * 时间戳转当前时间
 */
fun String.convertToCurrentTime(): String {
    val time = this.toLong()
    val time2 = Date(time)
    val format = SimpleDateFormat("HH:mm")
    return format.format(time2)
}

/**
 * 时间格式转换
 */
fun String.getHourMinute(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = simpleDateFormat.parse(this)
    // Reads yyyy-MM-dd HH:mm:ss and keeps the month, day, hour and minute, dropping the year and
    // seconds.
    return SimpleDateFormat("MM-dd HH:mm").format(date)
}

@JvmName("getHourMinuteOf")
fun getHourMinute(value: String): String = value.getHourMinute()


fun TextView.setContentTitleWithLabel(
    name: String,
    isForceNeed: Boolean,
    isNeedOnlineTag: Boolean = true,
    isOtherColor: Boolean = false
) {
    val spanSize = DpOrPxUtils.sp2px(CONTEXT, 11).toFloat()
    val spanny = Spanny()
    // The first colour follows isForceNeed and the second follows isOtherColor; the label size is
    // 11sp converted to pixels, and the online tag below reuses it.
    var textSpan = RoundedBackgroundSpan(
        Color.parseColor(if (isForceNeed) "#FF9424" else "#E9EEFF"), Color.parseColor(
            if (isOtherColor) "#FFFFFF" else "#8297DA"
        ),
        DpOrPxUtils.dip2px(CONTEXT, 2f),
        DpOrPxUtils.dip2px(CONTEXT, 2f), spanSize.toInt()
    )
    if (isForceNeed) {
        spanny.append(CONTEXT.resources.getText(R.string.must_study), textSpan)
    } else {
        spanny.append(CONTEXT.resources.getText(R.string.not_must_study), textSpan)
    }

    if (isNeedOnlineTag) {
        spanny.append(" ")
            .append(
                "在线",
                RoundedBackgroundSpan(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#3C3C3C"),
                    DpOrPxUtils.dip2px(CONTEXT, 2f),
                    DpOrPxUtils.dip2px(CONTEXT, 2f),
                    spanSize.toInt()
                )
            )
    }
    // The name is appended as plain text after a space, and setText replaces whatever the view
    // showed before.
    spanny.append(" ").append(name)
    setText(spanny)
}

@JvmName("setContentTitleWithLabelOf")
fun setContentTitleWithLabel(view: TextView, name: String, isForceNeed: Boolean, isNeedOnlineTag: Boolean = true, isOtherColor: Boolean = false) =
    view.setContentTitleWithLabel(name, isForceNeed, isNeedOnlineTag, isOtherColor)
