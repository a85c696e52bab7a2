/*
 * Butter Knife entry point for OutDoorFragment: bind creates an OutDoorFragment_ViewBinding, which
 * performs the lookups and is returned as the Unbinder.
 */
package com.obvitec.ruht.ui.outdoors;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutDoorFragment_ViewBinder implements ViewBinder<OutDoorFragment> {
  @Override
  public Unbinder bind(Finder finder, OutDoorFragment target, Object source) {
    return new OutDoorFragment_ViewBinding<>(target, finder, source);
  }
}
