/*
 * Binds ExecutorActivity's seven views to its fields and routes each one's clicks to its
 * onViewClicked method, in the pattern of ButterKnife's Unbinder. The constructor finds each id in
 * a source view, casts it to the field type, stores it on the activity and here, and installs a
 * debouncing click listener. unbind nulls the activity fields, then detaches and drops every
 * listener. Every bound view gets a listener, including the list and the activity_executor layout.
 */
package com.telrovex.fixedassets.ui.property.check;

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

public class ExecutorActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind before anything else, so a null value marks bindings that were already
   * cleared.
   */
  private ExecutorActivity target;

  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View rvListView;

  private View activityExecutorView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs or
   * the required lookups throw.
   */
  @UiThread
  public ExecutorActivity_ViewBinding(ExecutorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the quoted field description when the id is missing or the view has
   * another type. Each listener forwards the clicked view to onViewClicked after debouncing rapid
   * repeats.
   */
  @UiThread
  public ExecutorActivity_ViewBinding(final ExecutorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RecyclerView itself gets a click listener too; taps on its item rows are handled by the
    // adapter listener set in ExecutorActivity, not here.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_executor, "field 'activityExecutor' and method 'onViewClicked'");
    target.activityExecutor = Utils.castView(view, R.id.activity_executor, "field 'activityExecutor'", LinearLayout.class);
    activityExecutorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call this only once; the guard throws IllegalStateException on a repeated call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExecutorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.activityExecutor = null;

    // Setting each listener to null releases the anonymous listener that captured the activity,
    // after which the stored view reference is dropped as well.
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
    activityExecutorView.setOnClickListener(null);
    activityExecutorView = null;
  }
}
