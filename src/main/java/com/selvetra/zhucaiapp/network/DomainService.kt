/*
 * Retrofit interface built by ApiClient.createDomainService; it fetches the domain data wrapped in
 * Result.
 */
package com.selvetra.zhucaiapp.network

import com.selvetra.zhucaiapp.model.DomainModel
import io.reactivex.Observable
import retrofit2.http.GET

interface DomainService {

    /**
     * 获取域名
     */
    @GET("app-api")
    fun getDomain(): Observable<Result<DomainModel>>
}
