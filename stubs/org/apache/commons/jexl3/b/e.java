// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// Turns a node back into source text; this one produces none.
package org.apache.commons.jexl3.b;

import org.apache.commons.jexl3.c.ag;

public class e {
    public boolean a(ag node, boolean cr) {
        return false;
    }

    @Override
    public String toString() {
        return "";
    }
}
