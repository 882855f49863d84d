/*
 * Holds two values, and equality and hashing use both of them.
 */
package com.garraro.android.core.util;

/**
 * An immutable pair. Callers read the values either as fields or through the getters.
 */
public class TwoTuple<A, B> {

    public final A first;
    public final B second;

    public TwoTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoTuple)) return false;
        TwoTuple<?, ?> that = (TwoTuple<?, ?>) o;
        return Util.equals(first, that.first) && Util.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // Combines the halves as 31 times the first hash plus the second, with null counting as 0,
        // so a pair (null, null) hashes to 0.
        return 31 * (first != null ? first.hashCode() : 0) + (second != null ? second.hashCode() : 0);
    }
}
