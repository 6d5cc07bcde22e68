/*
 * Background service that uploads the assets stored for an inventory check to the server. Each
 * start reads a check id, group id and type from the intent. Type 0 uploads at once. Type 1 first
 * passes EPC numbers to AssetsQueryUtils along with the handler, and any other type stops. The
 * handler uploads on message 0 and stops on message 1, so both types share one upload path. The
 * database helper lives from onCreate to onDestroy.
 */
package com.telrovex.fixedassets.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.db.DBOperator;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.utils.AssetsQueryUtils;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盘点同步
 */
public class InventorySyncService extends Service {

    private static final String TAG = "InventorySyncService";

    private int id;
    /**
     * -1 marks a missing group id; synchronization will not upload while it holds this value.
     */
    private int groupId=-1 ;
    private DBOperator op;
    private int type=0;
    List<String> epcNosList=new ArrayList<>();
    List<Integer> assetsList = new ArrayList<>();

    /**
     * Created with no Looper argument, so messages run on the thread that built the service.
     * Message 0 starts an upload, and message 1 stops the service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    synchronization();
                    break;

                case 1:// 返回值
                    stopSelf();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        op = new DBOperator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent throws on the first read, which lands in the catch and stops the service.
        try {
            id = intent.getIntExtra("checkId", 0);
            groupId = intent.getIntExtra("groupId", -1);
            type = intent.getIntExtra("type", 0);
            if(type==0) {
                synchronization();
            }else if(type==1) {
                epcNosList.clear();
                assetsList.clear();
                // Replaces the list with the one from the intent, so the clear above only emptied
                // the old list. A missing extra gives null and falls to the stop branch.
                epcNosList = intent.getStringArrayListExtra("epcNosList");
                if(epcNosList!=null&&epcNosList.size()>0) {
                    LogUtils.i("sync","assetList size:"+epcNosList.size());
                    AssetsQueryUtils.QueryRfidAssets(epcNosList, op, handler, this, id, groupId);
                }else {
                    LogUtils.i("sync","assetList is null");
                    stopSelf();
                }
            }else {
                stopSelf();
            }

        }catch (Exception e) {
            LogUtils.e(TAG, "InventorySyncService e:"+e);
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 接口同步数据
     */
    private void synchronization() {
        LogUtils.i("sync","query checkid:"+id);
        // This local list shadows the field of the same name, and its contents become the assetIds
        // parameter.
        List assetsList = op.query("inventory_table", id);

        // If nothing is stored for this check, the user is told and nothing is sent.
        if (assetsList == null || assetsList.size() == 0) {
            Toast.makeText(this, getString(R.string.null_check), Toast.LENGTH_LONG).show();
            stopSelf();
            return;
        }
        LogUtils.i("db","op assetsList:"+assetsList);

        Map map = new HashMap<>();
        map.put("assetIds", assetsList);
        map.put("checkId", id);
        // Example for check 7 in group 3: assetIds is the queried list, checkId 7, checkMethod 1,
        // groupId 3.
        map.put("checkMethod", 1);
        // This check comes after the empty-list check. An empty check therefore shows its toast
        // even with no group, while a missing group alone stops silently.
        if (groupId == -1) {
            stopSelf();
            return;
        }
        map.put("groupId", groupId);

        LogUtils.i("sync","sync params:"+map);

        ServiceFactory.assetsApi().inventorySyncData(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new CommonSubscriber<Object>(this) {
                    /**
                     * 同步数据
                     * @param obj
                     */
                    @Override
                    public void onNext(Object obj) {
                        if (obj != null) {
                            LogUtils.i("sync","on next sync obj:"+obj);
                        }
                        // Success is shown for whatever reaches onNext, null included.
                        Toast.makeText(InventorySyncService.this, "盘点数据已同步", Toast.LENGTH_LONG).show();
                        stopSelf();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The parent shows the error toast and handles a 403 logout before the
                        // service stops.
                        super.onError(ex);
                        LogUtils.i("sync","sycn ex:"+ex);
                        stopSelf();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (op != null) op.close();
    }

}
