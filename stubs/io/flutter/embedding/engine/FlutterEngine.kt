// Stand-in for Flutter's FlutterEngine (io.flutter:flutter_embedding): the real engine is native code that
// cannot load on the JVM. This one keeps what its hosts ask of it: the Dart entrypoint run and the lifecycle
// state sent.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.systemchannels.LifecycleChannel

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
    val lifecycleChannel = LifecycleChannel()
}
