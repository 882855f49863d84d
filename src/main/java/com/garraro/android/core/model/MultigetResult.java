package com.garraro.android.core.model;

/**
 * Encapsulates data fetched through a multiget request
 */
public abstract class MultigetResult {
}
