/*
 * A sealed school item type that is a ListingDetailsItem; its subclasses must share its package
 * and module.
 */
package com.garraro.android.core.listingdetails.viewmodel

sealed class SchoolsItem: ListingDetailsItem
