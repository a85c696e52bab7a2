/*
 * Declares one no-argument callback, countStep, for step counting events.
 */
package com.obvitec.ruht.stepcount.sysservice;

public interface StepCountListener {
    void countStep();
}
