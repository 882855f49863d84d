// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// An exception (obfuscated name) raised by the obfuscated SDK code.
package com.amazonaws.waf.mobilesdk.b;

public class valueOf extends RuntimeException {
    public valueOf(String message) {
        super(message);
    }
}
