package com.garraro.android.core.listingdetails.viewmodel

/**
 * The schools section before its first result: the section is not drawn until data or NoSchools
 * replaces it.
 */
object Initializing : SchoolsItem(), EmptySection
