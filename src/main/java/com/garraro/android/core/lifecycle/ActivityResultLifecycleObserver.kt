package com.garraro.android.core.lifecycle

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
 * Base class that keeps a WeakReference to the [registry] and registers the Activity result
 * callback in `onCreate` of the observed lifecycle. Results are delivered to [onActivityResult].
 *
 * @param registry - internal cache of existing launchers
 * @param lifecycle - lifecycle of the current Activity
 */
abstract class ActivityResultLifecycleObserver(registry: ActivityResultRegistry, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /**
     * Weak, so the observer does not keep the registry alive; if it is collected, onCreate skips
     * registration and resultLauncher stays uninitialized.
     */
    private val registry: WeakReference<ActivityResultRegistry> = WeakReference(registry)

    init {
        // If the lifecycle is already past CREATED, addObserver replays onCreate at once, during
        // construction.
        lifecycle.addObserver(this)
    }

    protected lateinit var resultLauncher: ActivityResultLauncher<Intent>

    abstract fun onActivityResult(activityResult: ActivityResult)

    /**
     * This hook is called whenever the [LifecycleOwner] is created and registers the
     * launcher with the [registry]. This may be called multiple times on Activity recreation events.
     */
    protected fun onRegisterLauncher(registry: ActivityResultRegistry, lifecycleOwner: LifecycleOwner) {
        // Keyed by the simple class name, so all instances of one subclass share a key.
        // resultLauncher is unusable until onCreate has run.
        resultLauncher = registry.register(
            this::class.java.simpleName,
            lifecycleOwner,
            contract = ActivityResultContracts.StartActivityForResult(),
            callback = ::onActivityResult
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        registry.get()?.apply { onRegisterLauncher(this, owner) }
    }

}
