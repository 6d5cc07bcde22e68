/*
 * Binds LogsActivity's list, title and clean text views by ID into the activity's fields. It
 * forwards debounced clicks on the clean text and the back button to onViewClicked. unbind undoes
 * all of it: it nulls the three view fields, removes both click listeners and drops its reference
 * to the activity, so a second call throws.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class LogsActivity_ViewBinding implements Unbinder {
  private LogsActivity target;

  private View settingsView;

  private View backView;

  @UiThread
  public LogsActivity_ViewBinding(LogsActivity target) {
    // The decor view is the root of the whole window, so the IDs resolve anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogsActivity_ViewBinding(final LogsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logs_list, "field 'recyclerView'", RecyclerView.class);
    target.tvBreakTitle = Utils.findRequiredViewAsType(source, R.id.tv_break_title, "field 'tvBreakTitle'", TextView.class);
    // The clean text is both a bound field and a click target. One lookup therefore feeds both,
    // and the view is kept in settingsView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_break_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_break_settings, "field 'tvSettings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field; only its click is bound, so the view is kept only in backView.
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
    LogsActivity target = this.target;
    // target doubles as the bound flag; once it is null, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBreakTitle = null;
    target.tvSettings = null;

    settingsView.setOnClickListener(null);
    settingsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
