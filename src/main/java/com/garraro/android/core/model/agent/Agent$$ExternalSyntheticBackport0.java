/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garraro.android.core.model.agent;

public final class Agent$$ExternalSyntheticBackport0 {
}
