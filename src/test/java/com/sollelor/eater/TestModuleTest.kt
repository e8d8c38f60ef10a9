/*
 * Runs TestModule.doJob on the plain JVM, captures System.err and polls it for up to five seconds
 * for the completion line.
 */
package com.sollelor.eater

import com.sollelor.eater.arch.TestModule
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test

/** TestModule's main is a plain JVM program: no Android here. */
class TestModuleTest {
    @Test
    fun bothTasksRunConcurrentlyAndReportCompletion() {
        val err = System.err
        val out = ByteArrayOutputStream()
        // System.err is swapped for an autoflushing stream, so output reaches the buffer as
        // written, and the finally block restores it for other tests.
        System.setErr(PrintStream(out, true))
        val start = System.currentTimeMillis()
        try {
            TestModule.doJob()
            // Each task waits 1-4 s; together, not one after the other
            while (!out.toString().contains("all task complete") && System.currentTimeMillis() - start < 5000) Thread.sleep(50)
        } finally {
            System.setErr(err)
        }
        val lines = out.toString().lines()
        // The completion line must end with both counters at 0, and both begin lines must come
        // before the first line ending in complete.
        assertTrue(lines.toString(), lines.any { it.endsWith(":all task complete 0 0") })
        assertTrue(lines.indexOfFirst { it.endsWith("task 2 begin") } < lines.indexOfFirst { it.endsWith("complete") })
        assertTrue(lines.indexOfFirst { it.endsWith("task 1 begin") } < lines.indexOfFirst { it.endsWith("complete") })
    }
}
