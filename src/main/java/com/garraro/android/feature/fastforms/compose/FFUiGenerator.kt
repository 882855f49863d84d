/*
 * Renders one section of a server-described form in Compose as a tree of populated structures. The
 * first FastFormUI overload turns a view model and a tracker into plain state and callbacks for
 * the second overload. That overload shows a spinner while loading, or passes the loaded section
 * to ComponentUI inside a footer layout whose button advances the form. ComponentUI calls itself
 * for each child to walk the tree. It skips hidden nodes, logs impressions and picks a field
 * composable by component type, reporting every edit as a String through onComponentUpdate. A
 * separate email-uniqueness state controls a dialog drawn over the form, and two previews build
 * sample data from a raw JSON template parsed with Gson.
 */
package com.garraro.android.feature.fastforms.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.dagger.GsonProvider
import com.garraro.android.feature.fastforms.FFRiftTracker
import com.garraro.android.feature.fastforms.FFViewModel
import com.garraro.android.feature.fastforms.enums.FFComponentType
import com.garraro.android.feature.fastforms.models.FFComponent
import com.garraro.android.feature.fastforms.models.FFDto
import com.garraro.android.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedStructure
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.component.BottomRedButtonLayout
import com.garraro.android.uikit.compose.component.FooterConfig
import com.garraro.android.viewmodel.UiState

/**
 * Sent as the click target when the footer button is tapped, so footer clicks can be told apart
 * from clicks on the component itself.
 */
private const val FF_BOTTOM_BUTTON_TAG = "ff_bottom_button"

/**
 * Stateful entry point that reads footer config, the current section and the email-uniqueness
 * state straight from the view model. All three dialog actions end by calling
 * resetEmailUniqueState; sign-in runs the caller's callback first.
 */
@Composable
fun FastFormUI(
    ffViewModel: FFViewModel,
    ffRiftTracker: FFRiftTracker,
    onNextClick: (FFChildOrder) -> Unit,
    signInClick: () -> Unit
) {
    // The next-click handler logs a footer click only when the current section is DataLoaded and
    // has a component value. It then asks the view model to load the next section either way, and
    // the chosen FFChildOrder is passed to the caller's onNextClick from the view model's
    // callback. The tracker lambdas are remembered with the tracker as key, so recompositions
    // receive the same lambda instances until the tracker changes.
    FastFormUI(
        footerConfig = ffViewModel.footerConfig,
        uiState = ffViewModel.currentSection,
        isEmailUniqueState = ffViewModel.isEmailUniqueState,
        onComponentUpdate = ffViewModel::updateComponent,
        onNextClick = {
            (ffViewModel.currentSection as? UiState.DataLoaded<FFPopulatedStructure>)
                ?.data?.ffComponent?.value?.let { ffComponent ->
                    ffRiftTracker.trackClick(ffComponent, FF_BOTTOM_BUTTON_TAG)
                }
            ffViewModel.loadNextSection { childOrder -> onNextClick(childOrder) }
        },
        signInClick = {
            signInClick()
            ffViewModel.resetEmailUniqueState()
        },
        diffClick = {
            ffViewModel.resetEmailUniqueState()
        },
        onDismiss = {
            ffViewModel.resetEmailUniqueState()
        },
        trackImpression = remember(ffRiftTracker) {
            { ffComponent: FFComponent -> ffRiftTracker.trackImpression(ffComponent) }
        },
        trackClick = remember(ffRiftTracker) {
            { ffComponent: FFComponent -> ffRiftTracker.trackClick(ffComponent) }
        }
    )
}

/**
 * Stateless overload that takes all state and callbacks as parameters, so previews can drive it
 * with fixed values.
 */
@Composable
fun FastFormUI(
    footerConfig: FooterConfig,
    uiState: UiState<FFPopulatedStructure>,
    isEmailUniqueState: UiState<Pair<String, Boolean>>,
    onComponentUpdate: (ffComponent: FFComponent, value: String) -> Unit,
    onNextClick: () -> Unit,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit,
    trackImpression: (ffComponent: FFComponent) -> Unit,
    trackClick: (ffComponent: FFComponent) -> Unit,
) {
    // The footer button calls onNextClick in every UI state, including while a section is loading.
    BottomRedButtonLayout(
        config = footerConfig,
        onClick = onNextClick
    ) {
        // Any state other than Loading or DataLoaded leaves the content area empty, while the
        // footer is still shown.
        when (uiState) {
            is UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            is UiState.DataLoaded -> {

                // Adds 8dp of horizontal padding around the whole component tree; read-only and
                // display fields add their own 16dp on top of this.
                Box(
                    modifier = Modifier.padding(horizontal = 8.dp)
                ) {
                    ComponentUI(
                        ffPopulatedStructure = uiState.data,
                        onComponentUpdate = onComponentUpdate,
                        trackImpression = trackImpression,
                        trackClick = trackClick
                    )
                }
            }

            else -> Unit
        }
    }

    // The dialog appears only after the uniqueness check has loaded and its Boolean is false. The
    // pair's String is the first argument to the dialog. It is composed after the footer layout
    // rather than inside it.
    if (isEmailUniqueState is UiState.DataLoaded && !isEmailUniqueState.data.second) {
        HaveWeMetEmailDialog(
            isEmailUniqueState.data.first,
            signInClick,
            diffClick,
            onDismiss
        )
    }
}

