/*
 * Butter Knife entry point for MonthFragment: bind creates a MonthFragment_ViewBinding that
 * assigns the fragment's three view fields from source.
 */
package com.obvitec.ruht.ui.target.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MonthFragment_ViewBinder implements ViewBinder<MonthFragment> {
  @Override public Unbinder bind(Finder finder, MonthFragment target, Object source) {
    return new MonthFragment_ViewBinding<>(target, finder, source);
  }
}
