package com.obvitec.ruht.ui.target.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WeekFragment_ViewBinder implements ViewBinder<WeekFragment> {
  /**
   * Creates the binding that fills WeekFragment's bound fields from source. The returned Unbinder
   * clears them.
   */
  @Override public Unbinder bind(Finder finder, WeekFragment target, Object source) {
    return new WeekFragment_ViewBinding<>(target, finder, source);
  }
}
