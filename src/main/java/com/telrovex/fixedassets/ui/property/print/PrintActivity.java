/*
 * Turns a JSON list of assets from the launching intent into printable labels and sends them one
 * at a time to a Bluetooth label printer. Labels are built from the first entry of a server
 * request for default templates, kept in list, and copied into a static queue that a background
 * sender thread drains. The sender only sends while printFlag is true. print() closes that gate,
 * and the printer's status callback reopens it through Handler messages on the main thread, which
 * remove the finished label and update the progress dialog. Printer faults stop the loop and open
 * a dialog whose continue button restarts printLabel() from the labels still queued. The printer's
 * name and address live in static fields loaded from shared preferences, and the name decides
 * whether the LPAPI instance or PrinterInstance opens the connection.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dothantech.lpapi.LPAPI;
import com.feasycom.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.LabelTypeBean;
import com.telrovex.fixedassets.bean.LableBean;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog2;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.interfaces.AssetsPrintCallback;
import com.telrovex.fixedassets.system.AppConst;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.print.core.PrintHelper;
import com.telrovex.fixedassets.ui.view.AppVariable;
import com.telrovex.fixedassets.utils.BtReceiver;
import com.telrovex.fixedassets.utils.ClickFilter;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.DialogUtils3;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.GlideUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;
import com.telrovex.fixedassets.utils.StringUtils;
import com.telrovex.fixedassets.utils.ToastUtils;
import com.telrovex.fixedassets.utils.UrlUtils;
import com.telrovex.putymovelibrary.bean.PrintInfo;
import com.telrovex.putymovelibrary.newapp.Label;
import com.telrovex.putymovelibrary.print.PrintAssets;
import com.telrovex.sdk.PrinterInstance;
import com.telrovex.sdk.bean.PrintStatus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps per-screen print state in instance fields but the printer identity, the connect flag and
 * the pending queue in static fields, so a new instance of the screen sees the printer and any
 * labels an earlier instance left behind.
 */
