/*
 * Shows a Flutter screen in an activity with its own engine, which runs the default Dart
 * entrypoint. The activity forwards resume and pause to Dart, and on destroy it detaches the view
 * before destroying the engine.
 */
package com.sollelor.eater.ui.flutter

import android.view.View
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivityFlutterDemoBinding
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterDemoActivity : BaseActivity(){

    private lateinit var mBinding: ActivityFlutterDemoBinding

    /**
     * Built lazily with this activity as context the first time it is used.
     */
    private val mFlutterEngine: FlutterEngine by lazy { FlutterEngine(this) }
    override fun initUiAndListener(view: View) {
        val binding = ActivityFlutterDemoBinding.bind(view)
        mBinding = binding
        mFlutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        mBinding.viewFlutter.attachToFlutterEngine(mFlutterEngine)
    }

    override fun initInjector() {
    }

    override fun onResume() {
        super.onResume()
        mFlutterEngine.lifecycleChannel.appIsResumed()
    }

    override fun onPause() {
        super.onPause()
        mFlutterEngine.lifecycleChannel.appIsPaused()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching comes first, so the view is never left attached to a destroyed engine.
        mBinding.viewFlutter.detachFromFlutterEngine()
        mFlutterEngine.destroy()
    }
    override fun initContentView(): Int = R.layout.activity_flutter_demo
}
