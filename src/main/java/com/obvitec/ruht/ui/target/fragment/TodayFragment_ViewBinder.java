/*
 * Butter Knife entry point for TodayFragment: bind creates a TodayFragment_ViewBinding that
 * assigns the fragment's three view fields from source.
 */
package com.obvitec.ruht.ui.target.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TodayFragment_ViewBinder implements ViewBinder<TodayFragment> {
  @Override public Unbinder bind(Finder finder, TodayFragment target, Object source) {
    return new TodayFragment_ViewBinding<>(target, finder, source);
  }
}
