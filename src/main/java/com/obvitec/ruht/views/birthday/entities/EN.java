package com.obvitec.ruht.views.birthday.entities;

/**
 * English month titles, where index 0 is the first month, plus the confirm button label.
 */
public class EN extends Language {
    public String[] monthTitles() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    }

    public String ensureTitle() {
        return "OK";
    }
}
