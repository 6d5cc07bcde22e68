package com.telrovex.fixedassets;

import static org.junit.Assert.assertEquals;

import com.telrovex.fixedassets.ui.home.MainActivity;

import org.junit.Test;

public class SmokeTest extends AppTestBase {
    @Test
    public void startLoginHome() {
        MainActivity main = loginAs(ADMIN);
        waitUntil("asset counts", () -> !text(main, R.id.ed_total).isEmpty() && !text(main, R.id.ed_total).equals("0"));
        System.out.println("TOTAL=" + text(main, R.id.ed_total) + " title=" + text(main, R.id.tv_title));
    }
}
