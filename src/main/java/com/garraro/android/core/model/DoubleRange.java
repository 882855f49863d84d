package com.garraro.android.core.model;

public final class DoubleRange extends Range<Double> {

    private static final long serialVersionUID = 1L;

    /**
     * Constructs a DoubleRange object using the min and max values as Double.
     *
     * @param min The minimum value.
     * @param max The maximum value.
     */
    public DoubleRange(final Double min,
                       final Double max) {
        super(min, max);
    }

    /**
     * Checks if the Range is empty, which could be null, where min > max, etc.
     *
     * @return boolean value if the Range is empty.
     */
    @Override
    public boolean isEmpty() {
        // Min above max counts as empty; a single null bound adds no emptiness here beyond what
        // the superclass decides.
        return super.isEmpty() || getMin() != null && getMax() != null && getMin() > getMax();
    }

    /**
     * Given the maxRangeSpan value, restrict the allowed range of the DoubleRange.  If max or min are null, apply
     * the range relative to the non-null value.  If max is below min, both are set to their mid-point.  If the range
     * is wider than maxRangeSpan, it is narrowed to maxRangeSpan around its mid-point.
     *
     * @param maxRangeSpan The maximum range between the given min and max value that can exist relative to the mid-point.
     */
    public void restrictRange(final Double maxRangeSpan) {
        // A null span leaves the range unchanged.
        if (maxRangeSpan != null) {
            if (getMin() == null && getMax() == null) {
                throw new NumberFormatException("Error in restrictRange: min and max are both null.  " +
                        "These are disallowed values for the numbers.");
            } else if (getMin() == null) {
                // With one open bound, the span is measured from the other, e.g. max 500 and span
                // 100 give min 400.
                setMin(getMax() - maxRangeSpan);
            } else if (getMax() == null) {
                setMax(getMin() + maxRangeSpan);
            } else {
                // An inverted range collapses to its midpoint: min 10 and max 4 both become 7.
                if (getMax() < getMin()) {
                    Double midpoint = (getMax() + getMin()) / 2;
                    setMax(midpoint);
                    setMin(midpoint);
                } else if (getMax() > getMin() + maxRangeSpan) {
                    Double midpoint = (getMax() + getMin()) / 2;
                    setMax(maxRangeSpan / 2 + midpoint);
                    setMin(midpoint - maxRangeSpan / 2);
                }
            }
        }
    }

}
