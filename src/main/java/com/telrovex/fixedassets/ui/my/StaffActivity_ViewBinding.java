/*
 * Binds ten views of StaffActivity into its fields, and three of them (fanhui, iv_back and
 * tv_putaway) also get debounced click listeners that call onViewClicked. Only those three Views
 * are kept in private fields, because unbind needs them to detach the listeners after it has
 * nulled all ten activity fields. unbind may run only once, since the first call clears target and
 * a second call throws.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class StaffActivity_ViewBinding implements Unbinder {
  private StaffActivity target;

  private View fanhuiView;

  private View ivBackView;

  private View tvPutawayView;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    // With only the activity given, the window's decor view becomes the root that every id is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView fails and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click binding are looked up and cast in one step, so no separate View is
    // kept for them.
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
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", EditText.class);
    target.re1 = Utils.findRequiredViewAsType(source, R.id.re_1, "field 're1'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_putaway is bound both as a field and as a click source; its listener opens
    // AddStaffActivity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityUser = Utils.findRequiredViewAsType(source, R.id.activity_user, "field 'activityUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    // A second call is rejected here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.searchTv = null;
    target.re1 = null;
    target.rvList = null;
    target.tvPutaway = null;
    target.activityUser = null;

    // Only the three Views that were given listeners need detaching; the other seven fields were
    // already cleared above.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
  }
}
