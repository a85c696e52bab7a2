/*
 * Fills the four view fields of RacecarListActivity from its layout when constructed and clears
 * them in unbind. Every lookup is required, so a layout lacking one of these ids fails at bind
 * time with a message naming the field.
 */
package com.obvitec.ruht.ui.train.racecar;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obvitec.ruht.R;

public class RacecarListActivity_ViewBinding<T extends RacecarListActivity> implements Unbinder {
  protected T target;

  public RacecarListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutBack = finder.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleCenterText = finder.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutBack = null;
    target.titleCenterText = null;
    target.rlRight = null;
    target.listview = null;

    // Dropping target is what marks these bindings as cleared.
    this.target = null;
  }
}
