/*
 * Shows a bottom sheet listing shop types and reports the chosen type and its index when the user
 * confirms. newInstance stores a starting index in the arguments, initData reads it into mPos, and
 * initUI hands it to the adapter as the current selection, so mPos must be read before initUI
 * runs. The list is filled from the global shop type manager, which is observed for the dialog's
 * lifetime, while the adapter keeps the selection index across data updates.
 */
package com.sollelor.eater.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvibex.common.base.BaseBottomSheetDialogFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.ShopType
import com.sollelor.eater.databinding.DialogFoodFilterLayoutBinding
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.qmuiteam.qmui.kotlin.onClick

class FoodCateFilterDialog: BaseBottomSheetDialogFragment() {

    private lateinit var mAdapter: FoodCateFilterAdapter
    /**
     * Stays null until setOnFilterClick is called, in which case confirm only dismisses.
     */
    private var onFilterClickFunc: ((ShopType, Int) -> Unit)? = null
    private var mBinding: DialogFoodFilterLayoutBinding? = null

    private var mPos: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(position: Int) = FoodCateFilterDialog().apply {
            val bundle = Bundle()
            bundle.putInt("pos", position)
            arguments = bundle
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.apply {
            // Falls back to 0, the first item, when no "pos" argument was supplied.
            mPos = getInt("pos", 0)
        }
    }

    override fun initContentView(): Int  = R.layout.dialog_food_filter_layout

    override fun initUI(rootView: View) {
        val binding = DialogFoodFilterLayoutBinding.bind(rootView)
        binding.btnCancel.onClick { dismiss() }
        binding.btnConfirm.onClick {
            // The callback is optional. If it is not set, or no type is loaded at the selection,
            // confirm only dismisses. The adapter's current selection and its index are reported
            // together.
            if (mAdapter.getCurPos() < mAdapter.data.size) {
                onFilterClickFunc?.invoke(mAdapter.getSelectedItem(), mAdapter.getCurPos())
            }
            dismiss()
        }

        binding.rvFoodCate.layoutManager = LinearLayoutManager(mContext)
        mAdapter = FoodCateFilterAdapter()
        binding.rvFoodCate.adapter = mAdapter
        // The selection is set before any data arrives; for example, pos 3 with only 2 loaded
        // types fails the 3 < 2 check on confirm, so the callback is skipped.
        mAdapter.setCurPos(mPos)

        mBinding = binding

        // Each emission replaces the adapter contents with a mutable copy of the list, and this
        // fragment is the lifecycle owner.
        getGlobalComponent().provideShopTypeManager().observe(this, Observer {
            mAdapter.setNewInstance(it.toMutableList())
        })
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnFilterClick(block: (ShopType, Int) -> Unit): FoodCateFilterDialog {
        onFilterClickFunc = block
        return this
    }

}
