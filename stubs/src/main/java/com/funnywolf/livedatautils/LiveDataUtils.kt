// Stand-in for LiveDataUtils (com.funnywolf:livedatautils), which no registry serves: only what this app calls.
package com.funnywolf.livedatautils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

object LiveDataUtils {
    /** setValue on the main thread, or later on it from elsewhere (each value, unlike postValue); a null LiveData is skipped. */
    @JvmStatic
    fun <T> postSetValue(liveData: MutableLiveData<T>?, value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData?.setValue(value)
        } else {
            Handler(Looper.getMainLooper()).post { liveData?.setValue(value) }
        }
    }
}

fun <T> MutableLiveData<T>?.postSetValue(value: T?) = LiveDataUtils.postSetValue(this, value)
