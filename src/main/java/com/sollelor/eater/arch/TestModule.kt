/*
 * Runs two randomly delayed suspending tasks concurrently in a global coroutine, task1 on the IO
 * dispatcher and task2 on the launching context, and logs once both results are awaited.
 */
package com.sollelor.eater.arch

import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TestModule {
    fun log(msg: String) {
        System.err.println("${Thread.currentThread().name}:$msg")
    }

    suspend fun task1():Int {
        log("task 1 begin")
        delay(Random.nextLong(1000, 4000))
        log("task 1 complete")
        return 0
    }

    suspend fun task2():Int {
        log("task 2 begin")
        delay(Random.nextLong(1000, 4000))
        log("task 2 complete")
        return 0
    }

    fun doJob() {
        GlobalScope.launch {
            val task1 = async(Dispatchers.IO) {
                task1()
            }
            val task2 = async {
                task2()
            }
            log("all task complete ${task1.await()} ${task2.await()}")
        }
    }
}

fun main() {
    TestModule.doJob()
    // Keeps the JVM alive for 10 seconds; each task delays under 4 seconds, so both finish first.
    Thread.sleep(10000)
}
