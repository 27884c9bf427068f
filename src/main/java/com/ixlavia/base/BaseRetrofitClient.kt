/*
 * Builds Retrofit services that share one request setup. Each getService call makes a fresh
 * OkHttpClient whose interceptors run in the order added: HeaderInterceptor adds identity and
 * device headers, HttpLoggingInterceptor logs at BASIC level, and mLoggingInterceptor times the
 * call, logs the body and shows the server's msg as a toast on HTTP 400. Scalars are tried before
 * Gson, so String and primitive return types skip JSON parsing.
 */
package com.ixlavia.base

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.coder.zzq.smartshow.toast.SmartToast
import com.zy.devicelibrary.utils.GeneralUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

/**
 * description: Retrofit客户端基类
 */
abstract class BaseRetrofitClient{

    companion object {
        //超时时间 默认15秒
        private const val TIME_OUT = 15
        /**
         * Read once when the companion initializes; HeaderInterceptor picks the platformType and
         * channel headers from it.
         */
        private val appType = ManifestPlaceholdersUtil.getInt("APP") //应用标签
    }

    //拦截器
    private val  mLoggingInterceptor = Interceptor{ chain->
        val request = chain.request()
        // The timing wraps only proceed, so it covers the rest of the chain and the network call.
        // Dividing nanoseconds by 1e6 gives milliseconds; for example, 250,000,000 ns logs as
        // 250.0.
        val t1 = System.nanoTime()
        val srcResponse = chain.proceed(chain.request())
        val t2 = System.nanoTime()

        val mediaType = srcResponse.body?.contentType()
        val content = srcResponse.body?.string()
        Timber.tag("EeApp").d("request url:${request.url}\ntime:${(t2 - t1) / 1e6}\nbody:$content\n")

        if (srcResponse.code == 400) {
            // runCatching turns a body that isn't valid AppResponse JSON into null, so no toast
            // appears and the response still passes on. safeApiCall later maps an HttpException
            // with code 400 to errorCode 40002.
            val response = runCatching { GsonUtils.fromJson(content, AppResponse::class.java) }.getOrNull()
            if (response != null){
                if (!response.msg.isNullOrEmpty()) {
                    // Interceptors run on OkHttp worker threads, so the toast is posted to the
                    // main thread.
                    ThreadUtils.runOnUiThread {
                        SmartToast.showAtTop(response.msg)
                    }
                }
            }
        }
        // string() already consumed the original body, so a new one is built from content with the
        // original media type for the converters to read.
        srcResponse.newBuilder().body(content?.toResponseBody(mediaType)).build()
    }

    /**
     * 获取OKhttpClient
     */
    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val httpLogInterceptor = HttpLoggingInterceptor()
        httpLogInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(HeaderInterceptor()) //头部拦截器
                .addInterceptor(httpLogInterceptor) // HttpLoggingInterceptor
                .addInterceptor(mLoggingInterceptor) // 通用数据 拦截
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS) //超时时间
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)  //超时时间
        return builder.build()
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit, so interceptors, connection pools and the
     * lazy versionName are not shared between services.
     */
    fun <S> getService(serviceClass: Class<S>): S {
        return Retrofit.Builder()
                .client(getClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(HostUrl)
                .build()
                .create(serviceClass)
    }

    /**
     * 请求头
     */
    class HeaderInterceptor: Interceptor{
        /**
         * Resolved on the first intercept and then cached for this interceptor instance; an
         * unknown package name yields an empty string.
         */
        private val versionName: String by lazy { getAppVersionName(BaseApplication.CONTEXT)}

        fun getAppVersionName(context: Context): String{
            return try {
                val pi: PackageInfo = context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
                pi.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuild =  chain.request().newBuilder()
            requestBuild.addHeader("Authorization", getAuthToken())
            if (token.isNotEmpty()) {
                requestBuild.addHeader("Token", token)
            }
            // The value "1" counts as unset here and for applicationId, while siteTenantId and
            // schoolId are skipped only when empty.
            if (tenantId != "1") {
                requestBuild.addHeader("TenantId", tenantId)
            }
            if (applicationId != "1") {
                requestBuild.addHeader("ApplicationId", applicationId)
            }
            if (siteTenantId.isNotEmpty()) {
                requestBuild.addHeader("siteId", siteTenantId)
            }
            if (schoolId.isNotEmpty()) {
                requestBuild.addHeader("schoolId", schoolId)
            }
            // Any appType other than 1 to 4 sends neither platformType nor channel; types 1 and 4
            // share a platformType and differ only in channel.
            if (appType == 1) {
                requestBuild.addHeader("platformType", "YQC")
                requestBuild.addHeader("channel", "YQC_ANDROID")
            }else if(appType == 2) {
                requestBuild.addHeader("platformType", "ZGJY")
                requestBuild.addHeader("channel", "ZGJY_ANDROID")
            }else if (appType == 3) {
                requestBuild.addHeader("platformType", "SZYX")
                requestBuild.addHeader("channel", "SZYX_ANDROID")
            }else if (appType == 4){
                requestBuild.addHeader("platformType", "YQC")
                requestBuild.addHeader("channel", "YQC_JGB_ANDROID")
            }

            requestBuild.addHeader("DeviceModel", Build.MODEL)
            requestBuild.addHeader("AppVersion", versionName)
            requestBuild.addHeader("DeviceId", GeneralUtils.gaid)
            return chain.proceed(requestBuild.build())
        }

    }

}
