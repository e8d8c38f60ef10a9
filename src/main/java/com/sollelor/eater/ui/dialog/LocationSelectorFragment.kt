/*
 * Shows a bottom-anchored dialog with two lists: areas, and the streets of the currently selected
 * area. Clicking an area goes to this fragment's onItemClick, which records the area's position in
 * the area adapter and refills the street list from that area's srChildren. Clicking a street
 * reports that recorded area and the street's index to the callback, then closes the dialog. When
 * AreaStreetManager already has an area, the same click path runs during setup, so the matching
 * streets are shown right away.
 */
package com.sollelor.eater.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseDialogFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Area
import com.sollelor.eater.databinding.FragmentLocationSelectorBinding
import com.sollelor.eater.manager.AreaStreetManager
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 区域与街道选择
 * */
class LocationSelectorFragment : BaseDialogFragment(), OnItemClickListener {

    /**
     * Its mPos holds the selected area; onItemClick writes it and the street click reads it.
     */
    private lateinit var mAreaAdapter: AreaAdapter
    private lateinit var mStreetAdapter: StreetAdapter
    private var mBinding: FragmentLocationSelectorBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = LocationSelectorFragment().apply {

        }
    }

    override fun initContentView(): Int = R.layout.fragment_location_selector

    override fun initUI(rootView: View) {
        val binding = FragmentLocationSelectorBinding.bind(rootView)

        binding.btnCancel.onClick {
            dismiss()
        }

        // Confirm only dismisses, the same as cancel; a selection is reported only through a
        // street click.
        binding.btnConfirm.onClick {
            dismiss()
        }

        binding.rvArea.layoutManager = LinearLayoutManager(mContext)
        mAreaAdapter = AreaAdapter().apply {
            setOnItemClickListener(this@LocationSelectorFragment)
            addData(AreaStreetManager.mStreets)
        }
        binding.rvArea.adapter = mAreaAdapter

        binding.rvStreet.layoutManager = LinearLayoutManager(mContext)
        mStreetAdapter =
            StreetAdapter().apply {
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                        // Uses the area most recently recorded by onItemClick.
                        val area = (mAreaAdapter.getItem(mAreaAdapter.mPos))//当前区域
                        // i is the street's index within that area's srChildren list.
                        onStreetClickFunc?.invoke(area, i)
                        dismiss()
                    }
                })
            }
        binding.rvStreet.adapter = mStreetAdapter

        // Runs the area click handler by hand so the stored area is highlighted and its streets
        // are loaded.
        if (AreaStreetManager.hasArea()) {
            onItemClick(mAreaAdapter, binding.rvArea, AreaStreetManager.areaPos)
        }

        mBinding = binding

        //config dialog
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Writes back a copy of the window attributes changed by config: full width, half the
        // screen height, and gravity at the bottom.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            config(this)
        }
        // Touching outside the dialog does not close it; only the buttons or a street click do.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast works because this listener is registered only on the area adapter and is also
        // called with that adapter in initUI.
        val area = (adapter.getItem(position) as Area)
        mAreaAdapter.setPos(position)
        // Clears the list first so streets from the previously selected area do not stay in it.
        mStreetAdapter.setNewInstance(mutableListOf())
        // The !! throws if the selected area has null srChildren.
        mStreetAdapter.addData(area.srChildren!!)
    }

    private fun config(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, a 1920 px screen gives a 960 px tall dialog.
        params.height = ScreenUtils.getScreenHeight() / 2
        params.gravity = Gravity.BOTTOM
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Stays null until setOnStreetClick is called, in which case a street click only dismisses.
     */
    private var onStreetClickFunc: ((Area, Int) -> Unit)? = null

    fun setOnStreetClick(block: (Area, Int) -> Unit): LocationSelectorFragment {
        onStreetClickFunc = block
        return this
    }

}
