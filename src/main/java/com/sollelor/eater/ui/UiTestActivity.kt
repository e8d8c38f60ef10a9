/*
 * Test screen with a RecyclerView that shows one header view above a single content row from
 * UITestAdapter. initUiAndListener binds the layout and attaches the adapter and header. After a
 * 500 ms delay, it copies the measured and minimum heights of layRealHeader into fields.
 */
package com.sollelor.eater.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvibex.common.base.BaseActivity
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivityUiTestBinding
import com.sollelor.eater.databinding.TestNextHeaderLayoutBinding

class UiTestActivity : BaseActivity() {

    private lateinit var mHeaderBinding: TestNextHeaderLayoutBinding
    private lateinit var mBinding: ActivityUiTestBinding
    private var alreadyY = 0
    private var realHeight = 0
    private var miniHeight = 0

    override fun initUiAndListener(view: View) {
        mBinding = ActivityUiTestBinding.bind(view)
        mBinding.rvDetail.layoutManager = LinearLayoutManager(mContext)

        val contentAdapter = UITestAdapter()

        mHeaderBinding = TestNextHeaderLayoutBinding.inflate(layoutInflater)
        // Index 0 puts this header first, above the content row.
        contentAdapter.addHeaderView(mHeaderBinding.root, 0)

        // The range 1..1 gives the one-element list [1], so the adapter shows exactly one row.
        val listData = (1..1).toMutableList()
        contentAdapter.setNewInstance(listData)

        mBinding.rvDetail.adapter =contentAdapter

        // Measure the header once layout has had time to run
        mBinding.rvDetail.postDelayed({
            // Both fields stay 0 until this runs; measuredHeight is still 0 if no layout pass has
            // happened by then.
            realHeight = mBinding.layRealHeader.measuredHeight
            miniHeight = mBinding.layRealHeader.minimumHeight
        }, 500)
    }

    override fun initInjector() {
    }

    override fun initContentView(): Int {
        return R.layout.activity_ui_test
    }
}
