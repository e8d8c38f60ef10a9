// Stand-in for Flutter's FlutterEngine (io.flutter:flutter_embedding): the real engine is native code that
// cannot load on the JVM. This one keeps what its hosts ask of it: the Dart entrypoint run, the lifecycle
// state sent and whether it was destroyed.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.systemchannels.LifecycleChannel

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
    val lifecycleChannel = LifecycleChannel()

    var isDestroyed = false
        private set

    /** Ends the engine; it is not used again. */
    fun destroy() {
        isDestroyed = true
    }
}
