/*
 * Holds an inclusive range of long values whose bounds may be null to leave an end open, and can
 * be built from text such as "10-20". size() and iteration need both bounds and throw
 * NullPointerException if either is missing. setNull turns a sentinel bound into an open one in a
 * new range.
 */
package com.garraro.android.model;

import com.garraro.android.util.ActuallyCloneable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LongRange extends Range<Long> implements Iterable<Long>, ActuallyCloneable, Serializable {

    private static final long serialVersionUID = 1L;
    private static final Pattern RANGE_PATTERN = Pattern.compile("([^-]*)-([^-]*)");

    public LongRange(long min, long max) {
        super(min, max);
    }

    public LongRange(Long min, Long max) {
        super(min, max);
    }

    /**
     * The input must match the pattern in full: "10-20" gives 10..20, "-5" gives an open min and
     * max 5, and "5-" gives min 5 and an open max. Null or non-matching text such as "1-2-3"
     * leaves the no-argument super() defaults in place. Matching but non-numeric text such as
     * "a-b" throws NumberFormatException. Neither part may contain '-', so negative bounds cannot
     * be written this way.
     */
    public LongRange(String range) {
        super();
        if (range != null) {
            Matcher matcher = RANGE_PATTERN.matcher(range);
            if (matcher.matches()) {
                String minRange = matcher.group(1);
                String maxRange = matcher.group(2);

                Long min, max;
                min = minRange != null && !"".equals(minRange) ? Long.valueOf(minRange) : null;
                max = maxRange != null && !"".equals(maxRange) ? Long.valueOf(maxRange) : null;

                setMin(min);
                setMax(max);
            }
        }
    }

    /**
     * Leaves this range unchanged and returns a new one. For example, 0..500 with setNull(0)
     * yields a range with an open min and max 500. A bound that differs from the sentinel is kept
     * as it is.
     */
    public LongRange setNull(long nullValue) {
        Long min = getMin();
        min = (min != null && nullValue == min) ? null : min;

        Long max = getMax();
        max = (max != null && nullValue == max) ? null : max;

        return new LongRange(min, max);
    }

    /**
     * Counts both ends: 3..7 gives (7 + 1) - 3 = 5.
     */
    public Long size() {
        validateBoundedRange();
        return (getMax() + 1) - getMin();
    }

    @Override
    public Iterator<Long> iterator() {
        return new RangeIterator(this);
    }

    private void validateBoundedRange() {
        if (getMin() == null) {
            throw new NullPointerException("Min must not be null");
        }
        if (getMax() == null) {
            throw new NullPointerException("Max must not be null");
        }
    }

    /**
     * Walks from min up to and including max, reading max from the range on every hasNext() call.
     * Its constructor checks both bounds, so calling iterator() on an open range throws at once.
     */
    private static class RangeIterator implements Iterator<Long> {

        private Long next = null;
        private final Range<Long> range;

        public RangeIterator(LongRange range) {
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
            Long currentValue = next;
            next = currentValue + 1;
            return currentValue;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove() is not a supported operation");
        }
    }

}
