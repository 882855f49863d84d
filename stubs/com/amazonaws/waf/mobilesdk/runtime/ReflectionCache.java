// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The cache and class lookup that the obfuscated SDK code goes through for its reflective calls. The
// obfuscated classes it would look up are not here, so loadClass finds nothing (null).
package com.amazonaws.waf.mobilesdk.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(int key, int length, char salt) {
        return null;
    }
}
