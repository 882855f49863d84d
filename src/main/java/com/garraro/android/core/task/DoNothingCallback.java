/*
 * Callback that ignores the result and only logs when an exception arrives and a log level was
 * given. The no-arg and boolean constructors leave logLevel null, so those instances never log
 * anything.
 */
package com.garraro.android.core.task;

import android.util.Log;

import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

public class DoNothingCallback implements Callback<Object> {

    /**
     * Holds an android.util.Log priority constant; null turns logging off entirely.
     */
    private Integer logLevel = null;
    private String logTag = null;
    private String logMessage = null;
    private boolean crashalyticsEnabled = false;

    public DoNothingCallback() {
        super();
    }

    public DoNothingCallback(boolean enableCrashalytics) {
        super();
        crashalyticsEnabled = enableCrashalytics;
    }

    public DoNothingCallback(Integer logLevel, String logTag, String logMessage, boolean crashalyticsEnabled) {
        super();
        this.logLevel = logLevel;
        this.logTag = logTag;
        this.logMessage = logMessage;
        this.crashalyticsEnabled = crashalyticsEnabled;
    }

    @Override
    public void handleCallback(Object result, Throwable t) {
        // The logLevel null check also guards the switch in log, which would throw when unboxing a
        // null level.
        if(t != null && logLevel != null) {
            log(t, crashalyticsEnabled);
        }
    }

    protected void log(Throwable t, boolean enableCrashalytics) {
        // Levels other than these five constants, such as Log.ASSERT, log nothing. VERBOSE and
        // DEBUG append the throwable's toString, INFO and WARN only its message, and ERROR passes
        // the throwable itself. Only WARN and ERROR receive the flag.
        switch (logLevel) {
            case Log.VERBOSE:
                Logger.v(logTag, logMessage + " " + t);
                break;
            case Log.DEBUG:
                Logger.d(logTag, logMessage + " " + t);
                break;
            case Log.INFO:
                Logger.i(logTag, logMessage + " " + t.getMessage());
                break;
            case Log.WARN:
                Logger.w(logTag, logMessage + t.getMessage(), enableCrashalytics);
                break;
            case Log.ERROR:
                Logger.exception(logTag, logMessage, t, enableCrashalytics);
                break;
        }
    }
}