public class PrintActivity extends BaseActivity {
    private final static String TAG = "PrintActivity";
    @BindView(R.id.activity_print)
    LinearLayout activityPrint;
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.tv_fanhui)
    TextView tvFanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_operation_support)
    TextView tvOperationSupport;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.more_iv1)
    TextView moreIv1;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.more_iv2)
    TextView moreIv2;
    @BindView(R.id.more_iv3)
    ImageView moreIv3;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_print_count)
    TextView tvPrintCount;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Written by the connect worker threads, the disconnect receiver, the printer button and the
     * enable callback, and read by the print checks and the icon updates; it becomes true only
     * from a successful openPrinter or PrinterInstance.connect call.
     */
    public static boolean connect;

    public Intent intent;
    public boolean isPrint = false;

    /**
     * One Label per asset, in assetList order, rebuilt by setData() each time templates load; the
     * queue rebuilds take sublists of it by index, so its order must stay aligned with the assets.
     */
    List<Label> list = new ArrayList<>();

    //打印开关，只有打印完成才能再次打印
    private volatile boolean printFlag = true;

    /**
     * Set by the back key, the progress dialog's cancel button and every warning dialog; the
     * sender thread checks it after each pass and leaves its loop when it is true.
     */
    private boolean isCancel = false;

    //打印数量，打印回调处理
    private int printOffset = 0;

    /**
     * Loading dialog shown while the template list is requested; dialogShow() replaces it on each
     * call and dialogDismiss() clears it.
     */
    NewProgressDialog dialog;

    /**
     * Print progress dialog; null means none exists, so after dismissPrintDialog() clears it,
     * initPrintDialog() builds a fresh one with its cancel listener.
     */
    NewProgressDialog2 printDialog;

    private LableBean labelBean = null;

    private int number;
    public int labelId;

    //用于启动广播接收者
    private BtReceiver btReceiver;
    private int type;

    /**
     * Time of the sender thread's last status log, used to limit those logs to one every three
     * seconds.
     */
    private long lastTime = 0;

    /**
     * Warning dialog for printer faults, created on first use and then reused with new texts; its
     * buttons go to onClickListener.
     */
    private DialogUtils3 dialog2;

    /**
     * Device most recently resolved by connectBluetooth(); setBluetoothData() copies its name and
     * address into preferences.
     */
    public static BluetoothDevice bluetoothDevice;
    /**
     * Remembered printer name, refreshed by loadprint() from preferences or set from the
     * connection screen's result; an empty string means no printer is remembered. Names whose
     * first five characters contain "80" are driven through the LPAPI instance, and all others
     * through PrinterInstance.
     */
    public static String PrintName = "";
    /**
     * Remembered printer address; the receiver compares it with the device that connected or
     * disconnected, so only the remembered printer changes the icon or triggers a reconnect.
     */
    public static String PrintMacAddress = "";
    public static String deviceaddress = "";
    //蓝牙
    public LPAPI instance;
    /**
     * Sends one label at a time and reports status through AssetsPrintCallback; onDestroy() sets
     * it to null, and dismissPrintDialog() checks for that before cancelling.
     */
    PrintHelper helper;

    /**
     * Number of labels in the job, taken when the queue is refilled; it is used for the current
     * label number and as the total in RFID progress messages.
     */
    private int printSum = 0;

    /**
     * Request code for the system prompt that asks the user to turn Bluetooth on.
     */
    private static final int REQUEST_BLUETOOTH_CODE = 1;// 开启蓝牙请求

    /**
     * Request code for the runtime location permission request made in initBlueTooth().
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Static, so the pending labels outlive this activity instance. printLabel() refills it only
     * when it is empty, which lets a paused job resume from the label it stopped at. The sender
     * thread reads it while the main thread takes printed labels off, so it is a concurrent queue.
     */
    private static Queue<Label> queue = new ConcurrentLinkedQueue<>();

    /**
     * Label kind read from preferences. Kinds 0 and 1 count finished labels from the plain success
     * status, kind 2 counts them from RFID label-data reports, and setLableType() shows a mode
     * text only for 1 and 2.
     */
    private int lableTypeId;

    private Paint paint;
    /**
     * Labels confirmed by the printer for kinds 0 and 1; reset when a new job fills the queue and
     * lowered by SendMessageAgain() before a reprint rebuild.
     */
    private int printCount;

    private Canvas canvas;
    /**
     * Label most recently taken off the queue; the reprint path in GetMessage() rebuilds the queue
     * only when this is set.
     */
    private Label lastLabel = null;

    LableBean.LableDataBean defaultModel;
    /**
     * Count of RFID label-data reports since the queue was last refilled, sent as the progress
     * count for kind 2.
     */
    private int rfidCount;
    /**
     * Assets parsed from the launching intent; its size is the job size shown on screen and the
     * total in the progress text.
     */
    private List<AssetsBean> assetList;

    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread, so messages from the sender thread, the connect thread and the print callback are
     * all handled on the main thread, where views and the queue head are changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success for kinds 0 and 1: takes the finished label off the queue and reopens
                // the sender gate.
                case 1:
                    GetMessage(msg, true);
                    break;
                case 5://rfid标签打印完成，更新打印张数
                    GetMessage(msg, true);
                    break;
                case 6:
                    printFlag = true;
                    LogUtils.i(TAG, "print again ....");
                    break;
                case 7://连接蓝牙改变标签类型
                    setLableType(lableTypeId);
                    break;
                case 8://重新打印
                    GetMessage(msg, false);
                    break;
                // Sent by the sender thread once it leaves its loop, whether the queue emptied or
                // a stop was requested.
                case 9:
                    dismissPrintDialog();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_print;
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_print);
        // Setup runs in a fixed order: labels and the template request first, then the Bluetooth
        // checks, then the printer objects. An exception skips the remaining steps and is only
        // logged.
        try {
            fanhui.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.operation_print);
            initLabel();
            initBlueTooth();
            initPrint();
        } catch (Exception e) {
            LogUtils.i(TAG, "initViews e:" + e);
        }
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initLabel() {
        //获取打印的资产标签列表
        String assetListString = getIntent().getStringExtra("assetList");
        LogUtils.i(TAG, "intent get assetListString:" + assetListString);
        // Gson reads the extra as a JSON array of AssetsBean; each element becomes one label in
        // setData(), in the same order.
        assetList = new Gson().fromJson(assetListString, new TypeToken<List<AssetsBean>>() {
        }.getType());


        paint = new Paint();
        paint.setStrokeWidth(5);

        tvPrintCount.setText(String.valueOf(1));
        // Shows the job size, which is also the total in the progress text.
        tvPrintCount.setText(String.valueOf(assetList.size()));

        // The label kind persists in preferences, with 0 when none was stored, and selects how
        // finished labels are counted in print().
        lableTypeId = SharePreUtil.getInt("lableTypeId", 0);
        setLableType(lableTypeId);
        // Passes -1 as scasificationId to CommonUtils.getLabelType(); false marks a first load, so
        // setData() also drops any queue left from an earlier visit.
        getLable(-1, lableTypeId, false);
    }

    private void initBlueTooth() {
        // Android M 请求定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // On Android M and later, the location permission is requested at runtime when it has
            // not been granted.
            String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
            requestPermissions(permissions, PERMISSION_REQUEST_COARSE_LOCATION);
        }
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The default adapter is stored in a static field of ConnectionActivity and shared with
        // that screen; null means the device has no Bluetooth.
        ConnectionActivity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (ConnectionActivity.bluetoothAdapter != null) {
            // When Bluetooth is off, the system prompt to turn it on is shown;
            // startActivityForResult returns at once, so the printer connect in initPrint() does
            // not wait for the user's answer.
            if (!ConnectionActivity.bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_BLUETOOTH_CODE);

            }
        } else {
            Toast.makeText(this, "没有蓝牙设备", Toast.LENGTH_LONG).show();
        }
    }

    private void initPrint() {
        // A fresh LPAPI instance is created for each screen; connectBluetooth() and the printer
        // button use it for names with "80" in their first five characters.
        instance = LPAPI.Factory.createInstance();
        // Creates the Bluetooth state receiver, which onDestroy() unregisters.
        btOperation();
        // Loads the remembered printer from preferences; a non-empty name starts a background
        // connect.
        loadprint();
        if (!PrintName.equals("")) {
            LogUtils.i(TAG, "=====>进入界面连接" + PrintMacAddress);
            connectBluetooth(PrintName, PrintMacAddress);
        }
        // Shows the icon for connect as it is now, without waiting for the connect started above;
        // the receiver's success callback sets the connected icon later when the remembered
        // address connects.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 此处为UI界面操作
                if (connect) {
                    loginOut.setBackgroundResource(R.drawable.dayin_yi);
                } else {
                    loginOut.setBackgroundResource(R.drawable.dayin_wei);
                }
            }
        });

        // The helper is used by print() and every cancel path, so it must exist before the first
        // print.
        helper = new PrintHelper(this);
    }

    private void btOperation() {
        // Each callback reloads the remembered printer from preferences before comparing
        // addresses, because setBluetoothData() on the connect thread can rewrite them.
        btReceiver = new BtReceiver(this, new BtReceiver.Listener() {
            @Override
            public void connectionSucceeded(BluetoothDevice connectedDevice) {//连接成功
                loadprint();
                // Only the remembered printer turns the icon to connected; other devices that
                // connect leave it unchanged.
                if (!TextUtils.isEmpty(PrintMacAddress) && PrintMacAddress.equals(connectedDevice.getAddress())) {
                    loginOut.setBackgroundResource(R.drawable.dayin_yi);
                    LogUtils.i(TAG, "====>广播判定连接");
                }
            }

            @Override
            public void discoveryDevice(BluetoothDevice device, int rssi) {

            }

            @Override
            public void sisconnect(BluetoothDevice connectedDevice) {//断开
                loadprint();
                // Acts only when the disconnected device is the remembered printer. It closes the
                // matching library connection, marks the printer disconnected and schedules a
                // reconnect.
                if (!TextUtils.isEmpty(PrintMacAddress) && !TextUtils.isEmpty(PrintName) && PrintMacAddress.equals(connectedDevice.getAddress())) {
                    if (PrintName.substring(0, 5).contains("80")) {
                        instance = LPAPI.Factory.createInstance();
                        instance.closePrinter();
                    } else {
                        if (PrinterInstance.getInstance() != null) {
                            PrinterInstance.getInstance().closeConnection();
                        }
                    }
                    LogUtils.i(TAG, "====>断开");
                    LogUtils.i(TAG, "ZYF mHandler handleMessage 连接关闭!");
                    connect = false;
                    loginOut.setBackgroundResource(R.drawable.dayin_wei);
                    // Waits 20 seconds on a new thread and then calls connectBluetooth() with the
                    // static name and address as they are after the wait; each matching disconnect
                    // starts its own wait.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(20000);
                                LogUtils.i(TAG, "====>断开重连");
                                connectBluetooth(PrintName, PrintMacAddress);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else if (TextUtils.isEmpty(PrintMacAddress) && TextUtils.isEmpty(PrintName)) {
                    // With no printer remembered at all, the icon just shows disconnected.
                    loginOut.setBackgroundResource(R.drawable.dayin_wei);
                }

            }

            @Override
            public void isMyEnabled(boolean isConnection) {//获取蓝牙连接或者断开
                // When true, the printer is marked as not connected. When false, the stored
                // printer is loaded and a connect is started on a worker thread, and the icon
                // shows the connect flag as it is at this moment.
                if (isConnection) {
                    connect = false;
                    loginOut.setBackgroundResource(R.drawable.dayin_wei);
                } else {
                    loadprint();
                    if (!PrintName.equals("")) {
                        LogUtils.i(TAG, "====>开启后台连接" + PrintMacAddress);
                        connectBluetooth(PrintName, PrintMacAddress);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 此处为UI界面操作
                            if (connect) {
                                loginOut.setBackgroundResource(R.drawable.dayin_yi);
                            } else {
                                loginOut.setBackgroundResource(R.drawable.dayin_wei);
                            }
                        }
                    });
                }
            }

        });
    }

    @OnClick({R.id.fanhui, R.id.tv_eight, R.id.tv_three, R.id.loginOut, R.id.tv_print, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_eight: //选择标签模板
                //点击跳转标签模板选择页面
                intent = new Intent(this, LableTypeActivity.class);
                // The result comes back in onActivityResult() under Function.LABLETYPE, carrying
                // the chosen lableTypeId.
                startActivityForResult(intent, Function.LABLETYPE);
                break;
            case R.id.tv_three: //选择标签
                // Opens the label list for the current kind; on return the templates are reloaded
                // with isfresh true, so a running job keeps its position.
                intent = new Intent(this, LabelActivity.class);
                intent.putExtra("assettype", "");
                intent.putExtra("lable_type_id",lableTypeId);
                startActivityForResult(intent, Function.LABLE);

                break;
            case R.id.tv_print:
                //判断蓝牙是否连接
                try {
                    // Acts only when ClickFilter.ClickFilter(3000) returns false. It then checks
                    // the connect flag, the template name that setData() writes to tvThree and the
                    // kind name that setLableType() writes to tvEight before printing.
                    if (!ClickFilter.ClickFilter(3000)) {
                        if (!connect) {
                            ToastUtils.show(PrintActivity.this, getString(R.string.please_connect_devices));
                            return;
                        }
                        if (tvThree.getText().toString().equals("")) {
                            Toast.makeText(this, "请选择标签类型", Toast.LENGTH_LONG).show();
                            return;
                        } else if (tvEight.getText().toString().equals("")) {
                            Toast.makeText(this, "请选择模板", Toast.LENGTH_LONG).show();
                            return;
                        }
                        LogUtils.i(TAG, "PrintName:" + PrintName);
                        LogUtils.i(TAG, "SharePreUtil.get btName:" + SharePreUtil.getBluetoothName());
                        printLabel();
                    }

                } catch (Exception e) {
                    LogUtils.e(TAG, "e:" + e);
                }
                break;
            case R.id.loginOut://蓝牙连接
                // Closes the current printer before opening the connection screen. For
                // PrinterInstance printers the remembered name and address are also cleared, while
                // for names with "80" they stay in preferences.
                connect = false;
                if (!TextUtils.isEmpty(PrintName)) {
                    if (PrintName.substring(0, 5).contains("80")) {
                        instance.closePrinter();
                    } else {
                        if (PrinterInstance.getInstance() != null) {
                            PrinterInstance.getInstance().closeConnection();
                            SharePreUtil.setBluetoothName("");
                            SharePreUtil.setBluetoothAdress("");
                        }
                    }
                }
                // Request code 17 brings back the chosen name and address, which
                // onActivityResult() handles.
                intent = new Intent(this, ConnectionActivity.class);
                intent.putExtra("lable_type_id", lableTypeId);
                startActivityForResult(intent, 17);
                break;
        }
    }

    /**
     * 打印操作
     */
    private void printLabel() {
        // PrinterInstance printers need both a library instance and the connect flag; names with
        // "80" in their first five characters skip this check, since the click handler has already
        // required connect.
        if ((PrinterInstance.getInstance() == null || !connect) && !PrintName.substring(0, 5).contains("80")) {
            Toast.makeText(this, "请连接蓝牙", Toast.LENGTH_LONG).show();
            return;
        }
        // list stays empty until setData() has built labels from a template.
        if (list.size() == 0) {
            LogUtils.i(TAG, "list is null");
            return;
        }
        // A new job starts here: printSum, the shared AppVariable.PrintSum and both printed
        // counters reset only when the queue was empty, and keep their values when a stopped job
        // resumes.
        if (queue.peek() == null) {
            LogUtils.i(TAG, "queue is null");
            queue.addAll(list);
            printSum = queue.size();
            AppVariable.PrintSum = printSum;
            printCount = 0;
            rfidCount = 0;
        }
        // Reopens the sender gate and clears any stop request left by a fault dialog, the back key
        // or the cancel button.
        printFlag = true;
        isCancel = false;

        //后台线程依次发送打印队列
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls without sleeping until the queue empties or a stop is requested.
                while (true) {

                    long currentTime = System.currentTimeMillis();
                    long time = currentTime - lastTime;
                    if (time > 3000) {//每3秒钟log打印一次当前打印标志
                        LogUtils.i(TAG, "pringFlag1:" + printFlag);
                        LogUtils.i(TAG, "queue not null:" + (queue.peek() != null));
                        lastTime = currentTime;
                    }
                    // print() closes the gate at once, so the following passes wait until
                    // GetMessage() removes the finished label and reopens it.
                    if (printFlag && queue.peek() != null) {
                        LogUtils.i(TAG, "pringFlag2:" + printFlag);
                        // Number of the label being sent, counted from 1: with printSum 5 and 5
                        // queued it is 5 - 4 = 1, and with 1 queued it is 5 - 0 = 5.
                        AppVariable.CurrentCount = printSum - ((queue.size() - 1) > 0 ? queue.size() - 1 : 0);
                        print(queue.peek());
                    }

                    // A stop leaves the unsent labels in the queue, so the next printLabel() call
                    // resumes from them.
                    if (queue.peek() == null || isCancel) {
                        break;
                    }

                }
                //打印结束
                handler.sendEmptyMessage(9);

            }
        }).start();
        // Shows the progress dialog on the main thread while the sender runs; when one already
        // exists it is only shown again.
        initPrintDialog(this);

    }

    /**
     * 打印方法
     *
     * @param label
     */
    private void print(final Label label) {

        LogUtils.i(TAG, "print start --------------------->");
        if (label == null) {
            LogUtils.i(TAG, "label is null");
            return;
        }
        // Closing printFlag holds the sender loop on this label. It reopens through GetMessage()
        // for messages 1 and 5, through message 6, or when printLabel() is called again.
        printOffset = 0;
        printFlag = false;

        // Status reports arrive through onPrintPallback; a label counts as done only through the
        // success branches at the end of that callback, which post to the handler.
        helper.printExcute(label, new AssetsPrintCallback() {
            @Override
            public void printComplete(boolean status) {
                if (!status) {
                    printOffset = 0;
                }
                LogUtils.i(TAG, "call back ======>complete");
            }

            @Override
            public void onPrintPallback(PrintStatus printStatus) {
                try {
                    LogUtils.i(TAG, "call back ==>pall back");
                    // printOffset follows the printer's own counter; each fault-flag branch below
                    // lowers it by one, and the error-code branch does not.
                    printOffset = printStatus.currentPrintingNumber;
                    LogUtils.i(TAG, "正在打印到第" + AppVariable.CurrentCount + "张");

                    Message message = new Message();
                    Bundle bundle = new Bundle();

                    // The overflow toast appears whenever this flag is set, in addition to
                    // whichever branch below matches.
                    if (printStatus.isWriteFailure) {
                        //提示消息
                        ToastUtil.show(PrintActivity.this, getString(R.string.rfid_data_overflow));
                    }

                    LogUtils.i(TAG, "printStatus.printType:" + printStatus.printType);
                    // Only the first matching branch runs, so any non-zero error code takes
                    // precedence over every flag, and isWriteFailure reaches its own branch only
                    // when none of the flags checked before it is set.
                    if (printStatus.printType != 0) {//故障状态
                        // Codes not listed leave the message empty, so no toast is shown, but
                        // printing is still cancelled.
                        String errorMessage = "";
                        switch (printStatus.printType) {
                            case 1://参数错误
                                errorMessage = getString(R.string.parameter_error);
                                break;
                            case 2://打印超时
                                errorMessage = getString(R.string.time_out);
                                break;
                            case 3://不支持此功能
                                errorMessage = getString(R.string.not_support);
                                break;
                            case 255://未知错误
                                errorMessage = getString(R.string.unknown_mistake);
                                break;
                            case 17://RFID 没有标签/未在天线感应区
                                errorMessage = getString(R.string.no_label);
                                break;
                            case 18://RFID 密码错误
                                errorMessage = getString(R.string.wrong_password);
                                break;
                            case 19://RFID 读取失败
                                errorMessage = getString(R.string.read_failed);
                                break;
                            case 20://RFID 写入失败
                                errorMessage = getString(R.string.write_failed);
                                break;
                            case 21://RFID 锁失败
                                errorMessage = getString(R.string.lock_failed);
                                break;
                            case 22://RFID 销毁失败
                                errorMessage = getString(R.string.kill_failed);
                                break;
                        }


                        if (!TextUtils.isEmpty(errorMessage)) ToastUtils.show(PrintActivity.this, errorMessage);

                        //停止打印
                        helper.cancelPrinting();
                    } else if (printStatus.isSuspend) {//暂停打印
                        // Suspend, like the other fault flags, cancels the current label and opens
                        // the warning dialog, which also stops the sender loop; the label stays at
                        // the queue head for the continue button.
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.suspend), false);

                    } else if (printStatus.isPaper) {//缺纸
                        // Paper out passes true to showWarnDialog(), so before the dialog opens
                        // the queue is rebuilt from list starting at the lowered print count; see
                        // SendMessageAgain().
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.missing_paper), true);

                    } else if (printStatus.isMovementType) {//走纸异常
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.movement_anomaly), false);

                    } else if (printStatus.isPrintHeadType) {//打印头未关闭
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.print_head_on), false);

                    } else if (printStatus.isCancelPrinting) {//取消打印
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.cancel_printing), false);
                    } else if (printStatus.isToTheAntennaFailure) {//到天线原点失败
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.to_rfid_antenna), false);
                    } else if (printStatus.isWriteFailure) {//写入RFID数据失败
                        LogUtils.i(TAG, "写入RFID数据失败");
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.write_rfid_data_failed), false);
                    } else if (printStatus.isGetLabelData) {//是否是获取标签数据
                        // RFID progress counts label-data reports rather than success codes, and
                        // only kind 2 turns them into message 5, which advances the queue the same
                        // way a success does.
                        rfidCount++;
                        if (lableTypeId == 2) {//rfid标签
                            bundle.putInt("c", rfidCount);
                            bundle.putInt("t", printSum);
                            message.setData(bundle);
                            LogUtils.i(TAG, "handler send rfid ....");
                            message.what = 5;
                            // The 100 ms delayed post moves the update onto the main thread, where
                            // the queue head is removed.
                            handler.sendMessageDelayed(message, 100);
                        }

                        LogUtils.i(TAG, "是否是获取标签数据");
                        if (!TextUtils.isEmpty(printStatus.rfidContent)) {
                            try {
                                LogUtils.i(TAG, "rfidContentSize:" + printStatus.rfidContent.getBytes("UTF-8").length);
                                LogUtils.i(TAG, "printStatus.rfidContent:" + printStatus.rfidContent);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (printStatus.isNoGapDetected) {//检测不到间隙
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.no_gap_detected), false);

                    } else if (printStatus.isUpperCoverOpen) {//上盖被打开
                        printOffset--;
                        helper.cancelPrinting();
                        if (SharePreUtil.getBluetoothName().startsWith("PT-6"))
                            showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.print_head_on), false);
                        else
                            showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.open_the_cover), false);

                    } else if (printStatus.isPrintHeadOverheating) {//打印头过热
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.the_print_head_is_too_hot), false);
                    } else if (printStatus.isUnrecognizedCarbonTape) {//不识别色带
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.ribbon_is_not_recognizable), false);

                    } else if (printStatus.isOutOfCarbonTape) {//色带用完
                        printOffset--;
                        helper.cancelPrinting();
                        // An exhausted ribbon, like paper out, triggers the reprint rebuild
                        // through the true flag.
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.ribbon_exhausted), true);

                    } else if (printStatus.incorrectContentFormat) {//标签内容格式不正确
                        printOffset--;
                        helper.cancelPrinting();
                        showWarnDialog(getString(R.string.carry_on), null, "", getString(R.string.rfid_data_format_error), false);

                    } else if (printStatus.printType == 0 &&
                            (lableTypeId == 1 || lableTypeId == 0)) {
                        // Reached only for kinds 0 and 1 when the status carries no fault and no
                        // label-data flag; kind 2 ignores this status and advances on label-data
                        // reports instead.
                        printCount++;//打印成功加1
                        bundle.putInt("c", printCount);
                        message.setData(bundle);
                        LogUtils.i(TAG, "handler send common ....");
                        message.what = 1;
                        LogUtils.i(TAG, "set msg printCount:" + printCount);
                        handler.sendMessageDelayed(message, 100);
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "print() e:" + e);
                }
            }

        });
    }

    /**
     * 处理回调返回数据
     *
     * @param msg
     */
    private void GetMessage(Message msg, boolean isNext) {
        try {
            Bundle bundle = msg.getData();
            //判断是否是发送下一个打印
            if (isNext) {
                // Removes the label that was just printed; lastLabel records it, so a later
                // reprint message knows at least one label was taken off.
                lastLabel = queue.peek();
                queue.poll();
                // 先移除已打印的标签再放行发送线程，否则它会把同一张再发一次
                printFlag = true;
            } else {
                // Reprint path: rebuilds the queue from list starting at index c, the lowered
                // print count. For example, with 5 labels and printCount 3 lowered to 2, list
                // indices 2 to 4 become the new queue.
                if (lastLabel != null && list.size() > 0) {
                    List<Label> labels = list.subList(bundle.getInt("c"), list.size());
                    if (labels != null && labels.size() > 0) {
                        queue.clear();
                        queue.addAll(labels);
                    }
                }
            }
            LogUtils.i(TAG, "---->get msg printCount:" + bundle.getInt("c") + "queue size:" + queue.size());
            // The progress text is the count in c over the asset count, for example 2/5; for kind
            // 2 the count is the label-data count.
            String progressMsg = getResources().getString(R.string.zzdy)
                    + bundle.getInt("c") + "/" + assetList.size();

            // After a cancel the dialog may already be gone, and then only the queue change takes
            // effect.
            if (printDialog != null) {
                printDialog.getMessageView().setText(progressMsg);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "e:" + e);
        }
    }

    /**
     * *重新打印
     */
    private void SendMessageAgain() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // printCount is lowered before it is sent, and GetMessage() then restarts the queue at
        // list index printCount. Message 8 is posted without delay and handled on the main thread.
        printCount--;
        bundle.putInt("c", printCount);
        msg.setData(bundle);
        LogUtils.i(TAG, "handler send again2 ....");
        msg.what = 8;//handler 处理重新打印
        handler.sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK change nothing, including a cancelled connection screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Function.LABLETYPE: //返回标签模板，刷新数据
                    // The chosen kind only updates the displayed kind and mode text; the templates
                    // are not reloaded here.
                    lableTypeId = data.getExtras().getInt("lableTypeId");
                    setLableType(lableTypeId);
                    break;
                case Function.LABLE://返回标签，刷新数据
                    // Reloads templates with isfresh true, so a running job keeps its position;
                    // see setData().
                    getLable(-1, lableTypeId, true);
                    break;
                case 17:
                    // The connection screen returns the chosen name and address; a connect starts
                    // only when both are non-empty, and the templates are then rebuilt for the
                    // kind stored in preferences.
                    PrintName = data.getExtras().getString("bt_name");
                    PrintMacAddress = data.getExtras().getString("bt_address");
                    if (!TextUtils.isEmpty(PrintName) && !TextUtils.isEmpty(PrintMacAddress))
                        connectBluetooth(PrintName, PrintMacAddress);
                    lableTypeId = SharePreUtil.getInt("lableTypeId", 0);
                    getLable(-1, lableTypeId, true);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //蓝牙连接
    public void connectBluetooth(String name, String adress) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Gives this worker thread its own message queue. The queue is told to quit once
                // connecting is done, so loop() only delivers what is pending and the thread ends.
                Looper.prepare();
                bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(adress);
                // The same first-five-characters check as elsewhere picks the library. The old
                // connection is closed first, and connect stays false until the open call returns.
                if (name.substring(0, 5).contains("80")) {
                    instance.closePrinter();
                    connect = false;
                    connect = instance.openPrinter(bluetoothDevice);
                } else {
                    if (PrinterInstance.getInstance() != null) {
                        PrinterInstance.getInstance().closeConnection();
                        connect = false;
                    }
                    // For PrinterInstance printers the result is written to preferences in
                    // setBluetoothData(); the LPAPI path leaves preferences untouched.
                    connect = PrinterInstance.getInstance().connect(bluetoothDevice.getAddress());
                    LogUtils.i(TAG, "connect=" + connect + "bluetoothDevice=" + bluetoothDevice);
                    setBluetoothData();
                }
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }).start();

    }

    /**
     * 根据蓝牙连接状态，改变标签模板
     */
    private void setBluetoothData() {
        // On success, the device's own name and address replace the stored ones,
        // CommonUtils.setLableTypeId() derives a kind from the name, and message 7 redraws the
        // kind on the main thread. On failure, the stored printer is cleared, so the next
        // loadprint() finds no printer.
        if (connect) {
            SharePreUtil.setBluetoothName(bluetoothDevice.getName());//更新蓝牙名称
            SharePreUtil.setBluetoothAdress(bluetoothDevice.getAddress());//更新蓝牙地址
            CommonUtils.setLableTypeId(bluetoothDevice.getName());
            lableTypeId = SharePreUtil.getInt("lableTypeId", 0);
            handler.sendEmptyMessage(7);
        } else {
            SharePreUtil.setBluetoothName("");
            SharePreUtil.setBluetoothAdress("");
        }
    }


    /**
     * 获取标签
     */
    private void getLable(int scasificationId, int lableTypeId, final boolean isfresh) {
        // Shows the loading dialog, which setData() closes in its finally block and onError()
        // closes on failure.
        dialogShow();
        CommonUtils.getLabelType(scasificationId, lableTypeId);
        Map<String, Object> map = new HashMap<>();
        // Asks for default templates, first page, up to 100 entries; setData() uses only the first
        // entry.
        map.put("isDefault", 1);
        map.put("pageNum", 1);
        map.put("pageSize", 100);

        ServiceFactory.assetsApi().getTemplateList(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<LableBean>(PrintActivity.this) {
                    @Override
                    public void onNext(LableBean bean) {
                        setData(bean, isfresh);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dialogDismiss();
                    }
                });
    }

    /**
     * 获取标签列表
     *
     * @param bean
     */
    private void setData(LableBean bean, boolean isfresh) {

        try {
            LogUtils.i(TAG, "lable bean:" + StringUtil.beanToString(bean));
            // An empty or missing template list returns early and leaves list and queue unchanged;
            // the finally block still closes the loading dialog.
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                return;
            }

            // isfresh false marks a first load, so a static queue left by an earlier screen is
            // dropped and the next print starts a new job.
            list.clear();
            if (!isfresh) queue.clear();

            //动态数据
            for (int m = 0; m < assetList.size(); m++) {
                AssetsBean assetsBean = assetList.get(m);
                LogUtils.i(TAG, "assetsBean:" + StringUtil.beanToString(assetsBean));
                ArrayList<String> templateParams = new ArrayList<>();
                // Every asset uses the first template, and the template name goes into tvThree,
                // which the print button requires to be non-empty.
                LableBean.LableDataBean bean2 = bean.getList().get(0);
                LogUtils.i(TAG, "bean2 size(:" + bean.getList().size());
                LabelTypeBean.DataBean templateInfo = bean.getList().get(0).getTemplateClassification();
                LogUtils.i(TAG, "lable templateInfo:" + StringUtil.beanToString(templateInfo));
                tvThree.setText(bean2.getName());
                // Each template attribute yields one printed line "printValue:value". buyDate,
                // price and company_name use getters, and any other key is read by field name
                // through reflection. For example, attribute price with print value Price and
                // asset price 12.5 gives "Price:12.5".
                for (LableBean.LableDataBean.TemplateAttribute temp : bean2.getTemplateAttributeList()) {
                    if (temp.getAttrKey().equalsIgnoreCase("buyDate")) {
                        String dateStr = StringUtils.strFilter(assetsBean.getBuyDate());
                        templateParams.add(temp.getPrintValue() + ":" + dateStr);
                    } else if (temp.getAttrKey().equalsIgnoreCase("price")) {
                        String priceStr = assetsBean.getPrice();
                        templateParams.add(temp.getPrintValue() + ":" + priceStr);
                    } else if (temp.getAttrKey().equalsIgnoreCase("company_name")) {
                        String companyStr = assetsBean.getCompanyName();
                        templateParams.add(temp.getPrintValue() + ":" + companyStr);
                    } else {
                        String value = getFieldByClasss(temp.getAttrKey(), assetsBean);
                        templateParams.add(temp.getPrintValue() + ":" + StringUtils.strFilter(value));
                    }
                }

                PrintInfo printInfo = new PrintInfo();
                printInfo.setTextlist(templateParams);
                printInfo.setCode(assetsBean.getAssetNo());
                // The label is laid out from the text lines, with the asset number as its code and
                // the template's width, height and position.
                Label label = PrintAssets.printTag(mContext, printInfo, templateInfo.getWidth(), templateInfo.getHeight(), templateInfo.getPosition());

                LogUtils.i("t", "template bean2" + StringUtil.beanToString(bean2));
                LogUtils.i("t", "label.printDirect0:" + bean2.getPrintDirection());
                label.printDirect = bean2.getPrintDirection();
                //判断是否是测试，如果是，则写的资产编码，不是则为RFID码
                if (AppConst.isTest) {
                    label.rfidLabelContent = assetsBean.getAssetNo();
                } else {
                    label.rfidLabelContent = assetsBean.getEpcNo();
                }
                label.type = bean2.getType();


                list.add(label);

                // The preview image comes from the first template and is set once, on the first
                // asset; an empty URL shows the placeholder drawable.
                if (m == 0) {
                    //添加图片
                    if (TextUtils.isEmpty(bean.getList().get(0).getUrl())) {
                        ivImg.setImageResource(R.drawable.wutu);
                    } else
                        GlideUtils.show(mContext, UrlUtils.server + bean.getList().get(0).getUrl(), ivImg);
                }
            }

            //刷新数据情况下整理打印列表
            if (isfresh && queue.peek() != null) {
                if (list != null && list.size() > 0) {
                    // Resume point after the template or printer changes. The queue holds the
                    // tail of list, so with 5 labels and 3 still queued it becomes list indices
                    // 2 to 4, rebuilt with the new template.
                    List<Label> labels = list.subList(list.size() - queue.size(), list.size());
                    if (labels != null && labels.size() > 0) {
                        queue.clear();
                        queue.addAll(labels);
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "set data e:" + e);
        } finally {
            dialogDismiss();
        }
    }

    /**
     * Looks up a declared field by name, starting at the object's class and moving up through its
     * superclasses, stopping before Object. The first class that yields a String ends the search,
     * with null or empty read as "". A missing field, a non-String value or an access error is
     * logged and the search moves up, and "" is returned when nothing matches.
     */
    private String getFieldByClasss(String fieldName, Object object) {
        Class clz = object.getClass();
        while (clz != Object.class) {
            try {
                Field field = clz.getDeclaredField(fieldName);
                String value = (String) field.get(object);
                if (TextUtils.isEmpty(value))
                    return "";
                else
                    return value;
            } catch (Exception e) {
                LogUtils.e(TAG, "getFieldByClasss e:" + e);
            }
            clz = clz.getSuperclass();
        }

        return "";
    }

    /**
     * Copies the remembered printer from preferences into the static fields; it runs before every
     * comparison with a device that connected or disconnected.
     */
    private void loadprint() {
        PrintName = SharePreUtil.getBluetoothName();
        PrintMacAddress = SharePreUtil.getBluetoothAdress();
    }

    /**
     * 设置标签类型
     *
     * @param type 1:普通标签，2：rfid标签
     */
    private void setLableType(int type) {
        // The kind name shown comes from preferences, not from the type argument; only types 1 and
        // 2 change the mode text, so 0 leaves whatever text was shown before.
        String name = SharePreUtil.getString("lableTypeName", "普通标签");
        tvEight.setText(name);
        if (type == 1) {
            tvOperationSupport.setText(R.string.print_model_pt);
        } else if (type == 2) {
            tvOperationSupport.setText(R.string.print_model);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops the sender loop and cancels the current label before the activity handles the
        // key; the unsent labels remain in the static queue.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            printFlag = false;
            isCancel = true;
            helper.cancelPrinting();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请稍后提示
     */
    private void dialogShow() {
        // Each call creates a new dialog, replacing any earlier reference.
        if (dialog != null) {
            dialog = null;
        }
        dialog = new NewProgressDialog(this, getString(R.string.in_preparation));
        dialog.setCanceledOnTouchOutside(false);
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(getString(R.string.in_preparation));
            dialog.show();
        }
    }


    /**
     * 打印弹出框
     */
    private void initPrintDialog(Context context) {
        // Only the first call after a dismissal builds the dialog and its cancel listener; later
        // calls just show it again.
        if (printDialog == null) {
            printDialog = new NewProgressDialog2(context, getResources().getString(R.string.print), 4);
            printDialog.setCanceledOnTouchOutside(false);
            printDialog.show();
            printDialog.setCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes the dialog, stops the sender loop and tells the helper to
                    // cancel the job; the queue keeps the labels not yet printed.
                    dismissPrintDialog();
                    isCancel = true;
                    printFlag = false;
                    helper.cancelPrint();
                }
            });
        } else {
            if (!printDialog.isShowing()) printDialog.show();
        }
    }

    /**
     * 提示信息
     */
    public void showWarnDialog(String message, String cancelMsg, String againMsg, String title, boolean flag) {
        // Reprint cases rebuild the queue before the dialog opens; the dialog is created once and
        // then reused with new texts.
        if (flag) SendMessageAgain();
        if (dialog2 == null) {
            dialog2 = new DialogUtils3(this, onClickListener);
        }
        dialog2.setMessage(message, cancelMsg, againMsg, title);
        dialog2.show();
        // These two flags stop the sender loop, which then sends message 9 to close the progress
        // dialog; the continue button starts a new sender thread through printLabel().
        isCancel = true;
        printFlag = false;
    }


    /**
     * 关闭提示窗口
     */
    public void dismissWarnDialog() {
        if (dialog2 != null) dialog2.dissmiss();
    }

    /**
     * 展示打印进度窗口
     */
    public void showPrintDialog() {
        if (printDialog != null && !printDialog.isShowing())
            printDialog.show();
    }

    /**
     * 关闭打印进度窗口
     */
    public void dismissPrintDialog() {
        if (printDialog != null && printDialog.isShowing())
            printDialog.dismiss();
        // Clearing the reference makes the next initPrintDialog() build a new dialog, and every
        // dismissal also asks the helper to cancel printing.
        if (printDialog != null) printDialog = null;
        if (helper != null) helper.cancelPrinting();
    }

    /**
     * 请求提示框
     */
    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (dialog != null) dialog = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing first still cancels through the helper, which is cleared only afterwards; the
        // flags then stop any sender loop that is still running.
        dismissPrintDialog();
        dialogDismiss();
        if (helper != null) helper = null;
        printFlag = false;
        isCancel = true;


        // The printer connection is closed when the screen goes away, using the same name check as
        // elsewhere; the static name, address and queue keep their values.
        if (!TextUtils.isEmpty(PrintName)) {
            if (PrintName.substring(0, 5).contains("80")) {
                instance.closePrinter();
            } else {
                if (PrinterInstance.getInstance() != null) {
                    PrinterInstance.getInstance().closeConnection();
                }
            }
        }

        // Unregisters the receiver that btOperation() created during initPrint().
        unregisterReceiver(btReceiver);
    }


    DialogUtils3.OnClickListener onClickListener = new DialogUtils3.OnClickListener() {
        @Override
        public void onClickListener() {
            //继续打印
            if (!ClickFilter.ClickFilter(1000)) {
                // Continue ignores repeated clicks through ClickFilter.ClickFilter(1000) and
                // restarts printing from the queue head, without refilling it.
                printFlag = true;
                printLabel();
            }
        }

        @Override
        public void onClickCancelListener() {
            // Cancel resets printOffset and closes the progress dialog, which also cancels through
            // the helper; the queue is left as it is.
            printOffset = 0;
            dismissPrintDialog();
        }
    };

}
