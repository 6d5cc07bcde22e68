/*
 * Binds the inventory details screen's views into fields of an InventoryDetailsActivity and undoes
 * that binding later. The constructor looks up twenty-three views under one root view, casts each
 * one to its field's type and stores it in the activity. Twenty of those views also get a click
 * listener that forwards to the activity's onViewClicked, and their raw View references are kept
 * in this object's own fields. unbind clears the activity's fields first, then uses the kept
 * references to detach the listeners, and can succeed only once per binding.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.view.View;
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

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private InventoryDetailsActivity target;

  /**
   * This and the other View fields below hold the same objects as the activity's fields, because
   * unbind clears the activity's fields before it removes the listeners through these.
   */
  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View tvDetaView;

  private View tvOneView;

  private View tvNameView;

  private View tvTowView;

  private View tvThereView;

  private View tvForuView;

  private View line1View;

  private View tvNumView;

  private View rvListView;

  private View tvOrcodeView;

  private View tvRfidView;

  private View tvSyncView;

  private View tvPreviewView;

  private View llSelectView;

  private View activityInventoryDetailsView;

  @UiThread
  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window and
    // need setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that names this field and method when source has no
    // view with this id, so a layout missing the id fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field name on a
    // mismatch, so changing the widget type in the layout requires changing the class here and in
    // the activity.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener collapses rapid repeat clicks, so a double tap does not run the
    // activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners call this same method, so the activity must tell the sources apart
        // by p0.getId().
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Bound as a LinearLayout, so the layout element with id iv_back must be a LinearLayout or a
    // subclass of it.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_deta, "field 'tvDeta' and method 'onViewClicked'");
    target.tvDeta = Utils.castView(view, R.id.tv_deta, "field 'tvDeta'", TextView.class);
    tvDetaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; this view gets no click
    // listener and so has no View field kept here.
    target.tvInventoryPeriod = Utils.findRequiredViewAsType(source, R.id.tv_inventory_period, "field 'tvInventoryPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tow, "field 'tvTow' and method 'onViewClicked'");
    target.tvTow = Utils.castView(view, R.id.tv_tow, "field 'tvTow'", TextView.class);
    tvTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_there, "field 'tvThere' and method 'onViewClicked'");
    target.tvThere = Utils.castView(view, R.id.tv_there, "field 'tvThere'", TextView.class);
    tvThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foru, "field 'tvForu' and method 'onViewClicked'");
    target.tvForu = Utils.castView(view, R.id.tv_foru, "field 'tvForu'", TextView.class);
    tvForuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onViewClicked'");
    target.line1 = Utils.castView(view, R.id.line_1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    // The listener goes on the RecyclerView itself, not on its rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field name differ (tv_orcode_scan against tvOrcode); renaming either one
    // means updating both the id argument and the description string.
    view = Utils.findRequiredView(source, R.id.tv_orcode_scan, "field 'tvOrcode' and method 'onViewClicked'");
    target.tvOrcode = Utils.castView(view, R.id.tv_orcode_scan, "field 'tvOrcode'", TextView.class);
    tvOrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rfid_scan, "field 'tvRfid' and method 'onViewClicked'");
    target.tvRfid = Utils.castView(view, R.id.tv_rfid_scan, "field 'tvRfid'", TextView.class);
    tvRfidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_to_server, "field 'tvSync' and method 'onViewClicked'");
    target.tvSync = Utils.castView(view, R.id.tv_sync_to_server, "field 'tvSync'", TextView.class);
    tvSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The screen's root layout is also clickable, so the activity's handler also receives taps
    // that land on the root layout.
    view = Utils.findRequiredView(source, R.id.activity_inventory_details, "field 'activityInventoryDetails' and method 'onViewClicked'");
    target.activityInventoryDetails = Utils.castView(view, R.id.activity_inventory_details, "field 'activityInventoryDetails'", LinearLayout.class);
    activityInventoryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, like tvInventoryPeriod, so unbind clears only the activity's
    // field for it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    // A second call, or a call after a failed first call, finds target null and throws instead of
    // touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means the guard above trips even if a later step
    // throws.
    this.target = null;

    // Once these are null, any activity code that runs after unbind and touches these fields will
    // get a NullPointerException.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvDeta = null;
    target.tvOne = null;
    target.tvName = null;
    target.tvInventoryPeriod = null;
    target.tvTow = null;
    target.tvThere = null;
    target.tvForu = null;
    target.line1 = null;
    target.tvNum = null;
    target.rvList = null;
    target.tvOrcode = null;
    target.tvRfid = null;
    target.tvSync = null;
    target.tvPreview = null;
    target.llSelect = null;
    target.activityInventoryDetails = null;
    target.swipeLayout = null;
    target.pv_container = null;

    // Detaching the listeners drops the anonymous listeners, and with them their reference to the
    // activity.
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
    tvDetaView.setOnClickListener(null);
    tvDetaView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvTowView.setOnClickListener(null);
    tvTowView = null;
    tvThereView.setOnClickListener(null);
    tvThereView = null;
    tvForuView.setOnClickListener(null);
    tvForuView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    rvListView.setOnClickListener(null);
    rvListView = null;
    tvOrcodeView.setOnClickListener(null);
    tvOrcodeView = null;
    tvRfidView.setOnClickListener(null);
    tvRfidView = null;
    tvSyncView.setOnClickListener(null);
    tvSyncView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    activityInventoryDetailsView.setOnClickListener(null);
    activityInventoryDetailsView = null;
  }
}
