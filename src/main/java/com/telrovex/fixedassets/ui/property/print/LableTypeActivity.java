/*
 * Lets the user pick a label type, either ordinary or RFID, and returns it to the caller. Tapping
 * either row saves the chosen id and the row's shown name in SharePreUtil, puts them in the result
 * intent as lableTypeId and lableTypeName, and finishes with RESULT_OK. A printer whose saved
 * Bluetooth name contains 66DC or 69DC gets the ordinary type even when the RFID row is tapped.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;

public class LableTypeActivity extends BaseActivity {


    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.more_iv1)
    ImageView moreIv1;
    @BindView(R.id.rl_common)
    RelativeLayout rlCommon;
    @BindView(R.id.tv_rfid_name)
    TextView tvRfidName;
    @BindView(R.id.more_iv2)
    ImageView moreIv2;
    @BindView(R.id.rl_rfid)
    RelativeLayout rlRfid;
    @BindView(R.id.activity_lable_type)
    LinearLayout activityLableType;
    /**
     * One intent is reused as the result, and each click overwrites the extras under the same two
     * keys.
     */
    Intent intent = new Intent();
    SharedPreferences labelType;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lable_type;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_lable_type);
        tvTitle.setText(R.string.print_type);
        fanhui.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);


    }


    /**
     * Many ids are bound, but only iv_back, fanhui, rl_common and rl_rfid have cases; the others
     * do nothing.
     */
    @OnClick({R.id.iv_back, R.id.fanhui, R.id.tv_fanhui, R.id.tv_title, R.id.loginOut, R.id.tv_common_name, R.id.more_iv1, R.id.rl_common, R.id.tv_rfid_name, R.id.more_iv2, R.id.rl_rfid,R.id.activity_lable_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.rl_common:
                //普通标签
                intent.putExtra("lableTypeName", tvCommonName.getText().toString());
                intent.putExtra("lableTypeId", 1);
                SharePreUtil.setInt("lableTypeId",1);
                SharePreUtil.setString("lableTypeName",tvCommonName.getText().toString());

                LableTypeActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_rfid:
                //rfid标签
                if(SharePreUtil.getBluetoothName().contains("66DC") || SharePreUtil.getBluetoothName().contains("69DC")){
                    //66DC、69DC 机型改用普通标签
                    intent.putExtra("lableTypeName", tvCommonName.getText().toString());
                    intent.putExtra("lableTypeId", 1);
                    SharePreUtil.setInt("lableTypeId",1);
                    SharePreUtil.setString("lableTypeName",tvCommonName.getText().toString());
                }else {
                    // Id 2 with the RFID row's text marks the RFID type, saved the same way as the
                    // ordinary one.
                    intent.putExtra("lableTypeName", tvRfidName.getText().toString());
                    intent.putExtra("lableTypeId", 2);
                    SharePreUtil.setInt("lableTypeId",2);
                    SharePreUtil.setString("lableTypeName",tvRfidName.getText().toString());
                }
                LableTypeActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
