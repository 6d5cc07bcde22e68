/*
 * Turns a Label into a printer bitmap and sends it, with optional RFID content, to the printer
 * singleton. The send routine is chosen by the prefix of the stored Bluetooth device name. A
 * calibration can also be run on a background thread. Status reports and completion notices are
 * reposted through the refreshUI Handler, so the AssetsPrintCallback runs on the thread that built
 * this helper. printExcute or CalibrateQ1 must run first, since both set assetsPrintCallback and
 * callback, which printComplete and the send routines read. stopPrint is shared with cancelPrint
 * so a cancelled calibration can be told apart from a finished one.
 */
package com.telrovex.fixedassets.ui.property.print.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.interfaces.AssetsPrintCallback;
import com.telrovex.fixedassets.system.AppConst;
import com.telrovex.fixedassets.utils.ArrayUtils;
import com.telrovex.fixedassets.utils.BitmapUtils;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.SharePreUtil;
import com.telrovex.putymovelibrary.newapp.Label;
import com.telrovex.putymovelibrary.print.Print;
import com.telrovex.sdk.PrintUtils;
import com.telrovex.sdk.PrinterInstance;
import com.telrovex.sdk.bean.PrintStatus;
import com.telrovex.sdk.callback.PrintCallback;

import java.util.List;

public class PrintHelper {
    private static final String TAG = "PrintActivity";
    private int mCount;
    Context _context;
    int des = 0;
    int speed = 2;
    /**
     * Static, so the sequence number and total count are shared by every PrintHelper;
     * sendPrintData overwrites currentSeq with its total argument, which is 1 when called from
     * printExcute.
     */
    static int currentSeq = 1;
    static int totalPrintCount = 1;
    boolean isSaveTid = false;
    /**
     * Built on the first printExcute and reused for later labels, so it keeps the size of that
     * first call's label.
     */
    Bitmap errorLabelBitmap;
    /**
     * Volatile because cancelPrint may write it on one thread while the calibration thread reads
     * it when reporting completion.
     */
    volatile boolean stopPrint = false;
    private int PageType = 1;
    private int rfidMode = 0;

    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * this helper, and that thread must have one.
     */
    Handler refreshUI = new Handler();

    PrintCallback callback;
    Thread printThread;

    public PrintHelper(Context context) {
        // Starts in the stopped state until a print or calibration clears it.
        stopPrint = true;
        _context = context;
    }

    public void printExcute(Label label, final AssetsPrintCallback assetsPrintCallback) {
        this.assetsPrintCallback = assetsPrintCallback;
        // Wraps the caller's callback so SDK status reports, wherever they arrive, are handed on
        // through refreshUI.
        callback = new PrintCallback() {
            @Override
            public void onPrintPallback(final PrintStatus printStatus) {
                refreshUI.post(new Runnable() {

                    @Override
                    public void run() {
                        assetsPrintCallback.onPrintPallback(printStatus);
                    }
                });
            }
        };
        final String bluetoothName = SharePreUtil.getBluetoothName();
        stopPrint = false;

        if (errorLabelBitmap == null) {
            errorLabelBitmap = BitmapFactory.decodeResource(_context.getResources(), R.drawable.ic_error_label, null);
            // Scales the fallback image to the label size times 8 on each side, e.g. a label of
            // Width 50 and Height 30 gives a 400 by 240 bitmap.
            errorLabelBitmap = BitmapUtils.scaleMatrix(errorLabelBitmap, label.Width * 8.0F, label.Height * 8.0F);
        }

        //清除之前的停止打印状态
        if (PrinterInstance.getInstance() != null) {
            // Resets the SDK's stop flag and the shared PrintUtils.hashMap so state left by an
            // earlier job is not carried into this one.
            PrinterInstance.getInstance().clearStopPrinting();
            PrintUtils.hashMap.clear();
        }

        //标签类型
        int typeId = SharePreUtil.getInt("lableTypeId", 0);

        // Label types 0 and 1, including the default 0 when nothing is stored, select mode 0; any
        // other type selects mode 2, which sendPrintData passes on as printCmd.
        if (typeId == 1 || typeId == 0) {
            rfidMode = 0;
        } else {
            rfidMode = 2;

        }

        Bitmap bitmap = Print.CreatePrintBitmap(label, true, bluetoothName, false);

        LogUtils.i("t", "label.printDirect1:" + label.printDirect);
        // Any nonzero printDirect rotates the bitmap 90 degrees before it is sent.
        if (label.printDirect != 0) {
            LogUtils.i("t", "label.printDirect2:" + label.printDirect);
            bitmap = BitmapUtils.rotatingPicture(bitmap, 90);
        }

        BitmapUtils.saveBitmap(bitmap, "xx.png");

        String rfidContent = "";
        // When AppConst.isTest is set, the RFID text is sent as its hex-string form instead of as
        // given.
        if (AppConst.isTest) {
            rfidContent = ArrayUtils.string2HexString(label.rfidLabelContent);

        } else {
            rfidContent = label.rfidLabelContent;
        }

        // Sends a single copy: total 1 becomes currentSeq.
        sendPrintData(bitmap, 1, rfidMode, rfidContent);
    }

    /**
     * Posts completion through refreshUI; isInterrupt is true when stopPrint was set before the
     * calibration thread finished.
     */
    void printComplete(final boolean isInterrupt){
        refreshUI.post(new Runnable() {
            @Override
            public void run() {
                assetsPrintCallback.printComplete(isInterrupt);
            }
        });
    }

