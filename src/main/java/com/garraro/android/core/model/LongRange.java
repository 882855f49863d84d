/*
 * Long-valued range whose bounds may be null for open ends, built from two numbers or a "min-max"
 * string and iterable from min to max inclusive. Iteration and size need both bounds and throw
 * NullPointerException when either is missing. setNull returns a copy in which a sentinel value is
 * treated as an open end.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.ActuallyCloneable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LongRange extends Range<Long> implements Iterable<Long>, ActuallyCloneable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * format min-max, with optionally blank min, max, or both
     * e.g. 1-4, 1-, -6
     */
    private static final Pattern RANGE_PATTERN = Pattern.compile("([^-]*)-([^-]*)");

    public LongRange(long minValue, long maxValue) {
        super(minValue, maxValue);
    }

    public LongRange(Long minValue, Long maxValue) {
        super(minValue, maxValue);
    }

    public LongRange(String rangeString) {
        if (rangeString != null) {
            Matcher m = RANGE_PATTERN.matcher(rangeString);
            if (m.matches()) {
                String minStr = m.group(1);
                String maxStr = m.group(2);

                // An empty side means an open end; a non-numeric side such as "a-3" or " 1-3"
                // makes Long.valueOf throw NumberFormatException.
                Long minVal = ((minStr == null) || "".equals(minStr)) ? null : Long.valueOf(minStr);
                Long maxVal = ((maxStr == null) || "".equals(maxStr)) ? null : Long.valueOf(maxStr);

                setMin(minVal);
                setMax(maxVal);
            }
        }
    }

    /**
     * For example (0, 10).setNull(0) gives (null, 10); this range itself is not modified.
     */
    public LongRange setNull(long longNull) {
        Long minValue = getMin();
        minValue = ((minValue != null) && (longNull == minValue)) ? null : minValue;

        Long maxValue = getMax();
        maxValue = ((maxValue != null) && (longNull == maxValue)) ? null : maxValue;

        return new LongRange(minValue, maxValue);
    }

    public Long size() {
        validateBoundedRange();

        // Both ends count: 3 to 7 gives 7 + 1 - 3 = 5.
        return getMax() + 1L - getMin();
    }

    @Override
    public Iterator<Long> iterator() {
        return new RangeIterator(this);
    }

    // iterates from min to max, both inclusive
    private static class RangeIterator implements Iterator<Long> {
        private Long next = null;
        private final Range<Long> range;

        public RangeIterator(LongRange range) {
            // Validating here makes iterator() throw at once on an open range instead of later
            // inside hasNext.
            range.validateBoundedRange();
            this.range = range;
            this.next = range.getMin();
        }

        @Override
        public boolean hasNext() {
            return next <= range.getMax();
        }

        @Override
        public Long next() {
            if (!hasNext()) {
                throw new NoSuchElementException("next value " + next + " is out of range" + range);
            }

            Long theNext = next;
            next = next + 1L;
            return theNext;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove() is not a supported operation");
        }

    }

    private void validateBoundedRange() {
        if (getMin() == null) {
            throw new NullPointerException("Min must not be null");
        }

        if (getMax() == null) {
            throw new NullPointerException("Max must not be null");
        }
    }

}
