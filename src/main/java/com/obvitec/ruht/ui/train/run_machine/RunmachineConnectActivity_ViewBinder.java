/*
 * Builds the RunmachineConnectActivity_ViewBinding that attaches this activity's title text,
 * right-hand layout and back-click handler for the given source.
 */
package com.obvitec.ruht.ui.train.run_machine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RunmachineConnectActivity_ViewBinder implements ViewBinder<RunmachineConnectActivity> {
  @Override
  public Unbinder bind(Finder finder, RunmachineConnectActivity target, Object source) {
    return new RunmachineConnectActivity_ViewBinding<>(target, finder, source);
  }
}
