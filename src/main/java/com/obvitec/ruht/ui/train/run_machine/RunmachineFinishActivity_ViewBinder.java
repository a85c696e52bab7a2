/*
 * Passes the target, finder and source to RunmachineFinishActivity_ViewBinding, and returns that
 * binding as the Unbinder that later releases them.
 */
package com.obvitec.ruht.ui.train.run_machine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RunmachineFinishActivity_ViewBinder implements ViewBinder<RunmachineFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, RunmachineFinishActivity target, Object source) {
    return new RunmachineFinishActivity_ViewBinding<>(target, finder, source);
  }
}
