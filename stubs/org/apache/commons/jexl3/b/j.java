// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// The engine and interpreter.
package org.apache.commons.jexl3.b;

import org.apache.commons.jexl3.c.ag;
import org.apache.commons.jexl3.c_2;

public class j {
    /** The engine. */
    public j g;
    /** The current frame. */
    public o.a_2 c;

    /** An interpreter for context and frame. */
    public j a(c_2 context, o.a_2 frame) {
        return this;
    }

    /** Evaluates node; nothing is evaluated here. */
    public Object a(ag node) {
        return null;
    }
}
