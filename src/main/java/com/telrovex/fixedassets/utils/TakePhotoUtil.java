package com.telrovex.fixedassets.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照和相册选图。Results come back to the activity's onActivityResult with request code 0
 * (camera, picture in imgUri) or 2 (gallery, picture in data.getData()); the activity crops
 * them and keeps the cropped file in outCutUri.
 */
public class TakePhotoUtil {
    private static final String TAG = "TakePhotoUtil";
    // 拍照
    private static final int REQUEST_TAKE_PHOTO = 0;
    // 相册
    private static final int REQUEST_OPEN_GALLERY = 2;
    private static final int REQUEST_PERMISSIONS = 3;

    /**
     * Result of the last checkPermissions call.
     */
    public static boolean hasPermission = false;
    /**
     * 拍照保存的图片（FileProvider Uri）
     */
    public static Uri imgUri;
    /**
     * 裁剪的目标图片
     */
    public static Uri mCutUri;
    /**
     * 裁剪后的图片（file:// Uri），提交时上传
     */
    public static Uri outCutUri;

    /**
     * Sets hasPermission at once from the current grants: the camera, and below Android 13 also
     * external storage (from 13 on storage needs no grant for this). Whatever is missing is
     * requested, so the user can tap again once it is granted.
     */
    public static void checkPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        hasPermission = missing.isEmpty();
        if (!hasPermission) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /**
     * 打开相机拍照，图片保存到imgUri
     */
    public static void takePhoto(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        imgUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        LogUtils.i(TAG, "imgUri:" + imgUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 打开相册选择图片
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_OPEN_GALLERY);
    }
}