/**
 * Draws one node of the structure tree and calls itself for Section and Row children. The modifier
 * is applied to leaf fields and to a section's title. It is not applied to the Section or Row
 * container, which each start from a fresh Modifier.
 */
@Suppress("LongMethod")
@Composable
fun ComponentUI(
    modifier: Modifier = Modifier,
    ffPopulatedStructure: FFPopulatedStructure,
    onComponentUpdate: (ffComponent: FFComponent, value: String) -> Unit,
    trackImpression: (ffComponent: FFComponent) -> Unit,
    trackClick: (ffComponent: FFComponent) -> Unit,
) {

    // Don't render invisible stuff
    val ffComponent = ffPopulatedStructure.ffComponent.value

    // Returning before the LaunchedEffect means a hidden component draws nothing and logs no
    // impression. A hidden child inside a Row therefore takes no width.
    if (ffComponent.hideComponent) {
        return
    }

    // Pages and sections always log an impression, other components only when they have a rift target
    LaunchedEffect(true) {
        // The effect key is the constant true, so the impression runs once each time this node
        // enters composition. It does not run again if the type or riftTarget changes while the
        // node stays on screen.
        when(ffComponent.ffComponentType) {
            FFComponentType.Page, FFComponentType.Section -> trackImpression(ffComponent)
            else -> {
                // Null, empty and whitespace-only rift targets all skip the impression.
                if (!ffComponent.riftTarget.isNullOrBlank()) {
                    trackImpression(ffComponent)
                }
            }
        }
    }

    when (ffComponent.ffComponentType) {

        // These three types draw nothing here. A Page still logs its impression through the effect
        // above.
        FFComponentType.Unknown -> Unit
        FFComponentType.BooleanInput -> Unit
        FFComponentType.Page -> Unit

        // Boolean
        FFComponentType.Checkbox -> {
            // String.toBoolean gives true only for "true" in any letter case, so an empty or
            // unparseable value shows as unchecked. Updates are written back as "true" or "false".
            FFCheckboxField(
                value = ffComponent.value.toBoolean(),
                label = ffComponent.labelToUse,
                modifier = modifier.clickable {
                    trackClick(ffComponent)
                },
                onCheckedChange = { newCheckValue ->
                    trackClick(ffComponent)
                    onComponentUpdate(ffComponent, newCheckValue.toString())
                }
            )
        }

        // All Input fields
        FFComponentType.Text -> {

            // Read-only text shows only the label, with no value or callbacks, so it cannot be
            // edited or report clicks.
            if (ffComponent.isReadOnly) {
                FFTextField(
                    label = ffComponent.labelToUse,
                    modifier = modifier.padding(horizontal = 16.dp)
                )
            } else {
                // Editable fields, here and in the types below, send the raw text on every change
                // and report focus as a click for tracking.
                FFTextField(
                    value = ffComponent.value,
                    label = ffComponent.labelToUse,
                    modifier = modifier,
                    onValueChange = {
                        onComponentUpdate(ffComponent, it)
                    },
                    onFocus = {
                        trackClick(ffComponent)
                    }
                )
            }
        }
        FFComponentType.MultiText -> {
            FFMultiTextField(
                label = ffComponent.labelToUse,
                value = ffComponent.value,
                modifier = modifier,
                onValueChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }
        // Display text shows the component's value, not its label, and has no callbacks.
        FFComponentType.DisplayText -> {
            FFDisplayTextField(
                text = ffComponent.value,
                modifier = modifier.padding(horizontal = 16.dp)
            )
        }
        FFComponentType.Email -> {
            FFEmailField(
                label = ffComponent.labelToUse,
                value = ffComponent.value,
                modifier = modifier,
                onValueChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }
        FFComponentType.PhoneNumber -> {
            FFPhoneNumberField(
                label = ffComponent.labelToUse,
                value = ffComponent.value,
                modifier = modifier,
                onValueChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }
        FFComponentType.Address -> {
            FFAddressField(
                label = ffComponent.labelToUse,
                value = ffComponent.value,
                modifier = modifier,
                onValueChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }
        FFComponentType.Date -> {
            FFDateField(
                label = ffComponent.labelToUse,
                value = ffComponent.value,
                modifier = modifier,
                onValueChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }

        // Layout
        FFComponentType.Section -> {
            // A Section becomes a LazyColumn that fills the width. The optional title is the first
            // item, drawn as a read-only text field.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {

                val title = ffComponent.title
                if (title != null) {
                    item {
                        FFTextField(
                            label = title,
                            modifier = modifier.padding(horizontal = 16.dp)
                        )
                    }
                }

                val componentChildren: List<FFPopulatedStructure> =
                    ffPopulatedStructure.childComponents

                // Each child is drawn through ComponentUI with the default modifier; the index is
                // not used.
                itemsIndexed(componentChildren) { _, childComponent: FFPopulatedStructure ->

                    ComponentUI(
                        ffPopulatedStructure = childComponent,
                        onComponentUpdate = onComponentUpdate,
                        trackImpression = trackImpression,
                        trackClick = trackClick
                    )
                }
            }
        }
        // Every visible child gets weight(1f), so children share the row width equally. Children
        // are centred vertically in the row.
        FFComponentType.Row -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (child in ffPopulatedStructure.childComponents) {
                    ComponentUI(
                        modifier = Modifier.weight(1f),
                        ffPopulatedStructure = child,
                        onComponentUpdate = onComponentUpdate,
                        trackImpression = trackImpression,
                        trackClick = trackClick
                    )
                }
            }
        }
        FFComponentType.RadioGroup -> {
            // Missing selectable options give an empty list rather than null. This type uses label
            // rather than labelToUse. The chosen option is stored by its value string.
            val options = ffComponent.ffSelectableOptions?.options ?: emptyList()
            FFRadioGroup(
                label = ffComponent.label,
                helpText = ffComponent.helpText,
                selectedOption = ffComponent.value,
                options = options,
                modifier = modifier,
                onOptionSelected = {
                    onComponentUpdate(ffComponent, it.value)
                }
            )
        }
    }
}

/**
 * Loads the preview template from a raw resource and parses it with Gson into an FFDto. The use
 * block closes the reader even when parsing throws, and parse errors reach the preview. The DTO is
 * then turned into the populated template used by both previews.
 */
private fun getFFPopulatedTemplate(context: Context): FFPopulatedTemplate {
    val ffDto = context.resources.openRawResource(R.raw.ff_template_preview).bufferedReader().use { bufferedReader ->
        GsonProvider.get().fromJson(bufferedReader, FFDto::class.java)
    }
    return FFPopulatedTemplate.createFFPopulatedTemplate(ffDto)
}

@Preview
@Composable
fun SamplePageUI() {
    val context = LocalContext.current
    val ffPopulatedTemplate = getFFPopulatedTemplate(context)
    RedfinTheme {
        // Preview of the first section; first() throws if the template has no sections. The
        // Initialized email state keeps the dialog hidden.
        FastFormUI(
            footerConfig = FooterConfig(R.string.fast_forms_continue),
            uiState = UiState.DataLoaded(ffPopulatedTemplate.ffSections.first()),
            isEmailUniqueState = UiState.Initialized(),
            onComponentUpdate = { _, _ -> },
            onNextClick = {},
            signInClick = {},
            diffClick = {},
            onDismiss = {},
            trackImpression = {},
            trackClick = {}
        )
    }
}

@Preview
@Composable
fun SampleComponentUI() {
    val context = LocalContext.current
    val ffPopulatedTemplate = getFFPopulatedTemplate(context)
    RedfinTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(background)
        ) {
            // Lays out every section in one Column so the whole template can be checked at once.
            ffPopulatedTemplate.ffSections.forEachIndexed { index, ffSection ->

                if (index != 0 && !ffSection.ffComponent.value.hideComponent) {
                    // Each visible section after the first gets a 20dp spacer and then a 16dp-high
                    // blue divider. The first section and hidden sections get neither.
                    Spacer(
                        modifier = Modifier.size(20.dp)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp),
                        color = Color.Blue
                    )
                }

                // Hidden sections still reach ComponentUI, which returns before drawing anything.
                ComponentUI(
                    ffPopulatedStructure = ffSection,
                    onComponentUpdate = {_, _ -> },
                    trackImpression = {},
                    trackClick = {}
                )
            }
        }
    }
}
