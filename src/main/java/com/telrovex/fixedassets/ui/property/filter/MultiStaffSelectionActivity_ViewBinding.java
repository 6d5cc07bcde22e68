/*
 * Connects MultiStaffSelectionActivity's seven view fields to the layout. fanhui, iv_back and
 * loginOut also get debounced click listeners that call onViewClicked; the other four views are
 * only looked up and cast. unbind nulls every field and removes the three listeners, and it throws
 * if it is called a second time.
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

public class MultiStaffSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are cleared.
   */
  private MultiStaffSelectionActivity target;

  /**
   * Only the three clickable views are kept here, because only their listeners need removing in
   * unbind.
   */
  private View fanhuiClickView;

  private View ivBackClickView;

  private View loginOutClickView;

  @UiThread
  public MultiStaffSelectionActivity_ViewBinding(MultiStaffSelectionActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiStaffSelectionActivity_ViewBinding(final MultiStaffSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step and throws if the id is missing or the
    // type differs; these views get no listener.
    target.tvFanhui = Utils.findRequiredViewAsType(source, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    // Debounced, so a quick double tap on confirm returns the result once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.activityUser = Utils.findRequiredViewAsType(source, R.id.activity_user, "field 'activityUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiStaffSelectionActivity target = this.target;
    // A repeated unbind throws here without touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.activityUser = null;

    // Removes only the three listeners set in the constructor; the other views never had one.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
  }
}
