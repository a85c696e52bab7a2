package com.obvitec.ruht.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    // 将 yyyy-MM-dd HH:mm:ss 格式字符串转换为时间，解析失败返回 null
    public static Date ConverToDate(String strDate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 将时间转换为 yyyy-MM-dd HH:mm:ss 格式字符串（上传给服务器的时间）
    public static String ConverToString2(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * Whether a "yyyy-M-d" date (zero padding optional, anything after the day ignored) is today.
     */
    public static boolean IsToday(String day) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = df.parse(day);
        return df.format(date).equals(df.format(new Date()));
    }

    /**
     * Calendar days from earlier to later: 0 on the same day, 1 from yesterday, negative when
     * the first date is the earlier one.
     */
    public static int getIntervalDays2(Date later, Date earlier) {
        long diff = startOfDay(later).getTimeInMillis() - startOfDay(earlier).getTimeInMillis();
        // Rounded, so a day that is 23 or 25 hours long across a clock change still counts as one.
        return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
    }

    // Midnight that starts the local calendar day holding date.
    private static Calendar startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * Seconds as a clock: 3725 gives "01:02:05".
     */
    public static String getSecondToStr(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
