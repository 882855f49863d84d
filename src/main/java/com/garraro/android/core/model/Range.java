/*
 * Holds a generic minimum/maximum pair that either bound may leave null, with fluent setters,
 * value equality, a hyphen-joined query-string form and an in-place swap of the bounds. Subclasses
 * fix the bound type, and clone gives a shallow copy. equals and hashCode read the same two
 * fields, so equal ranges hash alike.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.ActuallyCloneable;
import com.garraro.android.core.util.StringUtil;

import java.io.Serializable;

public abstract class Range<T> implements ActuallyCloneable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null means this side of the range has no bound; isEmpty treats a range as empty only when
     * both sides are null.
     */
    private T min = null;
    private T max = null;

    public Range() {
    }

    public Range(T min, T max) {
        setMin(min);
        setMax(max);
    }

    /**
     * Returns this so calls can be chained, as in range.setMin(a).setMax(b).
     */
    public Range<T> setMin(T min) {
        this.min = min;
        return this;
    }

    public Range<T> setMax(T max) {
        this.max = max;
        return this;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so two different subclasses with equal bounds are never
        // equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Range<?> other = (Range<?>) obj;
        if (max == null) {
            if (other.max != null) {
                return false;
            }
        } else if (!max.equals(other.max)) {
            return false;
        }
        if (min == null) {
            if (other.min != null) {
                return false;
            }
        } else if (!min.equals(other.min)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both bounds null the result is 31 * (31 * 1 + 0) + 0 = 961; a non-null bound adds
        // its own hash at its step.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((max == null) ? 0 : max.hashCode());
        result = prime * result + ((min == null) ? 0 : min.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "min: " + min + " max: " + max;
    }

    /**
     * Joins min and max with a hyphen, for example min 100 and max 200 give "100-200"; each bound
     * first passes through StringUtil.nullToEmptyString.
     */
    public String toStringForQueryString() {
        String base = StringUtil.nullToEmptyString(min).toString() + "-"
                + StringUtil.nullToEmptyString(max).toString();
        return base;
    }

    public boolean isEmpty() {
        return min == null && max == null;
    }

    /**
     * Swaps through the setters rather than the fields, so any subclass override of setMin or
     * setMax also runs on the swapped values.
     */
    public void reverse() {
        T tmp = getMin();
        setMin(getMax());
        setMax(tmp);
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares the same min and max objects
     * as the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Rethrows unchecked, so callers of clone need no checked exception handling.
            throw new RuntimeException(e);
        }
    }

}
