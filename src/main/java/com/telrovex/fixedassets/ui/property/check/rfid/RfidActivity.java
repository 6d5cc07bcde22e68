/*
 * Runs an RFID scanning screen. It powers the UHF reader on every resume, receives tag reads
 * through the EpcData callback, and keeps a deduplicated, newest-first list of codes with a
 * running count on screen. Scanning is toggled by the rfid_on button or a hardware key. Leaving
 * through the back paths or the finish dialog hands the collected list back to the caller as the
 * activity result. Power and reader state live in static flags on RfidHelper, which initOperate
 * writes and the rest of the class reads; onStop cuts UHF power, so every return to the screen
 * goes through initPower again.
 */
package com.telrovex.fixedassets.ui.property.check.rfid;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.scarx.idcardreader.SimpleInterface;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.system.AppConst;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.ArrayUtils;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.StringUtils;
import com.telrovex.fixedassets.utils.ToastUtils;
import com.dalmezo.util.EpcData;
import com.dalmezo.util.EpcUtil;
import com.dalmezo.util.MConstant;
import com.dalmezo.util.MLog;
import com.dalmezo.util.MToast;
import com.dalmezo.util.MyLib;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class RfidActivity extends BaseActivity implements EpcData {
    private static final String TAG = "RfidActivity";
    /**
     * checkId and groupId come from the launching intent and are only written to the log in
     * syncData.
     */
    int checkId;
    String lable;
    ArrayList<String> assetsNo;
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
    @BindView(R.id.tv_rfid_sum)
    TextView tv_sum;
    @BindView(R.id.tv_rfid_content)
    TextView tv_content;
    @BindView(R.id.rfid_on)
    TextView tv_on;
    @BindView(R.id.rfid_off)
    TextView tv_off;

    private long lastTime = 0;
    private Handler handler = new Handler();
    /**
     * Only grows when a new code is added to epcNosList, so it always equals that list's size.
     */
    private int sum = 0;// rfid-盘点、盘亏编码个数
    private int count = 0; // 按键时由读取状态算出：奇数开始读取，偶数停止读取
    private int groupId = -1;
    /**
     * Holds the same codes as epcNosList but newest first, because each new code is inserted at
     * position 0.
     */
    private StringBuffer rfidContent;
    /**
     * Accepted codes in arrival order; showData uses it for the duplicate check and syncData
     * returns it to the caller.
     */
    private ArrayList<String> epcNosList;
    /**
     * True while a scan runs; the rfid_on button and hardware keys read it to decide whether the
     * next action starts or stops reading.
     */
    private boolean startFlag = false;
    /**
     * Set only by the finish dialog's confirm button, so the stop that follows shows no
     * scan-stopped toast.
     */
    private boolean exitFlag = false;
    RfidHelper helper;

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_label);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.inventory_rfid);

        // Missing extras fall back to 0 or -1. The list and buffer must exist before initRfid and
        // initEpc wire up the callback, because getEpcData writes into them.
        this.operate = getIntent().getIntExtra("operate", 0);
        checkId = getIntent().getIntExtra("checkId", 0);
        assetsNo = getIntent().getStringArrayListExtra("assetsNo");
        groupId = getIntent().getIntExtra("groupId", -1);

        epcNosList = new ArrayList<>();
        rfidContent = new StringBuffer();
        initRfid();
        initEpc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Power-up repeats on every resume because onStop powers the UHF module off; fast mode is
        // then set to 0 each time.
        initPower();//上电
        if (myLib != null) {
            myLib.setFastMode(0);
        }
    }

    private MyLib myLib;// RFID
    private EpcUtil mUtil;// RFID数据处理
    private EmshStatusBroadcastReceiver mEmshStatusReceiver;
    /**
     * A message with what 4 starts a scan; what 3 and any other value are ignored.
     */
    private Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    break;
                case 4:
                    startOrStopRFID(true);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private int operate;

    /**
     * 初始化RFID
     */
    private void initRfid() {
        // Order matters: MyLib is built from the helper, and EpcUtil takes the helper, MyLib and
        // the main handler.
        helper = new RfidHelper(this);
        myLib = new MyLib(this, helper);
        mUtil = new EpcUtil(this, myLib, handler, helper);
    }

    /**
     * 是否支持快速模式
     */
    private boolean ifSupportInventoryMode() {
        // Asks the module for hardware details with selector 1 into a 3-byte buffer. The result is
        // true only when the call returns 0 and the first byte equals MConstant.SLR1100 or
        // SLR1200; any nonzero return gives false.
        byte[] type = new byte[3];
        int ret = helper.getJniModuleAPI().GetHardwareDetails(1, type);
        if (ret == 0 && (type[0] == MConstant.SLR1100 || type[0] == MConstant.SLR1200)) {
            return true;
        }
        return false;
    }

    /**
     * 初始化epc
     */
    private void initEpc() {
        // Registers this activity as the EpcData receiver, so reads from mUtil arrive in
        // getEpcData.
        mUtil.setEpcData(this);
    }

    /**
     * Powers on and probes fast mode through initOperate. If power-on failed, the warning dialog
     * blocks the screen, and cancelling it finishes the activity. Otherwise status polling starts
     * only when the device name equals MyLib.A5_Device.
     */
    private void initPower() {
        initOperate();
        if (!RfidHelper.poweronStatus) {
            warningDialog();
        } else {
            if (RfidHelper.currentDeviceName.equals(MyLib.A5_Device)) {
                monitorEmsh();
            }
        }
    }

    /**
     * 开始、停止 阅读
     */
    public void startOrStopRFID(boolean start) {
        // While running, the rfid_off button that opens the finish dialog is greyed and disabled,
        // so it only works after stopping. Any exception is only logged, which leaves startFlag
        // and the buttons as they were at the failing step.
        try {
            if (start) {
                // 首先stop一下，防止重复读取
                mUtil.stopReadTag();
                mUtil.startReadTag();
                ToastUtils.show(this, getResources().getString(R.string.rfid_start_scan));
                tv_on.setText(getResources().getString(R.string.rfid_scan_pause));
                tv_off.setBackground(getResources().getDrawable(R.drawable.color_radio_top_right_gray));
                tv_off.setEnabled(false);
                startFlag = true;
            } else {
                mUtil.stopReadTag();
                // exitFlag suppresses the toast when the stop comes from a confirmed finish.
                if (!exitFlag) {
                    ToastUtils.show(this, getResources().getString(R.string.rfid_scan_stop));
                }
                tv_on.setText(getResources().getString(R.string.rfid_start_scan));
                tv_off.setBackground(getResources().getDrawable(R.drawable.color_radio_top_right_blue));
                tv_off.setEnabled(true);
                startFlag = false;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "startOrStopRFID e:" + e);
        }
    }

    /**
     * 获取epc
     */

    @Override
    public void getEpcData(String[] data) {
        // data[0] is the EPC and data[1] the tag data read with it. When RfidHelper.selectShowData
        // is set, only a non-empty data field that differs from the constant below is shown;
        // otherwise the EPC is shown.
        String epc = data[0];
        String epcData = data[1];
        if (RfidHelper.selectShowData) {
            if (!TextUtils.isEmpty(epcData) && !epcData.equals("000000000000000000000000")) {
                showData(epcData);
            }
        } else {
            showData(epc);
        }
    }

    //数据显示
    private void showData(String epcNo) {
        try {
            boolean flag;
            // In test mode the hex code is converted to text and checked as an asset number.
            // Otherwise the full code is checked by epcNoValidate before being cut to its last six
            // characters, so "0123456789AB" becomes "6789AB".
            if (AppConst.isTest) {//对照测试
                epcNo = ArrayUtils.hexString2String2(epcNo);
                flag = StringUtils.assetNoValidate(epcNo);
            } else {
                flag = StringUtils.epcNoValidate(epcNo);
                if (epcNo.length() > 6) {
                    epcNo = epcNo.substring(epcNo.length() - 6);
                }
                LogUtils.i(TAG, "====>epcNo:" + epcNo);
            }
            if (!flag) return;
            // Duplicates are detected on the shortened value, so two tags ending in the same six
            // characters count once. A new code goes to the top of the text view and raises sum by
            // one.
            if (!epcNosList.contains(epcNo)) {
                epcNosList.add(epcNo);
                rfidContent.insert(0, epcNo + "\n");
                sum += 1;
                tv_sum.setText(sum + "");
                tv_content.setText(rfidContent);
                LogUtils.i(TAG, "====>assetNo:" + epcNo);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "e:" + e);
        }
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_rfid;
    }

    /**
     * The back icons sync the result and close. rfid_on toggles according to startFlag, and
     * rfid_off asks for confirmation first.
     */
    @OnClick({R.id.fanhui, R.id.tv_fanhui, R.id.iv_back, R.id.tv_title, R.id.rfid_on, R.id.rfid_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                syncData();
                finish();
                break;
            case R.id.rfid_on:
                if (startFlag) {
                    startOrStopRFID(false);
                } else {
                    startOrStopRFID(true);
                }
                break;
            case R.id.rfid_off:
                ShowStopDialog();
                break;
        }
    }

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    /**
     * Clears any earlier receiver and timer first, so repeated resumes do not stack them. It then
     * requests a status refresh every 1000 ms starting at once; the answers come back as
     * EMSH_STATUS broadcasts to mEmshStatusReceiver.
     */
    private void monitorEmsh() {
        unRegister();
        cancelTimer();
        mEmshStatusReceiver = new EmshStatusBroadcastReceiver();

        IntentFilter filter = new IntentFilter("android.intent.extra.EMSH_STATUS");
        this.registerReceiver(mEmshStatusReceiver, filter);

        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            public void run() {
                Intent intent = new Intent("android.intent.extra.EMSH_REQUEST");
                intent.putExtra("cmd", "emsh.REFRESH_BATTERY_STATUS");
                RfidActivity.this.sendBroadcast(intent);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void unRegister() {
        if (mEmshStatusReceiver != null) {
            unregisterReceiver(mEmshStatusReceiver);
            mEmshStatusReceiver = null;
        }
    }

    private void cancelTimer() {
        if (mTimer != null || mTimerTask != null) {
            mTimerTask.cancel();
            mTimer.cancel();
            mTimerTask = null;
            mTimer = null;
        }
    }

    /**
     * 广播接收者
     */
    public class EmshStatusBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When bit 0x08 of SessionStatus is set, only a change of BatteryPowerMode is acted
            // on. Mode 2 shows a power-on toast, mode 0 closes the warning and powers the reader
            // on again, and other modes only update currentStatue. When the bit is clear, the
            // warning dialog is shown.
            if ("android.intent.extra.EMSH_STATUS".equalsIgnoreCase(intent.getAction())) {
                int sessionStatus = intent.getIntExtra("SessionStatus", 0);
                int currentpowerMode = intent.getIntExtra("BatteryPowerMode", -1);
                if ((sessionStatus & 0x08) != 0) {
                    if (currentpowerMode != currentStatue) {
                        currentStatue = currentpowerMode;
                    } else {
                        return;
                    }
                    switch (currentpowerMode) {
                        case 2: {
                            MToast.show(RfidActivity.this, getString(R.string.rfid_power_on_susseed));
                        }
                        break;
                        case 0: {
                            cancelWaringDialog();
                            myLib.powerOn();
                        }
                        break;
                    }
                } else {
                    warningDialog();
                }
            }
        }
    }

    /**
     * Static, so one reference is shared by all instances of the activity; the null check in
     * warningDialog keeps at most one such dialog showing.
     */
    private static AlertDialog atdialog = null;

    public void warningDialog() {
        if (atdialog == null) {
            atdialog = new AlertDialog.Builder(this).create();
            atdialog.setTitle(getString(R.string.rfid_can_not_power_on));
            atdialog.setMessage(getString(R.string.rfid_wram_dialog_msg));
            atdialog.setCancelable(false);
            atdialog.setCanceledOnTouchOutside(true);
            // Cancelling clears the shared reference and finishes the activity, so cancelling the
            // warning always leaves the screen.
            atdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    if (atdialog == arg0) {
                        atdialog = null;
                    }
                    finish();
                }
            });
            atdialog.show();
        }
    }

    /**
     * Clears the shared reference so a later warningDialog call builds a fresh dialog.
     */
    public void cancelWaringDialog() {
        if (null != atdialog) {
            atdialog.cancel();
            atdialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops reading before cutting UHF power and drops the receiver and timer, so no scan or
        // polling stays alive while the screen is hidden.
        startOrStopRFID(false);
        unRegister();
        cancelTimer();
        SimpleInterface.IOCTL_UHF_POWER_OFF();
    }

    @Override
    public void onBackPressed() {
        // Only closes; unlike the BACK key path in onKeyDown, no result is set here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MLog.e("keycode = " + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                syncData();
                finish();
                break;
            case KeyEvent.KEYCODE_F8:
            case KeyEvent.KEYCODE_BUTTON_2:
            case KeyEvent.KEYCODE_BUTTON_3:
                // Presses flagged by ClickFilter.ClickFilter(1000) are ignored. count is rebuilt
                // from startFlag each time. While running it becomes 1+1=2, which is even, so the
                // finish dialog opens and reading stops. While idle it becomes 0+1=1, which is
                // odd, so reading starts.
                if (!ClickFilter.ClickFilter(1000)) {
                    // 奇数打开，偶数关闭
                    count = startFlag ? 1 : 0;
                    count += 1;
                    boolean tempFlag = count % 2 == 0 ? false : true;
                    if (!tempFlag) {
                        ShowStopDialog();
                    }
                    startOrStopRFID(tempFlag);
                }
                break;
            default:
                break;
        }
        // super.onKeyDown still runs for every key, including the ones handled above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The last BatteryPowerMode acted on. It starts at -1, so the first status broadcast carrying
     * a mode other than -1 is handled.
     */
    private int currentStatue = -1;

    /**
     * powerOn、判断是否支持快速模式
     */
    private void initOperate() {
        // Cleared first so poweronStatus reflects only the result of this myLib.powerOn() attempt.
        RfidHelper.poweronStatus = false;
        String powerOnTip = getString(R.string.rfid_power_on);
        RfidHelper.poweronStatus = myLib.powerOn();
        MLog.e(powerOnTip + RfidHelper.poweronStatus);
        //是否支持快速模式
        String supportMsg = getString(R.string.rfid_whether_support_check_inventory_quick);
        RfidHelper.ifSupportInventoryMode = ifSupportInventoryMode();
        MLog.e(supportMsg + RfidHelper.ifSupportInventoryMode);
    }

    /**
     * Built fresh on each call from quit_show and shows the current sum. Cancel stops scanning and
     * stays on the screen; confirm sets exitFlag, stops, syncs and finishes.
     */
    private void ShowStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.quit_show, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv1.setText(getString(R.string.rfid_scan_finish));
        TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv2.setText(getString(R.string.inventory_already_sum) + "(" + sum + ")" + getString(R.string.inventory_already_sum_suffix) + "," + getString(R.string.do_you_want_finish));
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel);
        dialog.show();
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startOrStopRFID(false);//关闭RFID
            }
        });

        TextView sureTv = (TextView) view.findViewById(R.id.sure);
        sureTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                exitFlag = true;
                startOrStopRFID(false);//关闭RFID
                syncData();
                finish();
            }
        });
    }

    public void syncData() {
        // Returns without setting a result when nothing was collected or in test mode. Otherwise
        // the list goes back under "epcNosList" with RESULT_OK and the activity finishes.
        if (epcNosList.size() <= 0 || AppConst.isTest) {
            return;
        }
        LogUtils.i("sync","set checkId:"+checkId+":groupId:"+groupId);
        Intent intent = new Intent();
        intent.putStringArrayListExtra("epcNosList", epcNosList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper = null;
        }
        if (myLib != null) {
            myLib = null;
        }
        // mUtil is released last through exit() and is not nulled.
        mUtil.exit();
    }
}
