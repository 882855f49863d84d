/*
 * Turns favorites error events into a long toast, using the event's own message only for
 * too-many-favorites errors.
 */
package com.garraro.android.view.favorites

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

class FavoritesErrorObserver(private val context: Context) : Observer<FavoritesViewModel.ErrorEvent> {

    override fun onChanged(event: FavoritesViewModel.ErrorEvent) {
        val errorMessage: String = if (event is FavoritesViewModel.ErrorEvent.TooManyFavorites) {
            // A too-many-favorites event with a null message falls back to the default string
            // resource.
            event.message ?: context.resources.getString(R.string.default_too_many_favorites_error)
        } else {
            context.resources.getString(R.string.favorites_error)
        }
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }
}
