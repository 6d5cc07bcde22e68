/*
 * Wires the views of a SelectPersonActivity layout into the activity's fields and routes taps on
 * its two back controls to the activity's onViewClicked. The constructor finds each view by id
 * under a root view, casts it to the field's type, and gives the two clickable ones a debouncing
 * click listener. unbind reverses this work. Binding must happen on the UI thread before the
 * fields are used, and unbind may run only once, after which the activity's bound fields are null.
 */
package com.telrovex.fixedassets.ui.property.putaway;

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

public class SelectPersonActivity_ViewBinding implements Unbinder {
  private SelectPersonActivity target;

  private View imgBackView;

  private View ivBackView;

  @UiThread
  public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPersonActivity_ViewBinding(final SelectPersonActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.select_person_rv, "field 'rv'", RecyclerView.class);
    // Fails with this description if the layout has no view with this id. The view is also kept in
    // imgBackView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.fanhui, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.imgBack = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.swipeLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
