/*
 * Passes the target, finder and source to RunmachineActivity2_ViewBinding, and returns that
 * binding as the Unbinder that later releases them.
 */
package com.obvitec.ruht.ui.train.run_machine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RunmachineActivity2_ViewBinder implements ViewBinder<RunmachineActivity2> {
  @Override
  public Unbinder bind(Finder finder, RunmachineActivity2 target, Object source) {
    return new RunmachineActivity2_ViewBinding<>(target, finder, source);
  }
}
