/*
 * Holds one TrainShedule as its course, set and read through a plain getter and setter.
 */
package com.obvitec.ruht.entity.sport;

import com.obvitec.ruht.entity.TrainShedule;

public class Shedule {

    private TrainShedule course;

    public TrainShedule getCourse() {
        return course;
    }

    public void setCourse(TrainShedule course) {
        this.course = course;
    }
}
