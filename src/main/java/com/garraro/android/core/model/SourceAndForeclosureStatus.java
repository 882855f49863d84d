/*
 * Serializable listing source and foreclosure status with an id, name and display name. Instances
 * register through a shared PseudoEnumManager that is created lazily. The static longs hold the
 * known ids, 1 through 7.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class SourceAndForeclosureStatus extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Known status ids for comparison with getId.
     */
    public static long MLS_NON_FORECLOSURE_ID = 1;
    public static long MLS_FORECLOSURE_ID = 2;
    public static long FOR_SALE_BY_OWNER_ID = 3;
    public static long BANK_OWNED_ID = 4;
    public static long NEW_CONSTRUCTION = 5;
    public static long NEW_CONSTRUCTION_SPEC = 6;
    public static long REDFIN_DATA = 7;


    private final long id;
    private final String name;
    private final String displayName;

    private static PseudoEnumManager<SourceAndForeclosureStatus> manager;

    /**
     * Creates the manager once and returns that same instance afterwards.
     */
    public static PseudoEnumManager<SourceAndForeclosureStatus> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<>();
        }
        return manager;
    }

    public long getId() {
        return id;
    }

    /**
     * name and displayName are kept separately and both come from the constructor.
     */
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public SourceAndForeclosureStatus(long id, String nm, String displayNm) {
        this.id = id;
        this.name = nm;
        this.displayName = displayNm;
    }
}
