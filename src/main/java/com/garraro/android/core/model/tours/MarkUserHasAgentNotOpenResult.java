/*
 * Empty Serializable class with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.garraro.android.core.model.tours;

import java.io.Serializable;

public class MarkUserHasAgentNotOpenResult implements Serializable {
}
