/*
 * Binds the views of AssetTypeActivity's layout to the activity's fields with ButterKnife and
 * sends clicks on all seven bound views to the activity's onViewClicked. The constructor looks up
 * each id under a root view, casts it into the matching activity field and keeps the raw view in a
 * private field here. unbind uses those private references to remove every listener, and it clears
 * the activity's fields. The bindings must exist before the fields are used, and unbind may run
 * only once.
 */
package com.telrovex.fixedassets.ui.property.putaway;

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

public class AssetTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a non-null value means the
   * bindings are still live.
   */
  private AssetTypeActivity target;

  /**
   * Each of these seven fields holds the view that received a listener, so unbind can remove it
   * even after the activity's own field has been nulled.
   */
  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View rvListView;

  private View activityAssetTypeView;

  @UiThread
  public AssetTypeActivity_ViewBinding(AssetTypeActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetTypeActivity_ViewBinding(final AssetTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source, and castView throws if the view is not an ImageView. A layout without any of
    // these ids therefore fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // Every binding here forwards to the same onViewClicked, which tells the views apart by the
    // View it receives.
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
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_asset_type, "field 'activityAssetType' and method 'onViewClicked'");
    target.activityAssetType = Utils.castView(view, R.id.activity_asset_type, "field 'activityAssetType'", LinearLayout.class);
    activityAssetTypeView = view;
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
    AssetTypeActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy taken on entry, because this.target is already
    // null at this point.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.activityAssetType = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners stops
    // the views from keeping a reference to the activity.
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
    rvListView.setOnClickListener(null);
    rvListView = null;
    activityAssetTypeView.setOnClickListener(null);
    activityAssetTypeView = null;
  }
}
