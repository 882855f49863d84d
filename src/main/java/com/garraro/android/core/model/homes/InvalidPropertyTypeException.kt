/*
 * Reports an unrecognized property type id and keeps that id for callers.
 */
package com.garraro.android.core.model.homes

class InvalidPropertyTypeException(val propertyType: Long) : Exception("Invalid property type was found in query map with id: $propertyType")
