/*
 * Connects the views of a property screen layout to fields of PropertyActivity and routes their
 * clicks to that activity. The constructor looks up each required view by id, casts it to the
 * field's declared type, and assigns it to the target. For 25 of the views it also keeps a private
 * reference and attaches a debouncing listener that forwards to target.onViewClicked. Three more
 * views (assets_is_null, swipeLayout, pv_container) are bound to fields without a listener. unbind
 * is the only teardown: it clears all 28 target fields, detaches the 25 listeners, and may run
 * once per instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Holds the binding state between construction and unbind. The activity is expected to keep this
 * Unbinder and call unbind when its views are no longer used.
 */
public class PropertyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind uses null to
   * detect a second call.
   */
  private PropertyActivity target;

  /**
   * Each of these private fields holds the same View object that was assigned to the matching
   * target field. unbind nulls the target fields first, so it needs these copies to remove the
   * click listeners afterwards.
   */
  private View fanhuiView;
  private View ivBackView;
  private View tvFanhuiView;
  private View tvTitleView;
  private View loginOutView;
  private View searchTvView;
  private View re1View;
  private View rlStaffView;
  private View tvNumView;
  private View yanjingView;
  private View llScreenView;
  private View llSxView;
  private View rvListView;
  private View tvGxView;
  private View tvLyView;
  private View tvThView;
  private View tvDbView;
  private View tvDyView;
  private View tvGhView;
  private View tvWxView;
  private View tvBfView;
  private View rlSelectView;
  private View rlPrintView;
  private View actaivityPropertyView;
  private View moreIv16View;

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target) {
    // The lookups start at the window's decor view. The content layout must already be inflated,
    // for example by setContentView, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyActivity_ViewBinding(final PropertyActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws part way through, the target
    // fields assigned up to that point keep their views.
    this.target = target;

    // A single scratch variable is reused for each lookup. Every block copies it into its own
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the hierarchy. The
    // quoted description is used only in that exception message.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    // castView throws if the found view is not the class given here. If the layout changes a
    // widget's type, the declared class and the activity field must change with it.
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, until a re-enable posted to the main thread has run. The guard is shared by all
    // these listeners, so two fast taps on different views can also reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 25 listeners call the same handler. The view passed in is the only thing that tells
        // the sources apart, so any new clickable view needs its own branch in onViewClicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", EditText.class);
    searchTvView = view;
    // searchTv is bound as an EditText and also gets a click listener. Taps on it are routed to
    // onViewClicked like the other views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_1, "field 're1' and method 'onViewClicked'");
    target.re1 = Utils.castView(view, R.id.re_1, "field 're1'", RelativeLayout.class);
    re1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff, "field 'rlStaff' and method 'onViewClicked'");
    target.rlStaff = Utils.castView(view, R.id.rl_staff, "field 'rlStaff'", RelativeLayout.class);
    rlStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yanjing, "field 'yanjing' and method 'onViewClicked'");
    target.yanjing = Utils.castView(view, R.id.yanjing, "field 'yanjing'", ImageView.class);
    yanjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", LinearLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onViewClicked'");
    // rvList is cast to RecyclerView, and its listener is attached to the list container itself,
    // not to its item views.
    target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    rvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gx, "field 'tvGx' and method 'onViewClicked'");
    target.tvGx = Utils.castView(view, R.id.tv_gx, "field 'tvGx'", TextView.class);
    tvGxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ly, "field 'tvLy' and method 'onViewClicked'");
    target.tvLy = Utils.castView(view, R.id.tv_ly, "field 'tvLy'", TextView.class);
    tvLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_th, "field 'tvTh' and method 'onViewClicked'");
    target.tvTh = Utils.castView(view, R.id.tv_th, "field 'tvTh'", TextView.class);
    tvThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_db, "field 'tvDb' and method 'onViewClicked'");
    target.tvDb = Utils.castView(view, R.id.tv_db, "field 'tvDb'", TextView.class);
    tvDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dy, "field 'tvDy' and method 'onViewClicked'");
    target.tvDy = Utils.castView(view, R.id.tv_dy, "field 'tvDy'", TextView.class);
    tvDyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gh, "field 'tvGh' and method 'onViewClicked'");
    target.tvGh = Utils.castView(view, R.id.tv_gh, "field 'tvGh'", TextView.class);
    tvGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bf, "field 'tvBf' and method 'onViewClicked'");
    target.tvBf = Utils.castView(view, R.id.tv_bf, "field 'tvBf'", TextView.class);
    tvBfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    // rlSelect is declared as a LinearLayout even though its id uses the rl prefix. The cast
    // follows the class passed here, not the name.
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", LinearLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rlPrint' and method 'onViewClicked'");
    // rlPrint is cast to TextView. The activity field must be a TextView or a supertype of it.
    target.rlPrint = Utils.castView(view, R.id.rl_print, "field 'rlPrint'", TextView.class);
    rlPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call. No listener is attached
    // and no private copy is kept, so unbind only clears the target field for this view.
    target.assets_is_null = Utils.findRequiredViewAsType(source, R.id.property_assets_is_null, "field 'assets_is_null'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actaivity_property, "field 'actaivityProperty' and method 'onViewClicked'");
    target.actaivityProperty = Utils.castView(view, R.id.actaivity_property, "field 'actaivityProperty'", LinearLayout.class);
    actaivityPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // swipeLayout is bound without a click listener. Any refresh handling has to be set up by the
    // activity.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.more_iv16, "field 'moreIv16' and method 'onViewClicked'");
    target.moreIv16 = Utils.castView(view, R.id.more_iv16, "field 'moreIv16'", ImageView.class);
    moreIv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pv_container is the last binding and also has no listener. If any earlier lookup throws,
    // this field stays unassigned.
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyActivity target = this.target;
    // A second call to unbind fails here and does not silently do nothing, because the first call
    // nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field work begins. A repeated call is rejected even if a
    // later step throws.
    this.target = null;

    // All 28 view fields on the activity are nulled, including the 3 without listeners. Code in
    // the activity that reads them after unbind gets null.
    target.fanhui = null;
    target.ivBack = null;
    target.tvFanhui = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.searchTv = null;
    target.re1 = null;
    target.rlStaff = null;
    target.tvNum = null;
    target.yanjing = null;
    target.llScreen = null;
    target.llSx = null;
    target.rvList = null;
    target.tvGx = null;
    target.tvLy = null;
    target.tvTh = null;
    target.tvDb = null;
    target.tvDy = null;
    target.tvGh = null;
    target.tvWx = null;
    target.tvBf = null;
    target.rlSelect = null;
    target.rlPrint = null;
    target.assets_is_null = null;
    target.actaivityProperty = null;
    target.swipeLayout = null;
    target.moreIv16 = null;
    target.pv_container = null;

    // Each listener's anonymous class captures the activity. Removing the listeners means the
    // views no longer keep the activity reachable through them.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    re1View.setOnClickListener(null);
    re1View = null;
    rlStaffView.setOnClickListener(null);
    rlStaffView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    yanjingView.setOnClickListener(null);
    yanjingView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    llSxView.setOnClickListener(null);
    llSxView = null;
    rvListView.setOnClickListener(null);
    rvListView = null;
    tvGxView.setOnClickListener(null);
    tvGxView = null;
    tvLyView.setOnClickListener(null);
    tvLyView = null;
    tvThView.setOnClickListener(null);
    tvThView = null;
    tvDbView.setOnClickListener(null);
    tvDbView = null;
    tvDyView.setOnClickListener(null);
    tvDyView = null;
    tvGhView.setOnClickListener(null);
    tvGhView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvBfView.setOnClickListener(null);
    tvBfView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    rlPrintView.setOnClickListener(null);
    rlPrintView = null;
    actaivityPropertyView.setOnClickListener(null);
    actaivityPropertyView = null;
    // The private view fields are nulled along with their listeners. After the last step this
    // binding holds no references to the activity or its views.
    moreIv16View.setOnClickListener(null);
    moreIv16View = null;
  }
}
