/*
 * Pairs an optional valuation summary with a list of comparable homes; both are read-only here,
 * with no setters or constructor.
 */
package com.garraro.android.core.model.homes.avm;

import com.garraro.android.core.model.homes.CorgiHome;

import java.util.List;

import javax.annotation.Nullable;

public class AvmData {
    @Nullable
    private AvmInfo avmInfo;
    private List<CorgiHome> comparables;

    @Nullable
    public AvmInfo getAvmInfo() {
        return avmInfo;
    }

    public List<CorgiHome> getComparables() {
        return comparables;
    }
}
