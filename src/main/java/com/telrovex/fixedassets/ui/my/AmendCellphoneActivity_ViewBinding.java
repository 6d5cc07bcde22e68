/*
 * Connects AmendCellphoneActivity's views and click handling using ButterKnife's runtime helpers.
 * The two-argument constructor looks up each of the 18 ids in source, stores the cast view in the
 * activity's field, keeps the raw view in a private field here, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as source. unbind undoes both halves, first clearing the activity's
 * fields and then detaching and dropping each listener, and it may be called only once.
 */
package com.telrovex.fixedassets.ui.my;

import android.view.View;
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

public class AmendCellphoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind treats a null value as proof that it has
   * already run.
   */
  private AmendCellphoneActivity target;

  /**
   * The raw views kept here let unbind remove their listeners after the activity's own fields have
   * been nulled.
   */
  private View fanhuiView;
  private View tvFanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View loginOutView;
  private View edMobileView;
  private View teDeleteView;
  private View etVerifyView;
  private View tvGainView;
  private View tvCompleteView;
  private View llOneView;
  private View edTowMobilView;
  private View teTowDeleteView;
  private View etTowVerifyView;
  private View tvTowGainView;
  private View tvTowCompleteView;
  private View llTowView;
  private View activityAmendCellphoneView;

  @UiThread
  public AmendCellphoneActivity_ViewBinding(AmendCellphoneActivity target) {
    // Uses the decor view as the search root, so ids are looked up across the whole window rather
    // than only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the 18 bindings follows the same four steps: find the view, cast it into the target's
   * field, save it, then attach a listener.
   */
  @UiThread
  public AmendCellphoneActivity_ViewBinding(final AmendCellphoneActivity target, View source) {
    this.target = target;

    // view is reused from one binding to the next, so each saved field must be assigned before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, quoting the given field and method text, if
    // the id is absent from source; castView throws the same way if the view is not the expected
    // class.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener keeps a single enabled flag shared by every instance and drops
    // clicks until the main thread re-enables it, so two bound views cannot both fire within one
    // frame. doClick passes along the clicked view so onViewClicked can switch on its id.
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
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_mobile, "field 'edMobile' and method 'onViewClicked'");
    target.edMobile = Utils.castView(view, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    edMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.te_delete, "field 'teDelete' and method 'onViewClicked'");
    target.teDelete = Utils.castView(view, R.id.te_delete, "field 'teDelete'", ImageView.class);
    teDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_verify, "field 'etVerify' and method 'onViewClicked'");
    target.etVerify = Utils.castView(view, R.id.et_verify, "field 'etVerify'", EditText.class);
    etVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on tv_gain pass this debounce first, and then the activity's ClickFilter check before
    // a code is requested.
    view = Utils.findRequiredView(source, R.id.tv_gain, "field 'tvGain' and method 'onViewClicked'");
    target.tvGain = Utils.castView(view, R.id.tv_gain, "field 'tvGain'", TextView.class);
    tvGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_tow_mobil, "field 'edTowMobil' and method 'onViewClicked'");
    target.edTowMobil = Utils.castView(view, R.id.ed_tow_mobil, "field 'edTowMobil'", EditText.class);
    edTowMobilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.te_tow_delete, "field 'teTowDelete' and method 'onViewClicked'");
    target.teTowDelete = Utils.castView(view, R.id.te_tow_delete, "field 'teTowDelete'", ImageView.class);
    teTowDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_tow_verify, "field 'etTowVerify' and method 'onViewClicked'");
    target.etTowVerify = Utils.castView(view, R.id.et_tow_verify, "field 'etTowVerify'", EditText.class);
    etTowVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on tv_tow_gain pass only this debounce before reaching the activity's isOnClickXin
    // check.
    view = Utils.findRequiredView(source, R.id.tv_tow_gain, "field 'tvTowGain' and method 'onViewClicked'");
    target.tvTowGain = Utils.castView(view, R.id.tv_tow_gain, "field 'tvTowGain'", TextView.class);
    tvTowGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tow_complete, "field 'tvTowComplete' and method 'onViewClicked'");
    target.tvTowComplete = Utils.castView(view, R.id.tv_tow_complete, "field 'tvTowComplete'", TextView.class);
    tvTowCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tow, "field 'llTow' and method 'onViewClicked'");
    target.llTow = Utils.castView(view, R.id.ll_tow, "field 'llTow'", LinearLayout.class);
    llTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root id bound here is the same one that initViews passes to setTranslucent.
    view = Utils.findRequiredView(source, R.id.activity_amend_cellphone, "field 'activityAmendCellphone' and method 'onViewClicked'");
    target.activityAmendCellphone = Utils.castView(view, R.id.activity_amend_cellphone, "field 'activityAmendCellphone'", LinearLayout.class);
    activityAmendCellphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes target into a local and clears the field before doing anything else, so a second call
   * throws IllegalStateException instead of running again. Once unbind finishes, every view field
   * on the activity is null, so any activity code that reads them must not run afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    AmendCellphoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to its views.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.edMobile = null;
    target.teDelete = null;
    target.etVerify = null;
    target.tvGain = null;
    target.tvComplete = null;
    target.llOne = null;
    target.edTowMobil = null;
    target.teTowDelete = null;
    target.etTowVerify = null;
    target.tvTowGain = null;
    target.tvTowComplete = null;
    target.llTow = null;
    target.activityAmendCellphone = null;

    // Listeners are removed through the saved views, not the target's fields, because those fields
    // were nulled just above.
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
    edMobileView.setOnClickListener(null);
    edMobileView = null;
    teDeleteView.setOnClickListener(null);
    teDeleteView = null;
    etVerifyView.setOnClickListener(null);
    etVerifyView = null;
    tvGainView.setOnClickListener(null);
    tvGainView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    edTowMobilView.setOnClickListener(null);
    edTowMobilView = null;
    teTowDeleteView.setOnClickListener(null);
    teTowDeleteView = null;
    etTowVerifyView.setOnClickListener(null);
    etTowVerifyView = null;
    tvTowGainView.setOnClickListener(null);
    tvTowGainView = null;
    tvTowCompleteView.setOnClickListener(null);
    tvTowCompleteView = null;
    llTowView.setOnClickListener(null);
    llTowView = null;
    activityAmendCellphoneView.setOnClickListener(null);
    activityAmendCellphoneView = null;
  }
}
