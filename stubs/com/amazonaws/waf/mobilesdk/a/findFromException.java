// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A JSON model class (obfuscated name) read and written by the adapter a.valueOf.
package com.amazonaws.waf.mobilesdk.a;

import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.toString;

import java.util.List;

public class findFromException {
    public com.amazonaws.waf.mobilesdk.publicmodel.valueOf SDKError;
    public String valueOf;
    public String values;
    public String getValue;
    public String findFromException;
    public List<getMetricName> toString;
    public String getMetricName;
    public List<toString> WAFConfiguration;
}
