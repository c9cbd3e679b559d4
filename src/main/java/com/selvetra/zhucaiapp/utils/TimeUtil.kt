/*
 * Converts between formatted date strings and epoch milliseconds using China-locale patterns. It
 * also builds display text for elapsed times and chat timestamps. Parsing and formatting failures
 * are logged and become 0 or an empty string instead of being thrown.
 */
package com.selvetra.zhucaiapp.utils

import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.app.ZcApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    const val PATTERN_SPACE = "yyyy-MM-dd HH:mm:ss"
    const val PATTERN_T = "yyyy-MM-dd'T'HH:mm:ss"
    const val PATTERN_FULL_MINUTE = "yyyy-MM-dd HH:mm"
    const val PATTERN_FULL_T = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val PATTERN = "yyyy-MM-dd"

    /**
     * Returns epoch milliseconds, or 0 when the text is null, empty or does not match the pattern.
     */
    fun getTimeInterval(timeStr: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        var timeInterval = 0L

        if (timeStr == null || timeStr.isEmpty()) {
            return timeInterval
        }

        try {
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINA)
            val date = simpleDateFormat.parse(timeStr)
            timeInterval = date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return timeInterval
    }

    fun timeFormat(timeInterval: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeInterval))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds the text from days, hours and minutes. Once a larger unit is shown, the smaller ones
     * appear even at zero. For example, 90061 s gives 1天1小时1分 and 86700 s gives 1天0小时5分.
     */
    fun getUsedTime(timeNow: Long, timeSubmit: Long): String {
        var usedTime = ""
        if (timeSubmit <= 0) {
            return usedTime
        }

        val interval = (timeNow - timeSubmit) / 1000
        val day = interval / (24 * 60 * 60);
        if (day > 0) {
            usedTime = day.toString() + "天"
        }
        val hour = interval % (24 * 60 * 60) / 3600;
        if (hour > 0 || usedTime.isNotEmpty()) {
            usedTime += hour.toString() + "小时"
        }
        val minute = interval % 3600 / 60;
        if (minute > 0 || usedTime.isNotEmpty()) {
            usedTime += minute.toString() + "分"
        }
        // Anything under a minute, including a submit time later than now, is shown as 1分.
        if (interval < 60) {
            usedTime = "1分"
        }

        return usedTime
    }

    /**
     * Today's times show as HH:mm and yesterday's as the yesterday string resource. Older times
     * show as yyyy-MM-dd, and non-positive input gives an empty string.
     */
    fun getChatTime(timeInterval: Long): String {
        val today = System.currentTimeMillis()
        if (timeInterval <= 0) {
            return ""
        }
        val todayTimeStr = timeFormat(today, "yyyy-MM-dd")
        val yesterdayTimeStr = timeFormat(today - 24*60*60*1000, "yyyy-MM-dd")
        var date = timeFormat(timeInterval, "yyyy-MM-dd")
        if (date == todayTimeStr) {
            date = timeFormat(timeInterval, "HH:mm")
        } else if (date == yesterdayTimeStr) {
            date = ZcApplication.instance!!.getString(R.string.yesterday)
        }

        return date
    }
}
