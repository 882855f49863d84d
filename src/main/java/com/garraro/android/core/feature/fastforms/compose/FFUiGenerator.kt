/*
 * Renders one section of a dynamic form built from a tree of components, inside a layout with a
 * bottom button. The first FastFormUI reads the footer config, the section state and the
 * email-uniqueness state from FFViewModel. It turns view-model and tracker calls into plain
 * callbacks and hands them to the second FastFormUI, which holds no state. That overload shows a
 * spinner or the component tree, plus an email dialog over the layout. ComponentUI picks a widget
 * by component type and recurses into child structures for Section and Row. The previews build
 * their data by parsing a bundled JSON template with Gson.
 */
package com.garraro.android.core.feature.fastforms.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.dagger.GsonProvider
import com.garraro.android.core.feature.fastforms.FFRiftTracker
import com.garraro.android.core.feature.fastforms.FFViewModel
import com.garraro.android.core.feature.fastforms.enums.FFComponentType
import com.garraro.android.core.feature.fastforms.models.FFComponent
import com.garraro.android.core.feature.fastforms.models.FFDto
import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.component.BottomRedButtonLayout
import com.garraro.android.uikit.compose.component.FooterConfig

/**
 * Sent as clickTarget when the bottom "Next" button click is tracked, so that event can be told
 * apart from tracking of the component itself.
 */
private const val FF_BOTTOM_BUTTON_TAG = "ff_bottom_button"

/**
 * Stateful entry point that reads the view model once per composition. Every user action is routed
 * back to the view model or the tracker through lambdas.
 */
