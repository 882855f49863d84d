/*
 * Turns a numeric Range into display text, formatting each endpoint with an optional singular
 * formatter and falling back to toString when none is set.
 */
package com.garraro.android.util;

import com.garraro.android.model.Range;

/**
 * Formatter for displaying Ranges
 */
public class RangeParamFormatter implements ParamFormatter<Range<? extends Number>> {

    private ParamFormatter<? super Number> singularFormatter;

    public static RangeParamFormatter getNumberInstance(){
        return new RangeParamFormatter().withSingularFormatter(new NumberParamFormatter());
    }

    /**
     * Returns this so the call can chain after construction, as getNumberInstance does; passing
     * null restores plain toString output.
     */
    public RangeParamFormatter withSingularFormatter(ParamFormatter<? super Number> singularFormatter){
        this.singularFormatter = singularFormatter;
        return this;
    }

    @Override
    public String format(Range<? extends Number> numberRange) {
        // The output depends on which ends are set. With no singular formatter, a null range or no
        // ends gives "Any", max 10 alone gives "< 10", min 5 alone gives "5+", and both give "5 -
        // 10".
        if (numberRange == null || (numberRange.getMin() == null && numberRange.getMax() == null)){
            return "Any";
        }
        if  (numberRange.getMin() == null){
            return "< " + formatSingular(numberRange.getMax());
        } else if (numberRange.getMax() == null){
            return formatSingular(numberRange.getMin()) + "+";
        } else  {
            return formatSingular(numberRange.getMin()) + " - " + formatSingular(numberRange.getMax());
        }
    }

    private String formatSingular(Number value){
        if (singularFormatter != null){
            return  singularFormatter.format(value);
        }
        return value.toString();
    }
}
