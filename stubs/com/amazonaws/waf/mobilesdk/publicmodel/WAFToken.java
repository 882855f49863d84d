// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A token value.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class WAFToken {
    private final String value;

    public WAFToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
