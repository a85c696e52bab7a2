/*
 * Returns Chinese month titles "01月" through "12月" and the title "确定".
 */
package com.obvitec.ruht.views.birthday.entities;

public class NN extends Language {
    public String[] monthTitles() {
        return new String[]{"01月", "02月", "03月", "04月", "05月", "06月", "07月", "08月", "09月", "10月", "11月", "12月"};
    }

    public String ensureTitle() {
        return "确定";
    }

}
