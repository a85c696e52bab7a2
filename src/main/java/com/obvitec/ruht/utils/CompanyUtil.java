package com.obvitec.ruht.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Values are stored metric (kg, cm, m). The boolean preference "language" picks the unit shown:
 * true is metric, false is imperial (lbs, in, mi).
 */
public class CompanyUtil {

    private static final double LBS_PER_KG = 2.2046226;
    private static final double CM_PER_IN = 2.54;
    private static final double M_PER_MI = 1609.344;

    private static boolean isMetric(Context context) {
        return PreferencesUtils.getBooleanFromSPMap(context, "language");
    }

    // kg → shown weight
    public static int getKGOrLBS(Context context, int kg) {
        return isMetric(context) ? kg : (int) Math.round(kg * LBS_PER_KG);
    }

    // shown weight → kg
    public static int getKG(Context context, int weight) {
        return isMetric(context) ? weight : (int) Math.round(weight / LBS_PER_KG);
    }

    // cm → shown height
    public static int getCmOrIn(Context context, int cm) {
        return isMetric(context) ? cm : (int) Math.round(cm / CM_PER_IN);
    }

    // shown height → cm
    public static int getCm(Context context, int height) {
        return isMetric(context) ? height : (int) Math.round(height * CM_PER_IN);
    }

    /**
     * Metres as km or miles with two decimals and a '.' separator, so that Float.valueOf reads
     * it back: 1500 m gives "1.50".
     */
    public static String getKMOrMI(Context context, int metres) {
        double value = isMetric(context) ? metres / 1000.0 : metres / M_PER_MI;
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Whole years from birth to now; a birth date in the future gives 0.
     */
    public static int getAge(Date birth) {
        Calendar now = Calendar.getInstance();
        if (now.getTime().before(birth)) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
