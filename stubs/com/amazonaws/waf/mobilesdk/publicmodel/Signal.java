// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
package com.amazonaws.waf.mobilesdk.publicmodel;

public class Signal {
}
