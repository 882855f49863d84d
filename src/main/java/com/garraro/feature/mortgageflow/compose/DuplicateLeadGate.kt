package com.garraro.feature.mortgageflow.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.feature.mortgageflow.analytics.DuplicateLeadTracker
import com.garraro.feature.mortgageflow.data.domain.useCases.CheckDuplicateMortgageLeadUseCase
import com.garraro.feature.mortgageflow.data.model.LoanPurpose

/**
 * Reusable composable that gates content behind a duplicate mortgage lead check.
 *
 * The flow:
 * 1. LaunchedEffect fires the check on entry when the feature is ON and the
 *    user is signed in; duplicate detected → tracks impression, swaps to the
 *    blocking screen.
 * 2. While the blocking screen is shown, `BackHandler` routes the system back
 *    button to the same handler as OK.
 * 3. Tapping OK tracks the click and invokes [onDismiss] so the host can
 *    close its screen.
 * 4. Tapping the phone number tracks the click and launches the system
 *    dialer via `Intent.ACTION_DIAL`.
 * 5. When the check is skipped, or no duplicate is found, [content] is rendered.
 */
@Composable
fun DuplicateLeadGate(
    loanPurpose: LoanPurpose,
    page: String,
    contextId: String?,
    checkDuplicateMortgageLeadUseCase: CheckDuplicateMortgageLeadUseCase,
    loginManager: LoginManager,
    bouncer: Bouncer,
    trackingControllerFactory: TrackingController.Factory,
    /**
     * Fired once, right before the duplicate check call, and only when
     * `shouldCheck` is true.
     */
    onStartExperiment: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val tracker = remember { DuplicateLeadTracker(trackingControllerFactory) }
    // Evaluated once when the gate enters composition. A later sign-in or flag change does not
    // start a check until the gate leaves and re-enters composition.
    val shouldCheck = remember {
        loginManager.isLoggedIn() &&
            bouncer.isOnAndOfVariant(Feature.ANDROID_NATIVE_DUPLICATE_LEADS_Q2_2026, "Variant")
    }

    // Starts in Checking when a check will run, so content is never shown before the result
    // arrives. Otherwise it goes straight to Proceed.
    var state by remember {
        mutableStateOf<DuplicateLeadGateState>(
            if (shouldCheck) DuplicateLeadGateState.Checking else DuplicateLeadGateState.Proceed,
        )
    }

    // Keyed on Unit, so the check runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        if (!shouldCheck) return@LaunchedEffect
        onStartExperiment()
        val isDuplicate = checkDuplicateMortgageLeadUseCase(loanPurpose)
        if (isDuplicate) {
            tracker.onImpression(page, contextId)
            state = DuplicateLeadGateState.Duplicate
        } else {
            state = DuplicateLeadGateState.Proceed
        }
    }

    // Shared by OK and system back, so both record the same click before dismissing.
    val handleOkClick: () -> Unit = {
        tracker.onOkClick(page)
        onDismiss()
    }

    // Enabled only on the blocking screen. In Checking and Proceed, back falls through to other
    // registered handlers.
    BackHandler(enabled = state == DuplicateLeadGateState.Duplicate) {
        handleOkClick()
    }

    when (state) {
        DuplicateLeadGateState.Checking -> LoadingContent()
        DuplicateLeadGateState.Proceed -> content()
        DuplicateLeadGateState.Duplicate -> {
            val handlePhoneClick: () -> Unit = {
                tracker.onPhoneNumberClick(page)
                dialPhoneNumber(context, "5555550100")
            }
            DuplicateLeadContent(
                onDismiss = handleOkClick,
                onPhoneClick = handlePhoneClick,
            )
        }
    }
}

/**
 * ACTION_DIAL only fills in the dialer and does not place the call. When no app handles it, a
 * toast is shown instead of crashing.
 */
private fun dialPhoneNumber(context: Context, phoneNumber: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            context,
            "Unable to open phone dialer",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
