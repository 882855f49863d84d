/*
 * Turns favorites error events into a long toast, which is shown only while the bouncer reports
 * the ANDROID_DISABLE_ERROR feature as off.
 */
package com.garraro.android.core.view.favorites

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel

class FavoritesErrorObserver(
    private val context: Context,
    private val bouncer: Bouncer,
) : Observer<FavoritesViewModel.ErrorEvent> {
    override fun onChanged(event: FavoritesViewModel.ErrorEvent) {
        if (bouncer.isOff(Feature.ANDROID_DISABLE_ERROR)) {
            // TooManyFavorites uses the message carried by the event and falls back to a default
            // string when that message is null; every other error shows the generic favorites
            // error string.
            val errorMessage = if (event is FavoritesViewModel.ErrorEvent.TooManyFavorites) {
                event.message ?: context.resources.getString(R.string.default_too_many_favorites_error)
            } else {
                context.resources.getString(R.string.favorites_error)
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}
