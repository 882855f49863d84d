// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// A script: engine, source and node.
package org.apache.commons.jexl3.b;

import org.apache.commons.jexl3.c.ag;
import org.apache.commons.jexl3.c_2;

public class p {
    protected final j b;
    protected final String c;
    protected final ag d;

    protected p(j engine, String source, ag node) {
        this.b = engine;
        this.c = source;
        this.d = node;
    }

    public Object a(c_2 context) {
        return null;
    }

    public Object a(c_2 context, Object... args) {
        return null;
    }

    public String a() {
        return c;
    }

    public Object b(c_2 context) {
        return null;
    }
}
