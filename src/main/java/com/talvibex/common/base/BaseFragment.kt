/*
 * Base fragment with the same hook order as the dialog bases: initData, then layout inflation from
 * initContentView, then initUI. mContext is set on each onCreateView and is readable outside the
 * class but writable only by subclasses.
 */
package com.talvibex.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    lateinit var mContext: Context
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext throws if the fragment is not attached to a context.
        mContext = requireContext()
        initData(savedInstanceState)
        return inflater.inflate(initContentView(), null)
    }


    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initContentView(): Int

    abstract fun initUI(rootView: View)

}
