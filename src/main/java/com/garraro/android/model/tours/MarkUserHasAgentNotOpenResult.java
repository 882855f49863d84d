/*
 * A Serializable result type with no fields or methods.
 */
package com.garraro.android.model.tours;

import java.io.Serializable;

public class MarkUserHasAgentNotOpenResult implements Serializable {
}
