// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A JSON model class (obfuscated name): a kind, a number and a value type.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class toString {
    public WAFConfiguration.valueOf findFromException;
    public double getValue;
    public WAFConfiguration.values values;
}
