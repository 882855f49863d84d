/*
 * Wraps a schools UI model as a SchoolsItem variant.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class ShowNewSchools(val schoolsUIModel: SchoolsUIModel) : SchoolsItem()
