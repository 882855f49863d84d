/*
 * Suspending SearchActivity extension that simply delegates to centerMapOnUser.
 */
package com.garraro.android.feature.search.ui.activity

suspend fun SearchActivity.centerMapOnUserOnPermission() {
    centerMapOnUser()
}
