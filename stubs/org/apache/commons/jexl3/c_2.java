// Stand-in for an obfuscated class of a JEXL copy that no registry serves (the real commons-jexl3 jar has
// none of these names). It only lets the two JEXL classes in the sources (b.d, b.a_2) compile; it evaluates nothing.
// An evaluation context.
package org.apache.commons.jexl3;

public interface c_2 {
}
