package com.telrovex.fixedassets.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telrovex.fixedassets.AppTestBase;
import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.ui.home.MainActivity;
import com.telrovex.fixedassets.ui.home.SplashActivity;

import org.junit.Test;

/** The whole start: launcher, login, home screen with the server's counts. */
public class SmokeTest extends AppTestBase {
    @Test
    public void startLoginHome() {
        MainActivity main = loginAs(ADMIN);
        waitUntil("asset counts", () -> text(main, R.id.ed_total).equals("40"));
        // in use, idle, borrowed, transferred, under repair, scrapped
        assertEquals("10", text(main, R.id.ed_employ));
        assertEquals("14", text(main, R.id.ed_unused));
        assertEquals("5", text(main, R.id.ed_loan));
        assertEquals("3", text(main, R.id.ed_allot));
        assertEquals("4", text(main, R.id.ed_maintain));
        assertEquals("4", text(main, R.id.ed_scrap));
        waitUntil("user info", () -> text(main, R.id.tv_title).equals("固定资产"));

        // the login is stored: the next start goes straight to the home screen
        MainActivity again = follow(launch(SplashActivity.class, new Intent()), MainActivity.class);
        waitUntil("asset counts again", () -> text(again, R.id.ed_total).equals("40"));
    }
}
