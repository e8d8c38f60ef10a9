/*
 * Embeds a Flutter view in a fragment, running the default Dart entrypoint on an engine that this
 * fragment owns. onCreateView sets mContext, which the lazy engine needs. initUI starts Dart and
 * attaches the view. The engine outlives the view: the view detaches in onDestroyView and the
 * engine is destroyed in onDestroy.
 */
package com.sollelor.eater.ui.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentFlutterContainerBinding
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterContainerFragment : BaseFragment(){
    companion object{
        @JvmStatic
        fun newInstance() = FlutterContainerFragment()
    }

    private lateinit var mBinding: FragmentFlutterContainerBinding
    /**
     * Created on first use, so it must not be touched before onCreateView has set mContext.
     */
    private val mFlutterEngine: FlutterEngine by lazy { FlutterEngine(mContext) }
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before initData and before the lazy engine can be created, since both may rely on
        // it.
        mContext = requireContext()
        initData(savedInstanceState)
        // With a null parent, layout params declared on the layout's root are ignored.
        return inflater.inflate(initContentView(), null)
    }

    override fun initUI(rootView: View) {
        val binding = FragmentFlutterContainerBinding.bind(rootView)
        mBinding = binding
        mFlutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        mBinding.viewFlutter.attachToFlutterEngine(mFlutterEngine)
    }
    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume and pause to the Dart side.
        mFlutterEngine.lifecycleChannel.appIsResumed()
    }

    override fun onPause() {
        super.onPause()
        mFlutterEngine.lifecycleChannel.appIsPaused()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view detaches here while the engine survives until onDestroy.
        mBinding.viewFlutter.detachFromFlutterEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
        mFlutterEngine.destroy()
    }
    override fun initContentView(): Int = R.layout.fragment_flutter_container
}
