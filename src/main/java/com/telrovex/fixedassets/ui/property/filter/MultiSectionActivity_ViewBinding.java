/*
 * Connects MultiSectionActivity's seven @BindView fields to views in the inflated layout and
 * routes a click on each of them to onViewClicked. The constructor looks up each id, casts the
 * view to the field's type and stores it on the activity. It also keeps each clicked view in its
 * own field so unbind can detach that listener later. unbind nulls the activity's fields and the
 * listeners, and it works only once per binding.
 */
package com.telrovex.fixedassets.ui.property.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class MultiSectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MultiSectionActivity target;

  /**
   * Each of the seven *ClickView fields keeps the view whose click listener unbind must remove.
   */
  private View fanhuiClickView;

  private View tvFanhuiClickView;

  private View ivBackClickView;

  private View tvTitleClickView;

  private View loginOutClickView;

  private View rvListClickView;

  private View activityAssetTypeClickView;

  @UiThread
  public MultiSectionActivity_ViewBinding(MultiSectionActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiSectionActivity_ViewBinding(final MultiSectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method that needed it; castView then throws if the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener forwards only through doClick and drops clicks that arrive in
    // quick succession, so a double tap on confirm runs onViewClicked once.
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
    // The RecyclerView itself also gets a click listener, separate from the adapter's item clicks.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_asset_type, "field 'activityAssetType' and method 'onViewClicked'");
    target.activityAssetType = Utils.castView(view, R.id.activity_asset_type, "field 'activityAssetType'", LinearLayout.class);
    activityAssetTypeClickView = view;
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
    MultiSectionActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as used even if a later step throws.
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.activityAssetType = null;

    // The views are reached through this binding's own fields, not the activity's, which were
    // nulled just above.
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
    activityAssetTypeClickView.setOnClickListener(null);
    activityAssetTypeClickView = null;
  }
}
