// Stand-in for Flutter's DartExecutor (io.flutter:flutter_embedding): records the entrypoint it is asked to run.
package io.flutter.embedding.engine.dart

class DartExecutor {
    var entrypoint: DartEntrypoint? = null
        private set

    val isExecutingDart: Boolean
        get() = entrypoint != null

    /** Like the engine's, runs only once; a second call is ignored. */
    fun executeDartEntrypoint(dartEntrypoint: DartEntrypoint) {
        if (entrypoint == null) entrypoint = dartEntrypoint
    }

    class DartEntrypoint(val dartEntrypointFunctionName: String) {
        companion object {
            /** The app bundle's main(). */
            @JvmStatic
            fun createDefault() = DartEntrypoint("main")
        }
    }
}
