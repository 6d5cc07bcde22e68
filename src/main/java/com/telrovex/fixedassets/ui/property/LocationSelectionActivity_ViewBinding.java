/*
 * Connects the location selection screen's views to fields on the activity and routes taps on
 * three of them to the activity's onViewClicked. The constructor looks up each view by resource id
 * under a root view, casts it to the field's type and assigns it. The unbind method undoes all of
 * this exactly once, clearing the fields and removing the listeners.
 */
package com.telrovex.fixedassets.ui.property;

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

public class LocationSelectionActivity_ViewBinding implements Unbinder {
  private LocationSelectionActivity target;

  /**
   * These exist only so unbind can remove the listeners; the three views bound without a listener
   * need no such field.
   */
  private View fanhuiView;
  private View ivBackView;
  private View loginOutView;

  @UiThread
  public LocationSelectionActivity_ViewBinding(LocationSelectionActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSelectionActivity_ViewBinding(final LocationSelectionActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.select_person_rv, "field 'rv'", RecyclerView.class);
    View view;
    // The id and the field name differ here; the quoted description feeds only the failure
    // message, so it names the field.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.fanhui, "field 'imgBack'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession. All three
    // listeners pass the clicked view to one method, so that view is what tells the sources apart.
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
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectionActivity target = this.target;
    // Clearing target first turns a second call into this exception instead of a
    // NullPointerException on the listener fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.imgBack = null;
    target.ivBack = null;
    target.loginOut = null;
    target.tvTitle = null;
    target.swipeLayout = null;

    // Each anonymous listener holds the activity, so removing it lets the activity be released
    // even if the views outlive it.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
