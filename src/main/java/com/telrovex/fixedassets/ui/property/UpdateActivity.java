/*
 * Edits one asset, or a selection of assets, and sends the server only the fields that are filled
 * in or changed. initViews reads the launch extras. When a single asset is involved it fetches its
 * details through getData, and updateView records the loaded bean and the baseline strings. The
 * row buttons in onViewClicked either clear a field or open a picker, and onActivityResult writes
 * each picker's name into a text view and its id into an int field. Saving runs assetsPut
 * (validation, a no-change check, an optional picture upload) and then commit, which builds the
 * parameter map for submitChange. Asynchronous helpers report back through the shared Handler, and
 * the chosen picture travels in the static TakePhotoUtil.outCutUri.
 */
package com.telrovex.fixedassets.ui.property;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.UploadFileBean;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.ImgPopupWindows;
import com.telrovex.fixedassets.ui.property.auth.GetAuthority;
import com.telrovex.fixedassets.ui.property.auth.bean.ApprovalAuthBean;
import com.telrovex.fixedassets.ui.property.putaway.SectionActivity;
import com.telrovex.fixedassets.ui.property.putaway.SelectPersonActivity;
import com.telrovex.fixedassets.ui.property.review.ReviewDetailsActivity;
import com.telrovex.fixedassets.ui.view.Interaction;
import com.telrovex.fixedassets.utils.DateUtils;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.NetUtil;
import com.telrovex.fixedassets.utils.StringUtils;
import com.telrovex.fixedassets.utils.TakePhotoUtil;
import com.telrovex.fixedassets.utils.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateActivity extends BaseActivity {

    private static final String TAG = "UpdateActivity";
    @BindView(R.id.activity_update)
    LinearLayout activityUpdate;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tv_tow)
    EditText tvTow;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_data_three)
    TextView tvDataThree;
    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;
    @BindView(R.id.tv_detailed_tow)
    EditText tvDetailedTow;
    @BindView(R.id.tv_detailed_three)
    EditText tvDetailedThree;
    @BindView(R.id.tv_detailed_four)
    EditText tvDetailedFour;
    @BindView(R.id.tv_detailed_five)
    EditText tvDetailedFive;
    @BindView(R.id.tv_detailed_six)
    EditText tvDetailedSix;
    @BindView(R.id.tv_detailed_seven)
    TextView tvDetailedSeven;
    @BindView(R.id.tv_detailed_eight)
    EditText tvDetailedEight;
    @BindView(R.id.tv_detailed_nine)
    EditText tvDetailedNine;
    @BindView(R.id.tv_detailed_ten)
    TextView tvDetailedTen;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.more_iv4)
    ImageView moreIv4;
    @BindView(R.id.more_iv5)
    ImageView moreIv5;
    @BindView(R.id.more_iv6)
    ImageView moreIv6;
    @BindView(R.id.more_iv7)
    ImageView moreIv7;
    @BindView(R.id.tv_now)
    EditText tvNow;
    @BindView(R.id.more_iv10)
    ImageView moreIv10;
    @BindView(R.id.more_iv11)
    ImageView moreIv11;
    @BindView(R.id.more_iv12)
    ImageView moreIv12;
    @BindView(R.id.more_iv13)
    ImageView moreIv13;
    @BindView(R.id.more_iv14)
    ImageView moreIv14;
    @BindView(R.id.more_iv15)
    ImageView moreIv15;
    @BindView(R.id.more_iv16)
    ImageView moreIv16;
    @BindView(R.id.more_iv17)
    ImageView moreIv17;
    /**
     * Reused for every picker launch; each launch overwrites the previous Intent.
     */
    public Intent intent;
    public Interaction interaction;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.rl_item_18)
    RelativeLayout rlItem18;
    /**
     * Picker results for the responsible person and the user. In commit, 0 means "not chosen" and
     * keeps the field out of the request.
     */
    public int taffsId;
    public int usrTaffsId;
    /**
     * Set only by the approval picker. commit sends it when the approver text view is non-empty.
     */
    public int approvalId;
    public int templateTypeId;
    public int usrDepartmentId;
    /**
     * Stays 0 until the area picker returns. commit sends it whenever the area text is non-empty.
     */
    public int areaId;
    /**
     * Preloaded from the fetched asset in updateView and replaced by the department picker. It
     * also filters the responsible-person picker.
     */
    public int departmentId;
    /**
     * -1 means the category was never picked. checkParams treats that as unchanged, and commit
     * omits classifyId.
     */
    public int assetTypeID = -1;
    public int status;
    public String assetUniqueLabel;
    /**
     * Selects which text view the shared date picker fills: 1 for tvDataThree, 2 for the purchase
     * date. The purchase-date row sets 2 before showing the picker.
     */
    private int addType = 0;
    /**
     * -1 until an asset is loaded or a Yes/No button is pressed; commit sends assetRank whenever
     * it is not -1.
     */
    private int assetRank = -1; //是否重点资产
    /**
     * 0 means one asset passed as the "id" extra. Any other value means a multi-selection passed
     * as "selectIdList", and it also changes where a successful submit navigates.
     */
    private int type;
    private int id;
    NewProgressDialog dialog;
    /**
     * Selected ids parsed from the string list; copied into ids once parsing finishes.
     */
    int[] id_s;
    /**
     * The ids sent as "ids" in commit. Element 0 is the asset whose details are fetched when
     * exactly one is involved.
     */
    private int[] ids;
    private TimePickerView pvTime;
    /**
     * URL returned by the picture upload, or null when no new picture is submitted. commit sends
     * it only when non-empty.
     */
    public String strBmp;
    private ImgPopupWindows imgPopupWindows;
    /**
     * True once a cropped picture is shown. Passed to each new ImgPopupWindows and reset by the
     * popup's clear option.
     */
    private boolean dFlag = false;
    /**
     * Becomes true only when the Handler receives message 18. It enables the asset-code comparison
     * in checkParams and the code length check in commit.
     */
    private boolean codeRuleFlag = false;
    /**
     * Stays null unless getData succeeds, which only happens for exactly one asset. checkParams
     * returns false while it is null.
     */
    private AssetsBean assetsBean;


    /**
     * Created on the main thread during field initialisation, so helper results posted to it run
     * on the UI thread and may touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 carries the approval-authority result requested in onResume, and it
                // overrides the row visibility set from the launch extra.
                case 0: //审核人权限
                    ApprovalAuthBean approvalAuthBean = (ApprovalAuthBean) msg.obj;
                    if (approvalAuthBean.isChangeAudit()) {
                        rlItem18.setVisibility(View.VISIBLE);
                    } else {
                        rlItem18.setVisibility(View.GONE);
                    }
                    break;
                case 18:
                    codeRuleFlag = true;
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Baselines set in updateView. They stay "" when the loaded value is empty, so any typed value
     * then counts as a change in commit.
     */
    private String tempAssetName = "";      //用于比较
    private String tempDeptName = "";       //用于比较
    private int tempDeptId = -1;
    private String tempPrice = "";          //用于比较


    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_update);

        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.operation_update);
        tvDataThree.setText(GetNowDate());
        initTimePicker();

        StringUtils.etFilter(tvNow, UpdateActivity.this);

        // Both extras default to 0, so a launch with neither extra is treated as a single asset
        // with id 0.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);

        boolean isImportantAssets = getIntent().getBooleanExtra("isImportantAssets", false);
        // Initial visibility only; the authority result in onResume can show or hide the row
        // again.
        rlItem18.setVisibility(isImportantAssets == true ? View.VISIBLE : View.GONE);
        LogUtils.i("code", "type:" +type);
        if (type == 0) {
            ids = new int[]{id};
            getData(ids[0]);
            // The handler is passed in; message 18 arriving on it is what sets codeRuleFlag.
            NetUtil.GetCodeRules(UpdateActivity.this, tvNow, handler);  //获取编码规则
        } else {    //多选
            ArrayList<String> selectArr = getIntent().getStringArrayListExtra("selectIdList");
            LogUtils.i(TAG, "selectIdList:" + selectArr);
            if (selectArr != null && selectArr.size() > 0) {
                // With several assets selected, one code cannot apply to all of them, so the code
                // field is disabled and no code rules are requested.
                if (selectArr.size() > 1) {
                    tvNow.setHint(R.string.asset_code_cannot_modify);
                    tvNow.setEnabled(false);
                } else {
                    NetUtil.GetCodeRules(UpdateActivity.this, tvNow, handler);  //处理单个时获取编码规则
                }

                id_s = new int[selectArr.size()];
                for (int i = 0; i < selectArr.size(); i++) {
                    // Integer.valueOf throws NumberFormatException if an entry is not a decimal
                    // integer.
                    id_s[i] = Integer.valueOf(selectArr.get(i));
                }
            }
            ids = id_s;
            LogUtils.i(TAG, "ids:" + ids + ":ids len:" + ids.length);
            // Only a single selection loads details. With several ids assetsBean stays null, so no
            // baseline exists and checkParams never blocks the save.
            if (ids.length == 1) {
                LogUtils.i(TAG, "ids 0:" + ids[0]);
                getData(ids[0]);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so the reviewer row follows the current permission after
        // returning from pickers or other screens.
        GetAuthority.GetApprovalAuthority(UpdateActivity.this, handler);    //获取审核人权限

        LogUtils.i("test", className);
    }

    /**
     * Called only from getData's success path. Besides filling the form, it captures the values
     * that checkParams and commit compare against.
     */
    private void updateView(AssetsBean assetsBean) {
        this.assetsBean = assetsBean;
        status = assetsBean.getAssetStatus();
        assetRank = assetsBean.getAssetRank();
        assetUniqueLabel = assetsBean.getAssetNo();

        if (!TextUtils.isEmpty(assetsBean.getAssetName())) {
            tempAssetName = assetsBean.getAssetName().trim();
        }
        if (!TextUtils.isEmpty(assetsBean.getAffiliationDeptName())) {
            tempDeptName = assetsBean.getAffiliationDeptName().trim();  //用于比较
        }
        if (!TextUtils.isEmpty(assetsBean.getPrice())) {
            // The price is trimmed and stored as the string baseline; commit compares the edited
            // text to it character by character.
            tempPrice = String.valueOf(assetsBean.getPrice()).trim();
        }

        tvTow.setText(assetsBean.getAssetName());
        tvNow.setText(assetsBean.getAssetNo());
        tvThree.setText(assetsBean.getAssetClassifyName());
        tvFour.setText(assetsBean.getAffiliationDeptName());
        // Seeding departmentId here lets checkParams see "unchanged" and lets the
        // responsible-person picker work before any department is re-picked.
        departmentId = assetsBean.getAffiliationDeptId(); //记录原值
        LogUtils.i("tv4", "departmentId:" + departmentId);
        tvEight.setText(assetsBean.getAreaName());
        tvDetailedFive.setText(String.valueOf(assetsBean.getPrice()));
    }


    @Override
    protected void initData() {
        // A new screen starts without a picture, so none left by an earlier screen is uploaded.
        TakePhotoUtil.outCutUri = null;
        interaction = new Interaction();
        // Each editable field is paired with its clear icon. The matching clear cases in
        // onViewClicked empty the field.
        interaction.etFocus(UpdateActivity.this, tvTow, moreIv2, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedTow, moreIv10, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedThree, moreIv11, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedFour, moreIv12, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedFive, moreIv13, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedSix, moreIv14, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedEight, moreIv16, null, 5);
        interaction.etFocus(UpdateActivity.this, tvDetailedNine, moreIv17, null, 5);
    }

    /**
     * Each picker uses its own request code. onActivityResult routes the result back
     * by that code.
     */
    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_data_three, R.id.more_iv1, R.id.tv_now, R.id.more_iv2, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.more_iv10, R.id.more_iv11, R.id.more_iv12,
            R.id.more_iv13, R.id.more_iv14, R.id.tv_detailed_seven, R.id.more_iv16, R.id.more_iv17, R.id.tv_no,
            R.id.tv_yes, R.id.tv_detailed_ten, R.id.iv_img, R.id.tv_putaway})
    public void onViewClicked(View view) {
        // The clear icons only empty their field. Picker rows start an activity whose result lands
        // in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.fanhui:
                finish();
                break;
            case R.id.iv_img:
                // A new popup is built on every tap so it receives the current dFlag.
                imgPopupWindows = new ImgPopupWindows(UpdateActivity.this, dFlag, imgonclick);
                imgPopupWindows.showAtLocation(activityUpdate, Gravity.BOTTOM, 0, 0);
                // Dims the window while the popup is shown; the dismiss listener restores it
                // however the popup closes.
                imgPopupWindows.setWindowAlpa(true);
                imgPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        imgPopupWindows.setWindowAlpa(false);
                    }
                });
                break;
            case R.id.more_iv1:
                tvNow.setText("");
                break;
            case R.id.more_iv2:
                tvTow.setText("");
                break;
            case R.id.more_iv10:
                tvDetailedTow.setText("");
                break;
            case R.id.more_iv11:
                tvDetailedThree.setText("");
                break;
            case R.id.more_iv12:
                tvDetailedFour.setText("");
                break;
            case R.id.more_iv13:
                tvDetailedFive.setText("");
                break;
            case R.id.more_iv14:
                tvDetailedSix.setText("");
                break;
            case R.id.more_iv16:
                tvDetailedEight.setText("");
                break;
            case R.id.more_iv17:
                tvDetailedNine.setText("");
                break;
            case R.id.tv_putaway:
                assetsPut();
                break;
            case R.id.tv_three:
                intent = new Intent(UpdateActivity.this, SectionActivity.class);
                intent.putExtra("type", Function.ASSET_TYPES);
                startActivityForResult(intent, Function.ASSET_TYPES);
                break;
            // Changing the owning department invalidates the responsible person, so that person's
            // text and id are cleared before the department picker opens.
            case R.id.tv_four:  //所属部门
                tvFive.setText("");
                taffsId = 0;
                intent = new Intent(UpdateActivity.this, SectionActivity.class);
                intent.putExtra("action", 3);
                intent.putExtra("type", Function.DEPARTMENT);
                startActivityForResult(intent, Function.DEPARTMENT);
                break;
            case R.id.tv_five:  //资产负责人
                // The person picker needs a department to filter by. Without department text it
                // shows a toast and opens nothing.
                if (String.valueOf(tvFour.getText()).equals("")){
                    Toast.makeText(UpdateActivity.this, "请先选择部门", Toast.LENGTH_LONG).show();
                }else {
                    intent = new Intent(UpdateActivity.this, SectionActivity.class);
                    intent.putExtra("type", Function.USERNAME);
                    LogUtils.i("UpdateActivity", "===>departmentId:" + departmentId);
                    intent.putExtra("departmentId", departmentId);
                    startActivityForResult(intent, Function.USERNAME);
                }

                break;
            // Same rule for the using department: its user is cleared first, and the user picker
            // is filtered by usrDepartmentId.
            case R.id.tv_six:   //所在部门
                tvSeven.setText("");
                usrTaffsId = 0;
                intent = new Intent(UpdateActivity.this, SectionActivity.class);
                intent.putExtra("action", 3);
                intent.putExtra("type", Function.USE_DEPARTMENT);
                startActivityForResult(intent, Function.USE_DEPARTMENT);
                break;
            case R.id.tv_seven: //所在部门人员
                if (String.valueOf(tvSix.getText()).equals("")){
                    Toast.makeText(UpdateActivity.this, "请先选择部门", Toast.LENGTH_LONG).show();
                }else {
                    intent = new Intent(UpdateActivity.this, SectionActivity.class);
                    intent.putExtra("type", Function.USE_USERNAME);
                    intent.putExtra("departmentId", usrDepartmentId);
                    startActivityForResult(intent, Function.USE_USERNAME);
                }
                break;
            case R.id.tv_eight:
                intent = new Intent(UpdateActivity.this, SectionActivity.class);
                intent.putExtra("type", Function.AREA);
                startActivityForResult(intent, Function.AREA);
                break;
            case R.id.tv_detailed_seven:
                // Routes the next date selection to the purchase-date field.
                addType = 2;
                pvTime.show();
                break;
            case R.id.tv_detailed_ten:
                intent = new Intent(UpdateActivity.this, SelectPersonActivity.class);
                intent.putExtra("type", Function.APPROVAL);
                startActivityForResult(intent, Function.APPROVAL);
                break;
            case R.id.tv_no:
                // The key-asset toggle writes 0 or 1 into assetRank and swaps the two buttons'
                // backgrounds and text colours to show the choice.
                assetRank = 0;
                tvNo.setBackgroundResource(R.drawable.button_in);
                tvYes.setBackgroundResource(R.drawable.button_leave);
                tvNo.setTextColor(getResources().getColor(R.color.white));
                tvYes.setTextColor(getResources().getColor(R.color.black9));
                break;
            case R.id.tv_yes:
                assetRank = 1;
                tvNo.setBackgroundResource(R.drawable.button_leave);
                tvYes.setBackgroundResource(R.drawable.button_in);
                tvYes.setTextColor(getResources().getColor(R.color.white));
                tvNo.setTextColor(getResources().getColor(R.color.black9));
                break;
        }
    }


    /**
     * Cancelled or failed results are ignored, so the form keeps its previous values. Every picker
     * case reads the "id" and "name" extras from the returned Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {//成功
            switch (requestCode) {
                // The camera result carries no data. The photo is read from TakePhotoUtil.imgUri
                // and handed to the cropper, whose result comes back under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                case 0://拍照
                    if (TakePhotoUtil.imgUri != null) {
                        CropImage.activity(TakePhotoUtil.imgUri).start(UpdateActivity.this);//裁剪图片
                    }
                    break;
                // Gallery result: the picked content URI goes through the same crop step as a
                // camera photo.
                case 2:
                    if (!TextUtils.isEmpty("" + data.getData())) {
                        CropImage.activity(data.getData()).start(UpdateActivity.this);//裁剪图片
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE://图片裁剪后返回
                    // The cropped URI is stored in the static field that assetsPut checks to
                    // decide whether to upload a picture.
                    TakePhotoUtil.outCutUri = CropImage.getActivityResult(data).getUri();
                    LogUtils.i("img", "******get out cut imgUri:" + TakePhotoUtil.outCutUri);
                    if (!TextUtils.isEmpty("" + TakePhotoUtil.outCutUri)) {
                        ivImg.setImageURI(TakePhotoUtil.outCutUri);
                        dFlag = true;
                    } else {
                        dFlag = false;
                    }
                    break;
                case Function.ASSET_TYPES://所属资产类别跳转
                    assetTypeID = data.getExtras().getInt("id");
                    tvThree.setText(data.getExtras().getString("name"));
                    break;
                case Function.DEPARTMENT://所属部门跳转
                    tvFour.setText(data.getExtras().getString("name"));
                    // Overwrites the preloaded department. checkParams and commit compare this
                    // value with the loaded one to detect a change.
                    departmentId = data.getExtras().getInt("id");
                    break;
                case Function.USERNAME://資產負責人
                    taffsId = data.getExtras().getInt("id");
                    tvFive.setText(data.getExtras().getString("name"));
                    break;
                case Function.USE_DEPARTMENT://所在部门跳转
                    tvSix.setText(data.getExtras().getString("name"));
                    usrDepartmentId = data.getExtras().getInt("id");
                    break;
                case Function.USE_USERNAME://所在部门人员  资产使用人
                    usrTaffsId = data.getExtras().getInt("id");
                    tvSeven.setText(data.getExtras().getString("name"));
                    break;
                case Function.AREA: //选择区域
                    areaId = data.getExtras().getInt("id");
                    tvEight.setText(data.getExtras().getString("name"));
                    break;
                case Function.APPROVAL:
                    approvalId = data.getExtras().getInt("id");
                    tvDetailedTen.setText(data.getExtras().getString("name"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 时间选择器控件
     */
    private void initTimePicker() {
        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(UpdateActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same picker serves more than one field, so addType chosen at click time
                // decides which field the date goes to; with addType 0 nothing is written.
                if (addType == 1) {
                    tvDataThree.setText(getTime(date));
                } else if (addType == 2) {
                    // The purchase date is written only when DateUtils.compareDate accepts it;
                    // otherwise the field keeps its old text.
                    if (DateUtils.compareDate(UpdateActivity.this, date, 1)) {
                        tvDetailedSeven.setText(getTime(date));
                    }
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setCancelColor(getResources().getColor(R.color.black6))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // Dialog mode yields a Dialog. Its container is stretched to full width and anchored at
        // the bottom, and the window slides in with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Formats as four-digit year, two-digit month and day joined by dashes. Time of day is
     * dropped, which matches the picker's wheels.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Validation stops at the first problem: name, category, department, area, then an empty price
     * and its format. Each failure shows its own toast and returns before any dialog or request.
     */
    private void assetsPut() {
        if (TextUtils.isEmpty(tvTow.getText().toString())) {
            ToastUtils.show(UpdateActivity.this, getString(R.string.null_assers_name));
            return;
        }
        if (TextUtils.isEmpty(tvThree.getText().toString())) {
            ToastUtils.show(UpdateActivity.this, getString(R.string.null_assers_type));
            return;
        }
        LogUtils.i("tv4", "tv4:" + tvFour.getText().toString());
        if (TextUtils.isEmpty(tvFour.getText().toString())) {
            LogUtils.i("tv4", "000");
            ToastUtils.show(UpdateActivity.this, getString(R.string.null_assers_section));
            return;
        }
        if (TextUtils.isEmpty(tvEight.getText().toString())) {
            ToastUtils.show(UpdateActivity.this, getString(R.string.null_assers_area));
            return;
        }
        if (TextUtils.isEmpty(tvDetailedFive.getText().toString())) {
            ToastUtils.show(UpdateActivity.this, getString(R.string.null_assers_price));
            return;
        }
        if (!StringUtils.priceValidate(tvDetailedFive.getText().toString())) {
            ToastUtils.show(UpdateActivity.this,getString(R.string.price_format_error));
            return;
        }
        /**
         *  保存的同时判断所有的修改项是否为空或无变化
         */
        if (checkParams()) {    //请求参数全部无效
            if (TakePhotoUtil.outCutUri == null) {  //图片也没有修改
                ToastUtils.show(UpdateActivity.this, getString(R.string.no_modification_commits));
                return;
            }
        }
        // Once shown, the progress dialog is dismissed by the upload's error callback or by
        // commit, on its validation failures or on its request result.
        dialog = new NewProgressDialog(this, getString(R.string.update));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if (TakePhotoUtil.outCutUri != null && !TakePhotoUtil.outCutUri.equals(null)) {
            File file = null;
            try {
                // Turns the cropped file URI back into a File for the multipart body. On a
                // malformed URI the stack trace is printed and file stays null.
                file = new File(new URI(TakePhotoUtil.outCutUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The picture is sent as form field "file" with filename "file.png", whatever the
            // cropper produced.
            MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", "file.png", requestFile);
            ServiceFactory.assetsApi().upload(file1)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new CommonSubscriber<UploadFileBean>(this) {
                        @Override
                        public void onNext(UploadFileBean uploadFileBean) {
                            // commit runs only after the upload succeeds, so the submitted change
                            // always carries the new picture URL.
                            strBmp = uploadFileBean.getUrl();
                            LogUtils.i("UpdateActivity", "imgUrl:" + strBmp);
                            commit();
                        }

                        @Override
                        protected void onError(ApiException ex) {
                            super.onError(ex);
                            dialog.dismiss();
                        }
                    });

        } else {
            // Clears any URL from an earlier attempt, so commit leaves pictureUrl out.
            strBmp = null;
            commit();
        }
    }

    /**
     * 检查非法字段或无变化项目
     *
     * @return true:无有效字段
     */
    public boolean checkParams() {
        // With no loaded asset there is no baseline, so false means "treat as changed" and never
        // blocks the save.
        if (assetsBean == null) {   //多选时没有原始数据可比较
            return false;
        }
        // Each flag is true when its group of fields is unchanged: flag1 the code, flag2 the
        // compared fields, flag3 the fields with no baseline. The result is true only when all
        // three are.
        boolean flag1, flag2, flag3;
        // Without code rules the code is treated as unchanged. With them, an empty code counts as
        // a change: empty text makes b false.
        if (codeRuleFlag) {
            String str = tvNow.getText().toString().trim();
            boolean b = !TextUtils.isEmpty(str) && str.equals(assetsBean.getAssetNo());
            flag1 = b;
        } else {
            flag1 = true;   //默认为无变化
        }

        // Price is compared as a number: "0" is prefixed, so "12.5" parses as 12.5 and equals a
        // stored "12.50". Empty text parses as 0. A null or empty stored price counts as 0.
        flag2 = tvTow.getText().toString().trim().equals(assetsBean.getAssetName()) &&
                assetTypeID == -1 &&
                tvEight.getText().toString().trim().equals(assetsBean.getAreaName()) &&
                departmentId == assetsBean.getAffiliationDeptId() &&
                Double.parseDouble("0" + tvDetailedFive.getText().toString().trim()) ==
                        (TextUtils.isEmpty(assetsBean.getPrice()) ? 0 : Double.parseDouble(assetsBean.getPrice())) ? true : false;

        // These fields have no baseline in the form, so any non-empty value counts as a change.
        // The key-asset flag is compared with the loaded asset.
        flag3 = TextUtils.isEmpty(tvFive.getText().toString().trim()) &&
                TextUtils.isEmpty(tvSix.getText().toString().trim()) &&
                TextUtils.isEmpty(tvSeven.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedTow.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedThree.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedFour.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedSix.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedSeven.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedEight.getText().toString().trim()) &&
                TextUtils.isEmpty(tvDetailedNine.getText().toString().trim()) &&
                assetRank == assetsBean.getAssetRank() ? true : false;
        // Logs the three flags only; it has no effect on the result.
        LogUtils.i("cc", "flag:" + flag1 + "flag2:" + flag2 + "flag3:" + flag3);

        return flag1 && flag2 && flag3 ? true : false;
    }

    void commit() {
        // Fields are added only when filled in or changed, so the server receives a partial
        // update.
        Map<String, Object> params = new HashMap<>();
        String idstr = Arrays.toString(ids).replaceAll("\\[|\\]", "");
        // The int array is put in the map as-is, one array for single and multi-asset updates
        // alike.
        params.put("ids", ids);

        // The code is checked only when code rules were loaded. Between 2 and 16 characters are
        // accepted, so 1 or 17 characters dismisses the dialog and stops here. It is sent only
        // when it differs from the loaded code.
        String assetNo = tvNow.getText().toString().trim();
        if (!TextUtils.isEmpty(assetNo)) {
            LogUtils.i("code", "codeRuleFlag:" + codeRuleFlag);
            if(codeRuleFlag) {
                if (assetNo.length() > 16 || assetNo.length() < 2) {
                    dialog.dismiss();
                    ToastUtils.show(UpdateActivity.this, getString(R.string.asset_code_length_error));
                    return;
                }
                if (!assetNo.equals(assetsBean.getAssetNo())) {
                    params.put("assetNo", assetNo);
                }
            }
        }
        if(!TextUtils.isEmpty(tvTow.getText().toString())){
            // The name is sent only when its trimmed text differs from the baseline. With no
            // loaded asset the baseline is "", so any name is sent.
            if(!tempAssetName.equals(tvTow.getText().toString().trim())) {  //不相同时说明依修改了
                params.put("assetName", tvTow.getText().toString());
            }
        }
        if (assetTypeID != -1) {
            params.put("classifyId", assetTypeID);
        }
        // The key-asset flag is sent whenever known, even if it equals the loaded value.
        if (assetRank != -1) {
            params.put("assetRank", assetRank);
        }
        LogUtils.i("tv4", "departmentId:" + departmentId);
        // A department of 0 means none is known, so no affiliationDeptId is sent.
        if (departmentId != 0 && departmentId != tempDeptId) {
            LogUtils.i("tv4", "departmentId 222");
            params.put("affiliationDeptId", departmentId);
        }
        // The ids 0 mean "not picked this time", so the person and using-department fields are
        // omitted.
        if (taffsId != 0) {
            params.put("affiliationUserId", taffsId);
        }
        if (usrDepartmentId != 0) {
            params.put("employDeptId", usrDepartmentId);
        }
        if (usrTaffsId != 0) {
            params.put("employUserId", usrTaffsId);
        }
        if(!TextUtils.isEmpty(tvEight.getText().toString())) {
            params.put("areaId", areaId);
        }
        if(!TextUtils.isEmpty(tvDetailedTow.getText().toString())) {
            params.put("storeSite", tvDetailedTow.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedThree.getText().toString())) {
            params.put("model", tvDetailedThree.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedFour.getText().toString())) {
            params.put("unit", tvDetailedFour.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedFive.getText().toString())) {
            // The price is sent when its trimmed text differs from the baseline as a string. For
            // example "12.50" against a stored "12.5" is sent, even though checkParams treats them
            // as equal.
            if(!tempPrice.equals(tvDetailedFive.getText().toString().trim())) {
                params.put("price", tvDetailedFive.getText().toString());
            }
        }

        // The deadline must pass StringUtils.numberValidate and must not be zero. It is sent as a
        // Long only when non-empty.
        if (!StringUtils.numberValidate(tvDetailedSix.getText().toString())) {
            dialog.dismiss();
            ToastUtils.show(UpdateActivity.this, getString(R.string.dateline_format_error));
            return;
        }
        if (!TextUtils.isEmpty(tvDetailedSix.getText()) && Integer.valueOf(tvDetailedSix.getText().toString()) == 0) {
            dialog.dismiss();
            ToastUtils.show(UpdateActivity.this, getString(R.string.dateline_cannot_is_zero));
            return;
        }
        if(!TextUtils.isEmpty(tvDetailedSix.getText())) {
            params.put("deadline", Long.valueOf(tvDetailedSix.getText().toString()));
        }
        if(!TextUtils.isEmpty(tvDetailedSeven.getText().toString())) {
            params.put("buyDate", tvDetailedSeven.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedEight.getText().toString())) {
            params.put("supplier", tvDetailedEight.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedNine.getText().toString())) {
            params.put("remarks", tvDetailedNine.getText().toString());
        }
        if(!TextUtils.isEmpty(tvDetailedTen.getText().toString())) {
            params.put("approvalUserId", approvalId);
        }
        // strBmp is null unless the upload just succeeded, so an unchanged picture is never
        // resent.
        if (!TextUtils.isEmpty(strBmp)) {  //有图片时才修改
            params.put("pictureUrl", strBmp);
        }
        LogUtils.i(TAG, "params:" + params);
        /**
         * 资产变更修改资产信息
         */
        ServiceFactory.assetsApi().submitChange(params)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object obj) {
                        // On success the static picture URI is cleared so a later screen does not
                        // see this picture as pending.
                        if(obj != null) {
                            LogUtils.i(TAG, "bean:" + StringUtil.beanToString(obj));
                        }

                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        //清空数据
                        TakePhotoUtil.outCutUri = null;
                        dialog.dismiss();
                        // A single-asset edit just closes. A multi-selection opens
                        // PropertyActivity and finishes every ReviewDetailsActivity held in
                        // Function.activitys before closing.
                        if (type == 0) {
                            finish();   //关闭当前Activity
                        } else {    //跳转到资产页面
                            Intent intent = new Intent(UpdateActivity.this, PropertyActivity.class);
                            startActivity(intent);

                            for (int i = 0; i < Function.activitys.size(); i++) {
                                if (Function.activitys.get(i) instanceof ReviewDetailsActivity) {
                                    Function.activitys.get(i).finish();
                                }
                            }
                            finish();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // On failure the dialog is dismissed and the form keeps its input, so the
                        // user can retry.
                        super.onError(ex);
                        LogUtils.i(TAG, "ex:" + ex);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public String GetNowDate() {
        // Today's date in the same dash-separated year-month-day form, used as the initial value
        // of tvDataThree.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * The response fills the form through updateView, and a null bean leaves it untouched. On
     * error the form stays empty and assetsBean stays null.
     */
    private void getData(int id) {
        ServiceFactory.assetsApi().getAssetsDetails(id)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<AssetsBean>(this) {
                    @Override
                    public void onNext(AssetsBean assetsBean) {
                        if (assetsBean != null) {
                            updateView(assetsBean);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        LogUtils.i(TAG, "ex:" + ex);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        // Supplies the layout that BaseActivity inflates for this screen.
        return R.layout.activity_update;
    }

    /**
     * Handles the picture popup's options. The popup is dismissed first, so every option closes
     * it.
     */
    private View.OnClickListener imgonclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            imgPopupWindows.dismiss();
            switch (v.getId()) {
                case R.id.ll_photo:
                    // Camera and gallery open only if TakePhotoUtil.hasPermission is already true
                    // after the check; otherwise the tap does nothing more.
                    TakePhotoUtil.checkPermissions(UpdateActivity.this);
                    if (TakePhotoUtil.hasPermission) {
                        TakePhotoUtil.takePhoto(UpdateActivity.this);//打开拍照
                    }
                    break;
                case R.id.ll_photo_album:
                    TakePhotoUtil.checkPermissions(UpdateActivity.this);
                    if (TakePhotoUtil.hasPermission) {
                        TakePhotoUtil.openGallery(UpdateActivity.this);//打开相册
                    }
                    break;
                case R.id.ll_data:
                    // Removing the picture resets the thumbnail and both static URIs, so assetsPut
                    // sees no picture and checkParams alone decides whether anything changed.
                    dFlag = false;
                    ivImg.setImageResource(R.drawable.tianjia);
                    TakePhotoUtil.outCutUri = null;
                    TakePhotoUtil.mCutUri = null;
                    break;
                case R.id.ll_cancel:
                    imgPopupWindows.dismiss();
                    break;
            }
        }
    };
}
