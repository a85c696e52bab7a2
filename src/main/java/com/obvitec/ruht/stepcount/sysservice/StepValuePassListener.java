/*
 * Declares two step callbacks: one for a count change, and one for a stop that carries the count
 * plus two Date values.
 */
package com.obvitec.ruht.stepcount.sysservice;

import java.util.Date;

public interface StepValuePassListener {
    void stepChanged(int steps);
    void stepStop(int steps, Date stepStartTime, Date updateTime);
}
