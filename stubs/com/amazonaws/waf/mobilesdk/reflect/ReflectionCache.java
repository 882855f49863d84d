// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The cache and class lookup that the obfuscated SDK code goes through for its reflective calls. The
// obfuscated classes it would look up are not here, so resolveClass finds nothing (null).
package com.amazonaws.waf.mobilesdk.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
    public static final Map<Integer, Object> CACHE = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object resolveClass(int key, int length, char salt) {
        return null;
    }
}
