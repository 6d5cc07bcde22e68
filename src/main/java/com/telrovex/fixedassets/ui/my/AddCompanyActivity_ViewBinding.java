/*
 * Connects AddCompanyActivity's annotated fields and click handler to its layout. The constructor
 * looks up fifteen views by id, stores each cast view on the target, and routes clicks on nine of
 * them to onViewClicked through debouncing listeners. The views with click listeners are also held
 * here so that unbind can detach those listeners and clear every target field, after which a
 * second unbind throws.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Acts as the Unbinder for AddCompanyActivity, so the activity's bindings can be released through
 * this object.
 */
public class AddCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private AddCompanyActivity target;

  /**
   * These view references exist only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View fanhuiClickView;
  private View ivBackClickView;
  private View tvTitleClickView;
  private View loginOutClickView;
  private View moreIv1ClickView;
  private View tvCompanyClickView;
  private View tvConfirmClickView;
  private View activityAddCompanyClickView;
  private View rlDeptSectionClickView;

  /**
   * Searches from the window's decor view, so every bound id must be inside the activity's own
   * window.
   */
  @UiThread
  public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView fails with its quoted description if the id is missing from the layout,
   * and castView fails the same way if the view has another type.
   */
  @UiThread
  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", EditText.class);
    tvCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_company, "field 'activityAddCompany' and method 'onViewClicked'");
    target.activityAddCompany = Utils.castView(view, R.id.activity_add_company, "field 'activityAddCompany'", LinearLayout.class);
    activityAddCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get no click listener, so they are looked up and cast in a single step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llIv0 = Utils.findRequiredViewAsType(source, R.id.ll_iv0, "field 'llIv0'", RelativeLayout.class);
    target.llIv1 = Utils.findRequiredViewAsType(source, R.id.ll_iv1, "field 'llIv1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dept_section, "field 'rl_dept_section' and method 'onViewClicked'");
    target.rl_dept_section = Utils.castView(view, R.id.rl_dept_section, "field 'rl_dept_section'", RelativeLayout.class);
    rlDeptSectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No checked-change listener is attached here; the activity registers itself on rg in
    // initViews.
    target.rg = Utils.findRequiredViewAsType(source, R.id.add_company_rg, "field 'rg'", RadioGroup.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.add_company_rb2, "field 'rb2'", RadioButton.class);
    target.tv_dept_section = Utils.findRequiredViewAsType(source, R.id.tv_dept_section, "field 'tv_dept_section'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCompanyActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.moreIv1 = null;
    target.tvCompany = null;
    target.tvConfirm = null;
    target.activityAddCompany = null;
    target.tvName = null;
    target.llIv0 = null;
    target.llIv1 = null;
    target.rl_dept_section = null;
    target.rg = null;
    target.rb2 = null;
    target.tv_dept_section = null;

    // Clearing the listeners stops these views from holding references to the target after unbind.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    moreIv1ClickView.setOnClickListener(null);
    moreIv1ClickView = null;
    tvCompanyClickView.setOnClickListener(null);
    tvCompanyClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    activityAddCompanyClickView.setOnClickListener(null);
    activityAddCompanyClickView = null;
    rlDeptSectionClickView.setOnClickListener(null);
    rlDeptSectionClickView = null;
  }
}
