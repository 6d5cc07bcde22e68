/*
 * Connects RecordingDetailsActivity to its layout. The constructor looks up each view by id under
 * a source view and stores it in the matching field of the activity. For eight of the nine views
 * it also installs a debouncing click listener that forwards to the activity's onViewClicked
 * handlers. pv_container is only looked up and gets no listener. unbind reverses all of this: it
 * clears the activity's fields, removes each listener and drops its own references. A second call
 * fails.
 */
package com.telrovex.fixedassets.ui.property.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class RecordingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private RecordingDetailsActivity target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the activity's
   * field for it has been nulled.
   */
  private View fanhuiClickView;

  private View tvFanhuiClickView;

  private View ivBackClickView;

  private View tvTitleClickView;

  private View loginOutClickView;

  private View rvListClickView;

  private View rvAssetsListClickView;

  private View activityRecordingDetailsClickView;

  @UiThread
  public RecordingDetailsActivity_ViewBinding(RecordingDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordingDetailsActivity_ViewBinding(final RecordingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field
    // description if it is not.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two handlers are bound to the asset list, so its listener calls both in turn, the
    // no-argument one first.
    view = Utils.findRequiredView(source, R.id.rv_assets_list, "field 'rvAssetsList', method 'onViewClicked', and method 'onViewClicked'");
    target.rvAssetsList = Utils.castView(view, R.id.rv_assets_list, "field 'rvAssetsList'", RecyclerView.class);
    rvAssetsListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recording_details, "field 'activityRecordingDetails' and method 'onViewClicked'");
    target.activityRecordingDetails = Utils.castView(view, R.id.activity_recording_details, "field 'activityRecordingDetails'", LinearLayout.class);
    activityRecordingDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookup with no listener, so there is no click view to track for it.
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
  }

  /**
   * Must run on an instance that is still bound; it throws if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway through still leaves this binding marked as
    // unbound.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.rvAssetsList = null;
    target.activityRecordingDetails = null;
    target.pv_container = null;

    // Removing the listeners stops these views from calling back into an activity that is no
    // longer bound.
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
    rvListClickView.setOnClickListener(null);
    rvListClickView = null;
    rvAssetsListClickView.setOnClickListener(null);
    rvAssetsListClickView = null;
    activityRecordingDetailsClickView.setOnClickListener(null);
    activityRecordingDetailsClickView = null;
  }
}
