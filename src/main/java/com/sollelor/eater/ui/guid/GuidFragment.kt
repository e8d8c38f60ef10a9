/*
 * Shows one guide page: a background image picked by a resource id passed in the fragment
 * arguments, plus an action button that leaves the guide. newInstance stores the id under
 * "bg_res_id", initData reads it back when the view is created, and initUI hands it to loadByResId
 * along with bg_splash. The button's visibility is set from outside through showActionButton.
 */
package com.sollelor.eater.ui.guid

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.rxLifeScope
import com.talvibex.common.base.BaseFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentGuidBinding
import com.sollelor.eater.manager.StartUpRecorder
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.star.gauge.exts.loadByResId
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.delay

class GuidFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(bgResId: Int = 0): GuidFragment {
            val args = Bundle()
            args.putInt("bg_res_id", bgResId)
            val fragment = GuidFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mBgResId = 0
    private lateinit var mBinding: FragmentGuidBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        initData(savedInstanceState)
        return inflater.inflate(initContentView(), null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            mBgResId = getInt("bg_res_id")
        }
    }

    override fun initUI(rootView: View) {
        mBinding = FragmentGuidBinding.bind(rootView)
        mBinding.imgBg.loadByResId(mBgResId, R.drawable.bg_splash)
        // Opens MainActivity, records the start-up and finishes the hosting activity, so the guide
        // is not left to return to.
        mBinding.btnAction.onClick {
            startActivity(Intent(mContext, MainActivity::class.java))
            StartUpRecorder.update()
            activity?.finish()
        }
    }

    fun showActionButton(show: Boolean) {
        // The 500 ms delay runs in a lifecycle-bound scope, so the change lands after the swipe
        // and is dropped if that scope ends first.
        rxLifeScope.launch {
            delay(500)
            mBinding.btnAction.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_guid
    }


}
