package org.apache.commons.jexl3.b;

import org.apache.commons.jexl3.c.ag;
import org.apache.commons.jexl3.c_2;

/**
 * A callable script with captured arguments.
 */
public class d extends p {
    /** The arguments. */
    protected final o.a_2 a;

    /**
     * Creates a callable script.
     * @param jexl the engine
     * @param node the script node
     */
    protected d(final j jexl, final ag node) {
        super(jexl.g, null, node);
        // May yield null; the call path then passes no captured frame.
        a = node.a(jexl.c, new Object[0]);
    }

    @Override
    public Object a(final c_2 jc) {
        // The cast makes null the varargs array itself, not a one-element array holding null.
        return a(jc, (Object[]) null);
    }

    @Override
    public Object a(final c_2 jc, final Object... args) {
        // Without captured arguments no frame is passed.
        final o.a_2 callArguments = a != null ? a.a(args) : null;
        return b.a(jc, callArguments).a(d.b(d.l() - 1));
    }

    @Override
    public String a() {
        // Strings from this may be equal for objects that equals() rejects.
        final e serializer = new e();
        serializer.a(d, false);
        return serializer.toString();
    }

    /**
     * Sets the value of a closure (or script) captured arguments.
     *
     * @param register the register index
     * @param arg the argument value
     */
    public void a(final int register, final Object arg) {
        // The value is stored only when d is an ag whose frame maps the register; otherwise
        // nothing happens.
        final ag script = d instanceof ag ? (ag) d : null;
        final o frame = script != null ? script.d() : null;
        final Integer shadow = frame != null ? frame.b(register) : null;
        if (shadow != null) {
            a.a(shadow, arg);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object b(final c_2 jc) {
        return a(jc, (Object[]) null);
    }

    /**
     * Compares this script closure with another object.
     *
     * @param other the object to compare
     * @return true if both are of the same class with equal engine, source and arguments
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Exact class match, so a subclass instance never equals this one.
        if (getClass() != other.getClass()) {
            return false;
        } else {
            final d that = (d) other;
            // b is compared by reference, while c is compared with equals.
            if (this.b != that.b) {
                return false;
            }
            if (this.c == null) {
                if (that.c != null) {
                    return false;
                }
            } else if (!this.c.equals(that.c)) {
                return false;
            }
            if (this.a != that.a) {
                if (this.a == null || !this.a.equals(that.a)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. All fields null gives 17*31^3 = 506447.
        int hash = 17;
        final int base = 31;
        hash = hash * base + (b != null ? b.hashCode() : 0);
        hash = hash * base + (c != null ? c.hashCode() : 0);
        hash = hash * base + (a != null ? a.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return a();
    }
}
