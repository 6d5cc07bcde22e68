/*
 * Lists nearby Bluetooth printers and hands the one the user taps back to the calling screen.
 * initData registers mReceiver for discovery broadcasts and then asks for Bluetooth to be turned
 * on. Checking mBlueCb starts a scan behind a progress dialog that closes after five seconds, and
 * unchecking it empties mBlueList. Each found device whose name starts with pt and contains an
 * entry of Const.deviceList is added to mBlueList, which backs the list adapter. A tap splits the
 * row text back into name and address, saves them in SharePreUtil and in PrintActivity's static
 * fields, and finishes with RESULT_OK carrying bt_name and bt_address.
 */
package com.telrovex.fixedassets.ui.property.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.LoBaseAdapter;
import com.telrovex.fixedassets.bean.BlueToochBean;
import com.telrovex.fixedassets.dintDialog.NewProgressDialog;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.view.Const;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.DialogUtils3;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;
import com.telrovex.sdk.PrinterInstance;

import java.util.ArrayList;
import java.util.List;

public class ConnectionActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private final static String TAG="ConnectionActivity";
    private ListView mLvblue;
    private CheckBox mBlueCb;
    /**
     * contains is overridden to treat two beans as equal when their addresses are equal, not by
     * the bean's own equals. The receiver relies on this to skip a device that discovery reports
     * more than once. The cast means any argument that is not a BlueToochBean throws
     * ClassCastException.
     */
    private List<BlueToochBean> mBlueList = new ArrayList<BlueToochBean>(){
        @Override
        public boolean contains(Object o) {
            BlueToochBean blueToochBean=(BlueToochBean)o;
            for (BlueToochBean blueToochBean1:this){
                if (blueToochBean1.getmAdress().equals(blueToochBean.getmAdress()))
                    return true;
            }
            return false;
        }
    };
    private LoBaseAdapter<BlueToochBean> mBlueAdapter;
    /** 请求开启蓝牙 */
    private static final int REQUEST_BLUETOOTH_CODE = 1;
    /**
     * Set in initData from BluetoothAdapter.getDefaultAdapter, which returns null on hardware
     * without Bluetooth, so every use in this class checks it for null first.
     */
    public static BluetoothAdapter bluetoothAdapter;
    /**
     * Holds the device from the latest ACTION_FOUND broadcast; it is written and read only inside
     * onReceive.
     */
    private BluetoothDevice device;
    /**
     * The scan dialog is replaced each time the box is checked, and onActivityResult closes it
     * before a rescan.
     */
    NewProgressDialog dialog;
    private LinearLayout iv_back;
    private ImageView fanhui;
    /**
     * Taken from the lable_type_id extra, or 0 when the extra is absent.
     */
    private int lableTypeId;
    @SuppressLint("WrongViewCast")
    @Override
    protected void initViews() {
        super.setTranslucent(R.id.home_connection);
        lableTypeId=getIntent().getIntExtra("lable_type_id",0);

        ((LinearLayout)findViewById(R.id.iv_back)).setOnClickListener(this);
        fanhui=(ImageView)findViewById(R.id.fanhui);
        fanhui.setVisibility(View.VISIBLE);
        iv_back=(LinearLayout)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_title)).setText(getString(R.string.Bottom5));
        // 初始化蓝牙列表
        mLvblue = (ListView) findViewById(R.id.lv_blueTooch);
        mBlueCb = (CheckBox) findViewById(R.id.checkB_blue);
        mBlueCb.setOnCheckedChangeListener(this);

        // If the box starts unchecked, this call fires onCheckedChanged at once, so a scan and its
        // dialog begin while the views are still being set up.
        mBlueCb.setChecked(true);

        // 实例化蓝牙 适配器
        mBlueAdapter = new LoBaseAdapter<BlueToochBean>(this,
                mBlueList, R.layout.item_bluetooch) {

            @SuppressLint("SetTextI18n")
            @Override
            public void bindData(int position, ViewHolder holder,
                                    int viewType) {
                TextView tv = (TextView) holder.findViewById(R.id.blueName);
                TextView sel = (TextView) holder.findViewById(R.id.sel_blue);
                // sel_blue is emptied on every bind, so the click handler below finds it empty on
                // rows shown through this adapter.
                sel.setText("");
                //设置蓝牙名字和地址
                tv.setText(String.format("%s\n%s", mBlueList.get(position).getmName(), mBlueList.get(position).getmAdress()));

            }
        };

        // 为蓝牙列表设置适配器
        mLvblue.setAdapter(mBlueAdapter);

        mLvblue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selName = ((TextView) view.findViewById(R.id.sel_blue)).getText().toString().trim();
                // Only a row whose sel_blue text is blank after trimming is taken as a choice.
                if (selName.length() == 0 ) {
                    //先把蓝牙名字和蓝牙地址分隔出来
                    String name_address[]= ((TextView) view.findViewById(R.id.blueName)).getText().toString().split("\n");
                    SharePreUtil.setBluetoothName(name_address[0]);
                    // The address is upper-cased in the same way for preferences, the static field
                    // and the result extra, so all three hold the same value.
                    SharePreUtil.setBluetoothAdress(name_address[1].toUpperCase());
                    PrintActivity.PrintName =name_address[0];
                    PrintActivity.PrintMacAddress =name_address[1].toUpperCase();
                    CommonUtils.setLableTypeId(name_address[0]);
                    Intent in=new Intent();
                    in.putExtra("bt_name",name_address[0]);
                    in.putExtra("bt_address",name_address[1].toUpperCase());
                    // This is the only place the screen sets a result. Leaving by back or by
                    // refusing Bluetooth finishes with the default RESULT_CANCELED and no data.
                    setResult(RESULT_OK,in);
                    finish();
                }
            }
        });
        //接受值
        Intent intent = getIntent();
        // A search extra equal to "true" checks the box again. The box is already checked above,
        // so this does not fire onCheckedChanged a second time.
        if(intent.getStringExtra("search")!=null) {
            if (intent.getStringExtra("search").equals("true")) {
                mBlueCb.setChecked(true);
            }
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        LogUtils.i("test", className);
        // 注册广播接收器接收蓝牙广播
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The receiver is registered before openBluetooth runs. Accepting the enable request
        // rechecks the box and starts discovery, and its ACTION_FOUND broadcasts must already be
        // caught by then.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, filter);
        openBluetooth();
    }

    @Override
    public void onClick(View v) {
        // Both back controls close the screen without setting a result.
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fanhui:
                finish();
                break;
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        switch (buttonView.getId()) {

            case R.id.checkB_blue:
                // 开始|停止搜索
                if (isChecked) {
                    searchBluetooth();
                    dialog = new NewProgressDialog(this,getString(R.string.Scanning));
                    dialog.setCanceledOnTouchOutside(false);
                    // Closing the dialog by any path, including the five-second timer, also stops
                    // system discovery.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (bluetoothAdapter != null)
                                bluetoothAdapter.cancelDiscovery();
                        }
                    });
                    dialog.show();
                    // 重新开始扫描蓝牙设备
                    LogUtils.d("", "onCheckedChanged: "+isChecked);
                    if (bluetoothAdapter != null) {
                        // Calling cancelDiscovery first restarts a discovery already in progress,
                        // so each recheck begins a fresh pass.
                        bluetoothAdapter.cancelDiscovery();
                        bluetoothAdapter.startDiscovery();
                    }
                    // After 5000 ms the dialog is dismissed, and its dismiss listener cancels
                    // discovery, so each check scans for about five seconds.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                                dialog.dismiss();
                        }
                    }, 5000);
                } else {
                    // 清空设备列表
                    LogUtils.d("", "onCheckedChanged: "+isChecked);
                    // Unchecking only empties the list and redraws it; this branch does not cancel
                    // discovery.
                    mBlueList.clear();
                    mBlueAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    // 广播接收器，当远程蓝牙设备被发现时，回调函数onReceive()会被执行
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.d(TAG, "intent getAction" + action);
            // 找到设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // 一些设备会出现device.getName()为null的情况，需要进行处理。
                String deviceName = device.getName();
                if (deviceName == null) {
                    return;
                }
                LogUtils.d(TAG, "deviceName:" + deviceName);
                // 只保留名称以 pt 开头的设备
                if(device.getName().toLowerCase().startsWith("pt")==false)
                    return;

                BlueToochBean bluetooth = new BlueToochBean();
                // The address is stored as the platform reports it; only the tap handler
                // upper-cases it.
                bluetooth.setmAdress(device.getAddress());
                bluetooth.setmName(device.getName());

                // 防止重复添加
                if (!mBlueList.contains(bluetooth)) {
                    //匹配指定蓝牙名
                    for(String name:Const.deviceList){
                        if(bluetooth.getmName().toLowerCase().contains(name)){
                            mBlueList.add(bluetooth);
                        }
                    }
                    // The list is redrawn for every new address, even when no entry matched and
                    // nothing was added.
                    mBlueAdapter.notifyDataSetChanged();
                }
            }else if(intent.getAction().equals("android.bluetooth.device.action.PAIRING_REQUEST")){

                LogUtils.i(TAG,"PAIRING_REQUEST");

            }
        }


    };

    /**
     * From Android 9 up, when the GPS provider is off, a dialog offers to open location settings.
     * The scan below still goes ahead whatever the user picks in that dialog.
     */
    void searchBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                new DialogUtils3(ConnectionActivity.this, getString(R.string.go_set), getString(R.string.registered_cancel), "", getString(R.string.blue_gps_permissions), new DialogUtils3.OnClickListener() {
                    @Override
                    public void onClickListener() {
                        try {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 101);
                        } catch (Exception ex) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivityForResult(intent, 101);
                        }
                    }
                });
            }
        }
        // With Bluetooth off no scan starts here; the enable request from openBluetooth starts
        // it again once the user accepts.
        if (!PrinterInstance.getInstance().isBtEnabled()) {
            return;
        }
        // This runs only when PrinterInstance reports Bluetooth as on.
        PrinterInstance.getInstance().startScan(8000);
    }
    /**
     * Asks for Bluetooth through the system enable dialog, and the answer arrives in
     * onActivityResult under REQUEST_BLUETOOTH_CODE. Nothing happens when Bluetooth is already on.
     * Without an adapter a toast says there is no Bluetooth device.
     */
    public void openBluetooth() {
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Intent intentOpenBluetooth = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                            startActivityForResult(intentOpenBluetooth,
                                                    REQUEST_BLUETOOTH_CODE);
            }
        } else {

            Toast.makeText(this, "没有蓝牙设备", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepting unchecks and rechecks the box, so the listener always starts a new scan.
        // Refusing closes the screen.
        if (requestCode == REQUEST_BLUETOOTH_CODE) {
            if (resultCode == RESULT_OK) {
               // The old dialog is closed before the uncheck and recheck, because the recheck
               // creates and shows a new one and overwrites this reference.
               if (dialog != null)
                   dialog.dismiss();
               mBlueCb.setChecked(false);
               mBlueCb.setChecked(true);
            }
            else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "不允许蓝牙开启", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                finish();

            }
        }

    }

    /**
     * 关闭广播接收器
     * */
    @Override
    protected void onDestroy() {
        // Discovery is cancelled and mReceiver unregistered here, matching the single
        // registerReceiver call in initData.
        if (bluetoothAdapter != null) {
            //取消蓝牙扫描
            bluetoothAdapter.cancelDiscovery();
        }
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_connection;
    }
}
