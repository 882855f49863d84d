// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A JSON model class (obfuscated name) with two string fields.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class valueOf {
    public String getValue;
    public String valueOf;
}
