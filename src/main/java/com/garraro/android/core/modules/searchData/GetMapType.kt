/*
 * Holds a read-write flag telling whether the last map type was normal.
 */
package com.garraro.android.core.modules.searchData

interface GetMapType {

    var isLastMapTypeNormal: Boolean
}
