/*
 * Lets the user pick a date and an hour for a meal invitation, then opens a share that carries the
 * food's name, icon and id. newInstance stores the hour list and the food as JSON strings in the
 * arguments, and initData parses them back into mTimes and mFoodInfo for initUI to use. The date
 * starts as today and onDateSet replaces it. The hour comes from the AgreeItemAdapter selection,
 * and the action button reads both.
 */
package com.sollelor.eater.ui.dialog

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.DatePicker
import com.alibaba.fastjson.JSON
import com.talvibex.common.base.BaseDialogFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.InvokeTime
import com.sollelor.eater.databinding.FragmentAgreeSelectLayoutBinding
import com.sollelor.eater.utils.ShareHelper
import com.sollelor.star.gauge.exts.toJson
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import androidx.recyclerview.widget.GridLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar

class AgreeTimeSelectDialog : BaseDialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        @JvmStatic
        fun newInstance(times: List<InvokeTime>, food: Food): AgreeTimeSelectDialog {
            val agreeTimeSelectDialog = AgreeTimeSelectDialog()
            val args = Bundle()
            // The keys used here must match the ones read in initData.
            args.putString("dialog_times", JSON.toJSONString(times))
            args.putString("dialog_food", food.toJson())
            agreeTimeSelectDialog.arguments = args
            return agreeTimeSelectDialog
        }
    }


    private val mTimes = arrayListOf<InvokeTime>()

    private lateinit var mBinding: FragmentAgreeSelectLayoutBinding
    private lateinit var mFoodInfo: Food
    private lateinit var mAdapter: AgreeItemAdapter


    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            mTimes.addAll(JSON.parseArray(it.getString("dialog_times"), InvokeTime::class.java))
            // The "{}" default is used only when the key is absent, and it yields a Food with
            // default fields.
            mFoodInfo = JSON.parseObject(it.getString("dialog_food", "{}"), Food::class.java)
        }
    }

    override fun initUI(rootView: View) {
        mBinding = FragmentAgreeSelectLayoutBinding.bind(rootView)
        mBinding.apply {

            // tvDate holds the chosen date as text, and the share title later reads it back as-is.
            tvDate.text = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            layTime.onClick {
                val c = Calendar.getInstance()
                // The picker always opens on today, not on the date already shown. Calendar.MONTH
                // is zero-based, as DatePickerDialog expects.
                val dialog = DatePickerDialog(mContext, this@AgreeTimeSelectDialog, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                dialog.show()
            }

            // Hour options are laid out three per row.
            rvOption.layoutManager = GridLayoutManager(mContext, 3)
            mAdapter = AgreeItemAdapter()
            mAdapter.setNewInstance(mTimes)
            rvOption.adapter = mAdapter

            btnClose.onClick {
                dismiss()
            }

            btnAction.onClick {
                // Sharing needs a selected hour; with mPos still -1, only a toast is shown.
                if (mAdapter.mPos >= 0) {
                    // The title joins the date text, the hour label, a line break and the food
                    // name.
                    val shareTitle = "${mBinding.tvDate.text} ${mAdapter.getResult()}\n来【${mFoodInfo.fiName}】约饭吧"
                    val shareLogo = mFoodInfo.fiIcon
                    // The food id is passed as an "id=" parameter next to the "shopUrl" key.
                    ShareHelper.showShareWithConfig("", "快来约饭", shareTitle, shareLogo, "shopUrl", "id=${mFoodInfo.fiId}")
                    dismiss()
                } else {
                    "请选择时间点".toast()
                }
            }
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.let {
            // Reassigning attributes is what makes the window apply config: full width, wrapped
            // height, centred.
            it.attributes = dialog?.window?.attributes?.apply { config(this) }
        }
        // Touches outside the dialog do not dismiss it; only the close button or a successful
        // share does.
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun initContentView(): Int = R.layout.fragment_agree_select_layout

    private fun config(params: WindowManager.LayoutParams) {
        params.let {
            it.width = MATCH_PARENT
            it.height = WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }
    }

    /**
     * The month from the picker is zero-based and goes straight into Calendar.set, which uses the
     * same base, so month 0 is formatted as 01.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val mCalendar = Calendar.getInstance().also {
            it.set(year, month, dayOfMonth)
        }
        mBinding.tvDate.text = SimpleDateFormat("yyyy-MM-dd").format(mCalendar.timeInMillis)
    }

}
