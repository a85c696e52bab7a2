/*
 * Creates the SportSizeAvtivity binding from a Finder and source, returning the Unbinder that
 * releases it.
 */
package com.obvitec.ruht.ui.more;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportSizeAvtivity_ViewBinder implements ViewBinder<SportSizeAvtivity> {
  @Override
  public Unbinder bind(Finder finder, SportSizeAvtivity target, Object source) {
    return new SportSizeAvtivity_ViewBinding<>(target, finder, source);
  }
}
