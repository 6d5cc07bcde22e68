/*
 * Builds a filter panel shown as a popup, 7/8 of the screen wide and full height, for narrowing an
 * asset list by status, type, department, staff, location, name and a date range. The constructor
 * first inflates the layout and finds its views, then wires the four chip grids, then pre-checks a
 * status box. That order matters because each later step uses views found by the first. Each grid
 * starts with a "+" entry of id -1 that opens a selection screen for result on the host activity,
 * and tapping any other entry removes it. The public fields expose the boxes, text fields and
 * adapters to code outside the class.
 */
package com.telrovex.fixedassets.ui.popupwids;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.AssetsLocationAdapter;
import com.telrovex.fixedassets.adapter.AssetsSectionAdapter;
import com.telrovex.fixedassets.adapter.AssetsStaffAdapter;
import com.telrovex.fixedassets.adapter.AssetsTypeAdapter;
import com.telrovex.fixedassets.bean.AssetsLocationBean;
import com.telrovex.fixedassets.bean.AssetsSectionBean;
import com.telrovex.fixedassets.bean.AssetsStaffBean;
import com.telrovex.fixedassets.bean.TypeBean;
import com.telrovex.fixedassets.ui.property.LocationSelectionActivity;
import com.telrovex.fixedassets.ui.property.filter.MultiSectionActivity;
import com.telrovex.fixedassets.ui.property.filter.MultiStaffSelectionActivity;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

/**
 * The Context must be an Activity: the grids cast it to launch screens for result, and
 * setWindowAlpa changes that Activity's window.
 */
public class RightPopupWindows extends PopupWindow {
    private Context context;
    private View mMenuView;
    public CheckBox asset_use;
    public CheckBox asset_leave_unused;
    public CheckBox asset_loan;
    public CheckBox asset_allot;
    public CheckBox asset_maintain;
    public CheckBox asset_scrapped_audit;
    private RecyclerView rv_list_type;
    private RecyclerView rv_list_section;
    private RecyclerView rv_list_staff;
    private RecyclerView rv_list_location;
    public EditText tv_asset_name;
    public TextView tv_earliest;
    public TextView tv_latest;
    public EditText tv_location;
    private TextView tv_reset;
    private TextView tv_confirm;
    public AssetsTypeAdapter assetsTypeAdapter;
    public AssetsSectionAdapter assetsSectionAdapter;
    public AssetsStaffAdapter assetsStaffAdapter;
    public AssetsLocationAdapter assetsLocationAdapter;
    /**
     * Reassigned on every "+" tap, so it holds only the most recent launch request.
     */
    public Intent intent;
    /**
     * Status code from the caller. setState maps the values 0 to 5 onto the six boxes, and any
     * other value leaves all of them unchecked.
     */
    private int status;
    /**
     * One listener shared by the six status boxes, both date fields, and the reset and confirm
     * buttons.
     */
    private View.OnClickListener myOnClick;

    public RightPopupWindows(Activity context, int status, View.OnClickListener myOnClick) {
        super(context);
        this.context = context;
        this.status = status;
        this.myOnClick = myOnClick;
        // Init must run first, because initAdapter and setState dereference the views it looks up
        // and would fail on null fields before it.
        Init();
        initAdapter();
        setState();
    }

    /**
     * Checks at most one box. 1 maps to asset_use, 0 to asset_leave_unused, 2 to asset_loan, 5 to
     * asset_allot, 3 to asset_maintain and 4 to asset_scrapped_audit, so the codes do not follow
     * the order the boxes are declared in.
     */
    private void setState() {
        LogUtils.i("status", "status:" + status);
        if (status == 1) {
            asset_use.setChecked(true);
        } else if (status == 0) {
            asset_leave_unused.setChecked(true);
        } else if (status == 2) {
            asset_loan.setChecked(true);
        } else if (status == 5) {
            asset_allot.setChecked(true);
        } else if (status == 3) {
            asset_maintain.setChecked(true);
        } else if (status == 4) {
            asset_scrapped_audit.setChecked(true);
        }
    }

