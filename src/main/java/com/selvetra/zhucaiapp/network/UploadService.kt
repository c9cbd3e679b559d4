package com.selvetra.zhucaiapp.network

import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.FileModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

//相关上传接口
@JvmSuppressWildcards
interface UploadService {
    //商家认证上传接口
    @Multipart
    @POST("m/picture/photoUpload0")
    fun uploadEnterprisePhoto(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part): Observable<Result<AuthFileModel>>

    //商家认证上传接口
    @Multipart
    @POST("m/picture/photoUpload1")
    fun uploadEnterprisePhoto1(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part): Observable<Result<AuthFileModel>>

    //上传图片
    @Multipart
    @POST("m/picture/photoUpload")
    fun uploadPicture(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part): Observable<Result<FileModel>>

    //上传多张图片
    @Multipart
    @POST("m/picture/multiPictureUpload2")
    fun uploadMultiPictures(@PartMap params: Map<String, RequestBody>, @Part part: List<MultipartBody.Part>): Observable<Result<ArrayList<AuthFileModel>>>

    //上传附件
    @Multipart
    @POST("m/attachments/saveAttachments4App")
    fun uploadAttachment(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part): Observable<Result<FileModel>>

    //用户认证时，上传身份证
    @Multipart
    @POST("m/picture/idCardImageUpload")
    fun uploadAuthImage(@PartMap params: Map<String, RequestBody>, @Part part: MultipartBody.Part): Observable<Result<FileModel>>

    //修改头像
    @Multipart
    @POST("m/user/photoUpload4App")
    fun uploadHeadIcon(@Part part: MultipartBody.Part): Observable<Result<FileModel>>
}
