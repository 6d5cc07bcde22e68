/*
 * Connects AddStaffActivity's layout views to its fields and routes their clicks to onViewClicked,
 * then undoes that in unbind. The constructor looks up each id in the source view and casts it to
 * the field's type. For 19 of the views it also installs a debouncing click listener and remembers
 * the view in a matching field; line_1 and tv_employee_no are bound without listeners. unbind uses
 * the remembered views to detach the listeners and clears every field, and it may run only once
 * per binding.
 */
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

public class AddStaffActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks that the bindings are gone; a second unbind call
     * throws.
     */
    private AddStaffActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind can detach it even
     * though the activity's own field for that view is nulled.
     */
    private View fanhuiView;
    private View tvFanhuiView;
    private View ivBackView;
    private View tvTitleView;
    private View loginOutView;
    private View moreIv4View;
    private View tvFourView;
    private View moreIv1View;
    private View tvNameView;
    private View moreIv2View;
    private View tvNumberView;
    private View moreIv3View;
    private View moreIv6View;
    private View tvPositionView;
    private View llIv1View;
    private View tvConfirmView;
    private View activityAddStaffView;
    private View tvInView;
    private View tvLeaveView;

    @UiThread
    public AddStaffActivity_ViewBinding(AddStaffActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity. Otherwise findRequiredView cannot find the ids and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
        // Stored so unbind can reach the activity later; the listeners below capture the final
        // parameter instead.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // absent, and castView throws when the view is not of the field's type. A layout mismatch
        // therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        fanhuiView = view;
        // Butterknife's debouncing listener shares one enabled flag across all its instances and
        // re-enables it through a posted main-thread message. A second tap that arrives before
        // that message runs, on this view or any other bound view, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, and onViewClicked tells them
                // apart by its id.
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
        view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
        target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
        moreIv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This listener is what opens the department picker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
        target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        tvFourView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No click handler is registered for line_1, so only the field is set and no view is kept
        // for unbind.
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
        target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
        moreIv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", EditText.class);
        tvNumberView = view;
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
        view = Utils.findRequiredView(source, R.id.more_iv6, "field 'moreIv6' and method 'onViewClicked'");
        target.moreIv6 = Utils.castView(view, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
        moreIv6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", EditText.class);
        tvPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_iv1 is clickable, but its clicks reach the default case of onViewClicked and do
        // nothing.
        view = Utils.findRequiredView(source, R.id.ll_iv1, "field 'llIv1' and method 'onViewClicked'");
        target.llIv1 = Utils.castView(view, R.id.ll_iv1, "field 'llIv1'", RelativeLayout.class);
        llIv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm listener leads to addStaff, and the shared debounce flag drops a rapid
        // second tap before it can start another request.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_employee_no is likewise bound without a listener; clearing it is done through the
        // separate more_iv6 icon.
        target.tv_employee_no = Utils.findRequiredViewAsType(source, R.id.tv_employee_no, "field 'tv_employee_no'", EditText.class);
        // The root layout gets a listener too; its clicks fall through to the default case in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_add_staff, "field 'activityAddStaff' and method 'onViewClicked'");
        target.activityAddStaff = Utils.castView(view, R.id.activity_add_staff, "field 'activityAddStaff'", LinearLayout.class);
        activityAddStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
        target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
        tvInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like tv_in, this toggle's listener lets onViewClicked change status and swap the two
        // buttons' styling.
        view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
        target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        tvLeaveView = view;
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
        AddStaffActivity target = this.target;
        // The first unbind nulls target, so a repeat call throws here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, code in the activity that reads any of these view fields sees null.
        target.fanhui = null;
        target.tvFanhui = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.loginOut = null;
        target.moreIv4 = null;
        target.tvFour = null;
        target.moreIv1 = null;
        target.tvName = null;
        target.line1 = null;
        target.moreIv2 = null;
        target.tvNumber = null;
        target.moreIv3 = null;
        target.moreIv6 = null;
        target.tvPosition = null;
        target.llIv1 = null;
        target.tvConfirm = null;
        target.tv_employee_no = null;
        target.activityAddStaff = null;
        target.tvIn = null;
        target.tvLeave = null;

        // Each remembered view has its listener removed before the reference is dropped, so the
        // views stop holding listeners that capture the activity.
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
        moreIv4View.setOnClickListener(null);
        moreIv4View = null;
        tvFourView.setOnClickListener(null);
        tvFourView = null;
        moreIv1View.setOnClickListener(null);
        moreIv1View = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        moreIv2View.setOnClickListener(null);
        moreIv2View = null;
        tvNumberView.setOnClickListener(null);
        tvNumberView = null;
        moreIv3View.setOnClickListener(null);
        moreIv3View = null;
        moreIv6View.setOnClickListener(null);
        moreIv6View = null;
        tvPositionView.setOnClickListener(null);
        tvPositionView = null;
        llIv1View.setOnClickListener(null);
        llIv1View = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        activityAddStaffView.setOnClickListener(null);
        activityAddStaffView = null;
        tvInView.setOnClickListener(null);
        tvInView = null;
        // After the last pair the binding holds no views and no target.
        tvLeaveView.setOnClickListener(null);
        tvLeaveView = null;
    }
}
