/*
 * Connects RfidActivity's annotated fields to views in its layout and routes their clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it into the matching
 * field. For the six clickable views it keeps the view and attaches a DebouncingOnClickListener
 * that forwards the click, while the three display-only views get no listener. unbind reverses
 * this by nulling the activity fields and detaching every listener, and it may run only once.
 */
package com.telrovex.fixedassets.ui.property.check.rfid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class RfidActivity_ViewBinding implements Unbinder {
  private RfidActivity target;

  private View fanhuiView;
  private View tvFanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View tvOnView;
  private View tvOffView;

  @UiThread
  public RfidActivity_ViewBinding(RfidActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfidActivity_ViewBinding(final RfidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    // Each clickable view is kept so unbind can remove its listener later.
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only displayed or updated by the activity, so they are bound without a
    // click listener.
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.loginOut, "field 'loginOut'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_rfid_sum, "field 'tv_sum'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_rfid_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rfid_on, "field 'tv_on' and method 'onViewClicked'");
    target.tv_on = Utils.castView(view, R.id.rfid_on, "field 'tv_on'", TextView.class);
    tvOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rfid_off, "field 'tv_off' and method 'onViewClicked'");
    target.tv_off = Utils.castView(view, R.id.rfid_off, "field 'tv_off'", TextView.class);
    tvOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RfidActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tv_sum = null;
    target.tv_content = null;
    target.tv_on = null;
    target.tv_off = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvOnView.setOnClickListener(null);
    tvOnView = null;
    tvOffView.setOnClickListener(null);
    tvOffView = null;
  }
}
