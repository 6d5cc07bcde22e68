/*
 * Binds ScanQrCodeActivity's five layout fields and sends taps on the two back controls and the
 * scan text to the activity's onViewClicked, which switches on the view id. The one-argument
 * constructor searches under the decor view, so the content view must already be set; the
 * two-argument one accepts any root. Each clicked view is also held privately, so unbind can
 * remove its listener after the activity's fields are cleared. unbind runs at most once and
 * expects a finished constructor.
 */
package com.telrovex.fixedassets.ui.home;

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

/**
 * Binds ScanQrCodeActivity's views; back and "take another picture" go to onViewClicked.
 */
public class ScanQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null here makes any later unbind throw.
   */
  private ScanQrCodeActivity target;

  private View fanhuiView;
  private View ivBackView;
  private View tvScanView;

  @UiThread
  public ScanQrCodeActivity_ViewBinding(ScanQrCodeActivity target) {
    // Uses the decor view, so this only works after the layout has been set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQrCodeActivity_ViewBinding(final ScanQrCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Apart from the back controls, tv_scan is the only view with a listener; the activity uses it
    // to start the camera again.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityScanQrCode = Utils.findRequiredViewAsType(source, R.id.activity_scan_qr_code, "field 'activityScanQrCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQrCodeActivity target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvScan = null;
    target.activityScanQrCode = null;

    // Removing the listeners drops the reference to the activity that each captured listener
    // holds.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
