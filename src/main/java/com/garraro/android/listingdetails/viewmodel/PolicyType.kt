/*
 * A marker interface with no members, which ParkingPolicy and PetPolicy implement.
 */
package com.garraro.android.listingdetails.viewmodel

interface PolicyType
