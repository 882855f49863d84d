/*
 * General extensions for building requests that skip blank values, checking lazy delegates,
 * copying lists, closing streams, formatting styled resource text, view handling, country
 * localization, and delegating to property references.
 */
package com.garraro.android.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.garraro.android.R
import com.garraro.android.dagger.dependency
import com.garraro.android.logging.Logger
import com.garraro.android.model.CountryCode
import com.garraro.android.net.PostData
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import kotlin.math.abs
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

/**
 * Returns null instead of throwing when obj is not a T. Reified lets the check run at runtime.
 */
inline fun <reified T> safeCast(obj: Any?) = obj as? T

/**
 * Skips null values and values whose text is empty or blank. For example, " " adds nothing and 5
 * adds "5". Returns the builder so calls can chain.
 */
fun Uri.Builder.letQueryParameter(name: String, value: Any?) = apply {
    if (!value?.toString().isNullOrBlank()) {
        appendQueryParameter(name, value.toString())
    }
}

/**
 * Same blank-skipping rule as letQueryParameter, but for form fields.
 */
fun PostData.FormBuilder.letAdd(name: String, value: Any?) = apply {
    if (!value?.toString().isNullOrBlank()) add(name, value.toString())
}

/**
 * Makes the property accessible just long enough to read its delegate, then restores the old flag.
 * A property that is not lazy counts as initialized.
 */
fun KProperty0<*>.isLazyInitialized(): Boolean {
    val wasAccessible = isAccessible
    isAccessible = true
    val delegate = getDelegate()
    isAccessible = wasAccessible
    if (delegate !is Lazy<*>) return true
    return delegate.isInitialized()
}

/**
 * Builds a new ArrayList holding the same element references, so later changes to the original
 * list do not show in the copy.
 */
fun <T> List<T>.copy(): List<T> {
    val listCopy = ArrayList<T>()
    listCopy.addAll(this)
    return listCopy
}

/**
 * A list that is already Serializable is returned as is. Any other list is copied into an
 * ArrayList.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> List<T>.asSerializable(): Serializable = when (this) {
    is Serializable -> this
    else -> ArrayList(this)
}

/**
 * Does nothing on a null receiver and swallows only IOException. Other exceptions still propagate.
 */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (e: IOException) {
    }
}

fun Context.getStyledText(@StringRes id: Int, vararg args: Any) =
    formatStyledText(getText(id), *args)

fun Context.getStyledQuantityText(@PluralsRes id: Int, quantity: Int, vararg args: Any) =
    formatStyledText(resources.getQuantityText(id, quantity), *args)

// String arguments are HTML-encoded before being formatted into the styled text
private fun formatStyledText(text: CharSequence, vararg args: Any) = HtmlCompat.fromHtml(
    String.format(
        HtmlCompat.toHtml(SpannedString(text), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL),
        *args.map { if (it is String) TextUtils.htmlEncode(it) else it }.toTypedArray()
    ),
    HtmlCompat.FROM_HTML_MODE_COMPACT
).trimEnd('\n')

fun View.getHitRect(): Rect = Rect().also { getHitRect(it) }

/**
 * getLocalVisibleRect writes into displayBounds, so the caller's Rect is overwritten.
 */
fun View.isOnScreen(displayBounds: Rect): Boolean {
    return visibility == View.VISIBLE && getLocalVisibleRect(displayBounds)
}

/**
 * Every click resets the timer, even an ignored one. With a 500 ms window, taps at 1000, 1300 and
 * 1700 ms fire only the first, because each later gap is under 500 ms.
 */
fun View.throttleClick(throttleTimeMillis: Long = 500L, clickAction: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (abs(currentTime - lastClickTime) > throttleTimeMillis) clickAction()
        lastClickTime = currentTime
    }
}

/**
 * Builds a new snapshot list on each access.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * Affects only direct children, not deeper descendants.
 */
fun ViewGroup.setAllEnabled(isEnabled: Boolean = true) {
    this.isEnabled = isEnabled
    children.forEach { it.isEnabled = isEnabled }
}

/**
 * Only Canada gets a new configuration context with the Canadian locale. Other codes use this
 * context's own resources.
 */
fun Context.getLocalizedResources(countryCode: CountryCode): Resources {
    return if (countryCode == CountryCode.CANADA) {
        val config = Configuration(resources.configuration)
        config.setLocale(Locale.CANADA)
        createConfigurationContext(config).resources
    } else {
        resources
    }
}

val CountryCode.localizedName: String
    get() {
        // Lazy so the application's resources are looked up only for mapped codes. Unmapped codes
        // log and fall back to the enum name.
        val resources by lazy { dependency.application.resources }
        return when (this) {
            CountryCode.UNITED_STATES -> resources.getString(R.string.country_name_us)
            CountryCode.CANADA -> resources.getString(R.string.country_name_ca)
            else -> {
                Logger.exception("CountryCode", "LocalizedName unmapped for $name")
                name
            }
        }
    }

/**
 * These operators let a property reference act as a delegate, for example "var x by other::y", so
 * reads and writes go to the referenced property.
 */
operator fun <T> KProperty0<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
operator fun <T> KMutableProperty0<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
