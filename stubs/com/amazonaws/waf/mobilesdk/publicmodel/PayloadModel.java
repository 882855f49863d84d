// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A JSON model class read and written by PayloadModelTypeAdapter.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class PayloadModel {
    public PayloadDetails details;
    public int number;
    public WAFConfiguration.ValueType type;
    public String text;
}
