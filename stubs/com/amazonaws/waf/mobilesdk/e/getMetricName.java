// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A source (obfuscated name) of field values keyed by a.getValue.values; e.WAFToken is one.
package com.amazonaws.waf.mobilesdk.e;

import java.util.Map;

public interface getMetricName {
    Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken();
}
