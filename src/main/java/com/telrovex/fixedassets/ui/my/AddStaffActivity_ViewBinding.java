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
 * Looks up every view of AddStaffActivity from a root view, assigns it to the matching field, and
 * sends clicks on the listed ids to onViewClicked. unbind undoes all of this.
 */
public class AddStaffActivity_ViewBinding implements Unbinder {
    private AddStaffActivity target;

    /**
     * One field per id that gets a click listener. They are kept so unbind can detach each
     * listener. Views bound without a listener get no field here.
     */
    private View view7f0900d2;
    private View view7f0902b4;
    private View view7f090108;
    private View view7f090306;
    private View view7f090170;
    private View view7f090190;
    private View view7f0902b9;
    private View view7f090183;
    private View view7f0902d0;
    private View view7f09018d;
    private View view7f0902d5;
    private View view7f09018e;
    private View view7f090192;
    private View view7f0902dd;
    private View view7f090144;
    private View view7f09028c;
    private View view7f090036;
    private View view7f0902c4;
    private View view7f0902c7;

    @UiThread
    public AddStaffActivity_ViewBinding(AddStaffActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        // Otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not the declared type. The quoted text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        view7f0900d2 = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's re-enable has run on the main thread. This keeps a fast double tap from calling
        // onViewClicked twice, and so from sending two addStaff requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
        target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
        view7f0902b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginOut, "field 'loginOut' and method 'onViewClicked'");
        target.loginOut = Utils.castView(view, R.id.loginOut, "field 'loginOut'", TextView.class);
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_iv4, "field 'moreIv4' and method 'onViewClicked'");
        target.moreIv4 = Utils.castView(view, R.id.more_iv4, "field 'moreIv4'", ImageView.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
        target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        view7f0902b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_iv1, "field 'moreIv1' and method 'onViewClicked'");
        target.moreIv1 = Utils.castView(view, R.id.more_iv1, "field 'moreIv1'", ImageView.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // line1 has no click handler, so it is only looked up and typed, with no listener and no
        // view field to clear later.
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.more_iv2, "field 'moreIv2' and method 'onViewClicked'");
        target.moreIv2 = Utils.castView(view, R.id.more_iv2, "field 'moreIv2'", ImageView.class);
        view7f09018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", EditText.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_iv3, "field 'moreIv3' and method 'onViewClicked'");
        target.moreIv3 = Utils.castView(view, R.id.more_iv3, "field 'moreIv3'", ImageView.class);
        view7f09018e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_iv6, "field 'moreIv6' and method 'onViewClicked'");
        target.moreIv6 = Utils.castView(view, R.id.more_iv6, "field 'moreIv6'", ImageView.class);
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", EditText.class);
        view7f0902dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_iv1, "field 'llIv1' and method 'onViewClicked'");
        target.llIv1 = Utils.castView(view, R.id.ll_iv1, "field 'llIv1'", RelativeLayout.class);
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_employee_no is not in the @OnClick list, so tapping it reaches no handler and it is
        // bound as a plain field.
        target.tv_employee_no = Utils.findRequiredViewAsType(source, R.id.tv_employee_no, "field 'tv_employee_no'", EditText.class);
        // The root layout also gets the listener. Its clicks hit the default case and do nothing.
        view = Utils.findRequiredView(source, R.id.activity_add_staff, "field 'activityAddStaff' and method 'onViewClicked'");
        target.activityAddStaff = Utils.castView(view, R.id.activity_add_staff, "field 'activityAddStaff'", LinearLayout.class);
        view7f090036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
        target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
        target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        view7f0902c7 = view;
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
        // target is cleared before anything else, so a second unbind fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds views after unbinding.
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

        // Each listener captures target, so clearing it stops the views from keeping the activity
        // reachable.
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
        view7f0902b4.setOnClickListener(null);
        view7f0902b4 = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f0902dd.setOnClickListener(null);
        view7f0902dd = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f090036.setOnClickListener(null);
        view7f090036 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
    }
}
