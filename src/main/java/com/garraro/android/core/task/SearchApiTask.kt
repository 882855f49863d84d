/*
 * Declares a marker interface with no members to implement.
 */
package com.garraro.android.core.task

interface SearchApiTask
