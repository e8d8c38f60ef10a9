/*
 * Coroutine launch helpers on RxLifeScope. One ties a dialog to the job's lifetime; the other
 * waits, under a timeout, for a condition before running work.
 */
package com.sollelor.eater.exts

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.rxlife.coroutine.RxLifeScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

fun RxLifeScope.launchWithDialog(
    block: suspend CoroutineScope.() -> Unit,
    dialog: Dialog? = null,
    onError: (Throwable) -> Unit = {
        it.printStackTrace()
        ToastUtils.showShort(it.message)
    }
): Job {
    val job = launch(
        block = block,
        onError = onError,
        onStart = { dialog?.show() },
        onFinally = { dialog?.dismiss() }
    )
    // Cancelling the dialog also cancels the job, so its block stops.
    dialog?.setOnCancelListener { job.cancel() }
    return job
}

/**
 * Polls [condition] every [frequency] ms and runs [block] once it holds;
 * the waiting and [block] together are limited to [duration] ms.
 */
fun RxLifeScope.launchWithCondition(
    condition:()->Boolean,
    block: suspend CoroutineScope.() -> Unit,
    duration: Long =  5 * 1000L,
    frequency: Long = 500L
): Job {
    return launch {
        // flag is true while the condition is unmet; this first check runs before the timeout
        // starts.
        var flag = !condition()
        // If the condition never holds, withTimeout throws and block never runs. With the defaults
        // that allows about ten checks in total.
        withTimeout(duration){
            if (flag) {
                delay(frequency)
                while (true) {
                    flag = !condition()
                    if (flag) {
                        delay(frequency)
                    } else {
                        break
                    }
                }
            }
            block()
        }
    }
}
