/*
 * Looks up the views of a StaffSelectionActivity layout by id and casts them into the activity's
 * seven annotated fields. Taps on fanhui and iv_back call the activity's onViewClicked through a
 * debouncing listener. Those two views are also kept here so unbind can remove their listeners
 * after it nulls the activity's fields. Binding happens once on the UI thread; a second unbind
 * throws because target is cleared by the first.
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

public class StaffSelectionActivity_ViewBinding implements Unbinder {
  private StaffSelectionActivity target;

  private View fanhuiView;

  private View ivBackView;

  @UiThread
  public StaffSelectionActivity_ViewBinding(StaffSelectionActivity target) {
    // When only the activity is given, lookups start at its window's decor view, which needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffSelectionActivity_ViewBinding(final StaffSelectionActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both stored in a field and wired to onViewClicked is fetched untyped first
    // and then cast, so the same reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFanhui = Utils.findRequiredViewAsType(source, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.loginOut, "field 'loginOut'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.activityUser = Utils.findRequiredViewAsType(source, R.id.activity_user, "field 'activityUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.rvList = null;
    target.activityUser = null;

    // Listeners are removed after the activity's fields are nulled. This order works because
    // fanhuiView and ivBackView still hold the views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
