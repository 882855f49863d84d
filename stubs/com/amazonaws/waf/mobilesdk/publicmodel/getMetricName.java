// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// A JSON model class (obfuscated name) read and written by the SDK's Gson adapters.
package com.amazonaws.waf.mobilesdk.publicmodel;

public class getMetricName {
}
