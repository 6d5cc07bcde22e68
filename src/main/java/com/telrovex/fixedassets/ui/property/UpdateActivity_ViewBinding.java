/*
 * Connects an UpdateActivity to the views in its layout using Butter Knife. The constructor looks
 * up each required view by resource id and casts it to the widget type the activity field expects.
 * It then stores the view in that field. For views that take clicks, it also attaches a debouncing
 * listener that forwards to the activity's onViewClicked, and keeps the raw view in a private
 * field of this class. unbind reverses this: it clears the activity fields, detaches those
 * listeners and drops the kept views, and it may run only once per binding.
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

public class UpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set once by the constructor; unbind sets it to null, and that null
   * is how a second unbind call is detected and rejected.
   */
  private UpdateActivity target;

  /**
   * Views that received a click listener, kept as plain View only so unbind can call
   * setOnClickListener(null) on them; views bound without a listener have no counterpart here.
   */
  private View fanhuiView;
  private View ivBackView;
  private View moreIv1View;
  private View tvNowView;
  private View moreIv2View;
  private View tvThreeView;
  private View tvFourView;
  private View tvFiveView;
  private View tvSixView;
  private View tvSevenView;
  private View tvEightView;
  private View moreIv10View;
  private View moreIv11View;
  private View moreIv12View;
  private View moreIv13View;
  private View moreIv14View;
  private View tvDetailedSevenView;
  private View moreIv16View;
  private View ivImgView;
  private View tvPutawayView;
  private View moreIv17View;
  private View tvDataThreeView;
  private View tvYesView;
  private View tvNoView;
  private View tvDetailedTenView;

  /**
   * Must run on the main thread, as must the second constructor and unbind, because it reads and
   * changes views.
   */
  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found; the layout must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; target is final so the anonymous click
   * listeners below can capture it.
   */
  @UiThread
  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped result of findRequiredView is needed both for
    // the typed cast and for attaching the listener.
    View view;
    // A required lookup: when the id is missing under source, Butter Knife throws, and the
    // description string names the field and method involved in that error.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // The debouncing listener drops a second click that arrives before the main looper re-enables
    // clicks, so a quick double tap leads to one onViewClicked call; the flag is shared by these
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method, so onViewClicked must tell the
        // views apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that need no listener are found and cast in one step and are not remembered by this
    // class.
    target.tvFanhui = Utils.findRequiredViewAsType(source, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back control is a LinearLayout, so a click anywhere inside the container reaches
    // onViewClicked unless a child consumes it.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // loginOut is bound as a field only and gets no click listener here.
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.loginOut, "field 'loginOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
    // tvNow is cast to EditText, so the activity field must be declared with a type EditText can
    // be assigned to, or castView throws.
    target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", EditText.class);
    tvNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
    target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
    moreIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTow is an EditText bound as a field only; the activity reads or fills it directly.
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", EditText.class);
    // moreIv3 is bound without a listener, unlike moreIv1 and moreIv2, so clicks on it do not
    // reach onViewClicked through this class.
    target.moreIv3 = Utils.findRequiredViewAsType(source, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreIv4 = Utils.findRequiredViewAsType(source, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreIv5 = Utils.findRequiredViewAsType(source, R.id.more_iv5, "field 'moreIv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onViewClicked'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreIv6 = Utils.findRequiredViewAsType(source, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", TextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreIv7 = Utils.findRequiredViewAsType(source, R.id.more_iv7, "field 'moreIv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
    target.tvSeven = Utils.castView(view, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    tvSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvEight gets a listener while no icon field is bound next to it.
    view = Utils.findRequiredView(source, R.id.tv_eight, "field 'tvEight' and method 'onViewClicked'");
    target.tvEight = Utils.castView(view, R.id.tv_eight, "field 'tvEight'", TextView.class);
    tvEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv10, "field 'moreIv10' and method 'onViewClicked'");
    target.moreIv10 = Utils.castView(view, R.id.more_iv10, "field 'moreIv10'", ImageView.class);
    moreIv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDetailedTow and the later tvDetailed fields up to Nine are EditText fields bound without
    // listeners; the icon beside each, moreIv11 to moreIv14, moreIv16 and moreIv17, does get one.
    target.tvDetailedTow = Utils.findRequiredViewAsType(source, R.id.tv_detailed_tow, "field 'tvDetailedTow'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_iv11, "field 'moreIv11' and method 'onViewClicked'");
    target.moreIv11 = Utils.castView(view, R.id.more_iv11, "field 'moreIv11'", ImageView.class);
    moreIv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedThree = Utils.findRequiredViewAsType(source, R.id.tv_detailed_three, "field 'tvDetailedThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_iv12, "field 'moreIv12' and method 'onViewClicked'");
    target.moreIv12 = Utils.castView(view, R.id.more_iv12, "field 'moreIv12'", ImageView.class);
    moreIv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedFour = Utils.findRequiredViewAsType(source, R.id.tv_detailed_four, "field 'tvDetailedFour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_iv13, "field 'moreIv13' and method 'onViewClicked'");
    target.moreIv13 = Utils.castView(view, R.id.more_iv13, "field 'moreIv13'", ImageView.class);
    moreIv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedFive = Utils.findRequiredViewAsType(source, R.id.tv_detailed_five, "field 'tvDetailedFive'", EditText.class);
    view = Utils.findRequiredView(source, R.id.more_iv14, "field 'moreIv14' and method 'onViewClicked'");
    target.moreIv14 = Utils.castView(view, R.id.more_iv14, "field 'moreIv14'", ImageView.class);
    moreIv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedSix = Utils.findRequiredViewAsType(source, R.id.tv_detailed_six, "field 'tvDetailedSix'", EditText.class);
    // moreIv15 is the only icon in the detailed group bound without a listener; its neighbour
    // tvDetailedSeven is a TextView that takes the click instead.
    target.moreIv15 = Utils.findRequiredViewAsType(source, R.id.more_iv15, "field 'moreIv15'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_detailed_seven, "field 'tvDetailedSeven' and method 'onViewClicked'");
    target.tvDetailedSeven = Utils.castView(view, R.id.tv_detailed_seven, "field 'tvDetailedSeven'", TextView.class);
    tvDetailedSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv16, "field 'moreIv16' and method 'onViewClicked'");
    target.moreIv16 = Utils.castView(view, R.id.more_iv16, "field 'moreIv16'", ImageView.class);
    moreIv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedEight = Utils.findRequiredViewAsType(source, R.id.tv_detailed_eight, "field 'tvDetailedEight'", EditText.class);
    // tvImg is a plain label; the click for this row goes to ivImg below.
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llAttrs and activityUpdate are layout containers bound as fields only, for the activity to
    // fill or adjust in code.
    target.llAttrs = Utils.findRequiredViewAsType(source, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    target.activityUpdate = Utils.findRequiredViewAsType(source, R.id.activity_update, "field 'activityUpdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_iv17, "field 'moreIv17' and method 'onViewClicked'");
    target.moreIv17 = Utils.castView(view, R.id.more_iv17, "field 'moreIv17'", ImageView.class);
    moreIv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailedNine = Utils.findRequiredViewAsType(source, R.id.tv_detailed_nine, "field 'tvDetailedNine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_data_three, "field 'tvDataThree' and method 'onViewClicked'");
    target.tvDataThree = Utils.castView(view, R.id.tv_data_three, "field 'tvDataThree'", TextView.class);
    tvDataThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvYes and tvNo each get their own listener and forward to the same onViewClicked, which has
    // to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlItem18 is a RelativeLayout bound without a listener.
    target.rlItem18 = Utils.findRequiredViewAsType(source, R.id.rl_item_18, "field 'rlItem18'", RelativeLayout.class);
    // The last binding; if any earlier lookup or cast threw, none of the later fields were set and
    // no binding object exists.
    view = Utils.findRequiredView(source, R.id.tv_detailed_ten, "field 'tvDetailedTen' and method 'onViewClicked'");
    target.tvDetailedTen = Utils.castView(view, R.id.tv_detailed_ten, "field 'tvDetailedTen'", TextView.class);
    tvDetailedTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity can still be reached after the field is cleared
    // on the next lines.
    UpdateActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call fails at the check above and does
    // not run the clearing again.
    this.target = null;

    // Nulling the activity fields releases its references to the view hierarchy; activity code
    // that uses these fields after unbind gets a NullPointerException.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.moreIv1 = null;
    target.tvNow = null;
    target.moreIv2 = null;
    target.tvTow = null;
    target.moreIv3 = null;
    target.tvThree = null;
    target.moreIv4 = null;
    target.tvFour = null;
    target.moreIv5 = null;
    target.tvFive = null;
    target.moreIv6 = null;
    target.tvSix = null;
    target.moreIv7 = null;
    target.tvSeven = null;
    target.tvEight = null;
    target.moreIv10 = null;
    target.tvDetailedTow = null;
    target.moreIv11 = null;
    target.tvDetailedThree = null;
    target.moreIv12 = null;
    target.tvDetailedFour = null;
    target.moreIv13 = null;
    target.tvDetailedFive = null;
    target.moreIv14 = null;
    target.tvDetailedSix = null;
    target.moreIv15 = null;
    target.tvDetailedSeven = null;
    target.moreIv16 = null;
    target.tvDetailedEight = null;
    target.tvImg = null;
    target.ivImg = null;
    target.tvPutaway = null;
    target.llAttrs = null;
    target.activityUpdate = null;
    target.moreIv17 = null;
    target.tvDetailedNine = null;
    target.tvDataThree = null;
    target.tvYes = null;
    target.tvNo = null;
    target.rlItem18 = null;
    target.tvDetailedTen = null;

    // The anonymous listener holds both this binding and the target activity, so detaching it
    // keeps the view from holding the activity through it.
    fanhuiView.setOnClickListener(null);
    // Dropping the kept view releases this class's own reference; each kept field is handled the
    // same way, listener first, then the field.
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    tvNowView.setOnClickListener(null);
    tvNowView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    tvSevenView.setOnClickListener(null);
    tvSevenView = null;
    tvEightView.setOnClickListener(null);
    tvEightView = null;
    // These fields are non-null here because only a fully completed constructor yields a binding
    // to unbind.
    moreIv10View.setOnClickListener(null);
    moreIv10View = null;
    moreIv11View.setOnClickListener(null);
    moreIv11View = null;
    moreIv12View.setOnClickListener(null);
    moreIv12View = null;
    moreIv13View.setOnClickListener(null);
    moreIv13View = null;
    moreIv14View.setOnClickListener(null);
    moreIv14View = null;
    tvDetailedSevenView.setOnClickListener(null);
    tvDetailedSevenView = null;
    moreIv16View.setOnClickListener(null);
    moreIv16View = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
    moreIv17View.setOnClickListener(null);
    moreIv17View = null;
    tvDataThreeView.setOnClickListener(null);
    tvDataThreeView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    // The last kept view; after this, the binding holds no views and no activity.
    tvDetailedTenView.setOnClickListener(null);
    tvDetailedTenView = null;
  }
}
