/*
 * Defines one kind of service region as an immutable pseudo-enum value with an id, a name, a
 * description and a serviced flag. The values are kept by a manager created on first call and
 * reused afterwards. getDisplayName returns the name, so the description is only reachable through
 * getDescription.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class ServiceRegionType extends PseudoEnum implements Serializable{

    private static PseudoEnumManager<ServiceRegionType> manager;
    public static PseudoEnumManager<ServiceRegionType> getManager() {
        if (manager == null) {
            manager = new PseudoEnumManager<ServiceRegionType>();
        }
        return manager;
    }

    private static final long serialVersionUID = 1L;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Fixed when the object is built; all fields are final, so an instance never changes after
     * construction.
     */
    public boolean isServicedByRedfin() {
        return this.isServicedByRedfin;
    }

    private final long id;
    private final String name;
    private final String description;
    private final boolean isServicedByRedfin;

    public ServiceRegionType(long id, String name, String description, boolean isServicedByRedfin) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.isServicedByRedfin = isServicedByRedfin;
    }
}