    @SuppressLint("WrongConstant")
    private void Init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes the popup's own content rather than a
        // child of an existing layout.
        mMenuView = inflater.inflate(R.layout.rightpopuwindows, null);
        asset_use = mMenuView.findViewById(R.id.asset_use);
        asset_leave_unused = mMenuView.findViewById(R.id.asset_leave_unused);
        asset_loan = mMenuView.findViewById(R.id.asset_loan);
        asset_allot = mMenuView.findViewById(R.id.asset_allot);
        asset_maintain = mMenuView.findViewById(R.id.asset_maintain);
        asset_scrapped_audit = mMenuView.findViewById(R.id.asset_scrapped_audit);
        rv_list_type = mMenuView.findViewById(R.id.rv_list_type);
        rv_list_section = mMenuView.findViewById(R.id.rv_list_section);
        rv_list_staff = mMenuView.findViewById(R.id.rv_list_staff);
        rv_list_location = mMenuView.findViewById(R.id.rv_list_location);
        tv_asset_name = mMenuView.findViewById(R.id.tv_asset_name);
        tv_earliest = mMenuView.findViewById(R.id.tv_earliest);
        tv_latest = mMenuView.findViewById(R.id.tv_latest);
        tv_reset = mMenuView.findViewById(R.id.tv_reset);
        tv_confirm = mMenuView.findViewById(R.id.tv_confirm);

        // Clicks go straight to the caller's listener and the popup adds no handling of its own,
        // so the caller tells these views apart.
        asset_use.setOnClickListener(myOnClick);
        asset_leave_unused.setOnClickListener(myOnClick);
        asset_loan.setOnClickListener(myOnClick);
        asset_allot.setOnClickListener(myOnClick);
        asset_maintain.setOnClickListener(myOnClick);
        asset_scrapped_audit.setOnClickListener(myOnClick);
        tv_earliest.setOnClickListener(myOnClick);
        tv_latest.setOnClickListener(myOnClick);
        tv_reset.setOnClickListener(myOnClick);
        tv_confirm.setOnClickListener(myOnClick);

        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        //设置PopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationRightFade);

//      代码设置软键盘避免覆盖组件的办法
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Keeps the soft keyboard available for the EditText fields inside the popup.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //获取屏幕的高宽
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //设置PopupWindow的宽
        this.setWidth(outMetrics.widthPixels*7/8);
        //设置PopupWindow的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0x00000000);

