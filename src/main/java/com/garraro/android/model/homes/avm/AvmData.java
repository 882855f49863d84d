/*
 * Pairs an optional value estimate with a list of comparable homes. The avmInfo field may be null,
 * so callers must check it before use.
 */
package com.garraro.android.model.homes.avm;

import com.garraro.android.model.homes.CorgiHome;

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
