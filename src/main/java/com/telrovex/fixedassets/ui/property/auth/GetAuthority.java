/*
 * Holds the app's permission tables as public static state and fills them from two server
 * requests. GetButtonAuthority fetches a ButtonAuthBean and, depending on level, passes it to
 * setButtonAuth, to setOperatorAuth, or to both. setButtonAuth rebuilds the per-state action flags
 * (AU and AA0–AA5), integer markers (AM) and compact label lists (SAU and the dtat arrays);
 * setOperatorAuth copies five list flags. GetApprovalAuthority fetches an ApprovalAuthBean and
 * forwards it unchanged to the caller's Handler. Every state row uses one order, idle, in use,
 * loaned, under repair, scrapped, allotted, and all fields keep their initial values until a
 * request succeeds.
 */
package com.telrovex.fixedassets.ui.property.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.http.http.ServiceFactory;
import com.telrovex.fixedassets.http.http.exception.ApiException;
import com.telrovex.fixedassets.http.subscribers.CommonSubscriber;
import com.telrovex.fixedassets.http.transformer.DefaultTransformer;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.property.auth.bean.ApprovalAuthBean;
import com.telrovex.fixedassets.ui.property.auth.bean.ButtonAuthBean;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GetAuthority {
    private static final String TAG = "auth";
    private static Context appContext;

    /**
     * ********主列表************
     */

    public static boolean assetList = true;
    /**
     * Like assetList above, these flags start true and change only when setOperatorAuth copies
     * them from a ButtonAuthBean.
     */
    public static boolean userList = true;
    public static boolean deptList = true;
    public static boolean aduitList = true;
    public static boolean checkList = true;


    //status
    public static Integer[] len = new Integer[6];
    /**
     * Label resources for slots 0 to 10 of a state's menu; setButtonAuth reads allStatus[j+1] for
     * action flag j, so slot 0 (print) is tied to no flag.
     */
    public static Integer[] allStatus = {R.string.asset_print, R.string.asset_update,
            R.string.asset_use_use, R.string.asset_return, R.string.asset_transfer,
            R.string.asset_borrow, R.string.asset_rt, R.string.home_service,
            R.string.asset_scrapped, R.string.putaway_remark, R.string.putaway_record};


    /**
     * Per-state label lists; setButtonAuth replaces each one with the compacted SAU row it built,
     * so after a call their lengths vary by state and permission.
     */
    public static Integer[] dtatUse = new Integer[11];
    public static Integer[] dtatLeisure = new Integer[11];
    public static Integer[] dtatLoan = new Integer[11];
    public static Integer[] dtatAllotScrap = new Integer[11];
    public static Integer[] dtatService = new Integer[11];
    public static Integer[] dtatScrap = new Integer[11];

    /**
     * Rows start as 11 null slots and are replaced in setButtonAuth by arrays with no nulls, of
     * length len[i]+2, or len[i]+3 for rows 3 and 4.
     */
    public static Integer[][] SAU = new Integer[6][11];    //权限菜单（闲置、在用、借出、转维修、已报废、已调拨）
    /**
     * AU[i][j] ends up true only when state i offers action j and AN[j] is granted.
     */
    public static boolean[][] AU = new boolean[6][9]; //6：闲置、在用、借出、转维修、已报废、已调拨
    /**
     * Server grants in action order; index 8 is forced true, so the last action stays on in every
     * state that offers it.
     */
    public static boolean[] AN = new boolean[9];
    public static int[][] AMTemp = new int[6][9];

    public static boolean[] AA = new boolean[9];

    // 闲置:
    public static boolean[] AA0 = {true, true, false, true, true, false, true, true, true};
    // 在用:
    public static boolean[] AA1 = {true, false, true, false, false, false, true, true, true};
    // 开始借出:
    public static boolean[] AA2 = {true, false, false, false, false, true, true, true, true};
    //转维修:
    public static boolean[] AA3 = {false, false, false, false, false, false, false, true, true};
    // 已报废:
    public static boolean[] AA4 = {false, false, false, false, false, false, false, false, true};
    //已调拨
    public static boolean[] AA5 = {false, false, false, false, false, false, false, false, true};


    public static int[] M0 = {1, 1, 0, 1, 1, 0, 1, 1, 1};
    public static int[] M1 = {1, 0, 1, 0, 0, 0, 1, 1, 1};
    public static int[] M2 = {1, 0, 0, 0, 0, 1, 1, 1, 1};
    public static int[] M3 = {0, 0, 0, 0, 0, 0, 0, 0, 1};
    public static int[] M4 = {0, 0, 0, 0, 0, 0, 0, 0, 1};
    public static int[] M5 = {0, 0, 0, 0, 0, 0, 0, 0, 1};

    /**
     * Starts as the AA patterns in 1/0 form; setButtonAuth writes 3 at each action whose grant is
     * false, in all six rows.
     */
    public static int[][] AM = new int[6][9];

    public static int[] AMC = new int[9];


    /**
     * Rebuilds every table from scratch, so repeated calls do not accumulate entries: defaults are
     * restored, AN is filled from the bean, then each state row is filtered and compacted.
     */
    public static void setButtonAuth(ButtonAuthBean object) {
        LogUtils.i(TAG, "button bean:" + StringUtil.beanToString(object));


        allStatus = new Integer[]{R.string.asset_print, R.string.asset_update,
                R.string.asset_use_use, R.string.asset_return, R.string.asset_transfer,
                R.string.asset_borrow, R.string.asset_rt, R.string.home_service,
                R.string.asset_scrapped, R.string.putaway_remark, R.string.putaway_record};


        // The SAU rows are aliased to these arrays below, so they must be fresh 11-slot arrays,
        // not the compacted lists left by the last call.
        dtatUse = new Integer[11];
        dtatLeisure = new Integer[11];
        dtatLoan = new Integer[11];
        dtatAllotScrap = new Integer[11];
        dtatService = new Integer[11];
        dtatScrap = new Integer[11];


        SAU = new Integer[6][11];

        // 闲置:
        AA0 = new boolean[]{true, true, false, true, true, false, true, true, true};
        // 在用:
        AA1 = new boolean[]{true, false, true, false, false, false, true, true, true};
        // 开始借出:
        AA2 = new boolean[]{true, false, false, false, false, true, true, true, true};
        //转维修:
        AA3 = new boolean[]{false, false, false, false, false, false, false, true, true};
        // 已报废:
        AA4 = new boolean[]{false, false, false, false, false, false, false, false, true};
        // 调拨
        AA5 = new boolean[]{false, false, false, false, false, false, false, false, true};


        // receiveButton and borrowButton each drive two slots, apply and return, so one server
        // flag turns both actions on or off.
        AN[0] = object.isChangeButton();     //维护
        AN[1] = object.isReceiveButton();    //明细-领用申请
        AN[2] = object.isReceiveButton();     //明细-领用归还操作申请
        AN[3] = object.isAllocateButton();    //纳管-调拨申请
        AN[4] = object.isBorrowButton();         //明细-借用申请
        AN[5] = object.isBorrowButton();        //明细-借用归还申请
        AN[6] = object.isRepairButton();    //明细-维修申请
        AN[7] = object.isScrapButton();    //报废
        AN[8] = true; //上架

        // AU rows are the newly created AA arrays themselves, so the filtering below writes
        // straight into AA0–AA5.
        AU[0] = AA0;
        AU[1] = AA1;
        AU[2] = AA2;
        AU[3] = AA3;
        AU[4] = AA4;
        AU[5] = AA5;


        AM[0] = new int[]{1, 1, 0, 1, 1, 0, 1, 1, 1};
        AM[1] = new int[]{1, 0, 1, 0, 0, 0, 1, 1, 1};
        AM[2] = new int[]{1, 0, 0, 0, 0, 1, 1, 1, 1};
        AM[3] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1};
        AM[4] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1};
        AM[5] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1};


        SAU[0] = dtatLeisure;
        SAU[1] = dtatUse;
        SAU[2] = dtatLoan;
        SAU[3] = dtatService;
        SAU[4] = dtatScrap;
        SAU[5] = dtatAllotScrap;


        // An offered action j survives only if granted; each survivor adds one to count and puts
        // allStatus[j+1] in slot j+1. Example: the repair row offers only actions 7 and 8; with
        // scrap granted, count is 2 and slots 8 and 9 get asset_scrapped and putaway_remark.
        for (int i = 0; i < AU.length; i++) {
            int count = 0;
            for (int j = 0; j < AU[i].length; j++) {
                if (AU[i][j]) {
                    AU[i][j] = AN[j];
                    if (AN[j]) {
                        count += 1;
                        SAU[i][j + 1] = allStatus[j + 1];
                    }

                }

                // Applies in every row whether or not the state offers action j, so AM marks any
                // denied action with 3.
                if (!AN[j]) {
                    AM[i][j] = 3;
                }


            }
            // Slot 9 is already set through action 8, which every row offers and AN always grants,
            // so each row ends with count + 2 non-null entries.
            SAU[i][0] = R.string.asset_print;
            SAU[i][9] = R.string.putaway_remark;
            SAU[i][10] = R.string.putaway_record;
            len[i] = count;
        }


        for (int i = 0; i < SAU.length; i++) {
            // Sized to that non-null count; rows 3 and 4 get one more slot for the extra label
            // inserted below.
            Integer[] labels = new Integer[len[i] + 2];
            //特殊处理：转维修加维修完成；已报废加删除
            if (i == 4 || i == 3) {
                labels = new Integer[len[i] + 3];
            }


            int count = 0;
            for (int j = 0; j < SAU[i].length; j++) {
                //特殊处理：转维修加维修完成；已报废加删除
                if (i == 4 && j == 1) {
                    labels[count] = R.string.asset_del;
                    count += 1;
                } else if (i == 3 && j == 1) {
                    labels[count] = R.string.asset_repair_finish;
                    count += 1;
                }
                // Null slots are actions not offered or not granted; skipping them packs the row
                // with no gaps while keeping slot order.
                if (SAU[i][j] != null) {
                    LogUtils.i(TAG, "SAU[i][j]:" + SAU[i][j]);
                    labels[count] = SAU[i][j];
                    count += 1;
                }
            }
            SAU[i] = labels;
        }



        // The AA rows already equal the AU rows, but the dtat fields must be reassigned because
        // SAU now holds the new compacted arrays.
        AA0 = AU[0];
        AA1 = AU[1];
        AA2 = AU[2];
        AA3 = AU[3];
        AA4 = AU[4];
        AA5 = AU[5];

        dtatLeisure = SAU[0];
        dtatUse = SAU[1];
        dtatLoan = SAU[2];
        dtatService = SAU[3];
        dtatScrap = SAU[4];
        dtatAllotScrap = SAU[5];

        LogUtils.i(TAG, "========>get auth succeed");

    }

    /**
     * Builds its result from SAU[5], the allotted row, dropping entries equal to -1, then stores
     * and returns a new dtatAllotScrap. The comparison unboxes each entry, so SAU[5] must hold no
     * nulls, as setButtonAuth leaves it.
     */
    private static Integer[] FilterIntegerArray(Integer[] status) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < SAU[5].length; i++) {
            if (SAU[5][i] != -1) {
                list.add(SAU[5][i]);
            }
        }

        dtatAllotScrap = new Integer[list.size()];
        for (int row = 0; row < dtatAllotScrap.length; row++) {
            dtatAllotScrap[row] = list.get(row);
        }

        return dtatAllotScrap;

    }


    /***
     * 获取审批权限，注意：有可能会为null
     */
    public static void GetApprovalAuthority(Context context, Handler handler) {
        // The handler gets what = 0 with the bean in obj only for a non-null response; a null bean
        // or an error sends nothing, so the handler may never hear back.
        ServiceFactory.assetsApi().approvalAuthority()
                .compose(new DefaultTransformer<ApprovalAuthBean>())
                .subscribe(new CommonSubscriber<ApprovalAuthBean>(context) {
                    @Override
                    public void onNext(ApprovalAuthBean obj) {
                        if (obj != null) {
                            LogUtils.i(TAG, "obj:" + new Gson().toJson(obj));
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = obj;
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        LogUtils.e(TAG, "ex:" + ex);
                    }


                });

    }


    public static void GetButtonAuthority(Context context, Handler handler, int level) {

        LogUtils.i(TAG, "auth ====>");
        // level selects what is rebuilt: 1 for the asset-list action tables, 2 for the list flags,
        // any other value for both.
        ServiceFactory.assetsApi().buttonAuthority()
                .compose(new DefaultTransformer<ButtonAuthBean>())
                .subscribe(new CommonSubscriber<ButtonAuthBean>(context) {
                    @Override
                    public void onNext(ButtonAuthBean obj) {
                        if (obj != null) {
                            LogUtils.i(TAG, "get button auth bean:" + StringUtil.beanToString(obj));
                            // The message is posted before the tables are rebuilt; a handler on
                            // the same looper as this callback runs only after onNext returns, so
                            // it sees the new values.
                            handler.sendEmptyMessage(0);


                            if (level == 1) { //资产列表权限
                                setButtonAuth(obj);
                            } else if (level == 2) { //主界面权限

                                setOperatorAuth(obj);
                            } else { //获取所有权限
                                setButtonAuth(obj);
                                setOperatorAuth(obj);
                            }

                        }
                    }

                    @Override
                    protected void onError (ApiException ex){
                        super.onError(ex);
                        LogUtils.e(TAG, "auth ex:" + ex);
                    }


                });
    }


    /**
     * Overwrites all five flags outright, so a false value in the bean turns a flag off even if it
     * was on before.
     */
    public static void setOperatorAuth(ButtonAuthBean bean) {
        assetList = bean.isAssetList();
        userList = bean.isUserList();
        deptList = bean.isDeptList();
        aduitList = bean.isAduitList();
        checkList = bean.isCheckList();
    }


}