        // The fully transparent background gives the popup a background without drawing anything
        // behind the inflated layout.
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of pop_layout acts as the boundary. If the panel starts at y 200, a
                // release at y 100 dismisses the popup, while a release at y 300 does nothing
                // here.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                        setWindowAlpa(false);//恢复窗口透明度

                    }
                }
                // Returning true for every event, including ACTION_DOWN, keeps the root receiving
                // the rest of the gesture, so the ACTION_UP check can run.
                return true;
            }
        });
    }

    /**
     * All four grids use the same three-column layout, and each is seeded with a "+" entry at data
     * index 0 so the add action stays first.
     */
    private void initAdapter() {
        assetsTypeAdapter = new AssetsTypeAdapter();
        assetsTypeAdapter.isFirstOnly(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = 1;
                // Position 0 and position data size + 1 span all three columns, and every other
                // position takes one. Example: with "+" plus three picks (size 4), position 0
                // fills a row, positions 1 to 3 share the next row, and position 5 fills its own
                // row.
                if (position == 0 || position == assetsTypeAdapter.getData().size() + 1) {
                    viewType = 3;
                }
                return viewType;
            }
        });
        GridLayoutManager manager2 = new GridLayoutManager(context, 3);
        manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = 1;
                if (position == 0 || position == assetsSectionAdapter.getData().size() + 1) {
                    viewType = 3;
                }
                return viewType;
            }
        });
        GridLayoutManager manager3 = new GridLayoutManager(context, 3);
        manager3.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = 1;
                if (position == 0 || position == assetsStaffAdapter.getData().size() + 1) {
                    viewType = 3;
                }
                return viewType;
            }
        });
        GridLayoutManager manager4 = new GridLayoutManager(context, 3);
        manager4.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = 1;
                if (position == 0 || position == assetsLocationAdapter.getData().size() + 1) {
                    viewType = 3;
                }
                return viewType;
            }
        });
        rv_list_type.setLayoutManager(manager);
        rv_list_type.setAdapter(assetsTypeAdapter);
        // The "+" entry has id -1, which the click handler uses to tell it from real picks. The
        // staff request also assumes this entry stays at index 0.
        assetsTypeAdapter.addData(new TypeBean(-1, "+"));
        assetsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The request code always equals the "type" extra, so the result
                // can be matched either way.
                if (assetsTypeAdapter.getData().get(position).getId() == -1) {
                    // The type grid reuses MultiSectionActivity and is told apart from the
                    // department case only by the type extra and request code.
                    intent = new Intent(context, MultiSectionActivity.class);
                    intent.putExtra("type", Function.ASSET_TYPES);
                    ((Activity) context).startActivityForResult(intent, Function.ASSET_TYPES);
                } else {
                    // The -1 check comes first, so the "+" entry can never be removed by a tap.
                    // The adapter position is used directly as the data index.
                    assetsTypeAdapter.getData().remove(position);
                    assetsTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        assetsSectionAdapter = new AssetsSectionAdapter();
        assetsSectionAdapter.isFirstOnly(false);
        rv_list_section.setLayoutManager(manager2);
        rv_list_section.setAdapter(assetsSectionAdapter);
        assetsSectionAdapter.addData(new AssetsSectionBean(-1, "+"));
        assetsSectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (assetsSectionAdapter.getData().get(position).getId() == -1) {
                    // Same screen as the type grid, opened with Function.USE_DEPARTMENT as both
                    // the type extra and the request code.
                    intent = new Intent(context, MultiSectionActivity.class);
                    intent.putExtra("type", Function.USE_DEPARTMENT);
                    ((Activity) context).startActivityForResult(intent, Function.USE_DEPARTMENT);
                } else {
                    assetsSectionAdapter.getData().remove(position);
                    assetsSectionAdapter.notifyDataSetChanged();
                }
            }
        });

        assetsStaffAdapter = new AssetsStaffAdapter();
        assetsStaffAdapter.isFirstOnly(false);
        rv_list_staff.setLayoutManager(manager3);
        rv_list_staff.setAdapter(assetsStaffAdapter);
        assetsStaffAdapter.addData(new AssetsStaffBean(-1, "+"));
        assetsStaffAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (assetsStaffAdapter.getData().get(position).getId() == -1) {
                    intent = new Intent(context, MultiStaffSelectionActivity.class);
                    // Collects the chosen department ids so the staff screen can receive them. It
                    // stays empty when no department is picked.
                    String secIds = "";
                    // The size check skips the case where only "+" is present, which also keeps
                    // substring from running on an empty string. Example: entries "+", 7 and 12
                    // build "7,12," and the trailing comma is cut, giving "7,12".
                    if (assetsSectionAdapter != null && assetsSectionAdapter.getData().size() > 1) {
                        // Starts at 1 to skip the "+" entry at index 0.
                        for (int i = 1; i < assetsSectionAdapter.getData().size(); i++) {
                            secIds += assetsSectionAdapter.getData().get(i).getId() + ",";
                        }
                        secIds = secIds.substring(0, secIds.length() - 1);
                    }
                    intent.putExtra("departmentIds", secIds);
                    intent.putExtra("type", Function.USE_USERNAME);
                    ((Activity) context).startActivityForResult(intent, Function.USE_USERNAME);
                } else {
                    assetsStaffAdapter.getData().remove(position);
                    assetsStaffAdapter.notifyDataSetChanged();
                }
            }
        });
        assetsLocationAdapter = new AssetsLocationAdapter();
        assetsLocationAdapter.isFirstOnly(false);
        rv_list_location.setLayoutManager(manager4);
        rv_list_location.setAdapter(assetsLocationAdapter);
        assetsLocationAdapter.addData(new AssetsLocationBean(-1, "+"));
        assetsLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (assetsLocationAdapter.getData().get(position).getId() == -1) {
                    // Location uses its own selection screen, with Function.AREAlOCATION as both
                    // the type extra and the request code.
                    intent = new Intent(context, LocationSelectionActivity.class);
                    intent.putExtra("type", Function.AREAlOCATION);
                    ((Activity) context).startActivityForResult(intent, Function.AREAlOCATION);
                } else {
                    assetsLocationAdapter.getData().remove(position);
                    assetsLocationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 设置窗口透明度
     *
     * @param hasTrans true 窗口半透明，false 不透明
     */
    public void setWindowAlpa(boolean hasTrans) {
        // ValueAnimator needs Honeycomb, so on older versions the window is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Set on every call, whichever direction is animated.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator alphaAnim;
        // hasTrans true fades the host window from 1.0 to 0.5 alpha, and false runs the reverse.
        // Both take 400 ms.
        if (hasTrans) {
            alphaAnim = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            alphaAnim = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        alphaAnim.setDuration(400);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the LayoutParams captured above and
                // reapplies them, because changing the field alone does not update the window.
                float mAlpha = (float) animation.getAnimatedValue();
                layoutParams.alpha = mAlpha;
                window.setAttributes(layoutParams);
            }
        });
        alphaAnim.start();

    }
}
