// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// Collects no device signals.
package com.amazonaws.waf.mobilesdk.signals;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.util.Collections;
import java.util.List;

public final class SignalCollector {
    private SignalCollector() {
    }

    public static List<Signal> collect(Context context, WAFConfiguration configuration) {
        return Collections.emptyList();
    }
}
