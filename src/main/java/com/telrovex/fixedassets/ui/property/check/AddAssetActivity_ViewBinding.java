/*
 * Finds each annotated field of AddAssetActivity by id under a root view, casts it, stores it, and
 * makes the same view forward clicks to target.onViewClicked. The constructor must run after the
 * layout is inflated, since each lookup throws when an id is missing or the view has the wrong
 * class. The binding keeps its own reference to every view it wired, so unbind can still detach
 * the listeners after the activity's fields have been nulled. After unbind the binding holds
 * nothing and cannot be reused.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.view.View;
import android.widget.EditText;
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
 * Binds AddAssetActivity's fields to views in activity_add_asset and routes clicks on all sixteen
 * of them to target.onViewClicked. unbind reverses both steps.
 */
public class AddAssetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddAssetActivity target;

  /**
   * These view fields mirror the activity's fields but are private to the binding. unbind needs
   * them to remove the click listeners after it has nulled the activity's references.
   */
  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View rvListView;

  private View tvConfirmView;

  private View re1View;

  private View rlStaffView;

  private View yanjingView;

  private View swipeLayoutView;

  private View fanhuiView;

  private View tvFanhuiView;

  private View searchTvView;

  private View llScreenView;

  private View activityAddAssetView;

  private View llSxView;

  private View tvNumView;

  @UiThread
  public AddAssetActivity_ViewBinding(AddAssetActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block below follows the same steps: find the required view, cast it into the activity
   * field, remember it, then attach a debouncing click listener. If any lookup throws, the fields
   * bound before it stay set on target.
   */
  @UiThread
  public AddAssetActivity_ViewBinding(final AddAssetActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; only the per-view fields keep the references.
    View view;
    // The description string only feeds the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view is not a LinearLayout, naming 'ivBack' in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // click disables it until a posted reset runs, so a second tap on any bound view before then
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain title TextView is bound for clicks as well; it reaches the same handler.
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
    // This listener covers the list as a whole; row taps go through the adapter's item
    // listener.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConfirm and the rest share the one handler, which tells the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onViewClicked'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing, "field 'yanjing' and method 'onViewClicked'");
    target.yanjing = Utils.castView(view, R.id.yanjing, "field 'yanjing'", ImageView.class);
    yanjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container also gets a click listener, separate from its pull-to-refresh
    // callback.
    view = Utils.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout' and method 'onViewClicked'");
    target.swipeLayout = Utils.castView(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    swipeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fanhui and tvFanhui are bound to different ids, so onViewClicked receives different view ids
    // for them.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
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
    // searchTv is an EditText but still gets a click listener, so taps on it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", EditText.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity's root layout is bound too, so taps on empty space in it also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_add_asset, "field 'activityAddAsset' and method 'onViewClicked'");
    target.activityAddAsset = Utils.castView(view, R.id.activity_add_asset, "field 'activityAddAsset'", LinearLayout.class);
    activityAddAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; once this returns, every field listed in unbind is non-null.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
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
    // The local copy keeps the activity reachable for the nulling below after this.target is
    // cleared.
    AddAssetActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before any field is touched.
    this.target = null;

    // From here on, activity code that reads these fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.tvConfirm = null;
    target.re1 = null;
    target.rlStaff = null;
    target.yanjing = null;
    target.swipeLayout = null;
    target.fanhui = null;
    target.tvFanhui = null;
    target.searchTv = null;
    target.llScreen = null;
    target.activityAddAsset = null;
    target.llSx = null;
    target.tvNum = null;

    // The listeners capture target. Removing them stops the views from keeping the activity
    // reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    rvListView.setOnClickListener(null);
    rvListView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    yanjingView.setOnClickListener(null);
    yanjingView = null;
    // Removing the listener from the refresh container leaves its pull-to-refresh callback
    // untouched.
    swipeLayoutView.setOnClickListener(null);
    swipeLayoutView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    activityAddAssetView.setOnClickListener(null);
    activityAddAssetView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
    // After the last pair the binding keeps no references at all.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
