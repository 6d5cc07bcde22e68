/*
 * Looks up ten views by id under a source view and stores each in the matching
 * TemplateTypeActivity field after a type check. Nine of them get a debounced listener that
 * forwards the click to onViewClicked; tv_title is only looked up. The nine clickable views are
 * also kept in private fields, because unbind nulls the activity's fields before it removes the
 * listeners. The constructor runs once after the layout is inflated, and unbind once at teardown.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Binds TemplateTypeActivity's views (layout activity_asset_type) and sends every bound view's
 * click to onViewClicked; unbind undoes both.
 */
public class TemplateTypeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private TemplateTypeActivity target;

  /**
   * These fields hold the same objects as the activity's clickable fields, so unbind can detach
   * their listeners after clearing the activity side. tv_title has no entry here because it gets
   * no listener.
   */
  private View fanhuiView;
  private View tvFanhuiView;
  private View ivBackView;
  private View loginOutView;
  private View rvListView;
  private View swipeLayoutView;
  private View activityAssetTypeView;
  private View ReDefaultView;
  private View tvCompanyNameView;

  @UiThread
  public TemplateTypeActivity_ViewBinding(TemplateTypeActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException carrying the quoted description when the id is
   * absent under source or the view has another type.
   */
  @UiThread
  public TemplateTypeActivity_ViewBinding(final TemplateTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops a repeat click that comes before the main thread runs the
    // re-enable it posted, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked has to tell the nine sources
        // apart by id.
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
    // findRequiredViewAsType does the lookup and the type check in one call; the title gets no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are registered for clicks as well, so their ids also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout' and method 'onViewClicked'");
    target.swipeLayout = Utils.castView(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    swipeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view of activity_asset_type must be a LinearLayout, and it forwards its clicks too.
    view = Utils.findRequiredView(source, R.id.activity_asset_type, "field 'activityAssetType' and method 'onViewClicked'");
    target.activityAssetType = Utils.castView(view, R.id.activity_asset_type, "field 'activityAssetType'", LinearLayout.class);
    activityAssetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Re_default must be a RelativeLayout in the layout.
    view = Utils.findRequiredView(source, R.id.Re_default, "field 'ReDefault' and method 'onViewClicked'");
    target.ReDefault = Utils.castView(view, R.id.Re_default, "field 'ReDefault'", RelativeLayout.class);
    ReDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    tvCompanyNameView = view;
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
    TemplateTypeActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these first leaves the activity with no references to the views, so later use of
    // them in the activity finds null.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.activityAssetType = null;
    target.ReDefault = null;
    target.tvCompanyName = null;

    // Each listener captured target, so it is removed before the saved view is dropped. This keeps
    // the views from holding the activity after unbind.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    rvListView.setOnClickListener(null);
    rvListView = null;
    swipeLayoutView.setOnClickListener(null);
    swipeLayoutView = null;
    activityAssetTypeView.setOnClickListener(null);
    activityAssetTypeView = null;
    ReDefaultView.setOnClickListener(null);
    ReDefaultView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
  }
}
