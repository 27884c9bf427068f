// Stand-in for ThreadPoolHelp (com.luoxudong.app:threadpool), which no registry serves: only what this app calls.
package com.luoxudong.app.threadpool

import java.util.concurrent.Executors

/** Runs tasks one after another on a single background thread. */
class ThreadPoolHelp private constructor() {
    fun execute(task: Runnable) = single.execute(task)

    class Builder private constructor() {
        fun builder() = ThreadPoolHelp()

        companion object {
            @JvmStatic
            fun single() = Builder()
        }
    }

    private companion object {
        val single = Executors.newSingleThreadExecutor()
    }
}
