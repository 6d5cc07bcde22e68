package com.telrovex.fixedassets.ui.my;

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
 * Binds EditStaffActivity's views and sends every listed click to onViewClicked. unbind may run
 * only once per binding.
 */
public class EditStaffActivity_ViewBinding implements Unbinder {
  private EditStaffActivity target;

  private View fanhuiView;
  private View ivBackView;
  private View tvTitleView;
  private View loginOutView;
  private View tvFanhuiView;
  private View tvInView;
  private View tvLeaveView;
  private View tvFourView;
  private View tvNumberView;
  private View tvPositionView;
  private View tvStatusView;
  private View sureView;
  private View activityEditStaffView;
  private View llIv1View;
  private View moreIv1View;
  private View llIv4View;
  private View moreIv2View;
  private View moreIv3View;
  private View moreIv4View;
  private View moreIv6View;

  @UiThread
  public EditStaffActivity_ViewBinding(EditStaffActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStaffActivity_ViewBinding(final EditStaffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    tvLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", EditText.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", EditText.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", LinearLayout.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_employee_no = Utils.findRequiredViewAsType(source, R.id.tv_employee_no, "field 'tv_employee_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_edit_staff, "field 'activityEditStaff' and method 'onViewClicked'");
    target.activityEditStaff = Utils.castView(view, R.id.activity_edit_staff, "field 'activityEditStaff'", LinearLayout.class);
    activityEditStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv1, "field 'llIv1' and method 'onViewClicked'");
    target.llIv1 = Utils.castView(view, R.id.ll_iv1, "field 'llIv1'", RelativeLayout.class);
    llIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
    target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
    moreIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv4, "field 'llIv4' and method 'onViewClicked'");
    target.llIv4 = Utils.castView(view, R.id.ll_iv4, "field 'llIv4'", RelativeLayout.class);
    llIv4View = view;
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
    view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
    target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
    moreIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
    target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
    moreIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv6, "field 'moreIv6' and method 'onViewClicked'");
    target.moreIv6 = Utils.castView(view, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
    moreIv6View = view;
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
    EditStaffActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.loginOut = null;
    target.tvFanhui = null;
    target.tvIn = null;
    target.tvLeave = null;
    target.tvCompany = null;
    target.tvFour = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPosition = null;
    target.tvStatus = null;
    target.tv_employee_no = null;
    target.sure = null;
    target.activityEditStaff = null;
    target.llIv1 = null;
    target.moreIv1 = null;
    target.llIv4 = null;
    target.moreIv2 = null;
    target.moreIv3 = null;
    target.moreIv4 = null;
    target.moreIv6 = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    tvInView.setOnClickListener(null);
    tvInView = null;
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    activityEditStaffView.setOnClickListener(null);
    activityEditStaffView = null;
    llIv1View.setOnClickListener(null);
    llIv1View = null;
    moreIv1View.setOnClickListener(null);
    moreIv1View = null;
    llIv4View.setOnClickListener(null);
    llIv4View = null;
    moreIv2View.setOnClickListener(null);
    moreIv2View = null;
    moreIv3View.setOnClickListener(null);
    moreIv3View = null;
    moreIv4View.setOnClickListener(null);
    moreIv4View = null;
    moreIv6View.setOnClickListener(null);
    moreIv6View = null;
  }
}
