/*
 * Fills the view fields of a ShareRunActivity from a layout source and sends taps on five of those
 * views to the activity's onClick, then reverses both steps in unbind. The constructor resolves
 * each id through the Finder. A required lookup fails straight away, quoting its field
 * description, if a view is absent or has another type, so the layout and the activity's fields
 * must stay in step. The five clickable views are also kept in private fields, because unbind
 * needs them to detach listeners after the activity's own fields are nulled. Construction and a
 * single unbind form one cycle, and a second unbind throws.
 */
package com.obvitec.ruht.ui.outdoors;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.obvitec.ruht.R;

/**
 * Generic over subclasses of ShareRunActivity. The activity fields it writes are assigned
 * directly, so they cannot be private.
 */
public class ShareRunActivity_ViewBinding<T extends ShareRunActivity> implements Unbinder {
  /**
   * Activity being bound; it is set to null at the end of unbind, which is the state the guard at
   * the start of unbind tests.
   */
  protected T target;

  /**
   * Holds the back button view only so unbind can remove its listener; the next four fields do the
   * same for the rank, share, 3D map and location views.
   */
  private View view2131624324;

  private View view2131624325;

  private View view2131624326;

  private View view2131624327;

  private View view2131624265;

  public ShareRunActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.map = finder.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.ivMap = finder.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.ivShareLogo = finder.findRequiredViewAsType(source, R.id.iv_share_logo, "field 'ivShareLogo'", ImageView.class);
    target.ivShareQr = finder.findRequiredViewAsType(source, R.id.iv_share_qr, "field 'ivShareQr'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener; castView checks the type separately so
    // its error text can name the field, while the lookup's text names both field and method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131624324 = view;
    // Each tap is forwarded unchanged, so the activity's onClick must tell the views apart by id;
    // the debouncing base ignores further taps until a re-enable it posts has run, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rank, "field 'ivRank' and method 'onClick'");
    target.ivRank = finder.castView(view, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    view2131624325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131624326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_3d_map, "field 'iv3dMap' and method 'onClick'");
    target.iv3dMap = finder.castView(view, R.id.iv_3d_map, "field 'iv3dMap'", ImageView.class);
    view2131624327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view2131624265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining text and image views are display-only and get no listener.
    target.tvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvSportPace = finder.findRequiredViewAsType(source, R.id.tv_sport_pace, "field 'tvSportPace'", TextView.class);
    target.tvSportTime = finder.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
    target.tvSportKcal = finder.findRequiredViewAsType(source, R.id.tv_sport_kcal, "field 'tvSportKcal'", TextView.class);
    target.ivUserHead = finder.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Binding is one-shot: once cleared, calling unbind again fails here rather than nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMain = null;
    target.map = null;
    target.ivMap = null;
    target.ivShareLogo = null;
    target.ivShareQr = null;
    target.ivBack = null;
    target.ivRank = null;
    target.ivShare = null;
    target.rlTop = null;
    target.iv3dMap = null;
    target.ivLocation = null;
    target.tvDistance = null;
    target.tvSportPace = null;
    target.tvSportTime = null;
    target.tvSportKcal = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvBack = null;
    target.tvShare = null;
    target.tvLocation = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // activity, which otherwise stays reachable from the view.
    view2131624324.setOnClickListener(null);
    view2131624324 = null;
    view2131624325.setOnClickListener(null);
    view2131624325 = null;
    view2131624326.setOnClickListener(null);
    view2131624326 = null;
    view2131624327.setOnClickListener(null);
    view2131624327 = null;
    view2131624265.setOnClickListener(null);
    view2131624265 = null;

    this.target = null;
  }
}
