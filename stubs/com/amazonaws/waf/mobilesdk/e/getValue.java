// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A supplier (obfuscated name) of one field value.
package com.amazonaws.waf.mobilesdk.e;

public interface getValue<T> {
    T get();
}
