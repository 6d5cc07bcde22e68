package com.telrovex.fixedassets.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.ui.property.DetailsActivity;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：用系统相机拍一张照片，识别照片里的二维码，再按识别出的资产标签打开资产详情。
 * operate 0 (home) only shows the asset. operate 1 (inventory details, request 16) opens it in
 * inventory mode (type 9) for check "checkId" and group "groupId".
 */
public class ScanQrCodeActivity extends BaseActivity {
    private static final String TAG = "ScanQrCodeActivity";
    /**
     * Request code of the camera.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * Larger pictures are scaled down to this side length before decoding.
     */
    private static final int MAX_SIDE = 1600;

    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.activity_scan_qr_code)
    LinearLayout activityScanQrCode;

    private int operate;
    private int checkId;
    private int groupId;
    /**
     * The camera writes the picture here (cache dir, shared through the FileProvider).
     */
    private File photoFile;
    /**
     * True when the screen is rebuilt while the camera is open: the camera's answer still comes
     * back here, so the camera is not started a second time.
     */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected void initData() {
        LogUtils.i("test", className);
    }

    @Override
    protected void initViews() {
        super.setTranslucent(R.id.activity_scan_qr_code);
        fanhui.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.property_scan_title);
        operate = getIntent().getIntExtra("operate", 0);
        checkId = getIntent().getIntExtra("checkId", 0);
        groupId = getIntent().getIntExtra("groupId", -1);
        photoFile = new File(getCacheDir(), "scan_qr_code.jpg");
        if (!restored) {
            takePhoto();
        }
    }

    @OnClick({R.id.fanhui, R.id.iv_back, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
            case R.id.iv_back:
                finish();
                break;
            // 重新拍照
            case R.id.tv_scan:
                takePhoto();
                break;
        }
    }

    /**
     * Same way as TakePhotoUtil: ACTION_IMAGE_CAPTURE writing to a FileProvider Uri.
     */
    private void takePhoto() {
        // An earlier picture must not be decoded again if the camera returns without a new one.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO) {
            return;
        }
        // Leaving the camera without a picture leaves the scanner too.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        String result = decode(photoFile);
        LogUtils.i(TAG, "result:" + result);
        if (TextUtils.isEmpty(result)) {
            // The screen stays, so the user can take another picture with tv_scan.
            ToastUtils.show(this, getString(R.string.property_scan_no_code));
            return;
        }
        openDetails(result.trim());
    }

    /**
     * DetailsActivity looks the asset up by "result" because no "id" is passed.
     */
    private void openDetails(String result) {
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("result", result);
        if (operate == 1) {
            intent.putExtra("type", 9);
            intent.putExtra("check_id", checkId);
            intent.putExtra("group_id", groupId);
            // InventoryDetailsActivity waits on request 16; the details screen answers it.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Returns the text of the code in the picture, or null when there is no picture or no code.
     */
    private String decode(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            LogUtils.i(TAG, "no code:" + e);
            return null;
        }
    }
}
