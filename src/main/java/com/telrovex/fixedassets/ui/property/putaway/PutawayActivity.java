/*
 * Collects a new fixed asset's details on one form and submits them to the server. Pickers on
 * SectionActivity return type, department, staff and area ids through onActivityResult. Camera or
 * gallery pictures pass through CropImage, and the cropped Uri is kept in the static
 * TakePhotoUtil.outCutUri. Submitting runs the purchase-date check in onViewClicked, then
 * assetsPut for required fields and an optional picture upload, then commit to build the request
 * map and post it. Message 18 from NetUtil.GetCodeRules sets codeRuleFlag, which makes the asset
 * number required and sent.
 */
package com.telrovex.fixedassets.ui.property.putaway;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsPutBean;
import com.telrovex.fixedassets.bean.UploadFileBean;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.popupwids.ImgPopupWindows;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form state lives in the fields below between picker round trips. The progress dialog, strBmp and
 * the flags tie assetsPut, commit and their network callbacks together.
 */
public class PutawayActivity extends BaseActivity {
    private static final String TAG = "pa";
    public Intent intent;
    @BindView(R.id.tv_now)
    EditText tvNow;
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
    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_putaway)
    LinearLayout activityPutaway;
    private TimePickerView pvTime;
    /**
     * URL of the uploaded picture, set by the upload callback just before commit runs. It is set
     * to null when there is no cropped picture, and commit sends it as pictureUrl either way.
     */
    public String strBmp;
    public Interaction interaction;
    /**
     * Ids picked on SectionActivity screens. They start at 0 and commit sends each of them
     * unconditionally, so an owner staff never picked goes out as 0.
     */
    public int assetTypeID;
    public int departmentId;
    public int taffsId;
    public int areaId;
    NewProgressDialog dialog;
    /**
     * -1 means no use department or use staff was picked. commit leaves employDeptId and
     * employUserId out of the request while the value stays -1.
     */
    public int usrDepartmentId = -1;
    public int usrTaffsId = -1;

    /**
     * 0 or 1, switched by the tv_no and tv_yes buttons together with their colours, and sent as
     * assetRank.
     */
    private int assetRank = 0;
    private ImgPopupWindows imgPopupWindows;
    /**
     * True once a crop produced a preview and false after the picture is cleared. It is handed to
     * ImgPopupWindows each time the popup is built.
     */
    private boolean dFlag = false;

    /**
     * Only the handler's message 18 sets this. When true, commit requires an asset number of 2 to
     * 16 trimmed characters and sends it as assetNo. Otherwise the number is not sent at all.
     */
    private boolean codeRuleFlag = false;

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_putaway);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.home_asset_storage));
        // The picker is built once here and only shown later by a click on the purchase-date
        // field.
        initTimePicker();

        //获取资产编号配置
        NetUtil.GetCodeRules(this, tvNow, handler);

        StringUtils.etFilter(tvNow,this);
    }

    @Override
    protected void initData() {
        // A new screen starts without a picture, so none left by an earlier screen is uploaded.
        TakePhotoUtil.outCutUri = null;
        // Each call passes an edit text together with the icon that onViewClicked uses to empty
        // that same field.
        interaction = new Interaction();
        interaction.etFocus(this, tvTow, moreIv2, null, 5);
        interaction.etFocus(this, tvDetailedTow, moreIv10, null, 5);
        interaction.etFocus(this, tvDetailedThree, moreIv11, null, 5);
        interaction.etFocus(this, tvDetailedFour, moreIv12, null, 5);
        interaction.etFocus(this, tvDetailedFive, moreIv13, null, 5);
        interaction.etFocus(this, tvDetailedSix, moreIv14, null, 5);
        interaction.etFocus(this, tvDetailedEight, moreIv16, null, 5);
        interaction.etFocus(this, tvDetailedNine, moreIv17, null, 5);
        LogUtils.i("test", className);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread creating the activity, so
     * codeRuleFlag is written on that thread. Messages other than 18 are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 18://获取已启用资产编号规则
                    codeRuleFlag = true;
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_putaway;
    }

    /**
     * The clear icons more_iv3 to more_iv7 and more_iv15 are bound as fields but are not in this
     * list, so their clicks reach no case here.
     */
    @OnClick({R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_putaway,
            R.id.more_iv2, R.id.more_iv10, R.id.more_iv11, R.id.more_iv12, R.id.more_iv16, R.id.more_iv14, R.id.more_iv13,
            R.id.more_iv1, R.id.more_iv17, R.id.tv_no, R.id.tv_yes, R.id.tv_detailed_seven, R.id.fanhui, R.id.iv_back, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                // Leaving by back clears the static crop target shared through TakePhotoUtil. The
                // cropped image is cleared when a screen that reads it starts.
                TakePhotoUtil.mCutUri = null;
                finish();
                break;
            case R.id.tv_three:
                intent = new Intent(this, SectionActivity.class);
                intent.putExtra("type", Function.ASSET_TYPES);
                startActivityForResult(intent, Function.ASSET_TYPES);
                break;
            // Choosing an owner department again clears the owner staff name and sets taffsId back
            // to 0. A staff member from the previous department is therefore not submitted with
            // the new one.
            case R.id.tv_four:
                tvFive.setText("");
                taffsId = 0;
                intent = new Intent(this, SectionActivity.class);
                intent.putExtra("action", 3);
                intent.putExtra("type", Function.DEPARTMENT);
                startActivityForResult(intent, Function.DEPARTMENT);
                break;
            case R.id.tv_five:
                // The staff picker needs a department first. It is checked by the displayed name,
                // and the chosen departmentId is passed to the picker.
                if (String.valueOf(tvFour.getText()).equals("")) {
                    Toast.makeText(this, "请先选择部门", Toast.LENGTH_LONG).show();
                } else {
                    intent = new Intent(this, SectionActivity.class);
                    intent.putExtra("type", Function.USERNAME);
                    intent.putExtra("departmentId", departmentId);
                    startActivityForResult(intent, Function.USERNAME);
                }
                break;
            case R.id.tv_six:
                // Choosing a use department again clears the use-staff name and resets its id.
                tvSeven.setText("");
                usrTaffsId = -1;
                intent = new Intent(this, SectionActivity.class);
                intent.putExtra("action", 3);
                intent.putExtra("type", Function.USE_DEPARTMENT);
                startActivityForResult(intent, Function.USE_DEPARTMENT);
                break;
            case R.id.tv_seven:
                // Same rule for use staff, passing usrDepartmentId, which is -1 only if no use
                // department was ever returned.
                if (String.valueOf(tvSix.getText()).equals("")) {
                    Toast.makeText(this, "请先选择部门", Toast.LENGTH_LONG).show();
                } else {
                    intent = new Intent(this, SectionActivity.class);
                    intent.putExtra("type", Function.USE_USERNAME);
                    intent.putExtra("departmentId", usrDepartmentId);
                    startActivityForResult(intent, Function.USE_USERNAME);
                }
                break;
            case R.id.tv_eight:
                intent = new Intent(this, SectionActivity.class);
                intent.putExtra("type", Function.AREA);
                startActivityForResult(intent, Function.AREA);
                break;
            case R.id.iv_img:
                // A new popup is built on every click with the current dFlag. The window is dimmed
                // while it shows and undimmed in its dismiss listener.
                imgPopupWindows = new ImgPopupWindows(this, dFlag, imgonclick);
                imgPopupWindows.showAtLocation(activityPutaway, Gravity.BOTTOM, 0, 0);
                imgPopupWindows.setWindowAlpa(true);
                imgPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        imgPopupWindows.setWindowAlpa(false);
                    }
                });
                break;
            case R.id.more_iv1://资产编号
                tvNow.setText("");
                break;
            case R.id.tv_detailed_seven://购买时间
                pvTime.show();
                break;
            case R.id.tv_no:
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
            case R.id.tv_putaway://提交资产
                // The purchase date and today are both yyyy-MM-dd strings. With the dashes removed
                // they become fixed-width year-month-day numbers, so comparing them as integers
                // follows date order, and a purchase day after today is rejected. An empty date
                // skips the check and goes straight to assetsPut.
                if (!tvDetailedSeven.getText().toString().equals("")) {
                    Integer i = Integer.valueOf(tvDetailedSeven.getText().toString().replace("-", ""));//购买时间
                    Integer j = Integer.valueOf(GetNowDate().replace("-", ""));//当前时间
                    if (i > j) {
                        Toast.makeText(PutawayActivity.this, "购买时间有问题", Toast.LENGTH_LONG).show();
                    } else {
                        assetsPut();
                    }
                } else {
                    assetsPut();
                }
                break;
            case R.id.more_iv2://资产名称
                tvTow.setText("");
                break;
            case R.id.more_iv10://资产存放
                tvDetailedTow.setText("");
                break;
            case R.id.more_iv11://尺寸规格
                tvDetailedThree.setText("");
                break;
            case R.id.more_iv12://单位
                tvDetailedFour.setText("");
                break;
            case R.id.more_iv13://金额
                tvDetailedFive.setText("");
                break;
            case R.id.more_iv14://使用年限
                tvDetailedSix.setText("");
                break;
            case R.id.more_iv16://供应商
                tvDetailedEight.setText("");
                break;
            case R.id.more_iv17://备注
                tvDetailedNine.setText("");
                break;
        }
    }

    /**
     * 拍照、相册、裁剪及选择页面的回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled pick or crop leaves the form
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://拍照回调
                    // Request code 0 is the camera. The photo Uri is read from TakePhotoUtil and
                    // sent on to CropImage, whose result returns under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    LogUtils.i("img", "get imgUri:" + TakePhotoUtil.imgUri);
                    if (TakePhotoUtil.imgUri != null) {
                        //调用第三方剪切工具
                        CropImage.activity(TakePhotoUtil.imgUri)
                                .start(this);
                    }
                    break;
                case 2://从相册中获取的图片
                    if (!TextUtils.isEmpty(data.getData() + "")) {
                        //调用第三方剪切工具
                        CropImage.activity(data.getData())
                                .start(this);
                    }
                    break;
                case Function.ASSET_TYPES:
                    // Request codes match the "type" extras sent in onViewClicked. Each
                    // result stores the picked id and name.
                    assetTypeID = data.getExtras().getInt("id");
                    tvThree.setText(data.getExtras().getString("name"));
                    break;
                case Function.DEPARTMENT:
                    tvFour.setText(data.getExtras().getString("name"));
                    departmentId = data.getExtras().getInt("id");
                    break;
                case Function.USERNAME:
                    taffsId = data.getExtras().getInt("id");
                    tvFive.setText(data.getExtras().getString("name"));
                    break;
                case Function.USE_DEPARTMENT:
                    tvSix.setText(data.getExtras().getString("name"));
                    // The default of -1 keeps the "not picked" meaning that commit checks if the
                    // result carries no id.
                    usrDepartmentId = data.getExtras().getInt("id", -1);
                    break;
                case Function.USE_USERNAME:
                    usrTaffsId = data.getExtras().getInt("id", -1);
                    tvSeven.setText(data.getExtras().getString("name"));
                    break;
                case Function.AREA:
                    areaId = data.getExtras().getInt("id");
                    tvEight.setText(data.getExtras().getString("name"));
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    //剪切完成后的回调
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    TakePhotoUtil.outCutUri = result.getUri();
                    LogUtils.i("img", "******get out cut imgUri:" + TakePhotoUtil.outCutUri);
                    if (!TextUtils.isEmpty(TakePhotoUtil.outCutUri + "")) {
                        ivImg.setImageURI(TakePhotoUtil.outCutUri);
                        dFlag = true;
                    } else
                        dFlag = false;
                    break;
                default:
                    break;
            }
        }
        // The superclass gets every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 生成指定长度的随机大写字母加数字组合
     */
    public static String getRandomString(int length) {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    private void initTimePicker() {
        pvTime = new TimePickerBuilder(PutawayActivity.this, new OnTimeSelectListener() {// 选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The text changes only when DateUtils.compareDate with argument 1 returns true.
                // Otherwise the field keeps its previous value.
                if (DateUtils.compareDate(PutawayActivity.this, date, 1))
                    tvDetailedSeven.setText(getTime(date));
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

        // In dialog mode the picker's container is stretched to full width with no side margins
        // and pinned to the bottom. Its window gets a slide animation and a light dim.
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
     * Uses the same yyyy-MM-dd pattern as GetNowDate, which the submit check depends on when it
     * strips dashes and compares numbers.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getCoding() {


        return "";
    }

    /**
     * 获取当前时间
     */
    public String GetNowDate() {
        String temp_str = "";
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        temp_str = sdf.format(dt);
        return temp_str;
    }

    /**
     * 提交资产
     */
    private void assetsPut() {

        if (tvTow.getText().toString().trim().equals("")) {
            Toast.makeText(PutawayActivity.this, getString(R.string.null_assers_name), Toast.LENGTH_LONG).show();
        } else if (tvTow.getText().toString().trim().length() > 64 || tvTow.getText().toString().trim().length() < 2) {
            ToastUtils.show(this, getString(R.string.assers_name_format_error));
        } else if (tvThree.getText().toString().trim().equals("")) {
            Toast.makeText(PutawayActivity.this, getString(R.string.null_assers_type), Toast.LENGTH_LONG).show();
        } else if (tvFour.getText().toString().trim().equals("")) {
            Toast.makeText(PutawayActivity.this, getString(R.string.null_assers_section), Toast.LENGTH_LONG).show();
        } else if (tvEight.getText().toString().trim().equals("")) {
            Toast.makeText(PutawayActivity.this, getString(R.string.null_assers_area), Toast.LENGTH_LONG).show();
        } else if (tvDetailedFive.getText().toString().trim().equals("")) {
            Toast.makeText(PutawayActivity.this, getString(R.string.null_assers_price), Toast.LENGTH_LONG).show();
        } else {
            dialog = new NewProgressDialog(this, getString(R.string.in_the_library));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            //转换成file文件上传
            if (TakePhotoUtil.outCutUri == null || TakePhotoUtil.outCutUri.equals(null)) {
                // With no cropped picture, strBmp is cleared so no URL from an earlier upload is
                // sent, and commit runs at once.
                strBmp = null;
                commit();
            } else {
                File file = null;
                try {
                    // File(URI) takes only absolute file-scheme URIs, so the cropped image is read
                    // from local storage.
                    file = new File(new URI(TakePhotoUtil.outCutUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                MultipartBody.Part part =
                        MultipartBody.Part.createFormData("file", "file.png",
                                RequestBody.create(MediaType.parse("image/*"), file));

                ServiceFactory.assetsApi().upload(part)
                        .compose(new DefaultTransformer<UploadFileBean>())
                        .subscribe(new CommonSubscriber<UploadFileBean>((BaseActivity) this) {
                            @Override
                            public void onNext(UploadFileBean data) {
                                strBmp = data.getUrl();
                                LogUtils.i(TAG, "assetsPut strBmp:" + strBmp);
                                commit();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                super.onError(e);
                                LogUtils.i(TAG, "commit e:" + e);
                                // A failed upload closes the progress dialog and does not call
                                // commit. The form and the cropped picture stay, so pressing
                                // submit again uploads again.
                                if (PutawayActivity.this.dialog != null && PutawayActivity.this.dialog.isShowing())
                                    PutawayActivity.this.dialog.dismiss();
                            }
                        });
            }
        }
    }

    /*
     * @fun 资产提交
     * */
    void commit() {
        if (tvDetailedTow.getText().toString().trim().length() > 64) {
            dissmisDialog();
            ToastUtils.show(this, getString(R.string.asset_area_length_error));
        } else if (tvDetailedThree.getText().toString().trim().length() > 64) {
            dissmisDialog();
            ToastUtils.show(this, getString(R.string.asset_specification_length_error));
        } else if (tvDetailedEight.getText().toString().trim().length() > 64) {
            dissmisDialog();
            ToastUtils.show(this, getString(R.string.asset_supplier_length_error));
        } else if (tvDetailedNine.getText().toString().trim().length() > 64) {
            dissmisDialog();
            ToastUtils.show(this, getString(R.string.asset_remark_length_error));
        } else {
            LogUtils.i(TAG, "employDeptId:" + usrDepartmentId);
            LogUtils.i(TAG, "employUserId:" + usrTaffsId);

            Map map = new HashMap();
            String assetNo = tvNow.getText().toString().trim();
            if (codeRuleFlag) {
                //判断编号不为空且位数
                if (TextUtils.isEmpty(assetNo) || assetNo.length() > 16 || assetNo.length() < 2) {
                    dialog.dismiss();
                    ToastUtils.show(this, getString(R.string.asset_code_length_error));
                    return;
                }
                map.put("assetNo", assetNo);
            }
            // The name is sent untrimmed, although its length was checked on the trimmed text.
            map.put("assetName", tvTow.getText().toString());
            map.put("classifyId", assetTypeID);
            map.put("assetRank", assetRank);
            map.put("affiliationDeptId", departmentId);
            map.put("affiliationUserId", taffsId);
            if (usrDepartmentId != -1)
                map.put("employDeptId", usrDepartmentId);
            if (usrTaffsId != -1)
                map.put("employUserId", usrTaffsId);
            map.put("areaId", areaId);
            map.put("storeSite", tvDetailedTow.getText().toString());
            map.put("model", tvDetailedThree.getText().toString());
            map.put("unit", tvDetailedFour.getText().toString());
            // The price was already required to be non-blank. Here priceValidate must accept it
            // before it is parsed.
            if (!StringUtils.priceValidate(tvDetailedFive.getText().toString())) {
                dissmisDialog();
                ToastUtils.show(this, getString(R.string.price_format_error));
                return;
            }
            // The "0" prefix lets a leading decimal point parse: ".5" becomes "0.5" and gives 0.5,
            // while "12.5" becomes "012.5" and gives 12.5.
            map.put("price", Double.parseDouble("0" + tvDetailedFive.getText().toString()));
            LogUtils.i("dl", "deadline:" + tvDetailedSix.getText());
            // numberValidate is applied to the service life whether or not it is empty. The
            // deadline key is added only for non-empty text, parsed as a Long, for example "5"
            // giving 5.
            if (!StringUtils.numberValidate(tvDetailedSix.getText().toString())){
                dissmisDialog();
                ToastUtils.show(this, getString(R.string.dateline_format_error));
                return;
            }
            if (!TextUtils.isEmpty(tvDetailedSix.getText()))
                map.put("deadline", Long.valueOf(tvDetailedSix.getText().toString()));
            // The purchase date is sent as the yyyy-MM-dd text, or as an empty string when none
            // was picked.
            map.put("buyDate", tvDetailedSeven.getText().toString());
            map.put("supplier", tvDetailedEight.getText().toString());
            map.put("remarks", tvDetailedNine.getText().toString());
            map.put("pictureUrl", strBmp);
            LogUtils.i(TAG, "params:" + map);

            ServiceFactory.assetsApi().assetsIn(map)
                    .compose(new DefaultTransformer<AssetsPutBean>())
                    .subscribe(new CommonSubscriber<AssetsPutBean>((BaseActivity) this) {
                        @Override
                        public void onNext(AssetsPutBean data) {
                            LogUtils.i(TAG, "commit bean:" + StringUtil.beanToString(data));
                            PutawayActivity.this.dialog.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(PutawayActivity.this);
                            LayoutInflater layoutInflater = getLayoutInflater();
                            View view = layoutInflater.inflate(R.layout.quit_show, null);
                            builder.setView(view);
                            final AlertDialog dialog = builder.create();
                            TextView textView = view.findViewById(R.id.tv_1);
                            textView.setText(getString(R.string.mine_reminder));
                            TextView textView2 = view.findViewById(R.id.tv_2);
                            textView2.setText(getString(R.string.putaway_win));
                            TextView cancel = view.findViewById(R.id.cancel);
                            cancel.setText(R.string.putaway_return);
                            dialog.show();
                            // The return button clears the static cropped Uri so it is not
                            // uploaded by a later screen, then closes this screen.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    TakePhotoUtil.outCutUri = null;
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            TextView sure = view.findViewById(R.id.sure);
                            sure.setText(R.string.putaway_go_on);
                            // The continue button only closes the message. The filled form,
                            // picture and ids stay for another entry.
                            sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // On a failed submission only the progress dialog is closed, and the
                            // form is kept for another try.
                            super.onError(e);
                            LogUtils.i(TAG, "commit e:" + e);
                            dissmisDialog();
                        }
                    });
        }
    }

    /**
     * 隐藏dialog
     */
    public void dissmisDialog() {
        // Does nothing when no dialog was created yet or it is already hidden, so every branch of
        // commit can call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //PopupWindows的点击事件响应
    private View.OnClickListener imgonclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            imgPopupWindows.dismiss();
            switch (v.getId()) {
                case R.id.ll_photo:
                    //拍照
                    TakePhotoUtil.checkPermissions(PutawayActivity.this);
                    if (TakePhotoUtil.hasPermission) {
                        TakePhotoUtil.takePhoto(PutawayActivity.this);
                    }
                    break;
                case R.id.ll_photo_album:
                    //相册
                    TakePhotoUtil.checkPermissions(PutawayActivity.this);
                    if (TakePhotoUtil.hasPermission) {
                        TakePhotoUtil.openGallery(PutawayActivity.this);
                    }
                    break;
                case R.id.ll_data:
                    //清除数据
                    TakePhotoUtil.outCutUri = null;
                    TakePhotoUtil.mCutUri = null;
                    dFlag = false;
                    ivImg.setImageResource(R.drawable.tianjia);
                    break;
                case R.id.ll_cancel:
                    //取消
                    imgPopupWindows.dismiss();
                    break;
            }
        }
    };
}
