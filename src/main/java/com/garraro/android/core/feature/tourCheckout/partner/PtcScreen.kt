/*
 * Renders the partner tour checkout screen as a scaffold. The top bar and an optional modal bottom
 * sheet are driven by the passed state, and the body is handed to a navigation host that starts at
 * the given route and receives the current home and selected date. Clicks leave through uiHandler,
 * while sheet dismissal goes through flowHandler. When the sheet opens, a launched effect first
 * hides the keyboard and clears focus so a focused text field does not stay active behind it.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavHostController

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.feature.tourCheckout.base.compose.TcfAlreadyWorkingWithAgentContent
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcBottomSheetType
import com.garraro.android.core.feature.tourCheckout.partner.compose.PtcAppBar
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PtcScreen(
    state: PtcActivityModel.State,
    uiHandler: PtcActivityModel.UiHandler,
    flowHandler: PtcActivityModel.FlowHandler,
    navController: NavHostController,
    startDestination: PtcRouteScreen,
    currentHome: IHome?,
    selectedDate: TourDay?
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Dismiss the keyboard and clear focus whenever the bottom sheet opens
    LaunchedEffect(state.showBottomSheet) {
        // The effect restarts on every change of showBottomSheet, including the change to false,
        // so this check keeps a closing sheet from touching focus.
        if (state.showBottomSheet) {
            // The controller can be null where no soft keyboard controller is provided, hence the
            // null-checked call.
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }

    // The padding the scaffold supplies is forwarded to the nav host so route content is laid out
    // below the app bar.
    Scaffold(
        topBar = {
            PtcAppBar(
                modifier = Modifier.statusBarsPadding(),
                type = state.appBarLeftActionIconType,
                onClick = {
                    uiHandler.onAppBarLeftActionClick()
                },
                progress = state.appBarProgress,
                showProgress = state.showAppBarProgress
            )
        },
        containerColor = colorTheme.colorBackgroundSubtle
    ) { padding ->
        PtcNavHost(
            paddingValues = padding,
            navController = navController,
            startDestination = startDestination,
            uiHandler = uiHandler,
            flowHandler = flowHandler,
            currentHome = currentHome,
            selectedDate = selectedDate
        )
    }

    // The sheet exists only while the flag is true. Both the swipe or scrim dismissal and the
    // close button call flowHandler.hideBottomSheet instead of changing local state, so closing
    // depends on the model clearing the flag.
    if (state.showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { flowHandler.hideBottomSheet() },
            sheetState = modalBottomSheetState,
            shape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = borderRadius150
            ),
            containerColor = colorTheme.colorSurfacePrimary
        ) {
            // Binding the type to a local val lets it be smart cast, so each branch can read its
            // data. Any other value leaves the sheet body empty.
            when (val bottomSheetType = state.bottomSheetType) {
                is PtcBottomSheetType.HaveWeMet -> {
                    // The same data shown in the dialog is passed back to the handler on sign in.
                    HaveWeMetDialog(
                        onCloseClick = { flowHandler.hideBottomSheet() },
                        onUseDifferentPhoneNumberClick = { uiHandler.onHaveWeMetBottomSheetUseDifferentPhoneClick() },
                        onUseDifferentEmailClick = { uiHandler.onHaveWeMetBottomSheetUseDifferentEmailClick() },
                        onSignInClick = {
                            uiHandler.onHaveWeMetBottomSheetSignInClick(bottomSheetType.data)
                        },
                        contentData = bottomSheetType.data
                    )
                }

                is PtcBottomSheetType.AlreadyHaveAgentDialog -> {
                    // The OK click neither hides the sheet nor calls flowHandler here, so any
                    // closing must come from that handler.
                    TcfAlreadyWorkingWithAgentContent(
                        onOkClick = uiHandler::onSorryContactYourAgentModalOkClick
                    )
                }

                else -> {}
            }
        }
    }
}
