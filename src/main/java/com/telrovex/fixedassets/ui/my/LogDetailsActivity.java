/*
 * Shows the text of one log file, whose path arrives as the "path" intent extra, and lets the user
 * send that file as an email attachment from the title bar's feedback button. initData reads the
 * whole file through readInternal and puts it in the log view; a failure is only logged, so the
 * view stays empty. The feedback click passes the same path to sendMail. sendMail builds an
 * ACTION_SEND intent with a FileProvider URI and a MIME type chosen from the file's extension. A
 * storage-permission request and its result callback are linked by request code 2909.
 */
package com.telrovex.fixedassets.ui.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Log Details
 */
public class LogDetailsActivity extends BaseActivity {

    private static final String TAG = "LogDetailsActivity";

    @BindView(R.id.tv_break_title)
    TextView tvBreakTitle;
    @BindView(R.id.tv_break_settings)
    TextView tvSettings;
    @BindView(R.id.tv_log_details)
    TextView log_details;

    private String result = "";

    /**
     * Per instance, so each screen keeps the path set in its own initData. Both initData and
     * sendMail read it.
     */
    private String path = "";


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_log_details;
    }

    @Override
    protected void initViews() {
        tvBreakTitle.setText(getString(R.string.title_log_details));
        tvSettings.setText(getString(R.string.title_feedback));
        tvSettings.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_break_settings})
    public void onViewClicked(View view) {
        // The feedback button reuses the path stored by initData, so it mails whatever file this
        // screen opened.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_break_settings:
                sendMail(path, LogDetailsActivity.this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    @Override
    protected void initData() {
        // Read here, as initData runs before initViews. This is null when the "path" extra is
        // absent; readInternal then fails and only logs the error.
        path = getIntent().getStringExtra("path");
        try {
            String results = LogDetailsActivity.readInternal(path);
            log_details.setText(results);
        } catch (Exception e) {
            LogUtils.e(TAG, "e:" + e);
        }
    }

    private void GetPermissions() {
        // canWrite checks the write-settings permission, not storage. The two storage permissions
        // are requested only when that is missing, and only on API 23 and above, where runtime
        // permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = Settings.System.canWrite(this);
            if (!hasPermission) {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Request code 2909 has to match the case in onRequestPermissionsResult for the
                // outcome to be logged.
                requestPermissions(perms, 2909);
            }
        }
    }

    //回调方法处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        switch (requestCode) {
            case 2909: {
                // Only the first entry is checked, which is the outcome for
                // WRITE_EXTERNAL_STORAGE, the first permission in the request array.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //Granted
                    LogUtils.e("Permission", "Granted");
                } else { //Denied
                    LogUtils.e("Permission", "Denied");
                }

                break;
            }

            default:
                break;


        }

    }


    /**
     * Reads the whole file in 1024-byte chunks, then decodes all its bytes at once with the
     * platform default charset, so a character split across two chunks stays whole. The loop
     * stops when read returns -1.
     */
    public static String readInternal(String str) throws IOException {
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        // The stream is opened before the try, so a missing file or a null path throws straight to
        // the caller without reaching close.
        FileInputStream fis = new FileInputStream(str);
        try {
            byte[] buffer = new byte[1024];
            int len = fis.read(buffer);
            while (len > 0) {
                sb.write(buffer, 0, len);
                len = fis.read(buffer);
            }
        } finally {
            fis.close();
        }
        return new String(sb.toByteArray());
    }

    public static void sendMail(String filepath, Context context) {
        // The file name becomes the subject and, through its extension, picks the MIME type.
        File myfile = new File(filepath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置邮件默认地址
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@logs.example"});
        // 设置邮件默认标题
        intent.putExtra(Intent.EXTRA_SUBJECT, myfile.getName());
        // 设置要默认发送的内容
        intent.putExtra(Intent.EXTRA_TEXT, "Email from user!");
        // 添加附件，这里是filepath为String类型的文件的绝对路径
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", myfile));
        // Example: "run.gz" gives application/x-gzip, "run.txt" gives text/plain, and "run.log"
        // falls to application/octet-stream. The check is case-sensitive, so "RUN.TXT" also gets
        // octet-stream.
        if (myfile.getName().endsWith(".gz")) {
            intent.setType("application/x-gzip"); // 设置邮件格式
        } else if (myfile.getName().endsWith(".txt")) {
            intent.setType("text/plain"); // 设置邮件格式
        } else {
            intent.setType("application/octet-stream"); // 设置邮件格式
        }
        // The intent is started directly on the given context, with no chooser.
        context.startActivity(intent);
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 0 touch the view, copying the result field into it. Any
            // other message goes straight to the default handling.
            if(msg.what==0){
                log_details.setText(result);//更新界面
            }
            super.handleMessage(msg);
        }
    };
}
