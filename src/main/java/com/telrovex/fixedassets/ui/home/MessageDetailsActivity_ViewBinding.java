/*
 * Connects MessageDetailsActivity's fields to views in its layout and sends taps on its two back
 * controls to the activity's single onViewClicked handler. The one-argument constructor passes the
 * window's decor view to the two-argument one, which does every lookup against whatever root it is
 * given. Each clickable view is also kept in a private field, so unbind can still detach its
 * listener after the activity's fields have been nulled. Construction and unbind are paired:
 * unbind may run only once, and it assumes the constructor finished without throwing.
 */
package com.telrovex.fixedassets.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Binds MessageDetailsActivity's views; the back arrow and its container go to onViewClicked.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; once it is null, the binding counts as
   * spent.
   */
  private MessageDetailsActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View fanhuiView;
  private View ivBackView;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps: findRequiredView fails when the id is
    // absent, and castView fails when the view is not an ImageView; both put the quoted
    // description in the error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. The debouncing base drops a tap that arrives before the main thread re-enables clicks,
    // so a quick double tap calls onViewClicked once.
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
    // Views without a click handler use the one-step lookup-and-cast and need no private field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.activityMessageDetails = Utils.findRequiredViewAsType(source, R.id.activity_message_details, "field 'activityMessageDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.activityMessageDetails = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the screen no longer keeps it alive.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
