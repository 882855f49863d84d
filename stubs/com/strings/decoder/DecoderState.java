// Stand-in for a runtime class of the string obfuscator that hid the SDK's strings (on no registry).
// It only lets the obfuscated callers compile and run: it decodes nothing.
package com.strings.decoder;

public class DecoderState {
    public int key;
    public int index;
}
