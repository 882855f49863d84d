// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// Holds the keys (obfuscated names) of the fields that e.WAFToken supplies.
package com.amazonaws.waf.mobilesdk.a;

public final class getValue {
    private getValue() {
    }

    public enum values {
        getValue,
        SDKError,
        values,
        valueOf,
        findFromException_2,
        isTokenNullOrEmpty,
        WAFConfiguration,
        toString,
        getMetricName,
        WAFToken,
    }
}
