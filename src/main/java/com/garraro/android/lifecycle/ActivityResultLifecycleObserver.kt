/*
 * Registers a StartActivityForResult launcher when the observed lifecycle reaches ON_CREATE. Each
 * result is passed on to the subclass's onActivityResult. The constructor adds the observer to the
 * lifecycle, so resultLauncher is set only after onCreate runs, and reading it earlier throws
 * because it is lateinit.
 */
package com.garraro.android.lifecycle

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * This class handles registration for the [registerForActivityResult] contract,
 * and is expecting subclasses to handle resolving the results.
 */
abstract class ActivityResultLifecycleObserver(
    registry: ActivityResultRegistry,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    /**
     * The registry is held weakly so this observer does not keep it alive. If it has been
     * collected by onCreate, no launcher is registered.
     */
    private val registry: WeakReference<ActivityResultRegistry> = WeakReference(registry)
    protected lateinit var resultLauncher: ActivityResultLauncher<Intent>

    init {
        lifecycle.addObserver(this)
    }

    protected fun onRegisterLauncher(registry: ActivityResultRegistry, lifecycleOwner: LifecycleOwner) {
        // Passing lifecycleOwner lets the registry unregister the launcher when that owner is
        // destroyed.
        resultLauncher = registry.register(
            javaClass.simpleName,
            lifecycleOwner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            this.onActivityResult(result)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        registry.get()?.let {
            onRegisterLauncher(it, owner)
        }
    }

    abstract fun onActivityResult(activityResult: ActivityResult)
}
