/*
 * Single shared SchoolsItem instance that also carries the EmptySection marker.
 */
package com.garraro.android.core.listingdetails.viewmodel

object NoSchools : SchoolsItem(), EmptySection
