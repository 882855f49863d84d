/*
 * Click listener base that drops clicks arriving within ignoreInterval milliseconds of the last
 * accepted one and passes the rest to doClick.
 */
package com.garraro.android.util;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickTimedOnClickListener implements View.OnClickListener {

    private long lastClickTime;
    private final long ignoreInterval;

    public SingleClickTimedOnClickListener(final long ignoreInterval) {
        this.ignoreInterval = ignoreInterval;
    }

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Ignored clicks leave lastClickTime unchanged. With 500 ms, clicks at 10000 and 10300
        // give one doClick, and a third at 10600 gives another.
        if (currentTime - lastClickTime < ignoreInterval) {
            return;
        }

        lastClickTime = currentTime;
        doClick(v);
    }


    public abstract void doClick(View v);
}
