/*
 * Sorted set of longs that converts to and from comma-separated text: the string constructor
 * parses each piece into the set, and toString passes the set's ascending values to
 * StringUtil.join with a comma, so duplicates in the input collapse.
 */
package com.garraro.android.core.model;

import com.garraro.android.core.util.ActuallyCloneable;
import com.garraro.android.core.util.StringUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class LongSet extends TreeSet<Long> implements ActuallyCloneable, Serializable {
    private static final long serialVersionUID = 1L;

    private static final String SEPARATOR = ",";

    public LongSet() {
        super();
    }

    public LongSet(LongSet longs) {
        super(longs);
    }

    public LongSet(Long ... longs) {
        super(Arrays.asList(longs));
    }

    public LongSet(List<Long> longs) {
        super(longs);
    }

    /**
     * Pieces are not trimmed, so "1, 2" throws NumberFormatException; an empty string throws too,
     * because split yields one empty piece, and a null string throws NullPointerException.
     */
    public LongSet(String stringValue) throws NumberFormatException {
        this();
        String[] values = stringValue.split(SEPARATOR);
        for (String value : values) {
            add(Long.parseLong(value));
        }
    }

    @Override
    public String toString() {
        return StringUtil.join(SEPARATOR, this);
    }

}
