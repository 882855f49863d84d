/*
 * Resolves the search activity class by name at runtime; Class.forName throws
 * ClassNotFoundException if it is absent.
 */
package com.garraro.android.core.notifications.model

object NotificationUtils {
    fun getSearchActivityClass(): Class<*> {
        return Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")
    }
}
