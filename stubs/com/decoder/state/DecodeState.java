// Stand-in for a runtime class of the string obfuscator that hid the SDK's strings (on no registry).
// It only lets the obfuscated callers compile and run: it decodes nothing.
package com.decoder.state;

public class DecodeState {
    public int index;
    public int counter;
    public char currentChar;
    public char previous;
}
