/*
 * Describes one listing source and foreclosure status as an immutable pseudo-enum value, with an
 * id, an internal name and a display name. The public id fields name the known ids, and a manager
 * created on first call holds the registered instances.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class SourceAndForeclosureStatus  extends PseudoEnum implements Serializable {

    /**
     * Declared static but not final, so any code can reassign them at runtime.
     */
    public static long MLS_NON_FORECLOSURE_ID = 1;
    public static long MLS_FORECLOSURE_ID = 2;
    public static long FOR_SALE_BY_OWNER_ID = 3;
    public static long BANK_OWNED_ID = 4;
    public static long NEW_CONSTRUCTION = 5;
    public static long NEW_CONSTRUCTION_SPEC = 6;
    public static long REDFIN_DATA = 7;

    private static PseudoEnumManager<SourceAndForeclosureStatus> manager;
    public static PseudoEnumManager<SourceAndForeclosureStatus> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<>();
        }
        return manager;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public long getId() {
        return this.id;
    }

    /**
     * Returns the internal name, which is kept apart from the display name returned by
     * getDisplayName.
     */
    public String getName() {
        return this.name;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    private final long id;
    private final String name;
    private final String displayName;

    public SourceAndForeclosureStatus(long id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }
}
