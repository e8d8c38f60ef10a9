/*
 * Counts elapsed or remaining milliseconds in fixed steps. It does this by resubscribing a
 * one-shot delayed Observable until the total is reached, and it sends ticks and completion to a
 * TimerCounterListener on the Android main thread. A state field (stopped, running, paused)
 * decides whether the shared mCurTime advances and whether ticks are passed on. resetCount
 * rebuilds the Observable, and bindLifecycle lets lifecycle events release, pause or resume the
 * timer.
 */
package com.talvibex.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * <pre>
 *     desc   : 计时器
 * </pre>
 */
class TimeCounter(var time: Long, var unit: TimeUnit, var isCountDown: Boolean = false) : LifecycleObserver {
    private val TIME_STATE_RUNNING = 1
    private val TIME_STATE_PAUSED = 2
    private val TIME_STATE_STOP = 0

    /**
     * mTolTime is the total in milliseconds, and mCurTime is the elapsed milliseconds, written by
     * the Rx chain and by resetCount.
     */
    private var mTolTime = 0L
    private var mStepTime = 1000L
    private var mCurTime = 0L

    private var mCounter: Observable<Long>? = null
    private var mDisposable: Disposable? = null
    private var mAutoStartResume = false

    private var mTimerState = TIME_STATE_STOP

    private var mTimerCounterListener: TimerCounterListener? = null

    init {
        mTolTime = unit.toMillis(time)
        mCounter = createTimer(mTolTime)
        this.isCountDown = isCountDown
    }

    /**
     * Each pass emits once after one step, and when it completes, repeatUntil advances mCurTime,
     * but only while running. map reads mCurTime at emission time, so with a total of 3000 and a
     * step of 1000, counting up ticks 0 on subscribe, then 1000 and 2000, and 3000 completes.
     */
    private fun createTimer(timeMilliSeconds: Long): Observable<Long> {
        return Observable.just(timeMilliSeconds)
            .delay(mStepTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .repeatUntil {
                if (mTimerState == TIME_STATE_RUNNING) {
                    mCurTime += mStepTime
                }

                // The extra step lets the pass that carries the full total still emit, and the
                // STOP state ends the repeating.
                mCurTime >= mTolTime + mStepTime || mTimerState == TIME_STATE_STOP
            }
            .map { if (isCountDown) mTolTime - mCurTime else mCurTime }
            .doOnSubscribe {
                if (mTimerCounterListener != null) {
                    mTimerCounterListener!!.onTick(if (isCountDown) mTolTime else 0, mTolTime)
                    mCurTime += mStepTime
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A paused timer resumes its existing subscription, a running one is left alone, and only a
     * stopped one subscribes afresh.
     */
    fun startCount() {
        if (mTimerState == TIME_STATE_PAUSED) {
            resumeCount()
        } else if (mTimerState != TIME_STATE_RUNNING) {
            mTimerState = TIME_STATE_RUNNING

            mDisposable =  mCounter!!.subscribe(object : Consumer<Long> {
                    override fun accept(l: Long?) {
                        if (mTimerCounterListener == null) {
                            return
                        }

                        if (isCountDown) {
                            // Resetting comes before onComplete, so the listener sees a stopped
                            // timer with mCurTime at 0 and may call startCount again.
                            if (l!! <= 0) {
                                resetCount()
                                mTimerCounterListener!!.onComplete()
                            } else if (mTimerState == TIME_STATE_RUNNING) {
                                mTimerCounterListener!!.onTick(l, mTolTime)
                            }
                        } else {
                            if (l!! >= mTolTime) {
                                resetCount()
                                mTimerCounterListener!!.onComplete()
                            } else if (mTimerState == TIME_STATE_RUNNING) {
                                mTimerCounterListener!!.onTick(l, mTolTime)
                            }
                        }
                    }
                }
            )

        }
    }

    fun pauseCount() {
        mTimerState = TIME_STATE_PAUSED
    }

    fun resumeCount() {
        if (mDisposable != null && !mDisposable!!.isDisposed &&
            mTimerState == TIME_STATE_PAUSED) {
            mTimerState = TIME_STATE_RUNNING
        }
    }

    fun resetCount() {
        resetCount(mTolTime, TimeUnit.MILLISECONDS)
    }

    fun isRunning(): Boolean = mDisposable != null &&
            !mDisposable!!.isDisposed &&
            mTimerState == TIME_STATE_RUNNING

    /**
     * Disposes any live subscription and builds a new Observable for the new total, and the timer
     * stays stopped until startCount.
     */
    fun resetCount(time: Long, unit: TimeUnit) {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        mCurTime = 0L
        mDisposable = null
        mTolTime = unit.toMillis(time)

        mTimerState = TIME_STATE_STOP

        mCounter = createTimer(mTolTime)
    }

    /**
     * mCounter and mCurTime are kept here, so a later startCount subscribes again from the time
     * already counted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
            mDisposable = null
        }

        mTimerState = TIME_STATE_STOP
    }

    /**
     * This handler, autoStop and release fire only after bindLifecycle has added this observer,
     * and the auto handlers also need setAutoStartResume(true).
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun autoResume() {
        if (mAutoStartResume) {
            resumeCount()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun autoStop() {
        if (mAutoStartResume) {
            pauseCount()
        }
    }

    fun setTimerCounterListener(listener: TimerCounterListener?) {
        mTimerCounterListener = listener
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun getCurTime(): Long = mCurTime

    fun setAutoStartResume(auto: Boolean) {
        mAutoStartResume = auto
    }

    /**
     * The delay length is fixed when createTimer runs, while the increments read mStepTime live,
     * so a new step reaches the delay only after the next resetCount.
     */
    fun setStepTime(time: Long, unit: TimeUnit) {
        mStepTime = unit.toMillis(time)
    }

    interface TimerCounterListener {
        fun onTick(curTime: Long, tolTime: Long)
        fun onComplete()
    }
}
