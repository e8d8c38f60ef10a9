// Stand-in for Flutter's FlutterView (io.flutter:flutter_embedding): the real view renders frames of a native
// engine. This one is a plain container that keeps the engine it is attached to.
package io.flutter.embedding.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.flutter.embedding.engine.FlutterEngine

class FlutterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var attachedFlutterEngine: FlutterEngine? = null
        private set

    fun attachToFlutterEngine(flutterEngine: FlutterEngine) {
        attachedFlutterEngine = flutterEngine
    }

    fun detachFromFlutterEngine() {
        attachedFlutterEngine = null
    }
}
