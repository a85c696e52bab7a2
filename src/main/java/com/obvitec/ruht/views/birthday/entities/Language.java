/*
 * Abstract source of month titles and a confirm title. getLanguage builds one instance on the
 * first call, NN when SystemUtil reports locale "CN" and EN otherwise, then returns that same
 * instance on every later call, whatever the context.
 */
package com.obvitec.ruht.views.birthday.entities;

import android.content.Context;

import com.obvitec.ruht.views.birthday.utils.SystemUtil;

public abstract class Language {
    public abstract String[] monthTitles();

    public abstract String ensureTitle();

    private static Language sLanguage = null;

    public static Language getLanguage(Context context) {
        if (sLanguage == null) {
            if (SystemUtil.getCurrentLocale(context).equals("CN")) {
                sLanguage = new NN();
            } else {
                sLanguage = new EN();
            }
        }

        return sLanguage;
    }
}