@Composable
fun FastFormUI(
    ffViewModel: FFViewModel,
    ffRiftTracker: FFRiftTracker,
    onNextClick: (section: FFChildOrder) -> Unit,
    signInClick: () -> Unit
) {
    val footerConfig = ffViewModel.footerConfig
    val currentSection = ffViewModel.currentSection
    val isEmailUniqueState = ffViewModel.isEmailUniqueState

    // The onNextClick lambda reads currentSection again when it runs, not the value captured
    // above. The click is tracked against the section that is shown at click time, and only if
    // that section is loaded. loadNextSection then reports the next section wrapped in
    // FFChildOrder to the caller.
    FastFormUI(
        footerConfig = footerConfig,
        uiState = currentSection,
        isEmailUniqueState = isEmailUniqueState,
        onComponentUpdate = { ffComponent, value ->
            ffViewModel.updateComponent(ffComponent, value)
        },
        onNextClick = {
            (ffViewModel.currentSection as? UiState.DataLoaded)?.data?.ffComponent?.value?.let {
                // Track the click of the "Next" button,
                // the tag is used to identify the button in the RIFT event
                ffRiftTracker.trackClick(
                    ffComponent = it,
                    clickTarget = FF_BOTTOM_BUTTON_TAG
                )
            }
            ffViewModel.loadNextSection { nextSection ->
                onNextClick(FFChildOrder(nextSection))
            }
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
        trackImpression = { ffRiftTracker.trackImpression(it) },
        trackClick = { ffRiftTracker.trackClick(it) }
    )
}

/**
 * Stateless overload that the previews can drive directly. Loading shows a spinner and DataLoaded
 * shows the component tree. Any other state leaves the content area empty, but
 * BottomRedButtonLayout still shows the footer button.
 */
@Composable
fun FastFormUI(
    footerConfig: FooterConfig,
    uiState: UiState<FFPopulatedStructure>,
    isEmailUniqueState: UiState<Pair<String, Boolean>>,
    onComponentUpdate: (FFComponent, String) -> Unit,
    onNextClick: () -> Unit,
    signInClick: () -> Unit,
    diffClick: () -> Unit,
    onDismiss: () -> Unit,
    trackImpression: (ffComponent: FFComponent) -> Unit,
    trackClick: (ffComponent: FFComponent) -> Unit,
) {

    BottomRedButtonLayout(
        footerConfig = footerConfig,
        onBottomButtonClick = onNextClick,
        content = {
            when (uiState) {
                is UiState.Loading -> {
                    // The Box fills the content area so that the spinner's own Center alignment
                    // overrides the box's TopStart default.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }

                is UiState.DataLoaded -> {
                    Box(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ComponentUI(
                            ffPopulatedStructure = uiState.data,
                            onComponentUpdate = onComponentUpdate,
                            trackImpression = trackImpression,
                            trackClick = trackClick
                        )
                    }
                }

                else -> {}
            }
        }
    )

    // The dialog shows only when the uniqueness check has loaded and its second value is false.
    // The first value is the email shown in the dialog. For example, DataLoaded(email, false)
    // shows it, while DataLoaded(email, true), Loading or Initialized show nothing. The dialog is
    // drawn after the layout, outside the button layout's content.
    if (isEmailUniqueState is UiState.DataLoaded) {
        if (!isEmailUniqueState.data.second) {
            HaveWeMetEmailDialog(
                email = isEmailUniqueState.data.first,
                signInClick = signInClick,
                diffClick = diffClick,
                onDismiss = onDismiss
            )
        }
    }


}

/**
 * Renders one node of the populated structure and recurses for Section and Row. A hidden node
 * returns before any effect is set up, so it emits no UI and reports no impression. Each composed
 * copy of a node runs its own impression effect.
 */
@Composable
fun ComponentUI(
    modifier: Modifier = Modifier,
    ffPopulatedStructure: FFPopulatedStructure,
    onComponentUpdate: (FFComponent, String) -> Unit,
    trackImpression: (ffComponent: FFComponent) -> Unit,
    trackClick: (ffComponent: FFComponent) -> Unit
) {
    val ffComponent = ffPopulatedStructure.ffComponent.value
    if (ffComponent.hideComponent) {
        return
    }

    // Page and Section components always report an impression,
    // other components only when they have a RIFT target.
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once each time this node enters
        // composition. A new ffComponent in the same slot does not track again. Items inside a
        // Section's LazyColumn that scroll out and back in re-enter composition, so their
        // impression can fire again.
        when (ffComponent.ffComponentType) {
            FFComponentType.Page -> {
                trackImpression(ffComponent)
            }
            FFComponentType.Section -> {
                trackImpression(ffComponent)
            }
            // Track impressions for regular components
            else -> {
                // A null or blank riftTarget means the component reports no impression at all.
                ffComponent.riftTarget?.let {
                    if (it.isNotBlank()) {
                        trackImpression(ffComponent)
                    }
                }
            }
        }
    }

    when (ffComponent.ffComponentType) {
        // BooleanInput, Unknown and Page have empty branches, so they draw nothing here even when
        // they are not hidden.
        FFComponentType.BooleanInput -> {
        }

        FFComponentType.Checkbox -> {
            // The stored value is parsed with toBoolean, so only "true" in any letter case is
            // checked, and empty or other text is unchecked. A change is written back as "true" or
            // "false" through onComponentUpdate, and it is also reported to trackClick.
            FFCheckboxField(
                modifier = modifier.clickable(onClick = {
                    trackClick(ffComponent)
                }),
                isChecked = ffComponent.value.toBoolean(),
                text = ffComponent.labelToUse
            ) {
                trackClick(ffComponent)
                onComponentUpdate(ffComponent, it.toString())
            }
        }

        // Date, Email, PhoneNumber, Address, MultiText and editable Text share one pattern. The
        // field shows value with labelToUse as the hint, each edit is forwarded as the raw string,
        // and gaining focus counts as a click for tracking.
        FFComponentType.Date -> {
            FFDateField(
                text = ffComponent.value,
                hint = ffComponent.labelToUse,
                onTextChange = {
                    onComponentUpdate(ffComponent, it)
                },

                onFocus = {
                    trackClick(ffComponent)
                },
                modifier = modifier,
            )
        }

        FFComponentType.DisplayText -> {
            // Display text shows the component's value, not its label, and adds 16dp of horizontal
            // padding on top of any modifier from the parent.
            FFDisplayTextField(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                text = ffComponent.value
            )
        }

        FFComponentType.Email -> {
            FFEmailField(
                text = ffComponent.value,
                hint = ffComponent.labelToUse,
                onTextChange = {
                    onComponentUpdate(ffComponent, it)
                },

                onFocus = {
                    trackClick(ffComponent)
                },
                modifier = modifier,
            )
        }

        FFComponentType.PhoneNumber -> {
            FFPhoneNumberField(
                modifier = modifier,
                text = ffComponent.value,
                hint = ffComponent.labelToUse,
                onTextChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                }
            )
        }

        FFComponentType.Address -> {
            FFAddressField(
                modifier = modifier,
                text = ffComponent.value,
                hint = ffComponent.labelToUse,
                onTextChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                },
            )
        }

        FFComponentType.Unknown -> {

        }

        FFComponentType.MultiText -> {
            FFMultiTextField(
                text = ffComponent.value,
                hint = ffComponent.labelToUse,
                onTextChange = {
                    onComponentUpdate(ffComponent, it)
                },
                onFocus = {
                    trackClick(ffComponent)
                },
                modifier = modifier
            )
        }

        FFComponentType.Text -> {
            // A read-only Text shows labelToUse as its text and gets no edit or focus callbacks,
            // so it can neither change the value nor be tracked as a click.
            if (ffComponent.isReadOnly) {
                FFTextField(
                    modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    text = ffComponent.labelToUse
                )
            } else {
                FFTextField(
                    text = ffComponent.value,
                    hint = ffComponent.labelToUse,
                    onTextChange = {
                        onComponentUpdate(ffComponent, it)
                    },
                    onFocus = {
                        trackClick(ffComponent)
                    },
                    modifier = modifier
                )
            }
        }

        FFComponentType.Section -> {
            // The section lays out its children lazily. The optional title comes first, then one
            // item per child structure, each rendered by a recursive ComponentUI. Children get a
            // default modifier, not the one passed to this section.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                ffComponent.title?.let { sectionTitle ->
                    item() {
                        // Only the title gets the modifier passed to this section.
                        FFTitle(modifier = modifier, text = sectionTitle)
                    }
                }
                itemsIndexed(ffPopulatedStructure.childComponents) { _, structure ->
                    ComponentUI(
                        ffPopulatedStructure = structure,
                        onComponentUpdate = onComponentUpdate,
                        trackImpression = trackImpression,
                        trackClick = trackClick
                    )
                }
            }
        }

        FFComponentType.Page -> {
        }

        FFComponentType.Row -> {
            // Every child gets weight(1f) and so an equal share of the width. For example, three
            // visible children each take one third. A hidden child returns before it emits any
            // layout, so with three children and one hidden, the other two take half each.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ffPopulatedStructure.childComponents.forEach {
                    ComponentUI(
                        ffPopulatedStructure = it,
                        onComponentUpdate = onComponentUpdate,
                        trackImpression = trackImpression,
                        trackClick = trackClick,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        FFComponentType.RadioGroup -> {
            // The title uses label rather than labelToUse. A null ffSelectableOptions becomes an
            // empty list. Picking an option stores that option's value, not its display text.
            FFRadioGroup(
                modifier = modifier,
                title = ffComponent.label,
                helpText = ffComponent.helpText,
                value = ffComponent.value,
                ffOptions = ffComponent.ffSelectableOptions?.options ?: listOf(),
                onOptionSelected = {
                    onComponentUpdate(ffComponent, it.value)
                }
            )
        }
    }
}

