package com.garraro.android.statsd;

public final class R {
    private R() {}
}
