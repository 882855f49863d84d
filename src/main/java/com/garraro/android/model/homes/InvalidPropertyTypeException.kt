/*
 * Exception carrying the rejected property type id, which its message also reports.
 */
package com.garraro.android.model.homes

class InvalidPropertyTypeException(val propertyType: Long) :
    Exception("Invalid property type was found in query map with id: $propertyType")
