/*
 * Declares an empty final class with no fields or methods.
 */
package com.garraro.android.model.agent;

public final class Agent$$ExternalSyntheticBackport0 {
}
