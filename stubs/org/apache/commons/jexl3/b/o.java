// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// A variable scope and its frame.
package org.apache.commons.jexl3.b;

public class o {
    /** The register a captured variable is kept in, or null. */
    public Integer b(int register) {
        return null;
    }

    /** A frame of variable values. */
    public static class a_2 {
        /** This frame with args assigned. */
        public a_2 a(Object[] args) {
            return this;
        }

        /** Sets a register's value. */
        public void a(int register, Object value) {
        }
    }
}
