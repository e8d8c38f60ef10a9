/*
 * Shows one nearby food shop in a bottom sheet, built from a JSON string carried in the fragment
 * arguments. newInstance stores the string under "nearby_food", initData parses it into
 * mNearbyFood, and initUI binds that shop's logo, name, phone and address into the layout. The go
 * button opens FoodDetailActivity for the shop and dismisses the sheet.
 */
package com.sollelor.eater.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.PhoneUtils
import com.talvibex.common.base.BaseBottomSheetDialogFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.NearbyFood
import com.sollelor.eater.databinding.DialogShopDetailLayoutBinding
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.star.gauge.exts.load
import com.qmuiteam.qmui.kotlin.onClick

class ShopDetailDialog: BaseBottomSheetDialogFragment(){

    private var mNearbyFood: NearbyFood? = null

    companion object{

        @JvmStatic
        fun newInstance(snippet: String) : ShopDetailDialog{
            val dialog = ShopDetailDialog()
            val bundle = Bundle().also {
                it.putString("nearby_food", snippet)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            // If the arguments bundle is missing, this is skipped and mNearbyFood stays null.
            mNearbyFood = JSON.parseObject(getString("nearby_food"), NearbyFood::class.java)
        }
    }

    private var mBinding: DialogShopDetailLayoutBinding? = null
    override fun initUI(rootView: View) {
        // Let the layout's own background show instead of the default sheet background
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        val binding = DialogShopDetailLayoutBinding.bind(rootView)
        // With no parsed shop, the text fields, the call row and the close button are left
        // unbound.
        mNearbyFood?.run {
            binding.run {
                imgShop.load(fiLogo)
                tvShopName.text = fiName
                tvMobile.text = fiMobile
                tvAddress.text = fiAddress
                layMobile.onClick {
                    PhoneUtils.dial(fiMobile)
                }
                btnClose.onClick {
                    dismiss()
                }
            }
        }
        // This handler is set even with no shop, in which case the "food_id" extra is null.
        binding.btnGo.onClick {
            startActivity(Intent(mContext, FoodDetailActivity::class.java).putExtra("food_id",
                mNearbyFood?.fiId
            ))
            dismiss()
        }
        // Kept in a field although initUI only uses the local binding.
        mBinding = binding
    }

    override fun initContentView(): Int = R.layout.dialog_shop_detail_layout
}
