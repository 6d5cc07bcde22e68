/*
 * Connects AmendPwActivity's annotated fields and its click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each id under the source view and
 * casts it to the field's type. It stores the view on the target, keeps its own reference, and
 * attaches a listener that forwards the click to onViewClicked. unbind reverses this by clearing
 * the target's fields and removing the listeners, and it may run only once per instance.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

public class AmendPwActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the bindings as cleared.
   */
  private AmendPwActivity target;

  /**
   * Separate references to each clicked view, kept so unbind can still detach the listeners after
   * it has nulled the target's fields.
   */
  private View fanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View loginOutView;
  private View edJpwView;
  private View edXpwView;
  private View edZpwView;
  private View tvPwWcView;
  private View activityAnenndPwordView;
  private View psDelete1View;
  private View yanjing1View;
  private View psDelete2View;
  private View yanjing2View;
  private View psDelete3View;
  private View yanjing3View;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content view can
   * be found.
   */
  @UiThread
  public AmendPwActivity_ViewBinding(AmendPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread after the layout has been set, because every lookup below needs the
   * view to exist already.
   */
  @UiThread
  public AmendPwActivity_ViewBinding(final AmendPwActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, so a layout change that swaps a view's type
    // fails here when the screen starts.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener drops a click that arrives while another one is still pending, so
    // a quick double tap reaches onViewClicked once.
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
    // The title gets the same forwarding listener as the back views, although onViewClicked has no
    // case for its id. So do the logout link, the three EditTexts and the root layout.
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
    // Attaching a click listener also makes the EditText clickable. The listener only forwards the
    // view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_jpw, "field 'edJpw' and method 'onViewClicked'");
    target.edJpw = Utils.castView(view, R.id.ed_jpw, "field 'edJpw'", EditText.class);
    edJpwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_xpw, "field 'edXpw' and method 'onViewClicked'");
    target.edXpw = Utils.castView(view, R.id.ed_xpw, "field 'edXpw'", EditText.class);
    edXpwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_zpw, "field 'edZpw' and method 'onViewClicked'");
    target.edZpw = Utils.castView(view, R.id.ed_zpw, "field 'edZpw'", EditText.class);
    edZpwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is the only one whose forwarded click leads to a network request.
    view = Utils.findRequiredView(source, R.id.tv_pw_wc, "field 'tvPwWc' and method 'onViewClicked'");
    target.tvPwWc = Utils.castView(view, R.id.tv_pw_wc, "field 'tvPwWc'", TextView.class);
    tvPwWcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root LinearLayout is bound here too, and AmendPwActivity passes its id to
    // setTranslucent.
    view = Utils.findRequiredView(source, R.id.activity_anennd_pword, "field 'activityAnenndPword' and method 'onViewClicked'");
    target.activityAnenndPword = Utils.castView(view, R.id.activity_anennd_pword, "field 'activityAnenndPword'", LinearLayout.class);
    activityAnenndPwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_delete1, "field 'psDelete1' and method 'onViewClicked'");
    target.psDelete1 = Utils.castView(view, R.id.ps_delete1, "field 'psDelete1'", ImageView.class);
    psDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox toggles its own checked state, while the forwarded click flips the activity's
    // separate eyeOpen1 flag.
    view = Utils.findRequiredView(source, R.id.yanjing1, "field 'yanjing1' and method 'onViewClicked'");
    target.yanjing1 = Utils.castView(view, R.id.yanjing1, "field 'yanjing1'", CheckBox.class);
    yanjing1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_delete2, "field 'psDelete2' and method 'onViewClicked'");
    target.psDelete2 = Utils.castView(view, R.id.ps_delete2, "field 'psDelete2'", ImageView.class);
    psDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing2, "field 'yanjing2' and method 'onViewClicked'");
    target.yanjing2 = Utils.castView(view, R.id.yanjing2, "field 'yanjing2'", CheckBox.class);
    yanjing2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_delete3, "field 'psDelete3' and method 'onViewClicked'");
    target.psDelete3 = Utils.castView(view, R.id.ps_delete3, "field 'psDelete3'", ImageView.class);
    psDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing3, "field 'yanjing3' and method 'onViewClicked'");
    target.yanjing3 = Utils.castView(view, R.id.yanjing3, "field 'yanjing3'", CheckBox.class);
    yanjing3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AmendPwActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so a repeat call is caught by the check above even if a later
    // step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.fanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.edJpw = null;
    target.edXpw = null;
    target.edZpw = null;
    target.tvPwWc = null;
    target.activityAnenndPword = null;
    target.psDelete1 = null;
    target.yanjing1 = null;
    target.psDelete2 = null;
    target.yanjing2 = null;
    target.psDelete3 = null;
    target.yanjing3 = null;

    // Each listener is removed before the stored view reference is dropped. The listeners hold the
    // target, so leaving them attached would keep the activity reachable from its views.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    edJpwView.setOnClickListener(null);
    edJpwView = null;
    edXpwView.setOnClickListener(null);
    edXpwView = null;
    edZpwView.setOnClickListener(null);
    edZpwView = null;
    tvPwWcView.setOnClickListener(null);
    tvPwWcView = null;
    activityAnenndPwordView.setOnClickListener(null);
    activityAnenndPwordView = null;
    psDelete1View.setOnClickListener(null);
    psDelete1View = null;
    yanjing1View.setOnClickListener(null);
    yanjing1View = null;
    psDelete2View.setOnClickListener(null);
    psDelete2View = null;
    yanjing2View.setOnClickListener(null);
    yanjing2View = null;
    psDelete3View.setOnClickListener(null);
    psDelete3View = null;
    yanjing3View.setOnClickListener(null);
    yanjing3View = null;
  }
}
