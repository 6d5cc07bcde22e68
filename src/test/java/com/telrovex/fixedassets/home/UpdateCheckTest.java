package com.telrovex.fixedassets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.telrovex.fixedassets.AppTestBase;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** The update check at start: the server's package against the running version. */
public class UpdateCheckTest extends AppTestBase {

    @Test
    public void newerPackageIsOfferedDownloadedAndInstalled() {
        // the device runs the build before the server's 1.0.4 (versionCode 19)
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo running = pm.getInternalMutablePackageInfo("com.telrovex.fixedassets");
        running.versionCode = 18;
        running.versionName = "1.0.3";

        MainActivity main = loginAs(ADMIN);
        // the login's progress dialog comes first
        waitUntil("update offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_msg) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本（1.0.4）", text(offer, R.id.tv_download_msg));
        // a forced update: no "later" and no way to close it
        assertEquals(View.GONE, offer.findViewById(R.id.tv_download_cancel).getVisibility());
        offer.findViewById(R.id.tv_download_confirm).performClick();

        // downloaded; installing needs the user's leave first
        Intent leave = awaitStarted(main, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        assertEquals("正在下载…100%", text(offer, R.id.tv_download_progress));
        assertEquals("立即安装", text(offer, R.id.tv_download_confirm));
        assertTrue(offer.isShowing());

        // the user allows it and comes back: the package is installed
        pm.setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(leave, Activity.RESULT_OK, null);
        Intent install = awaitStarted(main, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/fixedassets.apk"));
    }

    /** Waits for {@code from} to start a screen with that action; screens started before it are passed over. */
    private static Intent awaitStarted(Activity from, String action) {
        Intent[] next = new Intent[1];
        waitUntil(action, () -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
