package com.garraro.android.core.listingdetails.viewmodel

/**
 * The schools section before its first result. Not an EmptySection: the section is drawn (as a
 * progress bar) so that SchoolsUI starts the fetch that replaces it with ShowNewSchools or
 * NoSchools.
 */
object Initializing : SchoolsItem()
