/*
 * Wires LogDetailsActivity's views and clicks. The constructor looks up the title, log and
 * feedback text views by ID and stores them in the activity's fields. It then attaches debounced
 * click listeners to the feedback text and the back button, and both forward to onViewClicked.
 * unbind reverses this once, nulling the fields and listeners, and throws if called again.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class LogDetailsActivity_ViewBinding implements Unbinder {
  private LogDetailsActivity target;

  private View settingsView;

  private View backView;

  @UiThread
  public LogDetailsActivity_ViewBinding(LogDetailsActivity target) {
    // With no explicit root, lookup starts at the window's decor view, so every view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogDetailsActivity_ViewBinding(final LogDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvBreakTitle = Utils.findRequiredViewAsType(source, R.id.tv_break_title, "field 'tvBreakTitle'", TextView.class);
    target.log_details = Utils.findRequiredViewAsType(source, R.id.tv_log_details, "field 'log_details'", TextView.class);
    // One lookup serves both the field and the click binding. The view is kept in settingsView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_break_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_break_settings, "field 'tvSettings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    LogDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakTitle = null;
    target.log_details = null;
    target.tvSettings = null;

    settingsView.setOnClickListener(null);
    settingsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
