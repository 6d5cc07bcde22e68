/*
 * Wires DetailsActivity's view fields to the views of a layout tree and routes their clicks into
 * the activity's single onViewClicked handler. A constructor looks up every id under a root view,
 * casts each one to its field's type and stores it on the activity. Each clicked view is also kept
 * here: 27 that have an activity field plus one that has none, so 28 listeners in all. The binding
 * owns those listeners until unbind, which may run once; after it, neither the activity's fields
 * nor this object refer to any view. Binding must happen after the layout is inflated, because
 * every lookup is required.
 */
package com.telrovex.fixedassets.ui.property;

import android.view.View;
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
 * Binds DetailsActivity's views (activity_details, with deview_ll included under the id deview_ll)
 * and sends the clicks of the ids its @OnClick list names by number to onViewClicked.
 * ll_deview_img is clicked but has no field.
 */
public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set to null by unbind, and that
   * null is how a second unbind is detected.
   */
  private DetailsActivity target;

  /**
   * Each View field below holds the clicked view itself, apart from the activity's typed field, so
   * unbind can still detach the listener after the activity fields are nulled. There is one per
   * clicked id, 28 in all, in the same order as the bindings.
   */
  private View llSelectImgView;
  private View tvTitleView;
  private View tvFanhuiView;
  private View fanhuiView;
  private View ivImgView;
  private View tvDeviewImgView;
  private View tvDeviewNameView;
  private View llDeviewBaView;
  private View tvDeviewCodingView;
  private View llDeviewTvView;
  private View tvTypeView;
  private View tvTermView;
  private View tvTimeView;
  private View tvDepartmentView;
  private View tvUserView;
  private View tvUnitView;
  private View tvPriceView;
  private View tvClassificationView;
  private View tvUseDepartmentView;
  private View tvUserEmployeesView;
  private View tvStorageLocationView;
  private View tvRemarksView;
  private View tvPutawayView;
  private View loginOutView;
  private View deviewLlView;
  private View actaivityDetailsView;
  private View ivBackView;
  private View llDeviewImgView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The content
   * view must already be set, otherwise the required lookups fail.
   */
  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so any view below it may be bound. Each step follows
   * the same order: find the required view, cast it to the field's type and store it on target,
   * keep the View in this object, then attach a click listener.
   */
  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    // Reused for each clicked view in turn. It only holds the view briefly; the lasting reference
    // goes into the matching field.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the id is not under source. A layout without this id therefore fails at bind time
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_select_img, "field 'llSelectImg' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout. The cast type must match the
    // activity's field declaration, so changing one without the other breaks binding.
    target.llSelectImg = Utils.castView(view, R.id.ll_select_img, "field 'llSelectImg'", LinearLayout.class);
    llSelectImgView = view;
    // In ButterKnife, every DebouncingOnClickListener shares one enabled flag. After a click on
    // any of these views, further clicks on any bound view are dropped until the re-enable posted
    // to the main thread runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method with the clicked view, so onViewClicked has
        // to tell the sources apart itself, for example by the view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_fanhui, "field 'tvFanhui' and method 'onViewClicked'");
    target.tvFanhui = Utils.castView(view, R.id.tv_fanhui, "field 'tvFanhui'", TextView.class);
    tvFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deview_img, "field 'tvDeviewImg' and method 'onViewClicked'");
    // tvDeviewImg is cast to ImageView, so the id tv_deview_img must resolve to an ImageView or a
    // subclass of it in the layout.
    target.tvDeviewImg = Utils.castView(view, R.id.tv_deview_img, "field 'tvDeviewImg'", ImageView.class);
    tvDeviewImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deview_name, "field 'tvDeviewName' and method 'onViewClicked'");
    target.tvDeviewName = Utils.castView(view, R.id.tv_deview_name, "field 'tvDeviewName'", TextView.class);
    tvDeviewNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deview_ba, "field 'llDeviewBa' and method 'onViewClicked'");
    target.llDeviewBa = Utils.castView(view, R.id.ll_deview_ba, "field 'llDeviewBa'", LinearLayout.class);
    llDeviewBaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deview_coding, "field 'tvDeviewCoding' and method 'onViewClicked'");
    target.tvDeviewCoding = Utils.castView(view, R.id.tv_deview_coding, "field 'tvDeviewCoding'", TextView.class);
    tvDeviewCodingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRank is looked up and cast in one call and gets no listener and no kept View. The same
    // holds for tvSupplier, tvAea, tvDepreciation and pv_container, which unbind clears only on
    // the activity side.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deview_tv, "field 'llDeviewTv' and method 'onViewClicked'");
    // The id ll_deview_tv must resolve to a TextView or a subclass of it, to match the field type
    // used in this cast.
    target.llDeviewTv = Utils.castView(view, R.id.ll_deview_tv, "field 'llDeviewTv'", TextView.class);
    llDeviewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_term, "field 'tvTerm' and method 'onViewClicked'");
    target.tvTerm = Utils.castView(view, R.id.tv_term, "field 'tvTerm'", TextView.class);
    tvTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    tvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_department, "field 'tvUseDepartment' and method 'onViewClicked'");
    target.tvUseDepartment = Utils.castView(view, R.id.tv_use_department, "field 'tvUseDepartment'", TextView.class);
    tvUseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_employees, "field 'tvUserEmployees' and method 'onViewClicked'");
    target.tvUserEmployees = Utils.castView(view, R.id.tv_user_employees, "field 'tvUserEmployees'", TextView.class);
    tvUserEmployeesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_storage_location, "field 'tvStorageLocation' and method 'onViewClicked'");
    target.tvStorageLocation = Utils.castView(view, R.id.tv_storage_location, "field 'tvStorageLocation'", TextView.class);
    tvStorageLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvAea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks' and method 'onViewClicked'");
    target.tvRemarks = Utils.castView(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    tvRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDepreciation = Utils.findRequiredViewAsType(source, R.id.tv_depreciation, "field 'tvDepreciation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_putaway, "field 'tvPutaway' and method 'onViewClicked'");
    target.tvPutaway = Utils.castView(view, R.id.tv_putaway, "field 'tvPutaway'", TextView.class);
    tvPutawayView = view;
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
    view = Utils.findRequiredView(source, R.id.deview_ll, "field 'deviewLl' and method 'onViewClicked'");
    target.deviewLl = Utils.castView(view, R.id.deview_ll, "field 'deviewLl'", LinearLayout.class);
    deviewLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pv_container = Utils.findRequiredViewAsType(source, R.id.pv_container, "field 'pv_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.actaivity_details, "field 'actaivityDetails' and method 'onViewClicked'");
    target.actaivityDetails = Utils.castView(view, R.id.actaivity_details, "field 'actaivityDetails'", LinearLayout.class);
    actaivityDetailsView = view;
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
    // Only a listener is attached for this id. With no cast, the view may be of any type, but it
    // must still exist under source or binding throws.
    view = Utils.findRequiredView(source, R.id.ll_deview_img, "method 'onViewClicked'");
    llDeviewImgView = view;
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
    DetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must track whether the
    // binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so from here on the binding counts as released; the remaining steps work
    // through the local copy.
    this.target = null;

    // All 32 activity fields set in the constructor are nulled here: 27 clicked views that have
    // fields plus the 5 plain lookups. llDeviewImg has no field to clear. After this the activity
    // must not touch these fields.
    target.llSelectImg = null;
    target.tvTitle = null;
    target.tvFanhui = null;
    target.fanhui = null;
    target.ivImg = null;
    target.tvDeviewImg = null;
    target.tvDeviewName = null;
    target.llDeviewBa = null;
    target.tvDeviewCoding = null;
    target.tvRank = null;
    target.llDeviewTv = null;
    target.tvType = null;
    target.tvTerm = null;
    target.tvTime = null;
    target.tvSupplier = null;
    target.tvDepartment = null;
    target.tvUser = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.tvClassification = null;
    target.tvUseDepartment = null;
    target.tvUserEmployees = null;
    target.tvStorageLocation = null;
    target.tvAea = null;
    target.tvRemarks = null;
    target.tvDepreciation = null;
    target.tvPutaway = null;
    target.loginOut = null;
    target.deviewLl = null;
    target.pv_container = null;
    target.actaivityDetails = null;
    target.ivBack = null;

    // Each listener captured target, so any view still reachable elsewhere would keep the activity
    // reachable. Removing the listener before dropping the kept View breaks that link, and clicks
    // after unbind no longer reach onViewClicked.
    llSelectImgView.setOnClickListener(null);
    llSelectImgView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvFanhuiView.setOnClickListener(null);
    tvFanhuiView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvDeviewImgView.setOnClickListener(null);
    tvDeviewImgView = null;
    tvDeviewNameView.setOnClickListener(null);
    tvDeviewNameView = null;
    llDeviewBaView.setOnClickListener(null);
    llDeviewBaView = null;
    tvDeviewCodingView.setOnClickListener(null);
    tvDeviewCodingView = null;
    llDeviewTvView.setOnClickListener(null);
    llDeviewTvView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvTermView.setOnClickListener(null);
    tvTermView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvClassificationView.setOnClickListener(null);
    tvClassificationView = null;
    tvUseDepartmentView.setOnClickListener(null);
    tvUseDepartmentView = null;
    tvUserEmployeesView.setOnClickListener(null);
    tvUserEmployeesView = null;
    tvStorageLocationView.setOnClickListener(null);
    tvStorageLocationView = null;
    tvRemarksView.setOnClickListener(null);
    tvRemarksView = null;
    tvPutawayView.setOnClickListener(null);
    tvPutawayView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    deviewLlView.setOnClickListener(null);
    deviewLlView = null;
    actaivityDetailsView.setOnClickListener(null);
    actaivityDetailsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // The last kept View, the one without an activity field. It is still detached here because its
    // listener was attached like all the others.
    llDeviewImgView.setOnClickListener(null);
    llDeviewImgView = null;
  }
}
