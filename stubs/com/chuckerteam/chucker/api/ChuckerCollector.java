// Stand-in for Chucker (com.chuckerteam.chucker:library, not served here), like its no-op artifact: nothing is
// recorded or shown; the interceptor passes every request straight on.
package com.chuckerteam.chucker.api;

import android.content.Context;

public class ChuckerCollector {
    public ChuckerCollector(Context context) {
    }
}
