// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// Arithmetic; only its array-builder interface is used.
package org.apache.commons.jexl3;

public class a_2 {
    /** Builds an array from items added one by one. */
    public interface a_3 {
        void a(Object item);

        Object a(boolean asList);
    }
}
