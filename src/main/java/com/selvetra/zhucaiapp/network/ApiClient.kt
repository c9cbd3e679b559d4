/*
 * Holds the shared Retrofit setup and turns request failures into user-facing messages. The main
 * client is built lazily on first use of apiService and sends every call through
 * ReadCookieInterceptor, then SaveCookieInterceptor. The domain client is a separate build with
 * its own fixed base address, no interceptors and no caching. getErrorMsg and toastNetError apply
 * the same failure-to-message mapping: one returns a TMsg and the other shows a toast.
 */
package com.selvetra.zhucaiapp.network

import android.content.Context
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.model.TMsg
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException

object ApiClient {

    /**
     * Read only when retrofit is first built, so changing it after the first apiService access
     * does not affect requests.
     */
    var baseUrl: String = "https://api.app.example"
    var resUrl: String = "http://static.app.example/online"
    var domainUrl: String = "https://www.app.example"

    @get:JvmName("apiService")
    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }

    fun getApiService(): ApiService = apiService

    /**
     * Interceptors run in the order they are added; only the connect timeout is set, so read and
     * write timeouts keep the OkHttp defaults.
     */
    internal val retrofit: Retrofit by lazy {
        Retrofit.Builder()
                .client(OkHttpClient.Builder().
                        addInterceptor(ReadCookieInterceptor())
                        .addInterceptor(SaveCookieInterceptor())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Each call builds a new client and Retrofit instance without the cookie and User-Agent
     * interceptors, so callers should keep the returned service rather than call this per request.
     */
    fun createDomainService(): DomainService = Retrofit.Builder()
            .client(OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build())
            .baseUrl(domainUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DomainService::class.java)

    /**
     * Checks types in order. A ZcNetworkException uses its own message unless it is null or blank.
     * A DataFormatException or SocketTimeoutException gets its own string. Anything else falls
     * back to net_error, including the bare Exception that ApiFunc throws.
     */
    fun getErrorMsg(throwable: Throwable): TMsg {
        return when {
            (throwable is ZcNetworkException) -> {
                if (throwable.message.isNullOrBlank()) {
                    TMsg(resId = R.string.net_error)
                } else {
                    TMsg(string = throwable.message)
                }
            }
            (throwable is java.util.zip.DataFormatException) -> {
                TMsg(resId = R.string.data_format_error)
            }
            (throwable is SocketTimeoutException) -> {
                TMsg(resId = R.string.net_time_out)
            }
            else -> {
                TMsg(resId = R.string.net_error)
            }
        }
    }

    fun toastNetError(context: Context?, throwable: Throwable) {
        when {
            (throwable is ZcNetworkException) -> {
                // Only a null message falls back to net_error here, so a blank message is passed
                // to ToastManager as is.
                if (throwable.message == null)
                    ToastManager.show(context, R.string.net_error)
                else
                    ToastManager.show(context, throwable.message!!)
            }
            (throwable is java.util.zip.DataFormatException) -> {
                ToastManager.show(context, R.string.data_format_error)
            }
            (throwable is SocketTimeoutException) -> {
                ToastManager.show(context, R.string.net_time_out)
            }
            else -> {
                ToastManager.show(context, R.string.net_error)
            }
        }

    }

}
