/*
 * Connects PutawayActivity's view fields to the views of its window and sends taps on every bound
 * view to one handler, target.onViewClicked. The two-argument constructor looks up each view by
 * resource id and checks its type. It stores the view both in the activity's field and in a
 * private View field here, then attaches a debouncing click listener that forwards to the
 * activity. unbind may run only once: it nulls the activity's fields, detaches each listener
 * through the private copies, then clears them. The constructor must run after the activity's
 * layout is set, because any missing id makes the lookup throw.
 */
package com.telrovex.fixedassets.ui.property.putaway;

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

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and call unbind
 * when its views go away. Between construction and unbind, this object and the activity refer to
 * the same view instances.
 */
public class PutawayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null. That null is the only record
   * that unbinding already happened, and it is how a repeated unbind is detected.
   */
  private PutawayActivity target;

  /**
   * Each private View field keeps the same view that was assigned to the matching activity field.
   * These copies let unbind still reach the views to clear their listeners after it has nulled the
   * activity's fields. Nothing outside this class reads them.
   */
  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View moreIv1View;

  private View tvNowView;

  private View moreIv2View;

  private View tvTowView;

  private View moreIv3View;

  private View tvThreeView;

  private View moreIv4View;

  private View tvFourView;

  private View moreIv5View;

  private View tvFiveView;

  private View moreIv6View;

  private View tvSixView;

  private View moreIv7View;

  private View tvSevenView;

  private View tvEightView;

  private View moreIv10View;

  private View tvDetailedTowView;

  private View moreIv11View;

  private View tvDetailedThreeView;

  private View moreIv12View;

  private View tvDetailedFourView;

  private View moreIv13View;

  private View tvDetailedFiveView;

  private View moreIv14View;

  private View tvDetailedSixView;

  private View moreIv15View;

  private View tvDetailedSevenView;

  private View moreIv16View;

  private View tvDetailedEightView;

  private View moreIv17View;

  private View tvDetailedNineView;

  private View tvImgView;

  private View ivImgView;

  private View tvPutawayView;

  private View llAttrsView;

  /**
   * Holds the view with id activity_putaway, which also has a click listener. Taps on it reach
   * onViewClicked in the same way as taps on the smaller views.
   */
  private View activityPutawayView;

  private View tvYesView;

  private View tvNoView;

  /**
   * Binds against the window's decor view, so the lookup searches the activity's whole view tree.
   * It must be called after setContentView, or the first required lookup, fanhui, throws and
   * nothing is bound.
   */
  @UiThread
  public PutawayActivity_ViewBinding(PutawayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both constructors end here. The activity is marked final so that each anonymous listener below
   * can capture it. Each listener therefore keeps a reference to the activity until unbind
   * detaches it.
   */
  @UiThread
  public PutawayActivity_ViewBinding(final PutawayActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup. After each block it is copied into that
    // block's private field, because the next block overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id. The
    // quoted text names the field and method that needed the view, so the error message shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView checks the found view against the expected class before the assignment. If the
    // layout gives this id a different widget type, binding stops with an exception instead of a
    // later ClassCastException in the activity.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    // The private copy is set before the listener is attached, so every view that has a listener
    // also has a reference that unbind can clear.
    fanhuiView = view;
    // DebouncingOnClickListener uses an enabled flag shared by all its instances. The flag is
    // turned off on a click and turned back on by a runnable posted after it. So two fast taps,
    // even on two different views bound here, produce one onViewClicked and drop the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same method with the tapped view. The activity has to tell
        // them apart, for example by v.getId(). A view whose id the handler does not check does
        // nothing visible when tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // ivBack is cast to LinearLayout, not ImageView, so the layout must declare iv_back as a
    // LinearLayout or a subclass of it. Otherwise castView throws here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // tvNow is an EditText but still gets a click listener. A first tap that only moves focus into
    // the field may not call onClick, so onViewClicked might not run until the field already has
    // focus.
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
    view = Utils.findRequiredView(source, R.id.tv_tow, "field 'tvTow' and method 'onViewClicked'");
    target.tvTow = Utils.castView(view, R.id.tv_tow, "field 'tvTow'", EditText.class);
    tvTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
    target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    moreIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
    target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
    moreIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv5, "field 'moreIv5' and method 'onViewClicked'");
    target.moreIv5 = Utils.castView(view, R.id.more_iv5, "field 'moreIv5'", ImageView.class);
    moreIv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onViewClicked'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv6, "field 'moreIv6' and method 'onViewClicked'");
    target.moreIv6 = Utils.castView(view, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
    moreIv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", TextView.class);
    tvSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv7, "field 'moreIv7' and method 'onViewClicked'");
    target.moreIv7 = Utils.castView(view, R.id.more_iv7, "field 'moreIv7'", ImageView.class);
    moreIv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
    target.tvSeven = Utils.castView(view, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    tvSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvEight is bound on its own: no moreIv view sits between tvSeven and it, unlike the pairs
    // before it. The next view bound after it is moreIv10.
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
    view = Utils.findRequiredView(source, R.id.tv_detailed_tow, "field 'tvDetailedTow' and method 'onViewClicked'");
    target.tvDetailedTow = Utils.castView(view, R.id.tv_detailed_tow, "field 'tvDetailedTow'", EditText.class);
    tvDetailedTowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv11, "field 'moreIv11' and method 'onViewClicked'");
    target.moreIv11 = Utils.castView(view, R.id.more_iv11, "field 'moreIv11'", ImageView.class);
    moreIv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_three, "field 'tvDetailedThree' and method 'onViewClicked'");
    target.tvDetailedThree = Utils.castView(view, R.id.tv_detailed_three, "field 'tvDetailedThree'", EditText.class);
    tvDetailedThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv12, "field 'moreIv12' and method 'onViewClicked'");
    target.moreIv12 = Utils.castView(view, R.id.more_iv12, "field 'moreIv12'", ImageView.class);
    moreIv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_four, "field 'tvDetailedFour' and method 'onViewClicked'");
    target.tvDetailedFour = Utils.castView(view, R.id.tv_detailed_four, "field 'tvDetailedFour'", EditText.class);
    tvDetailedFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv13, "field 'moreIv13' and method 'onViewClicked'");
    target.moreIv13 = Utils.castView(view, R.id.more_iv13, "field 'moreIv13'", ImageView.class);
    moreIv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_five, "field 'tvDetailedFive' and method 'onViewClicked'");
    target.tvDetailedFive = Utils.castView(view, R.id.tv_detailed_five, "field 'tvDetailedFive'", EditText.class);
    tvDetailedFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv14, "field 'moreIv14' and method 'onViewClicked'");
    target.moreIv14 = Utils.castView(view, R.id.more_iv14, "field 'moreIv14'", ImageView.class);
    moreIv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_six, "field 'tvDetailedSix' and method 'onViewClicked'");
    target.tvDetailedSix = Utils.castView(view, R.id.tv_detailed_six, "field 'tvDetailedSix'", EditText.class);
    tvDetailedSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv15, "field 'moreIv15' and method 'onViewClicked'");
    target.moreIv15 = Utils.castView(view, R.id.more_iv15, "field 'moreIv15'", ImageView.class);
    moreIv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_seven, "field 'tvDetailedSeven' and method 'onViewClicked'");
    // tvDetailedSeven is cast to TextView, while the detailed fields around it are EditText. Code
    // that edits its text has to use the TextView API.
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
    view = Utils.findRequiredView(source, R.id.tv_detailed_eight, "field 'tvDetailedEight' and method 'onViewClicked'");
    target.tvDetailedEight = Utils.castView(view, R.id.tv_detailed_eight, "field 'tvDetailedEight'", EditText.class);
    tvDetailedEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv17, "field 'moreIv17' and method 'onViewClicked'");
    target.moreIv17 = Utils.castView(view, R.id.more_iv17, "field 'moreIv17'", ImageView.class);
    moreIv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_nine, "field 'tvDetailedNine' and method 'onViewClicked'");
    target.tvDetailedNine = Utils.castView(view, R.id.tv_detailed_nine, "field 'tvDetailedNine'", EditText.class);
    tvDetailedNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_attrs, "field 'llAttrs' and method 'onViewClicked'");
    // llAttrs is a LinearLayout container. Taps on its area reach onViewClicked unless a child
    // view with its own listener handles the touch first.
    target.llAttrs = Utils.castView(view, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    llAttrsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_putaway, "field 'activityPutaway' and method 'onViewClicked'");
    // activityPutaway also routes taps to onViewClicked. A tap on any child that has its own
    // listener stays with that child and does not also fire this one.
    target.activityPutaway = Utils.castView(view, R.id.activity_putaway, "field 'activityPutaway'", LinearLayout.class);
    activityPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If any earlier lookup or cast throws, the fields and listeners
    // bound so far stay in place. The constructor returns no object, so unbind cannot be called to
    // clear them.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Annotated CallSuper, so any subclass that overrides unbind must call this version. It first
   * detaches the views from the activity, then clears the listeners and references held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the field can be cleared right away while this method keeps
    // working with the activity.
    PutawayActivity target = this.target;
    // A second unbind, or one after the target was already cleared, fails here with
    // IllegalStateException before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the per-view work means a call that fails partway still counts as
    // done. A retry then throws instead of running again.
    this.target = null;

    // Nulling each activity field drops the activity's references to the views. After this,
    // activity code that reads a bound field gets null, so it must not use the fields after
    // unbind.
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
    target.moreIv17 = null;
    target.tvDetailedNine = null;
    target.tvImg = null;
    target.ivImg = null;
    target.tvPutaway = null;
    target.llAttrs = null;
    target.activityPutaway = null;
    target.tvYes = null;
    target.tvNo = null;

    // Listeners are cleared through the private copies because the activity's fields are already
    // null at this point. Passing null to setOnClickListener drops the anonymous listener, and
    // with it that listener's captured reference to the activity.
    fanhuiView.setOnClickListener(null);
    // Each private copy is nulled right after its listener is removed, so this object holds no
    // views once unbind returns.
    fanhuiView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    tvNowView.setOnClickListener(null);
    tvNowView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    tvTowView.setOnClickListener(null);
    tvTowView = null;
    moreIv3View.setOnClickListener(null);
    moreIv3View = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    moreIv4View.setOnClickListener(null);
    moreIv4View = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    moreIv5View.setOnClickListener(null);
    moreIv5View = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    moreIv6View.setOnClickListener(null);
    moreIv6View = null;
    tvSixView.setOnClickListener(null);
    tvSixView = null;
    moreIv7View.setOnClickListener(null);
    moreIv7View = null;
    tvSevenView.setOnClickListener(null);
    tvSevenView = null;
    tvEightView.setOnClickListener(null);
    tvEightView = null;
    moreIv10View.setOnClickListener(null);
    moreIv10View = null;
    tvDetailedTowView.setOnClickListener(null);
    tvDetailedTowView = null;
    moreIv11View.setOnClickListener(null);
    moreIv11View = null;
    tvDetailedThreeView.setOnClickListener(null);
    tvDetailedThreeView = null;
    moreIv12View.setOnClickListener(null);
    moreIv12View = null;
    tvDetailedFourView.setOnClickListener(null);
    tvDetailedFourView = null;
    moreIv13View.setOnClickListener(null);
    moreIv13View = null;
    tvDetailedFiveView.setOnClickListener(null);
    tvDetailedFiveView = null;
    moreIv14View.setOnClickListener(null);
    moreIv14View = null;
    tvDetailedSixView.setOnClickListener(null);
    tvDetailedSixView = null;
    moreIv15View.setOnClickListener(null);
    moreIv15View = null;
    tvDetailedSevenView.setOnClickListener(null);
    tvDetailedSevenView = null;
    moreIv16View.setOnClickListener(null);
    moreIv16View = null;
    tvDetailedEightView.setOnClickListener(null);
    tvDetailedEightView = null;
    moreIv17View.setOnClickListener(null);
    moreIv17View = null;
    tvDetailedNineView.setOnClickListener(null);
    tvDetailedNineView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
    llAttrsView.setOnClickListener(null);
    llAttrsView = null;
    activityPutawayView.setOnClickListener(null);
    activityPutawayView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    // The last view is cleared in the same order in which the constructor bound it. After this
    // line, neither this object nor the views refer to the activity through the bindings.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
