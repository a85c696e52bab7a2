/*
 * Creates the SetTargetActivity binding from a Finder and source, returning the Unbinder that
 * releases it.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetTargetActivity_ViewBinder implements ViewBinder<SetTargetActivity> {
  @Override
  public Unbinder bind(Finder finder, SetTargetActivity target, Object source) {
    return new SetTargetActivity_ViewBinding<>(target, finder, source);
  }
}
