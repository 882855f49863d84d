/*
 * Marker interface with no members, implemented by PetPolicy and passed to PolicyItem.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface PolicyType
