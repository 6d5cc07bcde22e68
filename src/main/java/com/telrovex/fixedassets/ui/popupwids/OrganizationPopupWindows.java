package com.telrovex.fixedassets.ui.popupwids;

import android.widget.PopupWindow;

/**
 * Popup of the organization screen. OrganizationActivity only declares a field of this type and
 * never creates one, so nothing is built here.
 */
public class OrganizationPopupWindows extends PopupWindow {
}
