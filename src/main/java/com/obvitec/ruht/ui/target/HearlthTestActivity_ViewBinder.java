/*
 * Supplies the view binding for HearlthTestActivity by creating a HearlthTestActivity_ViewBinding
 * on the given source; the returned Unbinder undoes it.
 */
package com.obvitec.ruht.ui.target;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HearlthTestActivity_ViewBinder implements ViewBinder<HearlthTestActivity> {
  @Override
  public Unbinder bind(Finder finder, HearlthTestActivity target, Object source) {
    return new HearlthTestActivity_ViewBinding<>(target, finder, source);
  }
}
