/*
 * Collects small standalone extensions: casts and typed intent extras, request builders that skip
 * null or blank values, a check on whether a lazy delegate has run, list copies, quiet closing,
 * resource text styled through an HTML round trip, view helpers, country-specific resources and
 * names, and operators that let one property delegate to another. The functions share no state;
 * the only state is the last-click time each throttleClick call keeps for its own listener.
 */
package com.garraro.android.core.util.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.garraro.android.core.R
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.net.PostData
import com.garraro.android.logging.Logger
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

inline fun <reified T> safeCast(obj: Any?): T? = obj as? T

/**
 * On API 33 and later the typed overload checks the class; on earlier versions the untyped extra
 * is cast, and a value of another type yields null.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as? T
    }

fun Uri.Builder.letQueryParameter(name: String, value: Any?): Uri.Builder {
    // The value is written as its toString(), and null or blank text adds nothing, so 0 is
    // appended as "0" while "  " is skipped.
    if (value != null && value.toString().isNotBlank()) {
        appendQueryParameter(name, value.toString())
    }
    return this
}

fun PostData.FormBuilder.letAdd(name: String, value: Any?): PostData.FormBuilder {
    if (value != null && value.toString().isNotBlank()) {
        add(name, value.toString())
    }
    return this
}

val KProperty0<*>.isLazyInitialized: Boolean
    get() {
        // Reflection needs accessibility to read the delegate, so the flag is raised and then
        // restored to its prior value. A property whose delegate is not a Lazy counts as
        // initialized.
        val accessible = isAccessible
        isAccessible = true
        val delegate = getDelegate().also { isAccessible = accessible }
        if (delegate !is Lazy<*>) return true
        return delegate.isInitialized()
    }

fun <T> List<T>.copy(): List<T> {
    val list = java.util.ArrayList<T>()
    list.addAll(this)
    return list
}

fun <T : Serializable?> List<T>.asSerializable(): Serializable {
    // An already serializable list is returned as is; any other list is copied into an ArrayList.
    return if (this is Serializable) this else java.util.ArrayList(this)
}

fun Closeable?.closeQuietly() {
    this?.let {
        try {
            close()
        } catch (e: IOException) {
            // ignore
        }
    }
}

fun Context.getStyledText(@StringRes id: Int, vararg args: Any): CharSequence {
    return formatStyledText(getText(id), *args)
}

fun Context.getStyledQuantityText(
    @PluralsRes id: Int,
    quantity: Int,
    vararg args: Any
): CharSequence {
    return formatStyledText(resources.getQuantityText(id, quantity), *args)
}

/**
 * Applies HTML styles to the given text and formats it with the given arguments.
 * @param text The raw text with no formatting. Do not use String.format() on this text. Add the arguments to this function instead
 * @return The styled and formatted CharSequence
 */
private fun formatStyledText(text: CharSequence, vararg args: Any): CharSequence {
    // String arguments are HTML-escaped so characters such as < or & in them show as text once the
    // HTML is parsed back.
    @Suppress("NAME_SHADOWING")
    val args = args.map { if (it is String) TextUtils.htmlEncode(it) else it }.toTypedArray()

    // Get the current text as HTML
    val styledHTML = HtmlCompat.toHtml(SpannedString(text), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)

    // Get the current text as HTML and call String.format() on it
    val formatted = String.format(styledHTML, *args)

    // Convert the formatted HTML to Spannable text
    val styledCharSequence = HtmlCompat.fromHtml(formatted, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // Since the HTML conversion will leave a trailing line break, strip trailing line breaks
    var lastIndex = styledCharSequence.indices.last
    // The loop walks back from the end over newlines only; an empty result leaves the index at -1
    // and returns an empty sequence.
    while (lastIndex >= 0 && styledCharSequence[lastIndex] == '\n') {
        lastIndex--
    }
    return styledCharSequence.subSequence(0, lastIndex + 1)
}

fun View.getHitRect(): Rect {
    val touchView = Rect()
    getHitRect(touchView)
    return touchView
}

/**
 * A view is considered on screen if it isn't hidden and its parent states it currently contains the view
 */
fun View.isOnScreen(displayBounds: Rect): Boolean = visibility == View.VISIBLE && getLocalVisibleRect(displayBounds)

fun View.throttleClick(throttleTimeMillis: Long = 500L, clickAction: () -> Unit) {
    // The timestamp belongs to this listener only, and starting at 0 lets the first click pass. It
    // is updated on every click, even suppressed ones, so with the 500 ms default, clicks at 1000,
    // 1300 and 1700 run only the first, and a click at 2300 runs again.
    var lastClickTime = 0L
    this.setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        val diff = abs(currentTime - lastClickTime)
        if (diff > throttleTimeMillis) {
            clickAction()
        }
        lastClickTime = currentTime
    }
}

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

fun ViewGroup.setAllEnabled(isEnabled: Boolean = true) {
    this.isEnabled = isEnabled
    // Only direct children are changed; views nested deeper keep their state.
    getChildren().forEach { it.isEnabled = isEnabled }
}

fun Context.getLocalizedResources(countryCode: CountryCode?): Resources {
    val config: Configuration

    // Only Canada gets a copied configuration with Locale.CANADA; any other code, or null, returns
    // this context's resources unchanged.
    if (countryCode == CountryCode.CANADA) {
        config = Configuration(this.resources.configuration)
        config.setLocale(Locale.CANADA)
        return createConfigurationContext(config).resources
    }

    return this.resources
}

val CountryCode.localizedName: String
    get() {
        // Resources are fetched lazily, so an unmapped code logs and falls back to getName()
        // without reading the dependency.
        val resources by lazy { getDependency().application.resources }
        return when (this) {
            CountryCode.UNITED_STATES -> resources.getString(R.string.country_name_us)
            CountryCode.CANADA -> resources.getString(R.string.country_name_ca)
            else -> {
                Logger.exception("CountryCode", "LocalizedName unmapped for ${getName()}")
                getName()
            }
        }
    }

/**
 * These operators let a property reference act as a delegate, so val x by ::y reads y and var x by
 * ::y also writes it.
 */
inline operator fun <T> KProperty0<T>.getValue(thisRef: Any?, property: KProperty<*>): T {
    return this()
}

inline operator fun <T> KMutableProperty0<T>.setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: T
) {
    this.set(value)
}
