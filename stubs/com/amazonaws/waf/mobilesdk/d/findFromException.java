// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The cache and class lookup (obfuscated names) that the obfuscated SDK code goes through for its
// reflective calls. The obfuscated classes it would look up are not here, so valueOf finds nothing (null).
package com.amazonaws.waf.mobilesdk.d;

import java.util.HashMap;
import java.util.Map;

public final class findFromException {
    public static final Map<Integer, Object> WAFConfigurationApplicationIntegrationURL = new HashMap<>();

    private findFromException() {
    }

    public static Object valueOf(int key, int length, char salt) {
        return null;
    }
}
