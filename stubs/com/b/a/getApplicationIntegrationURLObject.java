// Stand-in for a runtime class of the string obfuscator that hid the SDK's strings (on no registry).
// It only lets the obfuscated callers compile and run: it decodes nothing.
package com.b.a;

public class getApplicationIntegrationURLObject {
    public int getValue;
    public int valueOf;
    public char SDKError;
    public char values;
}
