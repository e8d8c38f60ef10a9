// Stand-in for Flutter's LifecycleChannel (io.flutter:flutter_embedding): records the last state sent to Dart.
package io.flutter.embedding.engine.systemchannels

class LifecycleChannel {
    var lastState: String? = null
        private set

    fun appIsResumed() {
        lastState = "AppLifecycleState.resumed"
    }

    fun appIsPaused() {
        lastState = "AppLifecycleState.paused"
    }
}
