// Stand-in for RxLife-Coroutine's RxLifeScope (com.rxlife.coroutine, not served): launches coroutines on
// the main thread with onStart / onError / onFinally hooks; all of them are cancelled when the scope is
// closed (its view model cleared, or its lifecycle owner destroyed).
package com.rxlife.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RxLifeScope() : Closeable {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Closed on the owner's ON_DESTROY (at once if it is already destroyed). */
    constructor(owner: LifecycleOwner) : this() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            close()
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                        close()
                    }
                }
            })
        }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

    /**
     * onStart runs first, then block; a failure goes to onError (printed when there is none), but not
     * a cancellation; onFinally runs in every case.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            onStart?.invoke()
            coroutineScope { block() }
        } catch (e: Throwable) {
            if (isActive) {
                if (onError != null) onError(e) else e.printStackTrace()
            }
        } finally {
            onFinally?.invoke()
        }
    }

    override fun close() {
        scope.cancel()
    }
}
