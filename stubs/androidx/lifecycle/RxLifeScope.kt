// Stand-in for RxLife-Coroutine's rxLifeScope extensions (not served): a view model's scope is kept in
// its tag bag, so there is one per view model and it is closed when the view model is cleared; a
// lifecycle owner's scope is closed on ON_DESTROY.
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope

private const val JOB_KEY = "com.rxlife.coroutine.RxLifeScope.JOB_KEY"

val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag<RxLifeScope>(JOB_KEY) ?: setTagIfAbsent(JOB_KEY, RxLifeScope())

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(this)
