/*
 * Lists the foods on offer for one agreement record, grouped by shop, and lets the user open a
 * food or choose an agreement time for it. newInstance stores the record number in the arguments,
 * and initData copies it into mRecordNo. initUI then builds the list and calls fetchFoodList,
 * which gets the shops from the view model's beginAgree and replaces the adapter's data while a
 * loading dialog is shown. fetchFoodList reads mRecordNo, so initData must run before it. Tapping
 * a food opens FoodDetailActivity; tapping its invoke button asks the view model for agreement
 * times and opens AgreeTimeSelectDialog.
 */
package com.sollelor.eater.ui.main.agreement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.bridato.rainbowcake.base.ViewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.databinding.FragmentOptionFoodBinding
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.dialog.AgreeTimeSelectDialog
import com.sollelor.star.gauge.exts.loadingDialog
import com.qmuiteam.qmui.kotlin.onClick

class OptionFoodFragment : BaseRainbowFragment<AgreementViewState, AgreementViewModel>(),
    OnItemClickListener, OnItemChildClickListener {
    override fun initData(savedInstanceState: Bundle?) {
        arguments?.also {
            // If the argument is missing, mRecordNo stays an empty string rather than null.
            mRecordNo = it.getString("record_no", "")
        }
    }

    override fun initUI(rootView: View) {
        FragmentOptionFoodBinding.bind(rootView).apply {
            rvOptionFood.layoutManager = LinearLayoutManager(mContext)
            // The fragment acts as both listeners for every nested grid. The adapter handed back
            // to them is the food grid that was tapped, which is why the handlers cast items to
            // Food.
            rvOptionFood.adapter = OptionFoodAdapter(this@OptionFoodFragment, this@OptionFoodFragment).apply {
                // This assignment must happen before fetchFoodList runs, because its callback
                // writes to the lateinit mFoodAdapter and would throw if it were unset.
                mFoodAdapter = this
            }
            // If the host never called setOnResetClick, the tap does nothing.
            btnReset.onClick { resetFunc?.invoke() }
            // Refresh runs the same query again, and the whole shop list is replaced with the new
            // result.
            btnRefresh.onClick { fetchFoodList() }
        }.also {
            mBinding = it
        }
        fetchFoodList()

    }

    private fun fetchFoodList() {
        rxLifeScope.launchWithDialog({
            viewModel.beginAgree(mRecordNo).also {
                mFoodAdapter.setNewInstance(it.toMutableList())
            }
        }, mContext.loadingDialog())
    }

    private var mBinding: FragmentOptionFoodBinding? = null
    private lateinit var mFoodAdapter: OptionFoodAdapter
    private var resetFunc: (() -> Unit)? = null

    override fun initContentView(): Int {
        return R.layout.fragment_option_food
    }

    /**
     * Nothing happens here because the views are filled from the results of the suspend calls, not
     * from the view state.
     */
    override fun render(viewState: AgreementViewState) {
    }

    // Resolves the view model through the application's Dagger view model factory
    override fun provideViewModel(): AgreementViewModel {
        // The scope is fixed to Default, so only the first branch below ever runs. The other
        // branches are there so the when covers every ViewModelScope case.
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // The factory comes from the BaseApplication injector. It throws if the fragment has no
        // context or the application is not a BaseApplication.
        val factory = (fragment.context?.applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            ViewModelScope.Default -> ViewModelProvider(fragment, factory).get(AgreementViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, AgreementViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(AgreementViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, AgreementViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(AgreementViewModel::class.java)
                }
            }
        }
    }

    /**
     * Only the last block passed in is kept.
     */
    fun setOnResetClick(block: () -> Unit) {
        resetFunc = block
    }

    private var mRecordNo: String = ""

    companion object {
        @JvmStatic
        fun newInstance(no: String) = OptionFoodFragment().apply {
            arguments = Bundle().apply { putString("record_no", no) }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(Intent(mContext, FoodDetailActivity::class.java).apply {
            putExtra("food_id", (adapter.getItem(position) as Food).fiId)
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        rxLifeScope.launchWithDialog({
            // The time dialog opens only after setAgreeTime returns, and it receives that result
            // together with the tapped Food.
            viewModel.setAgreeTime(mRecordNo, (adapter.getItem(position) as Food).fiId).also {
                AgreeTimeSelectDialog.newInstance(it,adapter.getItem(position) as Food).show(childFragmentManager,"time")
            }
        }, mContext.loadingDialog())
    }
}
