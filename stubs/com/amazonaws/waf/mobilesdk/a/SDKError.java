// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A value holder (obfuscated name) that e.WAFToken returns for each of its fields.
package com.amazonaws.waf.mobilesdk.a;

public class SDKError {
    private final String value;

    public SDKError(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