    /**
     * Sets stopPrint first so a running calibration reports itself as interrupted, then asks the
     * SDK to stop.
     */
    public void cancelPrint() {
        stopPrint = true;
        cancelPrinting();
    }


    List<Integer> dataPages;
    AssetsPrintCallback assetsPrintCallback;
    void sendPrintData(Bitmap bitmap, int total, int printCmd, String rfidContent) {
        sendPrintData(bitmap, total, 1, printCmd, rfidContent);
    }

    int printOffset = 0;
    /**
     * Returns without printing or reporting when no Bluetooth name is stored or the printer
     * singleton is null, so callers get no callback in those cases. Names are uppercased before
     * the prefix checks, so a lowercase stored name still matches.
     */
    void sendPrintData(Bitmap bitmap, int total, int CPCLPrintMode, int printCmd, String rfidContent) {
        currentSeq = total;
        String bluetoothName = SharePreUtil.getBluetoothName();
        if (TextUtils.isEmpty(bluetoothName)) {
            return;
        }
        if (PrinterInstance.getInstance() != null) {
            int mode = 0;
            bluetoothName = bluetoothName.toUpperCase();
            LogUtils.i("print", "bluetoothName:" + bluetoothName);

            // PageType maps to a mode here: 1 and 3 give 2, 4 gives 3, and 2 or any other value
            // gives 0; with PageType fixed at 1, mode is 2.
            if (bluetoothName.startsWith("PT-80DC")) {
                if (PageType == 1) {
                    mode = 2;
                } else if (PageType == 2) {
                    mode = 0;
                } else if (PageType == 3) {
                    mode = 2;
                } else if (PageType == 4) {
                    mode = 3;
                } else {
                    mode = 0;
                }
                // Width and height are pixel counts divided by 8 with integer division, e.g. a
                // 403-pixel-wide bitmap gives 50.
                PrinterInstance.getInstance().printLabelPT80(bitmap, bitmap.getWidth() / 8, bitmap.getHeight() / 8, des, speed, mode);
            } else if (bluetoothName.startsWith("PT-86DC")) {
                PrinterInstance.getInstance().printLabelOP380Cpcl(bitmap, PageType, CPCLPrintMode);
            } else if (bluetoothName.startsWith("PT-60DC")) {
                // This branch and the next are the only ones that pass the error-label bitmap,
                // printCmd and RFID content; the first two branches pass no callback, so status
                // reaches the caller only through the last three.
                PrinterInstance.getInstance().printLabel60DCEsc(bitmap, errorLabelBitmap, totalPrintCount, currentSeq, printCmd, rfidContent, des, speed, PageType, isSaveTid, callback);
            } else if (bluetoothName.startsWith("PT-68DC") || bluetoothName.startsWith("PT68DC")) {
                LogUtils.i("PrintActivity", "print cmd:" + printCmd + "rfidContent:" + rfidContent + ":totalPrintCount:" + totalPrintCount + ":currentSeq:" + currentSeq + ":des:" + des + ":speed:" + speed + ":PageType:" + PageType + ":isSaveTid:" + isSaveTid);
                PrinterInstance.getInstance().printLabel68DCEsc(bitmap, errorLabelBitmap, totalPrintCount, currentSeq, printCmd, rfidContent, des, speed, PageType, isSaveTid, callback);
            } else {
                LogUtils.i("pi", "totalPrintCount:" + totalPrintCount + ":currentSeq:" + currentSeq + ":des:" + des + ":speed:" + speed + ":PageType:" + PageType);
                PrinterInstance.getInstance().printLabelNewEsc(bitmap, totalPrintCount, currentSeq, des, speed, 1, PageType, callback);
            }
        }
    }


    /**
     * Only stops the SDK and leaves stopPrint untouched, unlike cancelPrint.
     */
    public void cancelPrinting() {
        if (PrinterInstance.getInstance() != null) {
            PrinterInstance.getInstance().stopPrinting();
        }
    }

    /**
     * Runs on a new thread and reports completion at the end unless no Bluetooth name is stored.
     * With isCancel true it still clears the SDK stop state but skips calibrating and reports
     * completion right away.
     */
    public void CalibrateQ1(boolean isCancel, AssetsPrintCallback assetsCallback) {
        assetsPrintCallback = assetsCallback;
        callback = new PrintCallback() {
            @Override
            public void onPrintPallback(final PrintStatus printStatus) {
                refreshUI.post(new Runnable() {

                    @Override
                    public void run() {
                        assetsCallback.onPrintPallback(printStatus);
                    }
                });
            }
        };
        printThread = new Thread(new Runnable() {

            @Override
            public void run() {
                String bluetoothName = SharePreUtil.getBluetoothName();
                if (TextUtils.isEmpty(bluetoothName)) {
                    return;
                }
                if (PrinterInstance.getInstance() != null) {
                    PrinterInstance.getInstance().clearStopPrinting();
                    PrintUtils.hashMap.clear();
                }
                if (PrinterInstance.getInstance() != null && !isCancel) {
                    PrinterInstance.getInstance().calibrateQ1Esc(callback);
                }
                printComplete(stopPrint);
            }
        });
        // Cleared before start so that a cancelPrint arriving during calibration is seen by the
        // thread as an interruption.
        stopPrint = false;
        printThread.start();
    }

    static Dialog errorDialog;

}
