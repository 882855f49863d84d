/*
 * Handles search display events by starting the login flow or by showing promotional snackbars
 * anchored to the tab navigation bar. In both snackbar cases the snackbar is built on the
 * activity's content view, shown, and then passed to centerSnackbarOverMap. The Join Now variant
 * is also stored in activity.joinNowSnackbar. MapHomeCardStateCollector later dismisses it from
 * there once homes are selected.
 */
package com.garraro.android.feature.search.ui.activity

import android.view.View

import com.garraro.android.core.view.snackbar.SnackbarFactory
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayIntentExecutor.Intent

import kotlinx.coroutines.flow.FlowCollector

class OnboardingEventCollector(
    private val activity: SearchActivity
) : FlowCollector<Intent.Event> {

    override suspend fun emit(value: Intent.Event) {
        when(value) {
            is Intent.Event.TriggerLoginFlow -> {
                // The event's UI state is passed unchanged to the activity's login handling.
                activity.handleLoginFlow(value.uiState)
            }
            is Intent.Event.ShowSnackbar -> {
                // With !!, a missing content view throws instead of skipping the snackbar.
                val rootView = activity.findViewById<View>(android.R.id.content)!!
                // message ends up holding the snackbar itself, because also returns the snackbar
                // after show has been called.
                val message = activity.getString(value.messageTextRes)
                    .let { messageTextVal ->
                        SnackbarFactory.createPromotionalSnackbar(
                            view = rootView,
                            messageText = messageTextVal,
                            anchorView = activity.tabNavBarView,
                            iconRes = value.iconRes
                        ).also { snackbar -> snackbar.show() }
                    }
                // Center the snackbar over the map view.
                activity.centerSnackbarOverMap(message)
            }
            is Intent.Event.ShowJoinNowSnackbar -> {
                // When the link is clicked, the registration click is tracked first and the join
                // flow is started second, both through the view model.
                val rootView = activity.findViewById<View>(android.R.id.content)!!
                // Cache the populated Join Now Snackbar
                activity.joinNowSnackbar = SnackbarFactory.createPromotionalSnackbar(
                    view = rootView,
                    messageText = value.messageText,
                    onClickTextLink = {
                        activity.searchDisplayViewModel.trackRegistrationToastJoinSignInClick()
                        activity.searchDisplayViewModel.onJoinClick()
                    },
                    textLink = value.messageLinkText,
                    anchorView = activity.tabNavBarView
                ).also { snackbar -> snackbar.show() }

                // Center the snackbar over the map view.
                activity.centerSnackbarOverMap(activity.joinNowSnackbar)
            }
        }
    }
}
