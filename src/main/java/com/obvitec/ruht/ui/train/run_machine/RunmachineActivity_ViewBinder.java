/*
 * Passes the target, finder and source to RunmachineActivity_ViewBinding, and returns that binding
 * as the Unbinder that later releases them.
 */
package com.obvitec.ruht.ui.train.run_machine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RunmachineActivity_ViewBinder implements ViewBinder<RunmachineActivity> {
  @Override
  public Unbinder bind(Finder finder, RunmachineActivity target, Object source) {
    return new RunmachineActivity_ViewBinding<>(target, finder, source);
  }
}
