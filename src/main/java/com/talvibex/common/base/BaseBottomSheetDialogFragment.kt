/*
 * Base bottom sheet dialog fragment with a template lifecycle. onCreateView stores the context,
 * calls initData with the saved state, then inflates the layout id from initContentView without a
 * parent. onViewCreated afterwards passes that view to initUI. initData therefore runs before any
 * view exists, so view work belongs in initUI.
 */
package com.talvibex.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected lateinit var mContext: Context

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        initData(savedInstanceState)
        // A non-null view is always returned here, matching the non-null View return type.
        return inflater.inflate(initContentView(), null)
    }


    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initContentView(): Int

    abstract fun initUI(rootView: View)

}
