/*
 * Connects the operation screen's layout views to 40 fields on the activity and attaches a click
 * listener to 30 of them. Every listener forwards the tapped view to the activity's single
 * onViewClicked method. The constructor finds each view by resource id under a root view, checks
 * its type and assigns the field. For each clickable view it also keeps its own reference to the
 * view. The required lookups throw an IllegalStateException naming the field if an id is missing
 * or the view has another type. unbind reverses both steps and may run only once per binding;
 * after that the activity's fields are null.
 */
package com.telrovex.fixedassets.ui.property;

import android.view.View;
import android.widget.EditText;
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
 * Serves one activity for one bind–unbind cycle; a new instance is needed to bind again.
 */
public class OperationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks this binding as already
   * spent.
   */
  private OperationActivity target;

  /**
   * There is one field per view that got a listener, in binding order, so unbind can detach
   * exactly those listeners. rlFour, moreIv6, op_12_line, op_13_line, op_rl2, op_rl3, op_title2,
   * op_title3, line5 and tvDetailedFour get none, so they have no field here.
   */
  private View fanhuiView;
  private View tvFanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View loginOutView;
  private View tvOntView;
  private View moreIv1View;
  private View tvOneDataView;
  private View rlOneView;
  private View tvTowView;
  private View moreIv2View;
  private View tvTypeTowView;
  private View rlTowView;
  private View tvThreeView;
  private View moreIv3View;
  private View tvTypeThreeView;
  private View rlThreeView;
  private View tvFourView;
  private View moreIv4View;
  private View tvDetailedNowView;
  private View tvSixView;
  private View rlSixView;
  private View opTv2View;
  private View opTv3View;
  private View tvPutawayView;
  private View activityOperationView;
  private View line1View;
  private View line2View;
  private View line3View;
  private View moreIv12View;

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target) {
    // The window's decor view is the search root, so this must run after the activity's content
    // view is in place, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationActivity_ViewBinding(final OperationActivity target, View source) {
    this.target = target;

    // view is a scratch slot reused for every clickable lookup. The matching field, such as
    // fanhuiView, keeps the reference once view is reassigned.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the quoted
    // description is used only to build that message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks the type on its own. A view with the right id but the wrong class, such as a
    // TextView where an ImageView is declared, fails here rather than at first use.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same method with the tapped view. That view is
        // the only thing that tells the 30 sources apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Here tvTitle takes clicks, so it gets a stored view and a listener, unlike a title bound
    // with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ont, "field 'tvOnt' and method 'onViewClicked'");
    target.tvOnt = Utils.castView(view, R.id.tv_ont, "field 'tvOnt'", TextView.class);
    tvOntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_data, "field 'tvOneData' and method 'onViewClicked'");
    target.tvOneData = Utils.castView(view, R.id.tv_one_data, "field 'tvOneData'", TextView.class);
    tvOneDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tow, "field 'tvTow' and method 'onViewClicked'");
    target.tvTow = Utils.castView(view, R.id.tv_tow, "field 'tvTow'", TextView.class);
    tvTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
    target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
    moreIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_tow, "field 'tvTypeTow' and method 'onViewClicked'");
    target.tvTypeTow = Utils.castView(view, R.id.tv_type_tow, "field 'tvTypeTow'", TextView.class);
    tvTypeTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tow, "field 'rlTow' and method 'onViewClicked'");
    target.rlTow = Utils.castView(view, R.id.rl_tow, "field 'rlTow'", RelativeLayout.class);
    rlTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
    target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    moreIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_three, "field 'tvTypeThree' and method 'onViewClicked'");
    target.tvTypeThree = Utils.castView(view, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    tvTypeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
    target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
    moreIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_now, "field 'tvDetailedNow' and method 'onViewClicked'");
    target.tvDetailedNow = Utils.castView(view, R.id.tv_detailed_now, "field 'tvDetailedNow'", TextView.class);
    tvDetailedNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlFour needs no listener, so one call finds and type-checks it. findRequiredViewAsType still
    // fails on a missing id or a wrong type.
    target.rlFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rlFour'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", TextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike moreIv1 to moreIv4 and moreIv12, moreIv6 gets no listener here, so onViewClicked
    // never receives it as the clicked view.
    target.moreIv6 = Utils.findRequiredViewAsType(source, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_six, "field 'rlSix' and method 'onViewClicked'");
    target.rlSix = Utils.castView(view, R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
    rlSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four containers and the two titles below are only bound for the activity to use;
    // nothing here attaches behaviour to them.
    target.op_12_line = Utils.findRequiredViewAsType(source, R.id.op_12_line, "field 'op_12_line'", LinearLayout.class);
    target.op_13_line = Utils.findRequiredViewAsType(source, R.id.op_13_line, "field 'op_13_line'", LinearLayout.class);
    target.op_rl2 = Utils.findRequiredViewAsType(source, R.id.op_rl2, "field 'op_rl2'", RelativeLayout.class);
    target.op_rl3 = Utils.findRequiredViewAsType(source, R.id.op_rl3, "field 'op_rl3'", RelativeLayout.class);
    // op_tv2 and op_tv3 take clicks, while their containers op_rl2 and op_rl3 above are only
    // bound.
    view = Utils.findRequiredView(source, R.id.op_tv2, "field 'op_tv2' and method 'onViewClicked'");
    target.op_tv2 = Utils.castView(view, R.id.op_tv2, "field 'op_tv2'", TextView.class);
    opTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.op_tv3, "field 'op_tv3' and method 'onViewClicked'");
    target.op_tv3 = Utils.castView(view, R.id.op_tv3, "field 'op_tv3'", TextView.class);
    opTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.op_title2 = Utils.findRequiredViewAsType(source, R.id.op_title2, "field 'op_title2'", TextView.class);
    target.op_title3 = Utils.findRequiredViewAsType(source, R.id.op_title3, "field 'op_title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // activityOperation, a LinearLayout, also takes clicks through the same onViewClicked as the
    // controls bound above.
    view = Utils.findRequiredView(source, R.id.activity_operation, "field 'activityOperation' and method 'onViewClicked'");
    target.activityOperation = Utils.castView(view, R.id.activity_operation, "field 'activityOperation'", LinearLayout.class);
    activityOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // line1 to line3 are clickable LinearLayouts. A tap on one of them passes that layout itself
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onViewClicked'");
    target.line1 = Utils.castView(view, R.id.line_1, "field 'line1'", LinearLayout.class);
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_2, "field 'line2' and method 'onViewClicked'");
    target.line2 = Utils.castView(view, R.id.line_2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_3, "field 'line3' and method 'onViewClicked'");
    target.line3 = Utils.castView(view, R.id.line_3, "field 'line3'", LinearLayout.class);
    line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // line5 is only bound, unlike line1 to line3.
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line_5, "field 'line5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_iv12, "field 'moreIv12' and method 'onViewClicked'");
    target.moreIv12 = Utils.castView(view, R.id.more_iv12, "field 'moreIv12'", ImageView.class);
    moreIv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvDetailedFour is the only EditText bound here and comes last, so a failure in any earlier
    // lookup leaves it unset.
    target.tvDetailedFour = Utils.findRequiredViewAsType(source, R.id.tv_detailed_four, "field 'tvDetailedFour'", EditText.class);
  }

  /**
   * Call at most once, on the thread that owns the views. CallSuper requires any override to call
   * this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    OperationActivity target = this.target;
    // Reading and clearing target first turns a second call into this exception instead of a
    // NullPointerException on the view fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 40 fields set in the constructor, so the activity stops holding the views.
    // Activity code that touches them after unbinding sees null.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvOnt = null;
    target.moreIv1 = null;
    target.tvOneData = null;
    target.rlOne = null;
    target.tvTow = null;
    target.moreIv2 = null;
    target.tvTypeTow = null;
    target.rlTow = null;
    target.tvThree = null;
    target.moreIv3 = null;
    target.tvTypeThree = null;
    target.rlThree = null;
    target.tvFour = null;
    target.moreIv4 = null;
    target.tvDetailedNow = null;
    target.rlFour = null;
    target.tvSix = null;
    target.moreIv6 = null;
    target.rlSix = null;
    target.op_12_line = null;
    target.op_13_line = null;
    target.op_rl2 = null;
    target.op_rl3 = null;
    target.op_tv2 = null;
    target.op_tv3 = null;
    target.op_title2 = null;
    target.op_title3 = null;
    target.tvPutaway = null;
    target.activityOperation = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line5 = null;
    target.moreIv12 = null;
    target.tvDetailedFour = null;

    // Listeners are detached before the stored views are dropped. Each anonymous listener captures
    // target, so one left in place would keep the activity reachable through its view.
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
    tvOntView.setOnClickListener(null);
    tvOntView = null;
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    tvOneDataView.setOnClickListener(null);
    tvOneDataView = null;
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    tvTowView.setOnClickListener(null);
    tvTowView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    tvTypeTowView.setOnClickListener(null);
    tvTypeTowView = null;
    rlTowView.setOnClickListener(null);
    rlTowView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    moreIv3View.setOnClickListener(null);
    moreIv3View = null;
    tvTypeThreeView.setOnClickListener(null);
    tvTypeThreeView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    moreIv4View.setOnClickListener(null);
    moreIv4View = null;
    tvDetailedNowView.setOnClickListener(null);
    tvDetailedNowView = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    rlSixView.setOnClickListener(null);
    rlSixView = null;
    opTv2View.setOnClickListener(null);
    opTv2View = null;
    opTv3View.setOnClickListener(null);
    opTv3View = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
    activityOperationView.setOnClickListener(null);
    activityOperationView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    // moreIv12 is the last of the 30 stored views. A view given a listener in the constructor also
    // needs a field above and a pair of lines here, or its listener stays attached.
    moreIv12View.setOnClickListener(null);
    moreIv12View = null;
  }
}
