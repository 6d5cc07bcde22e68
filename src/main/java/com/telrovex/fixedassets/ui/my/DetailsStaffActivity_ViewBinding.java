/*
 * Connects DetailsStaffActivity's fields to views in its layout and sends clicks on those views to
 * the activity's onViewClicked. The constructor looks up each required view under source and casts
 * it to the field's declared type. It stores the view on the target and, for clickable views,
 * keeps a second reference here and attaches a debouncing click listener. unbind reverses this in
 * one pass: it clears the target's fields, then detaches each stored listener. It may therefore be
 * called only once per binding.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class DetailsStaffActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private DetailsStaffActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. The two views bound
   * without a click handler, tv_one and tv_employee_no, have no entry.
   */
  private View fanhuiView;
  private View tvFanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View loginOutView;
  private View tvFourView;
  private View tvNameView;
  private View tvNumberView;
  private View tvPositionView;
  private View tvStatusView;
  private View llIv4View;
  private View cancelView;
  private View sureView;
  private View activityEditStaffView;

  @UiThread
  public DetailsStaffActivity_ViewBinding(DetailsStaffActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content. Call it only after the layout has been set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsStaffActivity_ViewBinding(final DetailsStaffActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, with the field and method from the message
    // string, if the id is absent. castView throws if the view is not of the requested class. So a
    // layout that lacks or retypes any of these ids stops binding at that view.
    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap normally reaches onViewClicked once. Every listener forwards the clicked
    // view, so the activity branches on its id.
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
    // The cast follows the layout's element type, not the field name: iv_back must be a
    // LinearLayout in the layout or binding throws here.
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
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_one goes into the tvCompany field and gets no click listener, so it is display-only here.
    // findRequiredViewAsType does the lookup and the cast in one call.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also display-only: it is bound without a listener, so unbind has no listener to remove for
    // it.
    target.tv_employee_no = Utils.findRequiredViewAsType(source, R.id.tv_employee_no, "field 'tv_employee_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_iv4, "field 'llIv4' and method 'onViewClicked'");
    // ll_iv4 is a RelativeLayout row, so a tap anywhere on the row reaches onViewClicked with the
    // row as the view.
    target.llIv4 = Utils.castView(view, R.id.ll_iv4, "field 'llIv4'", RelativeLayout.class);
    llIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is clickable too, so taps outside the other bound views still reach
    // onViewClicked with this id.
    view = Utils.findRequiredView(source, R.id.activity_edit_staff, "field 'activityEditStaff' and method 'onViewClicked'");
    target.activityEditStaff = Utils.castView(view, R.id.activity_edit_staff, "field 'activityEditStaff'", LinearLayout.class);
    activityEditStaffView = view;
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
    DetailsStaffActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from dereferencing
    // the listener fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on every later call.
    this.target = null;

    // Must list exactly the fields the constructor assigned. The activity must not use these views
    // after unbind returns.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvFour = null;
    target.tvCompany = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPosition = null;
    target.tvStatus = null;
    target.tv_employee_no = null;
    target.llIv4 = null;
    target.cancel = null;
    target.sure = null;
    target.activityEditStaff = null;

    // Listeners are detached before the references are dropped, so views that outlive the binding
    // no longer call into the activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    llIv4View.setOnClickListener(null);
    llIv4View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    activityEditStaffView.setOnClickListener(null);
    activityEditStaffView = null;
  }
}
