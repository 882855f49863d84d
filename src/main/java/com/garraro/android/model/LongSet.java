/*
 * A sorted, duplicate-free set of longs that round-trips through comma-separated text: new
 * LongSet("3,1,3") holds 1 and 3. toString passes the elements in ascending order to
 * StringUtil.join with ",".
 */
package com.garraro.android.model;

import com.garraro.android.util.ActuallyCloneable;
import com.garraro.android.util.StringUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class LongSet extends TreeSet<Long> implements ActuallyCloneable, Serializable {

    private static final String SEPARATOR = ",";
    private static final long serialVersionUID = 1L;

    public LongSet() {
    }

    public LongSet(LongSet set) {
        super(set);
    }

    public LongSet(Long... l) {
        super(Arrays.asList(l));
    }

    public LongSet(List<Long> l) {
        super(l);
    }
    
    /**
     * Every piece must parse as a long with no spaces, so "" or "1, 2" throws
     * NumberFormatException, and a null argument throws NullPointerException.
     */
    public LongSet(String longs) throws NumberFormatException {
        this();
        for (String l : longs.split(SEPARATOR)) {
            add(Long.parseLong(l));
        }
    }
    
    @Override
    public String toString() {
        return StringUtil.join(SEPARATOR, this);
    }

}
