/*
 * A single shared CommuteSection instance that is also an EmptySection.
 */
package com.garraro.android.core.listingdetails.viewmodel

object HiddenCommuteSection : CommuteSection(), EmptySection