/**
 * Reads the bundled preview template and parses it with Gson into FFDto, then turns it into the
 * populated UI model. The use block closes the reader even if parsing throws. The call runs on the
 * composition thread each time a preview composes.
 */
private fun getFFPopulatedTemplate(context: Context): FFPopulatedTemplate {
    val ffDto: FFDto = context.resources.openRawResource(R.raw.ff_template_preview).bufferedReader().use { reader ->
        GsonProvider.get().fromJson(reader, FFDto::class.java)
    }

    return FFPopulatedTemplate.createFFPopulatedTemplate(ffDto)
}

/**
 * Preview of a whole page using the first parsed section; first() throws if the template has no
 * sections. The email state is Initialized, so the dialog stays hidden.
 */
@PreviewLightDark
@Composable
fun SamplePageUI() {
    val context = LocalContext.current
    val ffPopulatedTemplate = getFFPopulatedTemplate(context)

    RedfinTheme {
        FastFormUI(
            footerConfig = FooterConfig(
                bottomButtonId = R.string.fast_forms_continue
            ),
            uiState = UiState.DataLoaded(ffPopulatedTemplate.ffSections.first()),
            onComponentUpdate = { _, _ -> },
            onNextClick = {},
            isEmailUniqueState = UiState.Initialized(),
            signInClick = {},
            diffClick = {},
            onDismiss = {},
            trackImpression = {},
            trackClick = {}
        )
    }

}

/**
 * Preview that stacks every section of the template in one column, so all component types can be
 * seen together.
 */
@PreviewLightDark
@Composable
fun SampleComponentUI() {
    val context = LocalContext.current
    val ffPopulatedTemplate = getFFPopulatedTemplate(context)

    RedfinTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A spacer and a blue divider come before each visible section except the first. For
            // sections 0, 1 (hidden) and 2, only section 2 gets a divider. The hidden section 1
            // also renders nothing, because ComponentUI returns early for it.
            ffPopulatedTemplate.ffSections.forEachIndexed() { index, ffPopulatedStructure ->
                if (index != 0 && !ffPopulatedStructure.ffComponent.value.hideComponent) {
                    Spacer(modifier = Modifier.size(20.dp))
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp),
                        color = Color.Blue
                    )
                }
                ComponentUI(
                    ffPopulatedStructure = ffPopulatedStructure,
                    onComponentUpdate = { _, _ -> },
                    trackImpression = {},
                    trackClick = {}
                )
            }
        }
    }

}
