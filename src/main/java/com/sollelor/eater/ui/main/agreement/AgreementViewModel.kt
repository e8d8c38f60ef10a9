/*
 * Drives the agreement screen. fetchLabelList loads labels and history and publishes them as
 * LabelLoadSuccessState. The suspend methods pass each agreement step straight to agreeApi for the
 * caller to await. Attach a context first so that the loading dialog can be built.
 */
package com.sollelor.eater.ui.main.agreement

import android.content.Context
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.RainbowCakeViewModel
import com.blankj.utilcode.util.LogUtils
import com.sollelor.eater.api.agreeApi
import com.sollelor.eater.api.models.AgreeRecord
import com.sollelor.eater.api.models.InvokeTime
import com.sollelor.eater.api.models.Shop
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.manager.UserInfoManager
import com.sollelor.star.gauge.exts.loadingDialog
import javax.inject.Inject

class AgreementViewModel @Inject constructor(
    private val manager: UserInfoManager,
    private val agreeApi: agreeApi
) : RainbowCakeViewModel<AgreementViewState>(AgreementIdleState()) {

    private var mContext:Context?=null
    /**
     * Kept only to build the loading dialog in fetchLabelList.
     */
    fun attacheContext(context: Context?){
        mContext=context
    }
    fun fetchLabelList(){
        // Null when no context is attached, and that null is passed on as the dialog.
        val dialog = mContext?.loadingDialog()
        rxLifeScope.launchWithDialog({
            val labels = agreeApi.fetchLabelList()
            // History is requested only after the labels return, and the view state changes only
            // if both calls complete.
            val record = agreeApi.fetchHistory()
            viewState = LabelLoadSuccessState(labels,record)
        }, dialog = dialog)
    }

    suspend fun beginAgree(no:String):List<Shop> =
       agreeApi.beginAgree(no)

    suspend fun createAgree(type:String,value:String):AgreeRecord =
      agreeApi.createAgree(type,value)

    suspend fun setAgreeTime(no:String,shopId:Int):List<InvokeTime> =
      agreeApi.setAgreeTime(no,shopId)

    suspend fun resetAgree(no:String){
        agreeApi.resetAgree(no)
    }

    suspend fun selectLabel(type:String,no:String,step:Int,value:String,status:Int){
        val msg = agreeApi.selectLabel(type,no,step,value,status)
        // The returned message is logged at error level and is not given back to the caller.
        LogUtils.e(msg)
    }
}
