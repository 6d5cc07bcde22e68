/*
 * Connects MessageFragment's annotated fields to the views found by id under the given root. Every
 * one of those views gets a click listener that forwards to the fragment's onViewClicked. The
 * constructor fills the fragment's fields and remembers each clicked view. unbind reverses this:
 * it nulls the fragment's fields and removes the listeners, and it may run only once per binding.
 */
package com.telrovex.fixedassets.ui.home;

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

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private MessageFragment target;

  /**
   * Each view is kept so unbind can detach its click listener after the fragment's fields are
   * cleared.
   */
  private View fanhuiClickView;
  private View tvFanhuiClickView;
  private View ivBackClickView;
  private View tvTitleClickView;
  private View loginOutClickView;
  private View rvListClickView;
  private View swipeLayoutClickView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the description string names the
    // field and method in that failure.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, then forwards the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout' and method 'onViewClicked'");
    target.swipeLayout = Utils.castView(view, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    swipeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws. The fragment calls it once per onDestroyView, and onCreateView binds
    // afresh.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the binding no longer references the fragment even while the
    // fields are being nulled.
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing listeners stops the views from holding callbacks into the fragment after the view
    // is destroyed.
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
    swipeLayoutClickView.setOnClickListener(null);
    swipeLayoutClickView = null;
  }
}
