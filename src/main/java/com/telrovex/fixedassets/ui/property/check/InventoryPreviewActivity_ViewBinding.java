/*
 * Binds the views of the inventory preview activity's layout to fields on that activity, and
 * routes clicks on ten of them to its single onViewClicked method. The constructor must run on the
 * UI thread after the activity's content view is set; otherwise the required lookups throw. Each
 * clickable view is also kept in a field here, so unbind can detach its listener after the
 * activity's fields are nulled. The pv_container field is bound without a click handler. unbind
 * may be called once; a second call throws.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.fixedassets.R;

public class InventoryPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind clears it and uses null to detect a repeated
   * call.
   */
  private InventoryPreviewActivity target;

  /**
   * Each of these click-view fields points at the same view object as the matching activity field,
   * kept here so unbind can still reach it after those fields are nulled.
   */
  private View fanhuiClickView;

  private View tvFanhuiClickView;

  private View ivBackClickView;

  private View tvTitleClickView;

  private View loginOutClickView;

  private View tvNumClickView;

  private View llSxClickView;

  private View tl3ClickView;

  private View vwVpClickView;

  private View activityInventoryPreviewClickView;

  @UiThread
  public InventoryPreviewActivity_ViewBinding(InventoryPreviewActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryPreviewActivity_ViewBinding(final InventoryPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout type change surfaces here
    // at bind time.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through unchanged, so onViewClicked must tell the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a flyco SlidingTabLayout; a different widget type under this id makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.tl_3, "field 'tl3' and method 'onViewClicked'");
    target.tl3 = Utils.castView(view, R.id.tl_3, "field 'tl3'", SlidingTabLayout.class);
    tl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_vp, "field 'vwVp' and method 'onViewClicked'");
    target.vwVp = Utils.castView(view, R.id.vw_vp, "field 'vwVp'", ViewPager.class);
    vwVpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is clickable too, so taps outside the child views also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_inventory_preview, "field 'activityInventoryPreview' and method 'onViewClicked'");
    target.activityInventoryPreview = Utils.castView(view, R.id.activity_inventory_preview, "field 'activityInventoryPreview'", LinearLayout.class);
    activityInventoryPreviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no click view is stored for it and unbind only nulls the field.
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local and nulls the field before clearing, so any later call sees null and
    // throws.
    InventoryPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views once bindings are
    // released.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvNum = null;
    target.llSx = null;
    target.tl3 = null;
    target.vwVp = null;
    target.activityInventoryPreview = null;
    target.pv_container = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views holding
    // it after unbind.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    tvFanhuiClickView.setOnClickListener(null);
    tvFanhuiClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    tvNumClickView.setOnClickListener(null);
    tvNumClickView = null;
    llSxClickView.setOnClickListener(null);
    llSxClickView = null;
    tl3ClickView.setOnClickListener(null);
    tl3ClickView = null;
    vwVpClickView.setOnClickListener(null);
    vwVpClickView = null;
    activityInventoryPreviewClickView.setOnClickListener(null);
    activityInventoryPreviewClickView = null;
  }
}
