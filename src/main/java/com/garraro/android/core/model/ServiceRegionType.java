/*
 * Serializable service region type with an id, name, description and a flag for whether the region
 * is serviced. Its instances register through a shared PseudoEnumManager that is created on first
 * use.
 */
package com.garraro.android.core.model;

import java.io.Serializable;

public class ServiceRegionType extends PseudoEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;
    private final String name;
    private final String description;
    private final boolean isServicedByRedfin;

    private static PseudoEnumManager<ServiceRegionType> manager;

    /**
     * Creates the manager on the first call and returns that same instance on every later call.
     */
    public static PseudoEnumManager<ServiceRegionType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<>();
        }
        return manager;
    }

    public long getId() {
        return id;
    }

    /**
     * The display name is the name field, not the description.
     */
    public String getDisplayName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the flag passed in at construction; all fields are final.
     */
    public boolean isServicedByRedfin() {
        return isServicedByRedfin;
    }

    public ServiceRegionType(long id, String name, String desc, boolean isServicedByRedfin) {
        this.id = id;
        this.name = name;
        this.description = desc;
        this.isServicedByRedfin = isServicedByRedfin;
    }
}
