/*
 * Wires MyFragment's header, title bar and settings rows to fields and sends every clickable one
 * to the fragment's single onViewClicked, which has to tell them apart by view id. There is only a
 * constructor that takes an explicit root, so the caller passes the fragment's inflated view.
 * Lookups run in declaration order and stop at the first view that is missing or has the wrong
 * type. Sixteen views get a listener, each also held in a private field, and twenty-one fragment
 * fields are assigned. unbind reverses both, and it assumes the constructor finished and that it
 * is called only once.
 */
package com.telrovex.fixedassets.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Binds MyFragment's views and sends clicks on the title bar, the header and the menu rows to
 * onViewClicked. rl_puty only gets a listener, no field. unbind releases views and listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private MyFragment target;

  /**
   * There is one private field per clickable view, sixteen in all, so unbind can reach each
   * listener after the fragment's fields are nulled. rlPutyView is the only reference kept to
   * rl_puty.
   */
  private View tvTitleView;
  private View tvGsView;
  private View fanhuiView;
  private View moreIv2View;
  private View moreIv3View;
  private View tvFontView;
  private View rlGhsjView;
  private View rlPwView;
  private View rlZzjgView;
  private View rlLxwmView;
  private View rlGywmView;
  private View rlTcdlView;
  private View loginOutView;
  private View ivBackView;
  private View fragmentMyView;
  private View rlPutyView;

  /**
   * Source must be a root that contains every id below, normally the view the fragment inflated.
   * Binding against a root without them throws on the first lookup, tv_title.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Its value goes into both the fragment field and the
    // matching private field before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the inflated layout or has another type.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // Each of these listeners holds target. The debouncing base drops a click that arrives before
    // the main thread re-enables clicks, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a later lookup throws, the listeners already set stay attached, and no binding object is
    // returned that could detach them.
    view = Utils.findRequiredView(source, R.id.tv_gs, "field 'tvGs' and method 'onViewClicked'");
    target.tvGs = Utils.castView(view, R.id.tv_gs, "field 'tvGs'", TextView.class);
    tvGsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGsm and tvName are display-only: they are bound with the combined lookup-and-cast and get
    // no listener.
    target.tvGsm = Utils.findRequiredViewAsType(source, R.id.tv_gsm, "field 'tvGsm'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
    target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
    moreIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
    target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    moreIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font, "field 'tvFont' and method 'onViewClicked'");
    target.tvFont = Utils.castView(view, R.id.tv_font, "field 'tvFont'", TextView.class);
    tvFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ghsj, "field 'rlGhsj' and method 'onViewClicked'");
    target.rlGhsj = Utils.castView(view, R.id.rl_ghsj, "field 'rlGhsj'", RelativeLayout.class);
    rlGhsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pw, "field 'rlPw' and method 'onViewClicked'");
    target.rlPw = Utils.castView(view, R.id.rl_pw, "field 'rlPw'", RelativeLayout.class);
    rlPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zzjg, "field 'rlZzjg' and method 'onViewClicked'");
    target.rlZzjg = Utils.castView(view, R.id.rl_zzjg, "field 'rlZzjg'", RelativeLayout.class);
    rlZzjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxwm, "field 'rlLxwm' and method 'onViewClicked'");
    target.rlLxwm = Utils.castView(view, R.id.rl_lxwm, "field 'rlLxwm'", RelativeLayout.class);
    rlLxwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gywm, "field 'rlGywm' and method 'onViewClicked'");
    target.rlGywm = Utils.castView(view, R.id.rl_gywm, "field 'rlGywm'", RelativeLayout.class);
    rlGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hv1, like gly, ll1 and gly1 further down, gets a field but no click handler.
    target.hv1 = Utils.findRequiredViewAsType(source, R.id.hv1, "field 'hv1'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_tcdl, "field 'rlTcdl' and method 'onViewClicked'");
    target.rlTcdl = Utils.castView(view, R.id.rl_tcdl, "field 'rlTcdl'", RelativeLayout.class);
    rlTcdlView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragment_my has a listener as well, so a tap on that container that no clickable child
    // consumes also reaches onViewClicked, with this view's id.
    view = Utils.findRequiredView(source, R.id.fragment_my, "field 'fragmentMy' and method 'onViewClicked'");
    target.fragmentMy = Utils.castView(view, R.id.fragment_my, "field 'fragmentMy'", LinearLayout.class);
    fragmentMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gly = Utils.findRequiredViewAsType(source, R.id.gly, "field 'gly'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.gly1 = Utils.findRequiredViewAsType(source, R.id.gly1, "field 'gly1'", TextView.class);
    // The description names only the method because MyFragment has no field for rl_puty; the view
    // is stored only in rlPutyView.
    view = Utils.findRequiredView(source, R.id.rl_puty, "method 'onViewClicked'");
    rlPutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling target before any other step means the guard catches a repeat call, even if a later
   * line here throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These twenty-one fields match every assignment made in the constructor. rl_puty has no
    // field, so it appears only in the listener list below.
    target.tvTitle = null;
    target.tvGs = null;
    target.tvGsm = null;
    target.tvName = null;
    target.fanhui = null;
    target.moreIv2 = null;
    target.moreIv3 = null;
    target.tvFont = null;
    target.rlGhsj = null;
    target.rlPw = null;
    target.rlZzjg = null;
    target.rlLxwm = null;
    target.rlGywm = null;
    target.hv1 = null;
    target.rlTcdl = null;
    target.loginOut = null;
    target.ivBack = null;
    target.fragmentMy = null;
    target.gly = null;
    target.ll1 = null;
    target.gly1 = null;

    // Removing each listener drops the anonymous class that captured the fragment, so views kept
    // alive elsewhere no longer pin it.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvGsView.setOnClickListener(null);
    tvGsView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    moreIv3View.setOnClickListener(null);
    moreIv3View = null;
    tvFontView.setOnClickListener(null);
    tvFontView = null;
    rlGhsjView.setOnClickListener(null);
    rlGhsjView = null;
    rlPwView.setOnClickListener(null);
    rlPwView = null;
    rlZzjgView.setOnClickListener(null);
    rlZzjgView = null;
    rlLxwmView.setOnClickListener(null);
    rlLxwmView = null;
    rlGywmView.setOnClickListener(null);
    rlGywmView = null;
    rlTcdlView.setOnClickListener(null);
    rlTcdlView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fragmentMyView.setOnClickListener(null);
    fragmentMyView = null;
    // rl_puty is detached through its private field, the only handle this class kept for it.
    rlPutyView.setOnClickListener(null);
    rlPutyView = null;
  }
}
