// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// A script (lambda) node.
package org.apache.commons.jexl3.c;

import org.apache.commons.jexl3.b.o;

public class ag {
    /** A frame for this script holding args, or null. */
    public o.a_2 a(o.a_2 frame, Object[] args) {
        return null;
    }

    /** This script's scope, or null. */
    public o d() {
        return null;
    }

    /** Child node at index. */
    public ag b(int index) {
        return null;
    }

    /** Number of child nodes. */
    public int l() {
        return 0;
    }
}
