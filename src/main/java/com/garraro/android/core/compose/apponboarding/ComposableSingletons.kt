/*
 * Holds prebuilt composable lambdas, each created once as an object field and wrapping one call of
 * an onboarding screen or icon with fixed sample arguments and empty callbacks. Each lambda is
 * cast to a plain Function2 of Composer and Int so callers can invoke it directly, and no state is
 * shared between the objects.
 */
package com.garraro.android.core.compose.apponboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.uikit.R

// Sample content for FilterScreen
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FilterScreenKt` {
	/**
	 * Built once, when the object is first used; the false argument makes it an untracked
	 * composable lambda.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> =
		composableLambdaInstance(-1424305430, false, @Composable {
			val lambdaStack = listOf("Any", "1+", "2+", "3+")
			// Both selected values, "Any" and "1+", appear in the option list passed just before
			// them, and both callbacks do nothing.
			FilterScreen(lambdaStack, "Any", {}, listOf("Any", "1+", "2+", "3+"), "1+", {})
		}) as Function2<Composer, Int, Unit>
}

// Sample content for NotificationScreen
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$NotificationScreenKt` {
	internal val lambda_1: Function2<Composer, Int, Unit> =
		composableLambdaInstance(-1954908284, false, @Composable {
			// Arguments are positional, so their order must match the NotificationScreen
			// parameters; the selected INSTANT value is one of the two listed frequencies.
			NotificationScreen(
				"60% of homes in Seattle go off the market within 1 week. Choose how you want to get updated so you won't miss out",
				0,
				12,
				true,
				{},
				true,
				{},
				true,
				true,
				listOf(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY),
				{ _, _ -> },
				AlertsFrequencyType.INSTANT,
			)
		}) as Function2<Composer, Int, Unit>
}

// Close icon and sample content for SearchLoadedScreen
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SearchLoadedScreenKt` {
	internal val lambda_1: Function2<Composer, Int, Unit> =
		composableLambdaInstance(-1362129205, false, @Composable {
			// A null contentDescription leaves the icon unannounced by accessibility services.
			Image(
				painter = painterResource(R.drawable.bp_close),
				contentDescription = null,
				modifier = Modifier.size(16.dp),
			)
		}) as Function2<Composer, Int, Unit>

	internal val lambda_2: Function2<Composer, Int, Unit> =
		composableLambdaInstance(1418384832, false, @Composable {
			// The first two parameters keep their defaults
			SearchLoadedScreen(notifyClick = {}, closeClick = {})
		}) as Function2<Composer, Int, Unit>
}
