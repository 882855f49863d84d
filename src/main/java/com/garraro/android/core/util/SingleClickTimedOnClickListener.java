/*
 * Click listener that ignores clicks arriving within ignoreInterval milliseconds of uptime since
 * the last accepted click, and passes the others to doClick. Example with 500: clicks at 10000 and
 * 10300 run once, and a click at 10600 runs again.
 */
package com.garraro.android.core.util;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickTimedOnClickListener implements View.OnClickListener {

    private final long ignoreInterval;
    private long lastClickTime;

    public SingleClickTimedOnClickListener(long ignoreInterval) {
        this.ignoreInterval = ignoreInterval;
    }

    @Override
    public void onClick(View v) {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime < ignoreInterval) {
            return;
        }
        // Only accepted clicks move the timestamp, so a burst of ignored clicks does not extend
        // the quiet period.
        lastClickTime = currentClickTime;
        doClick(v);
    }

    public abstract void doClick(View v);
}
