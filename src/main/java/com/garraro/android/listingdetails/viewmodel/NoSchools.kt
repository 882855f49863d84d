/*
 * A singleton schools item that marks the schools section as empty.
 */
package com.garraro.android.listingdetails.viewmodel

object NoSchools : SchoolsItem(), EmptySection
