/*
 * Formats and parses date strings with SimpleDateFormat in the device's default time zone. Day
 * strings use the "yyyy-MM-dd" pattern, and getRelativeDay compares a given day string with
 * yesterday, today and tomorrow built from the current time, otherwise naming its weekday in
 * Chinese through getDayOfWeek. Other helpers format the current time in several patterns and
 * convert between "yyyy-MM-dd HH:mm:ss" strings and Unix timestamps. Each call builds its own
 * formatter, so nothing is shared between calls.
 */
package com.seltarel.android.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {

    /**
     * 获取指定日期是星期几<br/>
     * 参数为空字符串时表示获取当前日期是星期几
     *
     * @param dateString 日期
     * @return dayForWeek
     */
    private static int getDayOfWeek(String dateString) {
        // The calendar starts at the current time, so an empty string or an unparseable one both
        // give today's weekday.
        Calendar calendar = Calendar.getInstance();
        if (dateString.equals("")) {
            calendar.setTime(new Date(System.currentTimeMillis()));// 获得当前时间
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A failed parse leaves date null, so the calendar keeps the current time.
            if (date != null) {
                Date curDate = new Date(date.getTime());

                calendar.setTime(curDate);
            }
        }

        // Returns Calendar's 1 to 7 value, Sunday being 1.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The argument must be non-null and in the "yyyy-MM-dd" form, because matching against the
     * three nearby days is exact string equality.
     */
    public static String getRelativeDay(String dateString) {
        String str = "";
        String yesterday = getYesterday(new Date());
        String today = getToday();
        String tomorrow = getTomorrow(new Date());
        if (dateString.equals(yesterday)) {
            str = "昨天";
        } else if (dateString.equals(today)) {
            str = "今天";
        } else if (dateString.equals(tomorrow)) {
            str = "明天";
        } else {
            // Any other day, including one that fails to parse, is named by its weekday.
            switch (DateUtil.getDayOfWeek(dateString)) {
                case Calendar.SUNDAY:
                    str = "星期日";
                    break;
                case Calendar.MONDAY:
                    str = "星期一";
                    break;
                case Calendar.TUESDAY:
                    str = "星期二";
                    break;
                case Calendar.WEDNESDAY:
                    str = "星期三";
                    break;
                case Calendar.THURSDAY:
                    str = "星期四";
                    break;
                case Calendar.FRIDAY:
                    str = "星期五";
                    break;
                case Calendar.SATURDAY:
                    str = "星期六";
                    break;

            }
        }
        return str;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTimestamp(long timestamp) {
        // Decides the unit by digit count: more than 10 digits, as in a 13-digit value, is taken
        // as milliseconds; 10 or fewer is seconds and multiplied by 1000.
        int len = String.valueOf(timestamp).length();
        if (len > 10) {// 判断是否为毫秒
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp * 1000L));
        }
    }

    public static String getToday() {
        Date d = new Date();
        // Formats in the default time zone, the same form getYesterday and getTomorrow produce.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);

    }

    public static String getCurrentTimeCompact() {
        Date date = new Date();
        // Gives a 17-digit string of year to milliseconds with no separators, which sorts in time
        // order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(date);
    }

    public static String getNowWithMillis() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }

    public static String getNowTime() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    public static String getNowTimeMillis() {
        return new SimpleDateFormat("HH:mm:ss.SSS").format(new Date());
    }

    public static String toTimestamp(String timeStr) {

        long timestamp;
        String seconds = null;
        try {
            // Parses in the default time zone and divides the epoch milliseconds by 1000 to get
            // whole seconds.
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeStr).getTime() / 1000;
            seconds = Long.toString(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when parsing fails.
        return seconds;
    }

    /**
     * 获取指定日期的 后一天
     *
     * @param d   指定的日期
     * @return 指定日期的后一天
     */
    public static String getTomorrow(Date d) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);
        // Adding to the day of month rolls over into the next month or year as needed.
        c.add(Calendar.DAY_OF_MONTH, +1);
        Date tomorrow = c.getTime();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(tomorrow);

    }

    /**
     * 给指定的日期得到当前日期是星期几
     */
    public static String getWeekdayName(Date date) {
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三",
                "星期四", "星期五", "星期六",};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);


        // DAY_OF_WEEK runs 1 to 7 from Sunday, so subtracting 1 indexes the array.
        return weekdays[dayOfWeek - 1];
    }

    /**
     * 获取指定日期的前一天
     *
     * @param d   指定的日期
     * @return 指定日期的前一天
     */
    public static String getYesterday(Date d) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);
        // Subtracting a day rolls back into the previous month or year as needed.
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date yesterday = c.getTime();

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(yesterday);

    }

}
