package com.garraro.android.core.util.extensions

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty

/**
 * This delegate manages the lifecycle of a property tied to the lifecycle of a LifecycleOwner.
 * It ensures the property value is reset to null when the lifecycle owner is destroyed, preventing memory leaks.
 *
 * @param T The type of the stored property
 */
interface NullOnDestroy<T> : LifecycleEventObserver, ReadWriteProperty<LifecycleOwner, T>
