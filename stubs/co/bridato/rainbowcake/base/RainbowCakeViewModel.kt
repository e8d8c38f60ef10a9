// Stand-in for RainbowCake's view-model base (co.bridato.rainbowcake, not served): the view state is
// published as LiveData `state`; `events` and `queuedEvents` are the one-shot event streams the screens
// observe (nothing in the app posts to them).
package co.bridato.rainbowcake.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class RainbowCakeViewModel<VS>(initialState: VS) : ViewModel() {

    private val _state = MutableLiveData(initialState)
    val state: LiveData<VS> get() = _state

    /** Set on the main thread; each new value is published to [state]. */
    protected var viewState: VS = initialState
        set(value) {
            field = value
            _state.value = value
        }

    val events: LiveData<OneShotEvent> = MutableLiveData()

    val queuedEvents: LiveData<OneShotEvent> = MutableLiveData()
}
