package com.garraro.android.uikit.samples

import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.garraro.android.uikit.R
import com.garraro.android.uikit.common.UiText

@Suppress("unused")
@Sampled
@Composable
fun UiTextStringResourceSample() {
    // Holds only the resource id; the text is resolved when asString() runs.
    val text: UiText = UiText.StringResource(R.string.sample_string_resource)
    Text(text.asString())
}

@Suppress("unused")
@Sampled
@Composable
fun UiTextStringResourceInViewModelSample() {
    val someState = mutableStateOf(SomeUIState())

    // StringResource should not be stored in the UIState, but only for differentiate the concept, here the viewModel are providing the compose content
    // In real scenarios is not good practice to keep StringResource in UIState because:
    // 1 Have to pass and handle a calling context when retrieving the value, not in compose this can be problem because need the current calling context to perform this task
    // 2 If something changed in the future and the string loading should happen later, after activity pause this can cause exceptions because we don't have access to the correct context
    someState.value = someState.value.copy(
        header = UiText.StringResource(R.string.sample_string_resource),
        body = UiText.StringResource(R.string.sample_string_resource)
    )

    // Wrap logic with dynamic content should happen in usual approach, because we already have dynamic text we don't need extra logic to wrap it
    // In this example it is just stated dynamic content is provided by API, but in real scenario can be something more sophisticated with if else etc.
    val dynamicContent = "Dynamic content from API call"
    // Only body is replaced; header keeps the StringResource assigned above.
    someState.value = someState.value.copy(body = UiText.DynamicString(dynamicContent))


    // The composable asString() takes no context argument, unlike the Fragment sample below.
    Text(someState.value.header.asString())
}

@Suppress("unused")
@Sampled
@Composable
fun UiTextPluralResourceSample() {
    // Count 2 picks the plural form; the list supplies 2 again as the format argument.
    val text: UiText = UiText.PluralResource(R.plurals.sample_plural_resource, 2, listOf(2))
    Text(text.asString())
}

@Suppress("unused")
@Sampled
@Composable
fun UiTextDynamicStringSample() {
    val text: UiText = UiText.DynamicString("Sample text")
    Text(text.asString())
}

@Suppress("unused", "Recycle")
@Sampled
fun Fragment.UiTextFragmentStringResourceResolveSample() {
    val label = TextView(requireContext())
    val name: UiText = UiText.StringResource(R.string.sample_string_resource)
    // Outside composition the context is passed explicitly; requireContext() throws if the
    // fragment is not attached.
    label.text = name.asString(requireContext())
}
