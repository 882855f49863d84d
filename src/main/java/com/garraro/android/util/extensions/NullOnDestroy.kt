package com.garraro.android.util.extensions

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty

/**
 * Interface for value delegation that allows for nulling out this value in onDestroy
 * @param <T> Type of property to delegate
 */
interface NullOnDestroy<T> : LifecycleEventObserver, ReadWriteProperty<LifecycleOwner, T>
