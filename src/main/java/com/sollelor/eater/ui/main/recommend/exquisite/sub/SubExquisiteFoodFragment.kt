/*
 * Lists the shops for one shop type, each row carrying its own food grid. The shop type id arrives
 * in the arguments bundle written by newInstance and is read in initData. initUI then binds the
 * view, installs the row adapter and asks the view model to fetch that type's list. Every state
 * the view model emits is rendered by replacing the adapter's list. The view model comes from the
 * application injector's factory.
 */
package com.sollelor.eater.ui.main.recommend.exquisite.sub

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import co.bridato.rainbowcake.base.ViewModelScope
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.ShopType
import com.sollelor.eater.databinding.FragmentSubExquisiteFoodBinding

class SubExquisiteFoodFragment : BaseRainbowFragment<SubExquisiteViewState, SubExquisiteViewModel>(){

    private lateinit var mBinding: FragmentSubExquisiteFoodBinding
    /**
     * This stays 0 when the fragment was created without arguments, and the fetch then runs with
     * id 0.
     */
    private var shopTypeId: Int = 0
    private lateinit var mAdapter: SubExquisiteModelAdapter

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // The key must match the one written in newInstance. A missing key reads as 0.
            shopTypeId = it.getInt("shop_type_id")
        }
    }

    override fun initUI(rootView: View) {
        viewModel.attacheContext(mContext)
        mBinding = FragmentSubExquisiteFoodBinding.bind(rootView)
        mBinding.rvFood.layoutManager = LinearLayoutManager(mContext)
        mAdapter = SubExquisiteModelAdapter()
        mBinding.rvFood.adapter = mAdapter

        // Each initUI call starts a new fetch for the stored id.
        viewModel.fetchDeliciousFoodList(shopTypeId)
    }

    override fun render(viewState: SubExquisiteViewState) {
        // Each state holds the whole list, so it replaces the rows already shown.
        mAdapter.setList(viewState.shops)
    }


    // Resolves the view model through the application's Dagger factory for the given scope.
    override fun provideViewModel(): SubExquisiteViewModel {
        // The scope is fixed to Default, so the model is kept per fragment. The ParentFragment and
        // Activity branches below are not reached with this value.
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // This is null when the fragment has no context or the application is not a
        // BaseApplication. Either case ends in the exception below.
        val application = fragment.context?.applicationContext as? BaseApplication
        val factory = application?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        // ViewModelProvider returns the instance already stored for the same owner and key, so the
        // model outlives view recreation for that owner.
        val model: RainbowCakeViewModel<*> = when (scope) {
            ViewModelScope.Default -> ViewModelProvider(fragment, factory).get(SubExquisiteViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    // A key lets several models of the same class exist side by side under one
                    // owner.
                    ViewModelProvider(parentFragment, factory).get(key, SubExquisiteViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(SubExquisiteViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, SubExquisiteViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(SubExquisiteViewModel::class.java)
                }
            }
        }
        return model as SubExquisiteViewModel
    }

    override fun initContentView(): Int = R.layout.fragment_sub_exquisite_food

    companion object {
        @JvmStatic
        fun newInstance(shopType: ShopType): SubExquisiteFoodFragment {
            val fragment = SubExquisiteFoodFragment()
            val bundle = Bundle()
            // Only the id goes into the bundle, not the ShopType object.
            bundle.putInt("shop_type_id", shopType.stId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
