/*
 * Binds the views of a ReviewActivity layout into that activity's fields, and sends clicks on four
 * of them to its onViewClicked method. The constructor looks up each view by id and checks its
 * type, then stores it on the target. It keeps the four clickable views in its own fields so that
 * unbind can later detach their listeners. unbind nulls every bound field and can run only once
 * per binding instance, and both constructors must run on the UI thread.
 */
package com.telrovex.fixedassets.ui.property.review;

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

public class ReviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings were already cleared,
   * which unbind uses to reject a second call.
   */
  private ReviewActivity target;
  /**
   * Clickable views are kept separately because unbind nulls the activity's fields first and still
   * needs these references to remove the listeners.
   */
  private View viewFanhui;
  private View viewIvBack;
  private View viewTvUndone;
  private View viewTvCarryOut;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Uses the window's decor view as the search root, so the id lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string
    // appears in that error so the missing binding can be identified.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field name if the layout
    // uses another widget type under this id.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    viewFanhui = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Bound for display only; no click listener is attached to this view.
    target.tvFanhui = Utils.findRequiredViewAsType(source, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.loginOut, "field 'loginOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_undone, "field 'tvUndone' and method 'onViewClicked'");
    target.tvUndone = Utils.castView(view, R.id.tv_undone, "field 'tvUndone'", TextView.class);
    viewTvUndone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUndone = Utils.findRequiredViewAsType(source, R.id.ll_undone, "field 'llUndone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_carry_out, "field 'tvCarryOut' and method 'onViewClicked'");
    target.tvCarryOut = Utils.castView(view, R.id.tv_carry_out, "field 'tvCarryOut'", TextView.class);
    viewTvCarryOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idCarryOut = Utils.findRequiredViewAsType(source, R.id.id_carry_out, "field 'idCarryOut'", LinearLayout.class);
    target.llSx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    // A type mismatch here, for example a layout that declares this id on a non-RecyclerView,
    // fails at bind time rather than when the list is first used.
    target.rvListUndone = Utils.findRequiredViewAsType(source, R.id.rv_list_undone, "field 'rvListUndone'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", TextView.class);
    target.activityRecording = Utils.findRequiredViewAsType(source, R.id.activity_recording, "field 'activityRecording'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvUndone = null;
    target.llUndone = null;
    target.tvCarryOut = null;
    target.idCarryOut = null;
    target.llSx = null;
    target.rvListUndone = null;
    target.llOne = null;
    target.rlSelect = null;
    target.rlPrint = null;
    target.activityRecording = null;
    target.swipeLayout = null;

    // The anonymous listeners hold the activity they were created for, so removing them stops the
    // views from keeping a finished activity reachable.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvUndone.setOnClickListener(null);
    viewTvUndone = null;
    viewTvCarryOut.setOnClickListener(null);
    viewTvCarryOut = null;
  }
}
