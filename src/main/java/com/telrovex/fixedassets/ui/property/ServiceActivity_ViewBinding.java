/*
 * Connects a ServiceActivity to its layout through the ButterKnife Unbinder contract. The
 * constructor looks up twenty-four views by resource id and stores each one in a field of the
 * activity. It also gives eighteen of those views a debouncing click listener that forwards to the
 * activity's onViewClicked, and keeps each of those eighteen views in a field here so unbind can
 * later detach exactly those listeners. Binding must happen once the views exist under the source
 * view, and unbind may run only once, since a second call throws. A required id that is missing
 * from the layout, or that belongs to a view of another type, makes construction fail.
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

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and then tests it for null,
   * which is how a repeated unbind is detected.
   */
  private ServiceActivity target;

  /**
   * Each field of this kind holds a view that received a click listener, so unbind can clear that
   * listener; views bound without a listener have no such field.
   */
  private View fanhuiClickView;

  private View tvFanhuiClickView;

  private View ivBackClickView;

  private View tvTitleClickView;

  private View loginOutClickView;

  private View moreIv7ClickView;

  private View tvSevenClickView;

  private View moreIv8ClickView;

  private View tvEightClickView;

  private View moreIv9ClickView;

  private View tvDetailedNowClickView;

  private View moreIv10ClickView;

  private View tvDetailedTowClickView;

  private View llAttrsClickView;

  private View tvPutawayClickView;

  private View activityServiceClickView;

  private View moreIv12ClickView;

  private View tvSixClickView;

  /**
   * Uses the activity's window decor view as the search root, so every id below must already be
   * present in the activity's view hierarchy when this runs.
   */
  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity, and null here later marks the
    // bindings as cleared.
    this.target = target;

    // Reused for each lookup because the found view is needed twice: once for the cast into the
    // activity field and once to attach the listener.
    View view;
    // The description string only feeds the exception message: if the layout has no R.id.fanhui,
    // the lookup fails with a message naming field 'fanhui' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // The cast checks the view against ImageView and fails with the field description if the view
    // at this id has another type.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiClickView = view;
    // DebouncingOnClickListener drops a click that arrives on any debounced view until the main
    // thread runs the re-enable it posts after the previous click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every one of the eighteen listeners calls this same method and passes the clicked view,
        // so the view is the only thing that tells the calls apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view bound as ivBack is cast to LinearLayout, not to an image type, so the layout at
    // this id must be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv7, "field 'moreIv7' and method 'onViewClicked'");
    target.moreIv7 = Utils.castView(view, R.id.more_iv7, "field 'moreIv7'", ImageView.class);
    moreIv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
    target.tvSeven = Utils.castView(view, R.id.tv_seven, "field 'tvSeven'", TextView.class);
    tvSevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv8, "field 'moreIv8' and method 'onViewClicked'");
    target.moreIv8 = Utils.castView(view, R.id.more_iv8, "field 'moreIv8'", ImageView.class);
    moreIv8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eight, "field 'tvEight' and method 'onViewClicked'");
    target.tvEight = Utils.castView(view, R.id.tv_eight, "field 'tvEight'", TextView.class);
    tvEightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv9, "field 'moreIv9' and method 'onViewClicked'");
    target.moreIv9 = Utils.castView(view, R.id.more_iv9, "field 'moreIv9'", ImageView.class);
    moreIv9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This EditText gets a click listener as well, so tapping it both reaches onViewClicked and
    // keeps the normal text-field behavior.
    view = Utils.findRequiredView(source, R.id.tv_detailed_now, "field 'tvDetailedNow' and method 'onViewClicked'");
    target.tvDetailedNow = Utils.castView(view, R.id.tv_detailed_now, "field 'tvDetailedNow'", EditText.class);
    tvDetailedNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv10, "field 'moreIv10' and method 'onViewClicked'");
    target.moreIv10 = Utils.castView(view, R.id.more_iv10, "field 'moreIv10'", ImageView.class);
    moreIv10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailed_tow, "field 'tvDetailedTow' and method 'onViewClicked'");
    target.tvDetailedTow = Utils.castView(view, R.id.tv_detailed_tow, "field 'tvDetailedTow'", EditText.class);
    tvDetailedTowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attrs, "field 'llAttrs' and method 'onViewClicked'");
    target.llAttrs = Utils.castView(view, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    llAttrsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view bound as activityService is also a clickable LinearLayout; its listener runs only
    // for clicks that no clickable child view consumes first.
    view = Utils.findRequiredView(source, R.id.activity_service, "field 'activityService' and method 'onViewClicked'");
    target.activityService = Utils.castView(view, R.id.activity_service, "field 'activityService'", LinearLayout.class);
    activityServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv12, "field 'moreIv12' and method 'onViewClicked'");
    target.moreIv12 = Utils.castView(view, R.id.more_iv12, "field 'moreIv12'", ImageView.class);
    moreIv12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookup and cast happen in one call because no listener is attached here, so no extra field
    // is needed to keep the view for unbind.
    target.tvDetailedFour = Utils.findRequiredViewAsType(source, R.id.tv_detailed_four, "field 'tvDetailedFour'", EditText.class);
    target.rlSix = Utils.findRequiredViewAsType(source, R.id.rl_six, "field 'rlSix'", RelativeLayout.class);
    // tvSix is the last clickable view; the two views bound just above it have no listener.
    view = Utils.findRequiredView(source, R.id.tv_six, "field 'tvSix' and method 'onViewClicked'");
    target.tvSix = Utils.castView(view, R.id.tv_six, "field 'tvSix'", TextView.class);
    tvSixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last four bindings are lookups only, with no listener; they are still cleared from the
    // activity in unbind.
    target.rl_fix_time = Utils.findRequiredViewAsType(source, R.id.rl_fix_time, "field 'rl_fix_time'", RelativeLayout.class);
    target.rl_fix_staff = Utils.findRequiredViewAsType(source, R.id.rl_fix_staff, "field 'rl_fix_staff'", RelativeLayout.class);
    target.rl_fix_content = Utils.findRequiredViewAsType(source, R.id.rl_fix_content, "field 'rl_fix_content'", RelativeLayout.class);
    target.tv_fix_price_title = Utils.findRequiredViewAsType(source, R.id.tv_fix_price_title, "field 'tv_fix_price_title'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the activity's
   * view fields and the click listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // Because target is set to null on the next step, a second call to unbind lands here and
    // throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting all twenty-four activity fields to null, the six that have no listener included,
    // releases the activity's references to views of the old hierarchy.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.moreIv7 = null;
    target.tvSeven = null;
    target.moreIv8 = null;
    target.tvEight = null;
    target.moreIv9 = null;
    target.tvDetailedNow = null;
    target.moreIv10 = null;
    target.tvDetailedTow = null;
    target.llAttrs = null;
    target.tvPutaway = null;
    target.activityService = null;
    target.moreIv12 = null;
    target.tvDetailedFour = null;
    target.rlSix = null;
    target.tvSix = null;
    target.rl_fix_time = null;
    target.rl_fix_staff = null;
    target.rl_fix_content = null;
    target.tv_fix_price_title = null;

    // The listener is removed before the field is set to null because each anonymous listener
    // captures the activity; left attached, the view would keep the activity reachable.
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
    moreIv7ClickView.setOnClickListener(null);
    moreIv7ClickView = null;
    tvSevenClickView.setOnClickListener(null);
    tvSevenClickView = null;
    moreIv8ClickView.setOnClickListener(null);
    moreIv8ClickView = null;
    tvEightClickView.setOnClickListener(null);
    tvEightClickView = null;
    moreIv9ClickView.setOnClickListener(null);
    moreIv9ClickView = null;
    tvDetailedNowClickView.setOnClickListener(null);
    tvDetailedNowClickView = null;
    moreIv10ClickView.setOnClickListener(null);
    moreIv10ClickView = null;
    tvDetailedTowClickView.setOnClickListener(null);
    tvDetailedTowClickView = null;
    llAttrsClickView.setOnClickListener(null);
    llAttrsClickView = null;
    tvPutawayClickView.setOnClickListener(null);
    tvPutawayClickView = null;
    activityServiceClickView.setOnClickListener(null);
    activityServiceClickView = null;
    moreIv12ClickView.setOnClickListener(null);
    moreIv12ClickView = null;
    // This pair is the last of eighteen; any clickable binding added to the constructor needs its
    // own field and a matching pair here.
    tvSixClickView.setOnClickListener(null);
    tvSixClickView = null;
  }
}
