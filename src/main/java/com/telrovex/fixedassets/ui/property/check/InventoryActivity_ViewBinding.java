/*
 * Connects InventoryActivity to its layout: for each of fifteen view ids it looks up the view,
 * checks its type, stores it in the matching activity field and sends its clicks to onViewClicked.
 * Each view is also kept in a private field so that unbind can later detach its listener and drop
 * every reference, both on the activity and here. The binding is meant to be built and cleared on
 * the UI thread, and unbind may run only once.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class InventoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InventoryActivity target;

  /**
   * Each ClickView field holds the view whose listener this binding set, so unbind can remove it
   * without another lookup.
   */
  private View fanhuiClickView;

  private View tvFanhuiClickView;

  private View ivBackClickView;

  private View tvTitleClickView;

  private View loginOutClickView;

  private View tvTaskClickView;

  private View llTvTaskClickView;

  private View tvCreateClickView;

  private View llTvCreateClickView;

  private View llSxClickView;

  private View rvListClickView;

  private View swipeLayoutClickView;

  private View rlSelectClickView;

  private View rlPrintClickView;

  private View activityInventoryClickView;

  @UiThread
  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole content of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryActivity_ViewBinding(final InventoryActivity target, View source) {
    this.target = target;

    // Reused for each lookup in turn; after each step the found view is also saved in its own
    // field.
    View view;
    // findRequiredView throws IllegalStateException if no view with this id is in the tree, using
    // the quoted text to name the field and method in the message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView throws if the view is not of the stated class, for example if the fanhui view were
    // not an ImageView.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // The debouncing listener lets one click through and drops further clicks until a reset posted
    // to the main thread runs, so two taps in the same frame call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id.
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
    // tv_undone is stored in the tvTask field; its clicks select the status 0 tab in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_undone, "field 'tvTask' and method 'onViewClicked'");
    target.tvTask = Utils.castView(view, R.id.tv_undone, "field 'tvTask'", TextView.class);
    tvTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_undone, "field 'llTvTask' and method 'onViewClicked'");
    target.llTvTask = Utils.castView(view, R.id.ll_tv_undone, "field 'llTvTask'", LinearLayout.class);
    llTvTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_done is stored in tvCreate; its clicks select the status 1 tab.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_done, "field 'tvCreate'", TextView.class);
    tvCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_done, "field 'llTvCreate' and method 'onViewClicked'");
    target.llTvCreate = Utils.castView(view, R.id.ll_tv_done, "field 'llTvCreate'", LinearLayout.class);
    llTvCreateClickView = view;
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
    // The list, the refresh layout and the root layout also get click listeners, but onViewClicked
    // has no case for their ids.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout' and method 'onViewClicked'");
    target.swipeLayout = Utils.castView(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    swipeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    rlSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rlPrint' and method 'onViewClicked'");
    target.rlPrint = Utils.castView(view, R.id.rl_print, "field 'rlPrint'", TextView.class);
    rlPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last; its id is the one initViews passes to setTranslucent.
    view = Utils.findRequiredView(source, R.id.activity_inventory, "field 'activityInventory' and method 'onViewClicked'");
    target.activityInventory = Utils.castView(view, R.id.activity_inventory, "field 'activityInventory'", LinearLayout.class);
    activityInventoryClickView = view;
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
    InventoryActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the views are no longer reachable through it; any
    // later use of those fields in the activity throws NullPointerException.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvTask = null;
    target.llTvTask = null;
    target.tvCreate = null;
    target.llTvCreate = null;
    target.llSx = null;
    target.rvList = null;
    target.swipeLayout = null;
    target.rlSelect = null;
    target.rlPrint = null;
    target.activityInventory = null;

    // Removing each listener drops the inner listener object that captured target, so the views no
    // longer keep the activity reachable.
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
    tvTaskClickView.setOnClickListener(null);
    tvTaskClickView = null;
    llTvTaskClickView.setOnClickListener(null);
    llTvTaskClickView = null;
    tvCreateClickView.setOnClickListener(null);
    tvCreateClickView = null;
    llTvCreateClickView.setOnClickListener(null);
    llTvCreateClickView = null;
    llSxClickView.setOnClickListener(null);
    llSxClickView = null;
    rvListClickView.setOnClickListener(null);
    rvListClickView = null;
    swipeLayoutClickView.setOnClickListener(null);
    swipeLayoutClickView = null;
    rlSelectClickView.setOnClickListener(null);
    rlSelectClickView = null;
    rlPrintClickView.setOnClickListener(null);
    rlPrintClickView = null;
    activityInventoryClickView.setOnClickListener(null);
    activityInventoryClickView = null;
  }
}
