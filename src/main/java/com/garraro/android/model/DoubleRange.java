package com.garraro.android.model;

/**
 * Defines a range of doubles.
 */

public final class DoubleRange extends Range<Double> {

    private static final long serialVersionUID = 1L;

    public DoubleRange(Double min, Double max) {
        super(min, max);
    }

    @Override
    public boolean isEmpty() {
        if (super.isEmpty()) {
            return true;
        }

        // A range open on one side is never empty.
        if (getMin() == null || getMax() == null) {
            return false;
        }

        // Only min greater than max counts as empty; min equal to max does not.
        return (getMin() > getMax());
    }


    /**
     * Restrict Range to the specified range.
     * If range is {@code null} the method does nothing.
     * If both min and max are null throw exception.
     * If min is null set it to (max - range).
     * If max is null set it to (min + range).
     * If max is below min, both are set to their average.
     * If the range is wider than the desired range, it is narrowed around its center.
     *
     * @param range the double value of new range
     */
    public void restrictRange(Double range) {
        if (range == null) {
            return;
        }

        if (getMin() == null && getMax() == null) {
            throw new NumberFormatException("Error in restrictRange: min and max are both null.  These are disallowed values for the numbers.");
        }

        // With one bound missing, only that bound is filled in. For example, max 10 and range 3
        // give min 7.
        if (getMin() == null) {
            this.setMin(this.getMax() - range);
            return;
        }

        if (getMax() == null) {
            this.setMax(this.getMin() + range);
            return;
        }

        // An inverted range collapses to its midpoint. For example, min 8 and max 4 both become 6.
        if (getMax() < getMin()) {
            Double avg = (this.getMax() + this.getMin()) / 2.0D;

            setMax(avg);
            setMin(avg);
            return;
        }

        // A range wider than range is narrowed around its center. For example, 0..10 with range 4
        // gives 3..7. Narrower ranges are left as they are.
        if (getMax() > getMin() + range) {
            Double avg = (this.getMax() + this.getMin()) / 2.0D;
            this.setMax(avg + range / 2);
            this.setMin(avg - range / 2);
        }
    }
}
