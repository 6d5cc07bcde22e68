/*
 * One-method callback used to cancel an operation that is showing progress.
 */
package com.telrovex.fixedassets.http.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
