/*
 * Connects the review-details layout to ReviewDetailsActivity. The constructor finds each view by
 * its R.id, checks its type and stores it in the matching activity field. For 31 of those views it
 * also installs a debounced click listener that forwards to the activity's single
 * onViewClicked(View) handler. The remaining 19 views are stored without listeners. The binder
 * keeps the activity and each clickable view in its own fields, so unbind() can later null every
 * activity field and detach every listener. Binding must happen after the activity's layout
 * exists, and unbind() may run only once, because a second call throws.
 */
package com.telrovex.fixedassets.ui.property.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this instance and call unbind() when the
 * views should be released. Until then the instance holds references to the activity and to 31
 * views, which therefore stay reachable.
 */
public class ReviewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind(), which treats a null here as proof that unbinding already happened.
   */
  private ReviewDetailsActivity target;

  /**
   * Each ...ClickView field keeps the exact View that received a listener, so unbind() can call
   * setOnClickListener(null) on it without another lookup. These are separate from the activity's
   * fields because unbind() nulls those first and still needs the views afterwards.
   */
  private View fanhuiClickView;
  private View tvFanhuiClickView;
  private View ivBackClickView;
  private View tvTitleClickView;
  private View loginOutClickView;
  private View tvStatusClickView;
  private View llDeviewTvClickView;
  private View llDeviewBaClickView;
  private View tvDataClickView;
  private View tvNameClickView;
  private View tvTowClickView;
  private View tvThreeClickView;
  private View rvListMessageClickView;
  private View tvTowTowClickView;
  private View moreIv2ClickView;
  private View tvTowDataClickView;
  private View rlTowClickView;
  private View tvThereThereClickView;
  private View moreIv3ClickView;
  private View tvThereDataClickView;
  private View rlThereClickView;
  private View tvFourFourClickView;
  private View moreIv4ClickView;
  private View tvFourDataClickView;
  private View rlFourClickView;
  private View rvListClickView;
  private View pageFramParentClickView;
  private View cancelClickView;
  private View sureClickView;
  private View llSelectClickView;
  private View activityReviewDetailsClickView;

  /**
   * Uses the activity's decor view as the search root, so any view inflated into the window can be
   * found. If this runs before the content view is set, the first lookup (fanhui) finds nothing
   * and throws.
   */
  @UiThread
  public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity target) {
    // Delegates so both entry points share the same lookup and listener code.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in a fixed order. findRequiredView throws IllegalStateException
   * naming the field and method when an id is absent, and castView throws when the view's class
   * does not match. A layout change that drops or retypes one of these ids therefore fails here,
   * not later as a null field. A throw partway through leaves the earlier activity fields and
   * listeners already set.
   */
  @UiThread
  public ReviewDetailsActivity_ViewBinding(final ReviewDetailsActivity target, View source) {
    // Stored before any lookup so unbind() has a target. If a later lookup throws, the constructor
    // never returns, so the caller gets no binder and cannot unbind the partial binding.
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View, cast into the activity's
    // typed field, recorded in a ClickView field for unbind(), and then given a listener.
    View view;
    // The quoted description string is used only in the exception message when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled by a post to the main thread. This holds across all debounced views, so
    // a fast double tap or two quick taps on different controls yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 31 listeners call this same method. Only the View argument tells the activity which
        // control was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The id iv_back is cast to LinearLayout, so its layout element must be a LinearLayout or a
    // subclass, or castView throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deview_tv, "field 'llDeviewTv' and method 'onViewClicked'");
    // ll_deview_tv is cast to TextView, not a layout class, so the element in the layout must be a
    // TextView or subclass.
    target.llDeviewTv = Utils.castView(view, R.id.ll_deview_tv, "field 'llDeviewTv'", TextView.class);
    llDeviewTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Because llDeviewBa is a container with a listener, taps on its children that do not consume
    // the touch also reach onViewClicked, with this container as v.
    view = Utils.findRequiredView(source, R.id.ll_deview_ba, "field 'llDeviewBa' and method 'onViewClicked'");
    target.llDeviewBa = Utils.castView(view, R.id.ll_deview_ba, "field 'llDeviewBa'", LinearLayout.class);
    llDeviewBaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tow, "field 'tvTow' and method 'onViewClicked'");
    target.tvTow = Utils.castView(view, R.id.tv_tow, "field 'tvTow'", TextView.class);
    tvTowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_list_message, "field 'rvListMessage' and method 'onViewClicked'");
    // The listener is attached to the RecyclerView itself, so onViewClicked receives the
    // RecyclerView as v, never one of its item views.
    target.rvListMessage = Utils.castView(view, R.id.rv_list_message, "field 'rvListMessage'", RecyclerView.class);
    rvListMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tow_tow, "field 'tvTowTow' and method 'onViewClicked'");
    target.tvTowTow = Utils.castView(view, R.id.tv_tow_tow, "field 'tvTowTow'", TextView.class);
    tvTowTowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
    target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
    moreIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tow_data, "field 'tvTowData' and method 'onViewClicked'");
    target.tvTowData = Utils.castView(view, R.id.tv_tow_data, "field 'tvTowData'", TextView.class);
    tvTowDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tow, "field 'rlTow' and method 'onViewClicked'");
    target.rlTow = Utils.castView(view, R.id.rl_tow, "field 'rlTow'", RelativeLayout.class);
    rlTowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_there_there, "field 'tvThereThere' and method 'onViewClicked'");
    target.tvThereThere = Utils.castView(view, R.id.tv_there_there, "field 'tvThereThere'", TextView.class);
    tvThereThereClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
    target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    moreIv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_there_data, "field 'tvThereData' and method 'onViewClicked'");
    target.tvThereData = Utils.castView(view, R.id.tv_there_data, "field 'tvThereData'", TextView.class);
    tvThereDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_there, "field 'rlThere' and method 'onViewClicked'");
    target.rlThere = Utils.castView(view, R.id.rl_there, "field 'rlThere'", RelativeLayout.class);
    rlThereClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four_four, "field 'tvFourFour' and method 'onViewClicked'");
    target.tvFourFour = Utils.castView(view, R.id.tv_four_four, "field 'tvFourFour'", TextView.class);
    tvFourFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
    target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
    moreIv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four_data, "field 'tvFourData' and method 'onViewClicked'");
    target.tvFourData = Utils.castView(view, R.id.tv_four_data, "field 'tvFourData'", TextView.class);
    tvFourDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'rlFour' and method 'onViewClicked'");
    target.rlFour = Utils.castView(view, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    rlFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as rvListMessage: the RecyclerView object, not an item, is what the shared handler
    // receives.
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_fram_parent, "field 'pageFramParent' and method 'onViewClicked'");
    target.pageFramParent = Utils.castView(view, R.id.page_fram_parent, "field 'pageFramParent'", LinearLayout.class);
    pageFramParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The screen's root layout also gets the shared listener, so taps that no child consumes end
    // up in onViewClicked with the root view as v.
    view = Utils.findRequiredView(source, R.id.activity_review_details, "field 'activityReviewDetails' and method 'onViewClicked'");
    target.activityReviewDetails = Utils.castView(view, R.id.activity_review_details, "field 'activityReviewDetails'", RelativeLayout.class);
    activityReviewDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are found and cast in one step, with no listener and no ClickView field.
    // unbind() therefore only has to null their activity fields. A missing id still throws, just
    // as above.
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", LinearLayout.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line3'", LinearLayout.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line_4, "field 'line4'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
    target.llTvMark = Utils.findRequiredViewAsType(source, R.id.ll_tv_mark, "field 'llTvMark'", LinearLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.dsp = Utils.findRequiredViewAsType(source, R.id.dsp, "field 'dsp'", LinearLayout.class);
    target.ysp = Utils.findRequiredViewAsType(source, R.id.ysp, "field 'ysp'", LinearLayout.class);
    target.llDeviewTvY = Utils.findRequiredViewAsType(source, R.id.ll_deview_tv_y, "field 'llDeviewTvY'", TextView.class);
    target.tvDataY = Utils.findRequiredViewAsType(source, R.id.tv_data_y, "field 'tvDataY'", TextView.class);
    target.tvTowY = Utils.findRequiredViewAsType(source, R.id.tv_tow_y, "field 'tvTowY'", TextView.class);
    target.tvOneY = Utils.findRequiredViewAsType(source, R.id.tv_one_y, "field 'tvOneY'", TextView.class);
    target.tvThreeY = Utils.findRequiredViewAsType(source, R.id.tv_three_y, "field 'tvThreeY'", TextView.class);
    target.llDeviewBaY = Utils.findRequiredViewAsType(source, R.id.ll_deview_ba_y, "field 'llDeviewBaY'", LinearLayout.class);
    target.reasonsForRejection = Utils.findRequiredViewAsType(source, R.id.reasons_for_rejection, "field 'reasonsForRejection'", LinearLayout.class);
    target.tvThreeRejection = Utils.findRequiredViewAsType(source, R.id.tv_three_rejection, "field 'tvThreeRejection'", TextView.class);
    target.tvStatusY = Utils.findRequiredViewAsType(source, R.id.tv_statusY, "field 'tvStatusY'", TextView.class);
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailsActivity target = this.target;
    // A null target means unbind() already ran. A second call throws instead of silently
    // returning, which exposes double unbinding in the owner.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so if a later step throws and unbind() is retried, the
    // guard above rejects the retry.
    this.target = null;

    // Nulling the activity's fields lets the view tree be garbage-collected while the activity
    // object is still referenced. Any activity code that reads these fields after unbind() gets
    // null.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvStatus = null;
    target.llDeviewTv = null;
    target.llDeviewBa = null;
    target.tvData = null;
    target.tvName = null;
    target.tvTow = null;
    target.tvThree = null;
    target.rvListMessage = null;
    target.tvTowTow = null;
    target.moreIv2 = null;
    target.tvTowData = null;
    target.rlTow = null;
    target.tvThereThere = null;
    target.moreIv3 = null;
    target.tvThereData = null;
    target.rlThere = null;
    target.tvFourFour = null;
    target.moreIv4 = null;
    target.tvFourData = null;
    target.rlFour = null;
    target.rvList = null;
    target.pageFramParent = null;
    target.cancel = null;
    target.sure = null;
    target.llSelect = null;
    target.activityReviewDetails = null;
    // These 19 fields never had a listener, so nulling them is all the cleanup they need.
    target.tvMark = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line1 = null;
    target.llTvMark = null;
    target.tvFour = null;
    target.dsp = null;
    target.ysp = null;
    target.llDeviewTvY = null;
    target.tvDataY = null;
    target.tvTowY = null;
    target.tvOneY = null;
    target.tvThreeY = null;
    target.llDeviewBaY = null;
    target.reasonsForRejection = null;
    target.tvThreeRejection = null;
    target.tvStatusY = null;
    target.pv_container = null;

    // Each anonymous listener captured both the activity and this binder. Removing it from the
    // view breaks that chain, and then the binder drops its own reference to the view.
    fanhuiClickView.setOnClickListener(null);
    fanhuiClickView = null;
    tvFanhuiClickView.setOnClickListener(null);
    tvFanhuiClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    tvStatusClickView.setOnClickListener(null);
    tvStatusClickView = null;
    llDeviewTvClickView.setOnClickListener(null);
    llDeviewTvClickView = null;
    llDeviewBaClickView.setOnClickListener(null);
    llDeviewBaClickView = null;
    tvDataClickView.setOnClickListener(null);
    tvDataClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvTowClickView.setOnClickListener(null);
    tvTowClickView = null;
    tvThreeClickView.setOnClickListener(null);
    tvThreeClickView = null;
    rvListMessageClickView.setOnClickListener(null);
    rvListMessageClickView = null;
    tvTowTowClickView.setOnClickListener(null);
    tvTowTowClickView = null;
    moreIv2ClickView.setOnClickListener(null);
    moreIv2ClickView = null;
    tvTowDataClickView.setOnClickListener(null);
    tvTowDataClickView = null;
    rlTowClickView.setOnClickListener(null);
    rlTowClickView = null;
    tvThereThereClickView.setOnClickListener(null);
    tvThereThereClickView = null;
    moreIv3ClickView.setOnClickListener(null);
    moreIv3ClickView = null;
    tvThereDataClickView.setOnClickListener(null);
    tvThereDataClickView = null;
    rlThereClickView.setOnClickListener(null);
    rlThereClickView = null;
    tvFourFourClickView.setOnClickListener(null);
    tvFourFourClickView = null;
    moreIv4ClickView.setOnClickListener(null);
    moreIv4ClickView = null;
    tvFourDataClickView.setOnClickListener(null);
    tvFourDataClickView = null;
    rlFourClickView.setOnClickListener(null);
    rlFourClickView = null;
    rvListClickView.setOnClickListener(null);
    rvListClickView = null;
    pageFramParentClickView.setOnClickListener(null);
    pageFramParentClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    llSelectClickView.setOnClickListener(null);
    llSelectClickView = null;
    // Last listener removed. After this the binder holds no references, and because its target is
    // null it cannot be unbound again.
    activityReviewDetailsClickView.setOnClickListener(null);
    activityReviewDetailsClickView = null;
  }
}
