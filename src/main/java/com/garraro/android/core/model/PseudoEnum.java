package com.garraro.android.core.model;

import java.io.Serializable;

/**
 * Base of the server-configured enumerations (markets, property types, listing types, ...): each
 * value has an id, by which PseudoEnumManager looks it up, and a display name.
 */
public abstract class PseudoEnum implements Serializable {

    public abstract long getId();

    public abstract String getDisplayName();
}
