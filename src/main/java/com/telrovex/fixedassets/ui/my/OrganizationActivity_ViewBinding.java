/*
 * Wires an OrganizationActivity's six views into its fields and sends clicks on every one of them
 * to its onViewClicked, then undoes both in unbind. The constructor finds each id under a root
 * view, casts the view to the field's type, keeps the plain View in a private field and attaches a
 * debouncing click listener. unbind clears the activity's fields first and then detaches the
 * listeners through the saved Views. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package com.telrovex.fixedassets.ui.my;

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

public class OrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private OrganizationActivity target;

  /**
   * Each saved View keeps a reference that does not depend on the activity's field, so unbind can
   * still remove the listener after that field has been set to null.
   */
  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View rvListView;

  private View actaivityOrganizationView;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Searches the whole window by using the decor view as the root, so every id must be somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, so the layout and the field type must
    // agree.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The RecyclerView is also given a click listener that forwards to onViewClicked, like the
    // other five views.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actaivity_organization, "field 'actaivityOrganization' and method 'onViewClicked'");
    target.actaivityOrganization = Utils.castView(view, R.id.actaivity_organization, "field 'actaivityOrganization'", LinearLayout.class);
    actaivityOrganizationView = view;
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
    OrganizationActivity target = this.target;
    // Calling unbind a second time fails here rather than dereferencing the views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvList = null;
    target.actaivityOrganization = null;

    // The listeners are detached through the saved Views, so the anonymous listeners no longer
    // hold a reference to the old activity.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rvListView.setOnClickListener(null);
    rvListView = null;
    actaivityOrganizationView.setOnClickListener(null);
    actaivityOrganizationView = null;
  }
}
