/*
 * Looks up twelve views by id under a source view, casts each to the type of the matching
 * LableTypeActivity field and stores it there, then gives each one a debounced click listener that
 * calls onViewClicked with the clicked view. A private copy of each bound view is kept beside
 * target, because unbind nulls the activity's fields before it detaches the listeners. The
 * constructor is meant to run once after the layout is inflated, and unbind once at teardown. A
 * missing or wrongly typed view stops the constructor with an exception.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.view.View;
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
 * Binds LableTypeActivity's fields to views in activity_lable_type and routes clicks on all twelve
 * of them to target.onViewClicked. unbind reverses both steps.
 */
public class LableTypeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind uses that null to
   * refuse a second call.
   */
  private LableTypeActivity target;

  /**
   * This and the following View fields hold the same objects as the activity's fields, so unbind
   * can still reach them to remove listeners after it has cleared the activity side.
   */
  private View fanhuiView;

  private View ivBackView;

  private View tvFanhuiView;

  private View tvTitleView;

  private View loginOutView;

  private View tvCommonNameView;

  private View moreIv1View;

  private View rlCommonView;

  private View tvRfidNameView;

  private View moreIv2View;

  private View rlRfidView;

  private View activityLableTypeView;

  @UiThread
  public LableTypeActivity_ViewBinding(LableTypeActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is looked up under source and must exist there with the declared type, or ButterKnife
   * throws an IllegalStateException whose message includes the quoted description.
   */
  @UiThread
  public LableTypeActivity_ViewBinding(final LableTypeActivity target, View source) {
    this.target = target;

    // Reused for every id in turn; its value is copied into a field before the next lookup
    // overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks the found view against the field type, so the layout must declare fanhui as
    // an ImageView.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posted after the previous click, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method and pass the clicked view, so onViewClicked
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // iv_back must be a LinearLayout here, while fanhui and tv_fanhui are an ImageView and a
    // TextView; each of the three gets its own listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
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
    // In PrintActivity tv_title is only looked up; here the title also forwards its clicks.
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
    // The row texts are what the activity saves as lableTypeName, so the layout gives them
    // the type names.
    view = Utils.findRequiredView(source, R.id.tv_common_name, "field 'tvCommonName' and method 'onViewClicked'");
    target.tvCommonName = Utils.castView(view, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    tvCommonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // more_iv1 and more_iv2 are cast as ImageViews on this screen, so the layout must use that
    // type for both ids.
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole row is bound as well as its text and arrow, so a tap anywhere on it reaches
    // onViewClicked, each part with its own id.
    view = Utils.findRequiredView(source, R.id.rl_common, "field 'rlCommon' and method 'onViewClicked'");
    target.rlCommon = Utils.castView(view, R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
    rlCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rfid_name, "field 'tvRfidName' and method 'onViewClicked'");
    target.tvRfidName = Utils.castView(view, R.id.tv_rfid_name, "field 'tvRfidName'", TextView.class);
    tvRfidNameView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_rfid, "field 'rlRfid' and method 'onViewClicked'");
    target.rlRfid = Utils.castView(view, R.id.rl_rfid, "field 'rlRfid'", RelativeLayout.class);
    rlRfidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is clickable too, so taps on empty space also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_lable_type, "field 'activityLableType' and method 'onViewClicked'");
    target.activityLableType = Utils.castView(view, R.id.activity_lable_type, "field 'activityLableType'", LinearLayout.class);
    activityLableTypeView = view;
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
    // Copied into a local first, so the field can be cleared at once while the rest of the method
    // still reaches the activity.
    LableTypeActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so code in LableTypeActivity that
    // touches them after unbind gets a NullPointerException.
    target.fanhui = null;
    target.ivBack = null;
    target.tvFanhui = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvCommonName = null;
    target.moreIv1 = null;
    target.rlCommon = null;
    target.tvRfidName = null;
    target.moreIv2 = null;
    target.rlRfid = null;
    target.activityLableType = null;

    // The listeners capture target. Removing them stops the views from keeping the activity
    // reachable after unbind.
    fanhuiView.setOnClickListener(null);
    // Each saved view is nulled after its listener is removed, so this object no longer holds the
    // views either.
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    tvCommonNameView.setOnClickListener(null);
    tvCommonNameView = null;
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    rlCommonView.setOnClickListener(null);
    rlCommonView = null;
    tvRfidNameView.setOnClickListener(null);
    tvRfidNameView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    rlRfidView.setOnClickListener(null);
    rlRfidView = null;
    activityLableTypeView.setOnClickListener(null);
    activityLableTypeView = null;
  }
}
