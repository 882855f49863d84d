/*
 * Sealed marker for kinds of property detail; every implementer must sit in this package and
 * module.
 */
package com.garraro.android.listingdetails.viewmodel

sealed interface PropertyDetailType
