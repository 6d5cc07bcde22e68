/*
 * Binds the views of an AddInventoryActivity to its fields and routes their clicks to its
 * onViewClicked method, in the pattern of ButterKnife's Unbinder. The constructor looks up each
 * view by id in a source view, casts it to the field's type and stores it on the activity. For all
 * but two views it also keeps the view here and installs a debouncing click listener. unbind
 * reverses this once: it nulls the activity's fields, then detaches and drops each kept listener
 * view. The binding must be created after the activity's layout is set, and unbind may be called
 * at most once.
 */
package com.telrovex.fixedassets.ui.property.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.fixedassets.R;

/**
 * Keeps the bound activity and, for each view that got a click listener, the view itself, so
 * unbind can remove that listener later. line1 and rvList get no listener, so they have no view
 * field here.
 */
public class AddInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private AddInventoryActivity target;

  private View fanhuiView;

  private View tvFanhuiView;

  private View ivBackView;

  private View tvTitleView;

  private View loginOutView;

  private View moreIv1View;

  private View tvNameView;

  private View moreIv2View;

  private View tvNumberView;

  private View moreIv4View;

  private View tvFourView;

  private View moreIv6View;

  private View tvFiveView;

  private View tvConfirmView;

  private View activityAddInventoryView;

  private View tvOntView;

  private View goAddView;

  /**
   * Searches the window's decor view, which contains the activity's content. The layout must
   * already be set, or the required lookups below throw.
   */
  @UiThread
  public AddInventoryActivity_ViewBinding(AddInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view has a different type. A layout change that drops or retypes one of these views therefore
   * fails here, when binding, rather than later.
   */
  @UiThread
  public AddInventoryActivity_ViewBinding(final AddInventoryActivity target, View source) {
    this.target = target;

    // Reused for every view: after each lookup it is cast into the activity field and also saved
    // in the matching field here, because unbind needs it to remove the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // Each listener captures target and forwards the clicked view to onViewClicked, so the
    // activity tells the sources apart by id. DebouncingOnClickListener drops a rapid repeat click
    // before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The EditText fields tvName and tvNumber also get the click listener, so tapping into them
    // calls onViewClicked too.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
    tvNameView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", EditText.class);
    tvNumberView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv6, "field 'moreIv6' and method 'onViewClicked'");
    target.moreIv6 = Utils.castView(view, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
    moreIv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onViewClicked'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity_add_inventory layout is bound with a listener as well, so taps on it that no
    // child consumes also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_add_inventory, "field 'activityAddInventory' and method 'onViewClicked'");
    target.activityAddInventory = Utils.castView(view, R.id.activity_add_inventory, "field 'activityAddInventory'", LinearLayout.class);
    activityAddInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // line1 is looked up and cast in one step and gets no listener, so it needs no stored view
    // field and has nothing to detach in unbind.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
    // The field tvOnt is bound to the id tv_one_data. The two names differ, so when changing the
    // layout, search by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.tv_one_data, "field 'tvOnt' and method 'onViewClicked'");
    target.tvOnt = Utils.castView(view, R.id.tv_one_data, "field 'tvOnt'", TextView.class);
    tvOntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rvList, like line1, is only looked up and cast; taps on its items are not routed through
    // onViewClicked here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_add, "field 'goAdd' and method 'onViewClicked'");
    target.goAdd = Utils.castView(view, R.id.go_add, "field 'goAdd'", TextView.class);
    goAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call this once, on teardown. A second call throws IllegalStateException because target is
   * nulled first.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity stops referencing
    // these views.
    target.fanhui = null;
    target.tvFanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.moreIv1 = null;
    target.tvName = null;
    target.moreIv2 = null;
    target.tvNumber = null;
    target.moreIv4 = null;
    target.tvFour = null;
    target.moreIv6 = null;
    target.tvFive = null;
    target.tvConfirm = null;
    target.activityAddInventory = null;
    target.line1 = null;
    target.tvOnt = null;
    target.rvList = null;
    target.goAdd = null;

    // Removing each listener releases the anonymous class that captured target, so the view no
    // longer reaches the activity; the stored view is then dropped. None of these fields is null
    // here, because the constructor assigned every one of them.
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
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    moreIv4View.setOnClickListener(null);
    moreIv4View = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    moreIv6View.setOnClickListener(null);
    moreIv6View = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    activityAddInventoryView.setOnClickListener(null);
    activityAddInventoryView = null;
    tvOntView.setOnClickListener(null);
    tvOntView = null;
    goAddView.setOnClickListener(null);
    goAddView = null;
  }
}
