/*
 * Declares the Retrofit contract for the app's backend. Each abstract method is bound by its
 * annotations to one HTTP method and relative path, and Retrofit's generated proxy turns a call
 * into a request built from the annotated arguments. Arguments travel four ways: @Body objects go
 * through the registered converter, @Field and @FieldMap become form-encoded fields, @Query
 * becomes URL parameters, and @Path fills path segments. Most responses are wrapped in Result<T>,
 * while a few come back as raw Response<ResponseBody> so that status and headers stay readable.
 * Each returned Observable sends its request only once it is subscribed, and a new request goes
 * out for every subscription.
 */
package com.selvetra.zhucaiapp.network

import com.selvetra.zhucaiapp.model.AICSRelateModel
import com.selvetra.zhucaiapp.model.AddValueModel
import com.selvetra.zhucaiapp.model.AddValuePayInfo
import com.selvetra.zhucaiapp.model.ApproverStructModel
import com.selvetra.zhucaiapp.model.AreaModel
import com.selvetra.zhucaiapp.model.AuthFileModel
import com.selvetra.zhucaiapp.model.AuthModel
import com.selvetra.zhucaiapp.model.AztSignModel
import com.selvetra.zhucaiapp.model.BankModel
import com.selvetra.zhucaiapp.model.BannerModel
import com.selvetra.zhucaiapp.model.BidAskModel
import com.selvetra.zhucaiapp.model.BidChangeModel
import com.selvetra.zhucaiapp.model.BidDetailModel
import com.selvetra.zhucaiapp.model.BidFailReasonModel
import com.selvetra.zhucaiapp.model.BidModel
import com.selvetra.zhucaiapp.model.BidQuoteGroupModel
import com.selvetra.zhucaiapp.model.BidReviewInfo
import com.selvetra.zhucaiapp.model.BidShowModel
import com.selvetra.zhucaiapp.model.BizCouponModel
import com.selvetra.zhucaiapp.model.CategoryModel
import com.selvetra.zhucaiapp.model.ChatBidModel
import com.selvetra.zhucaiapp.model.ChatModel
import com.selvetra.zhucaiapp.model.CompanyAdsInfo
import com.selvetra.zhucaiapp.model.CompeteAnalysisModel
import com.selvetra.zhucaiapp.model.CompetitiveModel
import com.selvetra.zhucaiapp.model.ConfigModel
import com.selvetra.zhucaiapp.model.ContactModel
import com.selvetra.zhucaiapp.model.ContractAppendDetailModel
import com.selvetra.zhucaiapp.model.ContractAppendModel
import com.selvetra.zhucaiapp.model.ContractCancelModel
import com.selvetra.zhucaiapp.model.ContractDetailModel
import com.selvetra.zhucaiapp.model.ContractModel
import com.selvetra.zhucaiapp.model.CorporateAccountModel
import com.selvetra.zhucaiapp.model.CountCardFreightModel
import com.selvetra.zhucaiapp.model.CountCardRecordModel
import com.selvetra.zhucaiapp.model.DepartModel
import com.selvetra.zhucaiapp.model.DepartmentModel
import com.selvetra.zhucaiapp.model.DiagnosisModel
import com.selvetra.zhucaiapp.model.EnteringSupplierModel
import com.selvetra.zhucaiapp.model.EnterpriseBaseInfo
import com.selvetra.zhucaiapp.model.EnterpriseModel
import com.selvetra.zhucaiapp.model.EnterpriseStatusModel
import com.selvetra.zhucaiapp.model.FinanceBankModel
import com.selvetra.zhucaiapp.model.FinanceModel
import com.selvetra.zhucaiapp.model.GiftAddressModel
import com.selvetra.zhucaiapp.model.GiftModel
import com.selvetra.zhucaiapp.model.GoodSupplierModel
import com.selvetra.zhucaiapp.model.GoodsDetailModel
import com.selvetra.zhucaiapp.model.GoodsModel
import com.selvetra.zhucaiapp.model.HomeCountModel
import com.selvetra.zhucaiapp.model.HomeStatModel
import com.selvetra.zhucaiapp.model.HotSearchModel
import com.selvetra.zhucaiapp.model.InviteRecordsModel
import com.selvetra.zhucaiapp.model.InvoiceModel
import com.selvetra.zhucaiapp.model.MsgCountModel
import com.selvetra.zhucaiapp.model.MsgModel
import com.selvetra.zhucaiapp.model.MyFinanceModel
import com.selvetra.zhucaiapp.model.NewsModel
import com.selvetra.zhucaiapp.model.NoticeModel
import com.selvetra.zhucaiapp.model.OrderDetailModel
import com.selvetra.zhucaiapp.model.OrderModel
import com.selvetra.zhucaiapp.model.OrderReviewModel
import com.selvetra.zhucaiapp.model.PQuoteListModel
import com.selvetra.zhucaiapp.model.Page
import com.selvetra.zhucaiapp.model.PageModel
import com.selvetra.zhucaiapp.model.PageUpModel
import com.selvetra.zhucaiapp.model.PayInModel
import com.selvetra.zhucaiapp.model.PayModel
import com.selvetra.zhucaiapp.model.PayPlanDetailModel
import com.selvetra.zhucaiapp.model.PayPlanModel
import com.selvetra.zhucaiapp.model.PayResultModel
import com.selvetra.zhucaiapp.model.PaymentDetailModel
import com.selvetra.zhucaiapp.model.PaymentModel
import com.selvetra.zhucaiapp.model.PolicyListModel
import com.selvetra.zhucaiapp.model.PriseModel
import com.selvetra.zhucaiapp.model.PrizeModel
import com.selvetra.zhucaiapp.model.ProjectModel
import com.selvetra.zhucaiapp.model.ProlongModel
import com.selvetra.zhucaiapp.model.ProxyRegModel
import com.selvetra.zhucaiapp.model.PurchaserAuthInfo
import com.selvetra.zhucaiapp.model.PurchaserAuthModel
import com.selvetra.zhucaiapp.model.PurchaserModel
import com.selvetra.zhucaiapp.model.QuoteAnalysisModel
import com.selvetra.zhucaiapp.model.QuoteSortInfo
import com.selvetra.zhucaiapp.model.RadarSettingsModel
import com.selvetra.zhucaiapp.model.RecBidModel
import com.selvetra.zhucaiapp.model.RecentOpenModel
import com.selvetra.zhucaiapp.model.RecommendRecordModel
import com.selvetra.zhucaiapp.model.ReportTypeModel
import com.selvetra.zhucaiapp.model.ReviewDataMap
import com.selvetra.zhucaiapp.model.ReviewDiscussModel
import com.selvetra.zhucaiapp.model.ReviewOpinionListModel
import com.selvetra.zhucaiapp.model.ReviewOpinionModel
import com.selvetra.zhucaiapp.model.ReviewOpinionStatusModel
import com.selvetra.zhucaiapp.model.ReviewRecordListModel
import com.selvetra.zhucaiapp.model.ReviewRecordModel
import com.selvetra.zhucaiapp.model.RoleModel
import com.selvetra.zhucaiapp.model.SampleInfoModel
import com.selvetra.zhucaiapp.model.StageEvaluateListModel
import com.selvetra.zhucaiapp.model.StatusModel
import com.selvetra.zhucaiapp.model.SubscribeModel
import com.selvetra.zhucaiapp.model.SupplierAuthInfo
import com.selvetra.zhucaiapp.model.SupplierAuthModel
import com.selvetra.zhucaiapp.model.SupplierModel
import com.selvetra.zhucaiapp.model.SysMsgModel
import com.selvetra.zhucaiapp.model.TcRecordModel
import com.selvetra.zhucaiapp.model.TenderChargeUpModel
import com.selvetra.zhucaiapp.model.TenderDetailModel
import com.selvetra.zhucaiapp.model.TenderModel
import com.selvetra.zhucaiapp.model.TianYanChaDataModel
import com.selvetra.zhucaiapp.model.TodoCountModel
import com.selvetra.zhucaiapp.model.TodoModel
import com.selvetra.zhucaiapp.model.TradeDetailModel
import com.selvetra.zhucaiapp.model.TsFreeRecordModel
import com.selvetra.zhucaiapp.model.TsOrderDetailModel
import com.selvetra.zhucaiapp.model.TsOrderModel
import com.selvetra.zhucaiapp.model.TsProductListModel
import com.selvetra.zhucaiapp.model.UserModel
import com.selvetra.zhucaiapp.model.VersionModel
import com.selvetra.zhucaiapp.model.VisitorRecordModel
import com.selvetra.zhucaiapp.model.WinSupplierModel
import com.selvetra.zhucaiapp.model.WorkMsgModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import unnamed.PasteBidModel

interface ApiService {

    /**
     * Takes no arguments and types the payload as Any. Callers therefore get whatever structure
     * the converter produces and must inspect it at runtime instead of reading typed fields.
     */
    @GET("app-api")
    fun getDomain(): Observable<Result<Any>>

    /**
     * Has no parameters, so the config returned can vary only with the headers the HTTP client
     * attaches and the base URL. The payload is bound to ConfigModel by the converter.
     */
    @GET("app/api/open/index/getAppConfig")
    fun getAppConfig(): Observable<Result<ConfigModel>>

    /**
     * -----------------------------------登录注册-------------------------------------------
     */

    /*登录*/
    @POST("app/api/open/user/mobileLogin")
    fun login(@Body params: ApiParams): Observable<Response<ResponseBody>>

    /*注册*/
    @POST("app/api/open/user/registerCompanyUser")
    fun register(@Body params: ApiParams): Observable<Result<UserModel>>

    /*注销*/
    @GET("app/api/open/user/cancelUserInfo")
    fun unRegister(): Observable<Result<Any>>

    /*取消注销*/
    @GET("app/api/open/user/removeCancelUserInfo")
    fun cancelUnRegister(@Query("userName") userName: String, @Query("passWord") passWord: String): Observable<Result<Any>>

    /*重置密码*/
    @POST("app/api/open/user/resetPassword")
    fun resetPassword(@Body params: ApiParams): Observable<Result<Any>>

    /*修改密码*/
    @POST("app/api/user/updatePassword")
    fun modifyPassword(@Body apiParams: ApiParams): Observable<Result<Any>>

    /*校验验证码并修改密码*/
    @POST("app/api/user/validateCodeAndChangePassword")
    fun unfreezeAccount(@Body apiParams: ApiParams): Observable<Result<Any>>

    /*修改手机号*/
    @POST("app/api/user/updatePhone")
    fun updatePhone(@Body apiParams: ApiParams): Observable<Result<Any>>

    /**
     * Sends a bare GET with no query, so the server has nothing but the request headers to decide
     * which user's login setting to update. The Any result means only success or failure is
     * meaningful to the caller.
     */
    @GET("app/api/open/user/updateUserLoginJurisdiction")
    fun updateLoginStatus(): Observable<Result<Any>>

    /*设置是否允许手机号登录*/
    @FormUrlEncoded
    @POST("app/api/user/updateUserPhoneLoginFlag")
    fun setCanPhoneLogin(@Field("openFlag") openFlag: Int): Observable<Result<Any>>

    /*获取用户协议和隐私政策*/
    @POST("app/api/open/user/getAgreementOfUserAndPolicyOfPrivacyInfo")
    fun getUserPolicyInfo(): Observable<Result<PolicyListModel>>

    /*获取短信*/
    @POST("app/api/open/business/getSMSCode")
    fun getSmsCode(@Query("mobile") mobile: String): Observable<Result<Any>>


    /*获取系统消息*/
    @POST("app/api/message/findSystemAnnouncementListByRolePage")
    fun getSysMsg(@Body params: ApiParams): Observable<Result<PageModel<SysMsgModel>>>

    /*校验注册验证码*/
    @GET("app/api/open/business/validateRegisterCode")
    fun verifySmsCode(@Query("code") code: String,
                      @Query("phone") phone: String): Observable<Result<Any>>

    /*校验手机注册*/
    @FormUrlEncoded
    @POST("app/api/open/user/checkNewPhoneForUser")
    fun validatePhoneRegister(@Field("phone") phone: String): Observable<Result<Any>>

    /*校验企业名*/
    @POST("app/api/open/user/validateEnterpriseName")
    fun validateEnterpriseName(@Query("accountType") accountType: Int,
                               @Query("enterpriseName") enterpriseName: String): Observable<Result<Any>>

    /*获取所有城市*/
    @POST("app/api/open/business/findCityAll")
    fun getAllCity(): Observable<Result<ArrayList<AreaModel>>>

    /*工作台*/
    @FormUrlEncoded
    @POST("workbench/findAssignedTaskByType")
    fun getTodoList(@Field("type") type: String?, @Field("nextPage") nextPage: Int,
                    @Field("pageSize") pageSize: Int): Observable<Result<Page<TodoModel>>>

    /*获取审批人*/
    @FormUrlEncoded
    @POST("workbench/getApproveUser")
    fun getApproveUser(@FieldMap params: ApiParams): Observable<Result<ApproverStructModel>>

    /**
     * The id is converted with toString and substituted into the {id} segment. For example, id 42
     * produces app/api/user/findUser/42, and Retrofit percent-encodes the value before inserting
     * it.
     */
    @GET("app/api/user/findUser/{id}")
    fun getUserInfo(@Path("id") id: Long): Observable<Result<UserModel>>

    /*获取标讯列表*/
    @POST("app/api/open/index/findBidListPage")
    fun getBidList(@Body params: ApiParams): Observable<Result<PageModel<BidModel>>>

    /*获取标讯详情*/
    @GET("app/api/open/business/getBidListDetail")
    fun getBidDetail(@Query("bidId") bidId: Long): Observable<Result<BidDetailModel>>

    /*登录后获取标讯详情*/
    @FormUrlEncoded
    @POST("m/bidList/findBidListById4App")
    fun getBidDetailLogin(@Field("bidId") bidId: Long): Observable<Result<BidDetailModel>>

    /*根据标讯编号获取标讯*/
    @FormUrlEncoded
    @POST("app/api/open/index/bidByNum")
    fun getBidDetailByBidNum(@Field("bidNum") bidNum: String): Observable<Result<PasteBidModel>>

    /**
     * -----------------------------------邀请码-------------------------------------------
     */

    /*获取个人邀请码*/
    @GET("m/user/getUserMyselfInviteCode")
    fun getUserMyselfInviteCode(): Observable<Result<String>>

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty request body. The invite
     * records returned come as a flat ArrayList with no paging, so the whole list arrives in one
     * response.
     */
    @POST("cms/serviceChargeManagement/getMyInviteRecords")
    fun getMyInviteRecords(): Observable<Result<ArrayList<InviteRecordsModel>>>

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root rather than under
     * the base URL's path. Any path prefix in the base URL is dropped for this call only.
     * prizeName is URL-encoded into the query string, so spaces and non-ASCII text are escaped.
     */
    @GET("/cms/bizCoupon/addInviteRecordPrize")
    fun addInviteRecordPrize(@Query("inviteRecordId") inviteRecordId: Long,
                             @Query("prizeName") prizeName: String): Observable<Result<Any>>

    /**
     * Like getMyInviteRecords, this POST has no body or parameters and returns the complete coupon
     * list in one ArrayList, with no paging.
     */
    @POST("cms/serviceChargeManagement/getMyBizCouponVos")
    fun getMyBizCouponVos(): Observable<Result<ArrayList<BizCouponModel>>>

    /**
     * -----------------------------------验证码-------------------------------------------
     */


    @GET("m/user/getPictureValidateCode")
    @Streaming
    fun getCodeImage(): Observable<Response<ResponseBody>>

    /*忘记密码第一步*/
    @FormUrlEncoded
    @POST("app/api/open/user/findPasswordByUsername")
    fun findPwdFirst(@Header("Cookie") cookie: String,
                     @Field("username") username: String,
                     @Field("validateCode") validateCode: String): Observable<Result<UserModel>>


    /**
     * -----------------------------------资质认证-------------------------------------------
     */

    /*提交实名认证*/
    @POST("cms/realNameAuthentication/saveRealNameAuthApp")
    fun authSubmit(@Body apiParams: ApiParams): Observable<Result<AuthModel>>

    /*获取实名认证详情*/
    @GET("app/api/realName/authentication/realNameAuthenticationInitOrView")
    fun getAuthInfo(): Observable<Result<AuthModel>>

    /*获取企业状态*/
    @GET("app/api/business/getCompanyInfoOverView")
    fun getEnterpriseInfo(): Observable<Result<EnterpriseStatusModel>>

    /*获取认证信息*/
    @GET("app/api/open/business/getCompanyAptitude")
    fun getCompanyAptitude(): Observable<Result<ArrayList<StatusModel>>>

    /*退出登录*/
    @GET("app/api/user/signOut")
    fun logout(): Observable<Result<Any>>

    /*根据类型获取状态列表*/
    @GET("app/api/business/getStatusListVo")
    fun getStatusList(@Query("type") type: String): Observable<Result<ArrayList<StatusModel>>>

    /**
     * -----------------------------------公告栏-------------------------------------------
     */

    /*获取最新公告资讯列表*/
    @POST("info/m/newsinfo/getNewsInfoPage")
    fun getNewsList(@Body params: ApiParams): Observable<Result<PageModel<NewsModel>>>

    /*获取企业公告列表*/
    @POST("app/api/enterprise/notice/findEnterpriseNoticesPage")
    fun getNoticeList(@Body params: ApiParams): Observable<Result<PageModel<NoticeModel>>>

    /**
     * -----------------------------------获取消息-------------------------------------------
     */

    @POST("app/api/message/findMessagePage")
    fun getWorkMsg(@Body params: ApiParams): Observable<Result<PageModel<WorkMsgModel>>>

    /**
     * Looks up one message by its messageId form field. It sits under the open index path, while
     * the list, read-state and delete calls for the same messages use app/api/message.
     */
    @FormUrlEncoded
    @POST("app/api/open/index/findMessageAppById")
    fun getWorkMsgDetail(@Field("messageId") messageId: Long): Observable<Result<WorkMsgModel>>

    /**
     * Marks a single message read by its messageId. markAllWorkMsgAsRead covers every message in
     * one request with no id at all.
     */
    @FormUrlEncoded
    @POST("app/api/message/updateMessageReadState")
    fun markWorkMsgAsRead(@Field("messageId") messageId: Long): Observable<Result<Any>>

    /**
     * Sends no kind, ids or body, so whatever scope the server applies to "all" is chosen without
     * any input from the client.
     */
    @POST("app/api/message/updateMessageViewStatusByKind")
    fun markAllWorkMsgAsRead(): Observable<Result<Any>>

    /**
     * The form key here is modelId, while the detail and read-state calls for the same messages
     * use messageId. The server reads the key exactly as written in the annotation, so the two
     * spellings must not be unified.
     */
    @FormUrlEncoded
    @POST("app/api/message/delMessageById")
    fun deleteWorkMsg(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /*获取未读消息数*/
    @POST("m/message/countUnreadMessage4Mobile")
    fun getMsgCount(): Observable<Result<MsgCountModel>>


    /**
     * -----------------------------------获取其他用户信息-------------------------------------------
     */

    @FormUrlEncoded
    @POST("m/user/findUserVoById")
    fun getOtherUserInfo(@Field("userId") userId: Long): Observable<Result<UserModel>>


    /**
     * -----------------------------------采购商-------------------------------------------
     */

    /*获取采购商列表*/
    @POST("app/api/open/index/getPurchaserListPage")
    fun getPurchaserList(@Body params: ApiParams): Observable<Result<PageModel<PurchaserModel>>>

    /**
     * Paging goes in the query string as nextPage and pageSize. The result type is Page, not
     * PageModel, and both wrappers are used across this interface, so callers must unwrap
     * whichever one the method declares.
     */
    @GET("cms/supplierManagement/findPurchaserEntersBySupplierId")
    fun getPurchaserEnters(@Query("nextPage") nextPage: Int,
                           @Query("pageSize") pageSize: Int): Observable<Result<Page<EnteringSupplierModel>>>


    /**
     * -----------------------------------供应商-------------------------------------------
     */

    /*获取供应商列表*/
    @POST("info/api/supplier/querySupplierList")
    fun getSupplierList(@Body params: ApiParams): Observable<Result<PageModel<SupplierModel>>>


    /**
     * -----------------------------------首页-------------------------------------------
     */

    /*获取业务数量*/
    @GET("app/api/open/index/getCountForIndex")
    fun getHomeCount(): Observable<Result<HomeCountModel>>

    /*获取供应商列表*/
    @POST("app/api/open/index/getSupplierList")
    fun getHomeSupplier(): Observable<Result<ArrayList<GoodSupplierModel>>>

    /*获取财务贷款动态列表*/
    @POST("app/api/open/index/getFinanceDynaList")
    fun getHomeFinance(): Observable<Result<ArrayList<FinanceModel>>>

    /*获取采购商列表*/
    @POST("app/api/open/index/getLastedPurchaserList")
    fun getHomePurchaser(): Observable<Result<ArrayList<EnterpriseModel>>>


    /**
     * The ApiParams body is serialized by the converter. The result is a plain list of
     * BidQuoteGroupModel groups rather than a paged wrapper, so all groups arrive at once.
     */
    @POST("app/api/bidList/findAllTender")
    fun getBidQuoteList(@Body apiParams: ApiParams): Observable<Result<ArrayList<BidQuoteGroupModel>>>

    /**
     * Returns a single PQuoteListModel object rather than a list or page. Any paging or grouping
     * therefore lives inside that model and is decided by the ApiParams body sent.
     */
    @POST("app/api/bidList/getAllBidSuplist")
    fun getAllQuoteList(@Body params: ApiParams): Observable<Result<PQuoteListModel>>


    /**
     * Unlike the other home-screen calls, which live under app/api/open/index, this path is under
     * statistics. Its filters come from the serialized ApiParams body.
     */
    @POST("statistics/service/count/totalCountNew")
    fun getHomeStatistic(@Body apiParams: ApiParams): Observable<Result<HomeStatModel>>

    /**
     * The body is a PageUpModel rather than ApiParams, so the paging and filter keys the server
     * receives are those produced by serializing that model. The response is a PageModel of
     * BidModel.
     */
    @POST("app/api/bidList/getSupplierBidListPage")
    fun getBidSubscribeList(@Body upModel: PageUpModel): Observable<Result<PageModel<BidModel>>>

    /*获取公司图片*/
    @FormUrlEncoded
    @POST("app/api/picture/findPictureListByPictureType")
    fun getCompanyPicture(@Field("pictureType") pictureType: Int,
                          @Field("nextPage") nextPage: Int,
                          @Field("pageSize") pageSize: Int): Observable<Result<PageModel<AuthFileModel>>>

    /*删除上传的公司图片*/
    @FormUrlEncoded
    @POST("app/api/picture/deleteByPictureIdForApp")
    fun deleteCompanyPictures(@Field("ids") id: ArrayList<Long>): Observable<Result<Any>>

    /*未开启订阅结果查询*/
    @GET("app/api/user/validateUserHasSubscribe")
    fun checkSupplierSubscribe(): Observable<Result<Boolean>>

    /*获取品类列表*/
    @POST("app/api/open/business/findProductCategory")
    fun getCategoryList(@Body apiParams: ApiParams): Observable<Result<ArrayList<CategoryModel>>>

    /*获取雷达已配置类型*/
    @GET("cms/standardRadar/oneStandardRadar")
    fun getRadarSettings(): Observable<Result<RadarSettingsModel>>

    /*获取雷达省份列表*/
    @GET("cms/standardRadar/listAreaProvince")
    fun getAllArea(): Observable<Result<ArrayList<AreaModel>>>

    /*保存用户订阅*/
    @POST("app/api/user/saveOrUpdateUserBidSubscribe")
    fun saveSubscribe(@Body list: ArrayList<SubscribeModel>): Observable<Result<Any>>

    /*获取所有订阅*/
    @POST("app/api/user/queryBidScribeList")
    fun getSubscribeList(): Observable<Result<ArrayList<SubscribeModel>>>

    /*检查版本更新*/
    @FormUrlEncoded
    @POST("app/api/open/appVersion/findAppVersionForceUpdate")
    fun checkVersion(@Field("systemType") systemType: Int, @Field("vcode") vcode: Long): Observable<Result<VersionModel>>

    /**
     * ----------------------------------找货源----------------------------------------
     */


    @GET("app/api/open/business/queryHotSearch")
    fun getHotSearchKey(): Observable<Result<ArrayList<HotSearchModel>>>

    /*获取中标列表*/
    @POST("app/api/open/index/findSuccessfulBid")
    fun getBidShowList(@Body params: ApiParams): Observable<Result<PageModel<BidShowModel>>>

    /*获取中标供应商*/
    @GET("cms/bidList/findTenderSuccessSuppliers")
    fun getSuccessSuppliers(@Query("bidId") bidId: String,
                            @Query("infoFlag") infoFlag: Int): Observable<Result<ArrayList<WinSupplierModel>>>

    /**
     * ----------------------------------认证信息--------------------------------------------
     */

    @GET("app/api/purchaser/getPurchaserInfo")
    fun getPurchaserAuthInfo(): Observable<Result<PurchaserAuthModel>>

    /*获取公司基本信息*/
    @GET("app/api/purchaser/getPurchaserBaseInfo")
    fun getPurchaserBaseInfo(): Observable<Result<EnterpriseBaseInfo>>


    /**
     * Saves the purchaser's base info from an untyped ApiParams body. The matching authentication
     * save, savePurchaserAuthInfo, posts a typed PurchaserAuthInfo instead, so the two saves are
     * built differently by callers.
     */
    @POST("app/api/purchaser/savePurchaserBaseInfo")
    fun savePurchaserBaseInfo(@Body params: ApiParams): Observable<Result<Any>>

    /*保存采购商认证信息*/
    @POST("app/api/purchaser/savePurchaserAuthenticInfo")
    fun savePurchaserAuthInfo(@Body purchaserAuthInfo: PurchaserAuthInfo): Observable<Result<Any>>

    /*获取供应商认证信息*/
    @GET("app/api/supplier/getSupplierInfo")
    fun getSupplierAuthInfo(): Observable<Result<SupplierAuthModel>>

    /*获取供应商基本信息*/
    @GET("app/api/supplier/getSupplierBaseInfo")
    fun getSupplierBaseInfo(): Observable<Result<EnterpriseBaseInfo>>

    /*保存供应商基本信息*/
    @POST("app/api/supplier/saveSupplierBaseInfo")
    fun saveSupplierBaseInfo(@Body params: ApiParams): Observable<Result<Any>>

    /*保存供应商认证信息*/
    @POST("app/api/supplier/saveSupplierAuthenticInfo")
    fun saveSupplierAuthInfo(@Body supplierAuthInfo: SupplierAuthInfo): Observable<Result<Any>>

    /*获取企业简介*/
    @POST("app/api/user/findEnterpriseIntroduction")
    fun getHonorIntro(): Observable<Result<String>>

    /*更新企业简介*/
    @FormUrlEncoded
    @POST("app/api/user/updateEnterpriseIntroduction")
    fun updateHonorIntro(@Field("brief") brief: String): Observable<Result<Any>>

    /*生成供应商Logo预览*/
    @FormUrlEncoded
    @POST("m/picture/createSupplierLogo")
    fun getPreviewLogo(@Field("companyName") companyName: String,
                       @Field("fontFamily") fontFamily: String,
                       @Field("fontSize") fontSize: String,
                       @Field("fontColor") fontColor: String): Observable<Result<Any>>

    /*获取所有省份*/
    @POST("app/api/open/business/findProvinceAll")
    fun getProvinceList(): Observable<Result<ArrayList<AreaModel>>>

    /*通过省份ID获取城市*/
    @POST("app/api/open/business/findCityByProvinceId")
    fun getCityList(@Query("provinceId") provinceId: Long): Observable<Result<ArrayList<AreaModel>>>

    /**
     * ----------------------------------我的合同--------------------------------------------
     */

    @POST("m/ContractList/queryContractPageForApp")
    fun getMyContract(@Body apiParams: ApiParams): Observable<Result<Page<ContractModel>>>

    /**
     * Sends modelId together with a ruleList string as form fields. Any structure inside ruleList
     * must already be encoded into that string by the caller, because it is sent unchanged as one
     * field.
     */
    @FormUrlEncoded
    @POST("app/api/contract/findContractListById")
    fun getContractDetail(@Field("modelId") modelId: Long,
                          @Field("ruleList") ruleList: String?): Observable<Result<ContractDetailModel>>

    /**
     * Returns the review comments for one contract as a plain ArrayList of ReviewRecordModel,
     * selected by the modelId form field.
     */
    @FormUrlEncoded
    @POST("m/ContractList/findContractCommentVoListApp")
    fun getContractReviewRecord(@Field("modelId") modelId: Long): Observable<Result<ArrayList<ReviewRecordModel>>>

    /**
     * Both entityId and the type string are required. The same workflow endpoint serves different
     * kinds of entities, and type tells them apart. The data comes back as a ReviewDataMap.
     */
    @FormUrlEncoded
    @POST("workflow/getDataListByEntityId")
    fun getTodoInfoById(@Field("entityId") entityId: Long, @Field("type") type: String?): Observable<Result<ReviewDataMap>>

    @POST("workbench/findAssignedTaskCountForApp")
    fun getTodoCount(): Observable<Result<TodoCountModel>>

    /**
     * The signing password travels as a form field in the request body together with the
     * contract's modelId. The Any result means success is judged only by the Result wrapper.
     */
    @FormUrlEncoded
    @POST("workflow/signContractForApp")
    fun signContract(@Field("modelId") modelId: Long,
                     @Field("password") password: String): Observable<Result<Any>>

    /**
     * Every ApiParams entry becomes one form field. Retrofit throws IllegalArgumentException if
     * any key or value is null, so callers must drop null entries before passing the map.
     */
    @FormUrlEncoded
    @POST("workflow/completeTaskForApp")
    fun reviewContract(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * Confirms a contract using only its modelId form field. It shares the workflow path prefix
     * with signContract and reviewContract.
     */
    @FormUrlEncoded
    @POST("workflow/confirmContractForApp")
    fun finishContract(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /*重置合同密码*/
    @FormUrlEncoded
    @POST("cms/contractList/contractPasswordReset")
    fun resetContractPwd(@Field("contractId") contractId: Long,
                         @Field("contractNumSelf") contractNumSelf: String,
                         @Field("password") password: String): Observable<Result<Any>>

    /*获取取消合同信息*/
    @FormUrlEncoded
    @POST("app/api/contract/cancelContractConfirm")
    fun getContractCancelInfo(@Field("contractId") contractId: Long): Observable<Result<ContractCancelModel>>

    /*取消合同*/
    @FormUrlEncoded
    @POST("cms/contractList/cancelContractSubmitApp")
    fun cancelContract(@Field("contractId") contractId: Long,
                       @Field("flag") flag: Int,
                       @Field("jsonStr") jsonStr: String): Observable<Result<Any>>

    /*合同签署验证*/
    @GET("cms/realNameAuthentication/signAuth")
    fun verifyContractSign(@Query("phone") phone: String,
                           @Query("code") code: String,
                           @Query("contractId") contractId: Long): Observable<Result<Any>>

    /**
     * The description comes back as a plain String inside Result rather than a model, selected by
     * the contractId form field.
     */
    @FormUrlEncoded
    @POST("app/api/contract/getBidSuccessDescription")
    fun getBidDecideIntro(@Field("contractId") contractId: Long): Observable<Result<String>>

    /**
     * Like getBidDecideIntro, this posts a contractId form field and returns a plain String. It
     * uses a cms path instead of app/api.
     */
    @FormUrlEncoded
    @POST("cms/contractList/findMemoForDecisionBid")
    fun getRemarkTag(@Field("contractId") contractId: Long): Observable<Result<String>>

    /**
     * Returns the default quick-reply texts as a list of strings, with no parameters.
     */
    @GET("app/chat/report/getDefaultFastReplyContents")
    fun getFastChatMsg(): Observable<Result<ArrayList<String>>>

    /**
     * Fetches the chat report categories. submitChatReport later posts a report through its
     * ApiParams body.
     */
    @GET("app/chat/report/getChatReportTypes")
    fun getReportTypeList(): Observable<Result<ArrayList<ReportTypeModel>>>

    /**
     * The whole report is serialized from the ApiParams body, and success is signalled only
     * through the Result wrapper, since the payload is Any.
     */
    @POST("app/chat/report/saveChatReportInfo")
    fun submitChatReport(@Body params: ApiParams): Observable<Result<Any>>

    /**
     * ---------------------------------标讯盘-----------------------------------------
     */

    /*保存雷达品类配置*/
    @POST("cms/standardRadar/editCategoryCodes")
    fun saveRadarCategory(@Body params: ApiParams): Observable<Result<Any>>

    /*保存雷达省配置*/
    @POST("cms/standardRadar/editProvinceIds")
    fun saveRadarProvince(@Body params: ApiParams): Observable<Result<Any>>

    /*保存雷达推送设置*/
    @POST("cms/standardRadar/editPush")
    fun saveRadarPushSettings(@Body params: ApiParams): Observable<Result<Any>>

    /*查询公司信息发布情况*/
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/ENTERPRISE_PROMOTION")
    fun getCompanyAdsInfo(): Observable<Result<CompanyAdsInfo?>>

    /*发布企业广告位*/
    @POST("cms/serviceChargeManagement/addMemberEnterprisePush")
    fun companyAdsPush(): Observable<Result<Any>>

    /**
     * ---------------------------------绑定微信-----------------------------------------
     */

    @POST("m/user/getWeChatQRcodeApp")
    fun getRadarQrCodeInfo(): Observable<Result<String>>

    /*绑定标讯雷达微信*/
    @GET("m/user/validWeChatAuthSignBindForApp")
    fun getRadarBindInfo(@Query("token") token: String?): Observable<Result<String>>

    /*绑定微信扫码*/
    @FormUrlEncoded
    @POST("m/user/weChatBindUserForInSession")
    fun bindRadarQrCodeInfo(@Field("openId") openId: String, @Field("unionId") unionId: String,
                            @Field("bizFlag") bizFlag: String): Observable<Result<String>>

    /*雷达推荐标讯列表*/
    @POST("cms/standardRadar/pageStandardRadar")
    fun getRadarBidList(@Body params: ApiParams): Observable<Result<PageModel<BidModel>>>

    /*获取首页弹窗*/
    @POST("app/api/open/index/findAppBanner")
    fun getBanner(): Observable<Result<ArrayList<BannerModel>>>

    /*获取banner列表*/
    @FormUrlEncoded
    @POST("m/appBanner/findAppBanner4App")
    fun getBannerList(@Field("type") type: Int, @Field("publishStatus") publishStatus: Int): Observable<Result<ArrayList<BannerModel>>>

    /*补充合同签署*/
    @FormUrlEncoded
    @POST("m/ContractList/supplementContractSignPassword")
    fun signAppendContract(@Field("modelId") modelId: Long,
                           @Field("signPassword") signPassword: String): Observable<Result<Any>>

    /*获取补充合同列表*/
    @GET("cms/contractList/findSupplementContractListByContractId")
    fun getAppendContractList(@Query("contractId") contractId: Long): Observable<Result<ArrayList<ContractAppendModel>>>

    /*获取补充合同详情*/
    @GET("cms/contractList/supplementContractViewForApp/{bizId}")
    fun getContractAppendDetail(@Path("bizId") bizId: Long): Observable<Result<ContractAppendDetailModel>>

    /*删除补充合同*/
    @GET("cms/contractList/deleteSupplementContract")
    fun deleteContractAppend(@Query("bizId") bizId: Long): Observable<Result<Any>>

    /*撤回补充合同*/
    @FormUrlEncoded
    @POST("cms/contractList/supplementContractBackoutSubmit")
    fun contractAppendRevoke(@Field("modelId") modelId: Long,
                             @Field("backoutReason") backoutReason: String,
                             @Field("backoutStage") backoutStage: Int,
                             @Field("stageValue") stageValue: String): Observable<Result<Any>>

    /*删除标讯*/
    @FormUrlEncoded
    @POST("m/bidList/deleteBidListByIdApp")
    fun deleteBid(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * ---------------------------------聊天-----------------------------------------
     */

    @GET("cms/chat/listLatestContractWithSystem")
    fun getRecentChat(): Observable<Result<ArrayList<ChatModel>>>

    /**
     * Every ApiParams entry becomes a form field, and null keys or values make Retrofit throw. The
     * messages come back as an unpaged ArrayList of MsgModel.
     */
    @FormUrlEncoded
    @POST("cms/chat/listMessageByGroupId")
    fun getChatList(@FieldMap params: ApiParams): Observable<Result<ArrayList<MsgModel>>>

    /**
     * The message content and addressing come entirely from the ApiParams map, sent form-encoded.
     * Null entries must be removed first for the same reason as in getChatList.
     */
    @FormUrlEncoded
    @POST("cms/chat/sendMessage")
    fun sendChatMsg(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * Uses the form-encoded map like the other chat calls, but the result is a paged PageModel of
     * ChatBidModel, so paging keys are expected inside the map.
     */
    @FormUrlEncoded
    @POST("cms/chat/listBidInfo")
    fun getChatBidList(@FieldMap params: ApiParams): Observable<Result<PageModel<ChatBidModel>>>

    /**
     * bidId and contractId are nullable, and Retrofit leaves out a query parameter whose value is
     * null. For example, chatUserId 5, bidId 9 and a null contractId send only
     * chatUserId=5&bidId=9.
     */
    @GET("cms/chat/createChatGroup")
    fun createChatGroup(@Query("chatUserId") chatUserId: Long, @Query("bidId") bidId: Long?,
                        @Query("contractId") contractId: Long?): Observable<Result<ChatBidModel>>

    /**
     * Fetches the topic contacts with no parameters as a plain ArrayList of ContactModel.
     */
    @GET("cms/chat/listTopicContract")
    fun getOutContactList(): Observable<Result<ArrayList<ContactModel>>>

    /*会话置顶*/
    @GET("cms/chat/chatUserSetTopOrReset")
    fun setMsgTop(@Query("topUserId") topUserId: Long, @Query("topFlag") topFlag: Boolean): Observable<Result<Any>>

    /*删除会话*/
    @GET("cms/chat/deleteContractUser")
    fun deleteChatMsg(@Query("userId") userId: Long): Observable<Result<Any>>

    /**
     * ---------------------------------用户信息-----------------------------------------
     */

    /*保存问价*/
    @FormUrlEncoded
    @POST("leave/saveLeaveMsgForAPP")
    fun saveBidAsk(@FieldMap params: ApiParams): Observable<Result<Any>>

    /*获取所有问价信息*/
    @POST("app/api/leaveMsg/findAllLeaveMsgForAPP")
    fun getAllBidAskList(@Body params: ApiParams): Observable<Result<Page<BidAskModel>>>

    /*获取我的问价列表*/
    @FormUrlEncoded
    @POST("leave/findMyselfLeaveMsgForAPP")
    fun getMyBidAskList(@Field("bidId") bidId: Long,
                        @Field("nextPage") nextPage: Int,
                        @Field("pageSize") pageSize: Int): Observable<Result<Page<BidAskModel>>>

    /*标记问价小红点不显示*/
    @FormUrlEncoded
    @POST("leave/updateLeaveMsgReadForAPP")
    fun markLeaveMsgAsRead(@Field("bidId") bidId: String?,
                           @Field("leaveMsgId") leaveMsgId: String?): Observable<Result<Any>>

    /*更新问价是否公开*/
    @FormUrlEncoded
    @POST("leave/updateLeaveMsgForAPP")
    fun updateBidReplyPublic(@Field("hasPublic") hasPublic: String,
                             @Field("leaveMsgId") leaveMsgId: String?): Observable<Result<Any>>

    /*标记系统消息已读状态*/
    @FormUrlEncoded
    @POST("app/api/message/saveBrowseMessageMark")
    fun markSysMsgAsRead(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /*获取问价详情*/
    @FormUrlEncoded
    @POST("leave/findLeaveMsgDetailForAPP")
    fun getBidAskDetail(@Field("leaveMsgId") leaveMsgId: String?): Observable<Result<Page<BidAskModel>>>

    /*扫码登录*/
    @FormUrlEncoded
    @POST("cms/zhuCaiScanQRCode/appScanQRCodeFirstStage")
    fun loginScanSuccess(@Field("key") key: String, @Field("type") type: String): Observable<Result<Any>>

    /*确认扫码登录*/
    @FormUrlEncoded
    @POST("cms/zhuCaiScanQRCode/appScanQRCodeSecondStage")
    fun loginScanConfirm(@Field("key") key: String, @Field("type") type: String): Observable<Result<Any>>

    /**
     * ---------------------------------意见反馈-----------------------------------------
     */

    @FormUrlEncoded
    @POST("app/api/open/feedbackProblem/saveFeedbackProblem")
    fun feedbackSubmit(@Field("problem") problem: String): Observable<Result<Any>>

    /**
     * ---------------------------------智能客服-----------------------------------------
     */

    @GET("aics/commonProblems")
    fun getAICSCommonProblems(): Observable<Result<ArrayList<String>>>

    /**
     * The input text is URL-encoded into the query string. The answer is typed as Any, so callers
     * must inspect its shape at runtime.
     */
    @GET("aics/match")
    fun getAIServiceAnswer(@Query("input") input: String): Observable<Result<Any>>

    /**
     * Uses the same input query as getAIServiceAnswer, but binds the result to a typed list of
     * AICSRelateModel.
     */
    @GET("aics/associate")
    fun getAIServiceRelatedList(@Query("input") input: String): Observable<Result<ArrayList<AICSRelateModel>>>

    /**
     * The feedback fields come from the ApiParams map as form fields, and null keys or values make
     * Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("aics/feedback/save")
    fun addAIServiceFeedback(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * ---------------------------------填写发票信息-----------------------------------------
     */

    @FormUrlEncoded
    @POST("cms/invoiceInfo/addInvoiceInfo")
    fun addInvoiceInfo(@FieldMap params: ApiParams): Observable<Result<InvoiceModel>>

    /**
     * Takes the same kind of form-encoded map as addInvoiceInfo but only returns a Boolean, so it
     * can check the invoice fields without saving them.
     */
    @FormUrlEncoded
    @POST("cms/invoiceInfo/validInvoiceInfo")
    fun validInvoiceInfo(@FieldMap params: ApiParams): Observable<Result<Boolean>>

    /**
     * Reads one invoice by the invoiceId query parameter and returns the same InvoiceModel type
     * that addInvoiceInfo yields.
     */
    @GET("app/api/payment/getInvoiceMessage")
    fun getInvoiceDetail(@Query("invoiceId") invoiceId: Long): Observable<Result<InvoiceModel>>

    /**
     * ---------------------------------对公账户-----------------------------------------
     */

    @POST("app/api/person/bank/queryPage")
    fun getCorporateAccount(@Body params: ApiParams): Observable<Result<Page<CorporateAccountModel>>>

    /**
     * Both create and update go through this one path. The serialized ApiParams body alone tells
     * the server which of the two is meant.
     */
    @POST("app/api/person/bank/saveOrUpdate")
    fun saveCorporateAccount(@Body params: ApiParams): Observable<Result<Any>>

    /**
     * Deletes one account by the modelId form field, the same key that activeCorporateAccount
     * uses.
     */
    @FormUrlEncoded
    @POST("app/api/person/bank/deleteById")
    fun deleteCorporateAccount(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * Activates the account identified by modelId. The result is Any, so only the Result wrapper's
     * outcome matters.
     */
    @FormUrlEncoded
    @POST("app/api/person/bank/activationBankCardState")
    fun activeCorporateAccount(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /*获取所有银行*/
    @GET("app/api/open/business/queryListBankDictionary")
    fun getAllBank(): Observable<Result<ArrayList<BankModel>>>

    /**
     * ---------------------------------金融-----------------------------------------
     */

    @GET("finance/api/credit/findBankInfo")
    fun getFinanceBankList(): Observable<Result<ArrayList<FinanceBankModel>>>

    /**
     * Filters and paging come from the serialized ApiParams body, and the result is a Page of
     * MyFinanceModel.
     */
    @POST("finance/api/credit/search")
    fun getMyFinanceList(@Body params: ApiParams): Observable<Result<Page<MyFinanceModel>>>

    /**
     * ---------------------------------标讯操作-----------------------------------------
     */

    @FormUrlEncoded
    @POST("zc_payment/paymentQuery/orderStatus")
    fun getAlipayStatus(@Field("serviceId") serviceId: String?,
                        @Field("orderId") orderId: String?): Observable<Result<PayResultModel>>

    /**
     * Builds the payment request from the form-encoded map and returns a PayModel. The order's
     * status is read separately through getAlipayStatus, using its serviceId and orderId fields.
     */
    @FormUrlEncoded
    @POST("zc_payment/payment/app/paySubmit")
    fun getAlipayToken(@FieldMap params: ApiParams): Observable<Result<PayModel>>

    /*校验采购商与供应商地区是否一致*/
    @FormUrlEncoded
    @POST("m/bidReply/checkPurAndSupAreaSame")
    fun checkTender(@Field("userId") userId: Long,
                    @Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * Cancels a bid with every detail taken from the form map. abolishBidSingle is the variant
     * that targets one bid reply with an explicit reason.
     */
    @FormUrlEncoded
    @POST("m/bidList/purchaserCancelBidProcessApp")
    fun abolishBid(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * Targets a single bid reply by bidReplyId and sends unbidReason as a required form field.
     */
    @FormUrlEncoded
    @POST("cms/bidList/abandonBid")
    fun abolishBidSingle(@Field("bidReplyId") bidReplyId: Long,
                         @Field("unbidReason") unbidReason: String): Observable<Result<Any>>

    /*竞价*/
    @FormUrlEncoded
    @POST("m/bidList/competePriceProcessApp")
    fun auctionBid(@FieldMap params: ApiParams): Observable<Result<Any>>

    /*获取延期信息*/
    @FormUrlEncoded
    @POST("app/api/open/business/findBidDelayByBidId")
    fun getProlongInfo(@Field("bidId") bidId: Long): Observable<Result<ProlongModel>>

    /*延期*/
    @POST("m/bidList/updateBidDelayByBidId")
    fun prolongBid(@Body params: ApiParams): Observable<Result<Any>>

    /*提前截止*/
    @GET("cms/bidList/advancedBidDateExpired")
    fun changeBidEndTime(@Query("bidId") bidId: Long, @Query("afterMinutes") afterMinutes: Int): Observable<Result<Any>>

    /*修改预估金额*/
    @GET("cms/bidList/addBidChange")
    fun changeBidEstPrice(@Query("bidId") bidId: Long,
                          @Query("moneyEstimated") moneyEstimated: String): Observable<Result<Any>>

    /*追加备注*/
    @FormUrlEncoded
    @POST("cms/bidList/saveAppendAddRemarks")
    fun changeBidRemark(@Field("bidId") bidId: Long, @Field("appendRemark") appendRemark: String): Observable<Result<Any>>

    /*获取标讯变更记录*/
    @GET("cms/bidList/findBidChangeRecordsVos")
    fun getBidChangeRecord(@Query("bidId") bidId: Long): Observable<Result<ArrayList<BidChangeModel>>>

    /**
     * Unlike the contract, tender, order and payment review-record calls, which return a plain
     * ArrayList, this one returns a ReviewRecordListModel wrapper keyed by entityId.
     */
    @FormUrlEncoded
    @POST("m/bidList/findBidCommentVoListApp")
    fun getBidReviewRecord(@Field("entityId") entityId: Long): Observable<Result<ReviewRecordListModel>>

    /**
     * Loads the review page data for one bid from the bidId form field as a BidReviewInfo.
     */
    @FormUrlEncoded
    @POST("app/api/bidList/turnToCheckPage")
    fun getReviewInfo(@Field("bidId") bidId: Long): Observable<Result<BidReviewInfo>>

    /**
     * The review decision and its fields all travel in the form map. This mirrors reviewTender and
     * reviewContract, which post to their own completeTask paths.
     */
    @FormUrlEncoded
    @POST("m/bidList/completeTask4App")
    fun reviewBid(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * Withdraws the pending task for a bid, identified only by modelId.
     */
    @FormUrlEncoded
    @POST("m/bidList/cancelBpmTaskForApp")
    fun revokeBid(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * Paging and filters come from the ApiParams body, and the result is a Page of BidModel, not
     * the PageModel used by getBidList.
     */
    @POST("m/bidList/getBidListPageApp")
    fun getMyBidList(@Body apiParams: ApiParams): Observable<Result<Page<BidModel>>>

    /*推荐中标记录*/
    @POST("m/bidList/recommendBidReplySuccessRecordApp")
    fun recommendBidRecord(@Body recordModel: RecommendRecordModel): Observable<Result<Any>>

    /**
     * The third form key is spelled recommendNUmber, and that exact string is what the server
     * receives, whatever the Kotlin parameter is called. The other two keys are bidId and
     * bidReplyId.
     */
    @FormUrlEncoded
    @POST("app/api/open/business/getRecommendBidlist")
    fun getRecommendBid(@Field("bidId") bidId: Long,
                        @Field("bidReplyId") bidReplyId: Long,
                        @Field("recommendNUmber") recommendNumber: Int): Observable<Result<ArrayList<RecBidModel>>>

    /*获取送样信息*/
    @GET("m/bidList/getTenderSendSampleInfos")
    fun getSampleInfo(@Query("bidId") bidId: String): Observable<Result<SampleInfoModel>>

    /**
     * The body is returned as a bare String with no Result wrapper, so the registered converter
     * must be able to produce a String directly. The bidId fills the {bidId} path segment.
     */
    @GET("cms/zcQRCode/downloadSendSampleQRCode/{bidId}")
    fun getSampleQrImage(@Path("bidId") bidId: String): Observable<String>

    /**
     * Uses the same {bidId} path substitution as getSampleQrImage, but the String arrives inside
     * the usual Result wrapper.
     */
    @GET("cms/zcQRCode/bidSendSampleQRCodeUrl/{bidId}")
    fun getSampleQrInfo(@Path("bidId") bidId: String): Observable<Result<String>>

    /*保证金协议信息*/
    @FormUrlEncoded
    @POST("app/api/credit/bond/findBondInfo")
    fun getBondAgreementInfo(@Field("bidNum") bidNum: String): Observable<Result<Boolean>>

    /*同意保证金协议*/
    @FormUrlEncoded
    @POST("app/api/credit/bond/agreeBondMent")
    fun agreeBondPolicy(@Field("bidNum") bidNum: String?, @Field("mentSource") mentSource: String): Observable<Result<Any>>

    /*获取风控规则*/
    @FormUrlEncoded
    @POST("cms/purchaserRiskManagement/getPurchaserRiskRulesApp")
    fun getRiskRules(@Field("bizType") bizType: Int, @Field("modelId") modelId: Long,
                     @Field("bidReplyId") bidReplyId: Long?): Observable<Result<Any>>

    /**
     * ---------------------------------推送-----------------------------------------
     */

    @FormUrlEncoded
    @POST("app/api/push/device/savePushDevice")
    fun bindDeviceToken(@Field("deviceNumber") deviceNumber: String,
                        @Field("deviceType") deviceType: String,
                        @Field("type") type: Int): Observable<Result<Any>>

    /**
     * ---------------------------------认证-----------------------------------------
     */

    @FormUrlEncoded
    @POST("app/api/realName/authentication/applyCustomerService")
    fun authCsSubmit(@Field("applyRemark") applyRemark: String): Observable<Result<Any>>

    /**
     * ---------------------------------招标申请-----------------------------------------
     */

    @FormUrlEncoded
    @POST("app/api/business/remindAudit")
    fun remindBidAudit(@Field("modelId") modelId: Long,
                       @Field("type") type: Int): Observable<Result<String>>


    /*根据部门获取角色和人员*/
    @GET("app/api/role/listRoleUserByDepartmentId")
    fun getDepartAndRoleList(@Query("departmentId") departmentId: Long?): Observable<Result<ArrayList<RoleModel>>>

    /*获取当前用户所在采购商的部门结构*/
    @POST("app/api/department/getPurchaserCompanyTree")
    fun getCurDepartment(): Observable<Result<DepartmentModel>>

    /*根据上级ID获取部门列表*/
    @GET("cms/department/listDepartmentByParentId")
    fun getDepartList(@Query("parentId") parentId: String?): Observable<Result<ArrayList<DepartModel>>>

    /**
     * The department filters come from the form-encoded map. The result is a plain list of
     * DepartModel, the same type getDepartList returns.
     */
    @FormUrlEncoded
    @POST("m/bidReply/getAllDepartmentList")
    fun getDepartmentList(@FieldMap map: ApiParams): Observable<Result<ArrayList<DepartModel>>>

    /**
     * deptId is nullable, and a null value leaves the deptId field out of the form body entirely
     * instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("app/api/business/getPurchaserProject")
    fun getProjectByDepartId(@Field("deptId") deptId: Long?): Observable<Result<ArrayList<ProjectModel>>>

    /**
     * ---------------------------------PDF签约-----------------------------------------
     */

    /*获取签约信息*/
    @FormUrlEncoded
    @POST("sign/signPdf/getSignNatureDataForApp")
    fun getAztSignInfo(@Field("contractId") contractId: Long): Observable<Result<AztSignModel>>

    /*上传的contractPdf私钥签名*/
    @FormUrlEncoded
    @POST("m/ContractList/contractSignPdfForAPP")
    fun uploadAztPdfInfo(@FieldMap params: ApiParams): Observable<Result<Any>>

    /*获取供应商印章信息*/
    @FormUrlEncoded
    @POST("app/api/seal/findSupSealsApp")
    fun getAztSupSeals(@Field("contractId") contractId: Long): Observable<Result<Any>>

    /*校验印章信息*/
    @FormUrlEncoded
    @POST("app/api/seal/checkConfirm")
    fun checkSealsInfo(@Field("contractId") contractId: Long, @Field("step") step: String?): Observable<Result<Any>>

    /**
     * ---------------------------------增值服务-----------------------------------------
     */

    /*获取增值服务权益*/
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/getAddValueRightsForApp")
    fun getAddValueRights(@FieldMap params: ApiParams): Observable<Result<AddValueModel>>

    /*获取签出信息*/
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/getQuoteCheckIndexForApp")
    fun getAddValueCheckInfo(@Field("itemsSource") itemsSource: String, @Field("bizId") bizId: Long?): Observable<Result<AddValuePayInfo>>

    /*提交支付信息*/
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/submitAddValueServiceSignMsgApp")
    fun getAddValuePayInfo(@Field("itemsSource") itemsSource: String,
                           @Field("checkKey") checkKey: String, @Field("bizId") bizId: Long?): Observable<Result<PayInModel>>

    /**
     * payType is nullable and is omitted from the form body when null, while orderNo, checkKey and
     * payMethodCode are always sent.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/onLineAliPaySelPayForApp")
    fun getAlipayInfo(@Field("orderNo") orderNo: String?, @Field("payType") payType: Int?,
                      @Field("checkKey") checkKey: String?, @Field("payMethodCode") payMethodCode: String?): Observable<Result<PayInModel>>

    /*线下支付提交*/
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/offLinePaySuccessApp")
    fun unionPaySubmit(@Field("orderNo") orderNo: String?,
                       @Field("payType") payType: Int,
                       @Field("checkKey") checkKey: String?): Observable<Result<String>>

    /**
     * The tool key is fixed in the path, so this call is one member of a family sharing
     * serviceToolsDetailForApp. Each member binds the payload to a different type; here it is an
     * Int.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/STANDARD_RADAR")
    fun getBidRadarInfo(): Observable<Result<Int>>

    /**
     * Same endpoint family with a different fixed key. The payload is again decoded as an Int.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/FEATURED_BID_RECOMMENDATION")
    fun getBidRecommendInfo(): Observable<Result<Int>>

    /**
     * In this member of the tool-detail family, the payload is expected to be a list of Ints
     * rather than a single number.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/BIDDING_TALK")
    fun getBitChatInfo(): Observable<Result<ArrayList<Int>>>

    /**
     * This tool key's payload is bound to a String, so the converter must find a string value
     * there.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/ENTERPRISE_CARD")
    fun getCompanyCardInfo(): Observable<Result<String>>

    /**
     * Same tool-detail pattern; the payload is read as an Int.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/AUDIT_GREEN_CHANNEL")
    fun getGreenChannelInfo(): Observable<Result<Int>>

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path, unlike its siblings in this family. The payload is an Int.
     */
    @GET("/cms/serviceChargeManagement/serviceToolsDetailForApp/BIDDING_ANALYSIS")
    fun getQuoteReportInfo(): Observable<Result<Int>>

    /**
     * This tool key yields a structured QuoteSortInfo object instead of a scalar.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/QUOTE_SORT_FRONT")
    fun getQuoteSortInfo(): Observable<Result<QuoteSortInfo>>

    /**
     * The fee-related tool key returns its payload as a String.
     */
    @GET("cms/serviceChargeManagement/serviceToolsDetailForApp/FREE_SUPPLY_CHAIN_FINANCIAL_SERVICE_FEES")
    fun getServiceFreeInfo(): Observable<Result<String>>

    /**
     * Takes no parameters and returns only a Boolean flag inside Result.
     */
    @GET("cms/serviceChargeManagement/getFreeMoneyUsedFlagApp")
    fun getFreeMoneyUsedFlag(): Observable<Result<Boolean>>

    /**
     * Fetches the recently opened members as a plain ArrayList of RecentOpenModel.
     */
    @GET("cms/serviceChargeManagement/findLastOpenServiceChargeMembers")
    fun getRecentOpenList(): Observable<Result<ArrayList<RecentOpenModel>>>

    /*次卡信息*/
    @GET("cms/serviceChargeManagement/applyTenderCardRights")
    fun getTenderCountInfo(): Observable<Result<AddValueModel>>

    /**
     * Paging here uses the query keys page and limit, not the nextPage and pageSize used
     * elsewhere. The two pairs are not interchangeable on the server side.
     */
    @GET("cms/serviceChargeManagement/pageTenderTimeCardLogApp")
    fun getCountCardsRecord(@Query("page") page: Int,
                            @Query("limit") limit: Int): Observable<Result<Page<CountCardRecordModel>>>

    /**
     * ruleKey fills the {ruleKey} segment and is percent-encoded by Retrofit. A value containing a
     * slash is escaped rather than adding a path level.
     */
    @GET("cms/serviceChargeManagement/initValueAddedServiceChooseApp/{ruleKey}")
    fun getCountCartFreights(@Path("ruleKey") ruleKey: String): Observable<Result<ArrayList<CountCardFreightModel>>>

    /**
     * A POST with no body or parameters whose result is Any, so only the success of the Result
     * wrapper is observed.
     */
    @POST("cms/serviceChargeManagement/getTenderPassClickNumForApp")
    fun goTsPage(): Observable<Result<Any>>

    /**
     * versionNo is sent as a required Int form field and selects which product list comes back as
     * TsProductListModel.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/getTenderHandsIndexApp")
    fun getTsProductList(@Field("versionNo") versionNo: Int): Observable<Result<TsProductListModel>>

    /**
     * checkKey is a nullable Long here, while the other payment calls pass it as a String. A null
     * checkKey is left out of the form, while ruleId and useCoupon are always sent.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/openTenderPassApp")
    fun openTsOrder(@Field("checkKey") checkKey: Long?, @Field("ruleId") ruleId: Long,
                    @Field("useCoupon") useCoupon: String?): Observable<Result<TsOrderDetailModel>>

    /*使用推广码*/
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/tenderPassCouponConvertOrderApp")
    fun usePromotionCode(@Field("checkKey") checkKey: Long?, @Field("validCode") validCode: String,
                         @Field("promoCode") promoCode: String): Observable<Result<String>>

    /**
     * Pages through orders with nextPage and pageSize form fields and returns a Page of
     * TsOrderModel.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/findTenderPassOrdersByUserApp")
    fun getTsOrderList(@Field("nextPage") nextPage: Int,
                       @Field("pageSize") pageSize: Int): Observable<Result<Page<TsOrderModel>>>

    /**
     * Both ids are nullable, and each null one is omitted from the form. The caller can therefore
     * look up a trade by either id alone or by both.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/viewTradeDetailsApp")
    fun getTsOrderDetail(@Field("mainOrderId") mainOrderId: Long?,
                         @Field("bizTransactionId") bizTransactionId: Long?): Observable<Result<TradeDetailModel>>

    /**
     * Uses the same nextPage and pageSize form paging as getTsOrderList, but returns deduction
     * records as TcRecordModel.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/findDeductRecordsListApp")
    fun getTcOrderList(@Field("nextPage") nextPage: Int,
                       @Field("pageSize") pageSize: Int): Observable<Result<Page<TcRecordModel>>>

    /**
     * Filters and paging travel in the form-encoded map, so paging keys must be placed in it by
     * the caller.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/quotaUsageDetailsList")
    fun getTsFreeRecord(@FieldMap params: ApiParams): Observable<Result<Page<TsFreeRecordModel>>>

    /**
     * Uses the same map-based form request as getTsFreeRecord and returns a Page of
     * VisitorRecordModel.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/findVisitorRecordsList")
    fun getTsRecordVisitor(@FieldMap params: ApiParams): Observable<Result<Page<VisitorRecordModel>>>

    /**
     * id is nullable and is dropped from the form when null. The result reuses TradeDetailModel,
     * the type getTsOrderDetail returns.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/findTradingServiceChargeListApp")
    fun getToBePaidOrder(@Field("id") id: Long?): Observable<Result<TradeDetailModel>>

    /*创建交易服务费订单*/
    @POST("cms/serviceChargeManagement/saveTradeServiceChargeOrdersApp")
    fun createTenderChargeOrder(@Body bizTranList: ArrayList<TenderChargeUpModel>): Observable<Result<TsOrderDetailModel>>

    /**
     * Unlike getAlipayInfo, payType is a required Int here, and the order is identified by
     * mainOrderId instead of an orderNo string.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/batchServiceChargePaySignMsgApp")
    fun getTenderChargeAlipayInfo(@Field("mainOrderId") mainOrderId: Long,
                                  @Field("payType") payType: Int,
                                  @Field("checkKey") checkKey: String?,
                                  @Field("payMethodCode") payMethodCode: String?): Observable<Result<PayInModel>>

    /**
     * Sends the same mainOrderId, checkKey and payType fields as getTenderChargeAlipayInfo, minus
     * payMethodCode. Form keys, not parameter positions, are what the server sees, so the
     * reordered arguments change nothing on the wire.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/batchOffLinePaySuccessApp")
    fun tenderChargePayUnion(@Field("mainOrderId") mainOrderId: Long,
                             @Field("checkKey") checkKey: String?,
                             @Field("payType") payType: Int): Observable<Result<String>>

    /*代注册*/
    @POST("cms/user/prUserPageApp")
    fun getProxyRegInfo(): Observable<Result<ProxyRegModel>>

    /**
     * The registration details are serialized from the ApiParams body. getProxyRegInfo reads the
     * current state with no arguments.
     */
    @POST("cms/user/proxyRegisterUser")
    fun updateProxyRegInfo(@Body params: ApiParams): Observable<Result<Any>>

    /**
     * A POST without parameters that returns the same AddValuePayInfo type that
     * getAddValueCheckInfo yields.
     */
    @POST("cms/serviceChargeManagement/prPayPageApp")
    fun getProxyRegCheckInfo(): Observable<Result<AddValuePayInfo>>

    /**
     * The only argument is checkKey, sent as a form field, and the payment data comes back as a
     * PayInModel like the other payment submissions.
     */
    @FormUrlEncoded
    @POST("cms/serviceChargeManagement/prPayDoApp")
    fun getProxyRegPayInfo(@Field("checkKey") checkKey: String): Observable<Result<PayInModel>>

    /**
     * ---------------------------------竞争力分析-----------------------------------------
     */

    @GET("cms/supplierTool/initCompetitivePowerAnalysisInfoForApp")
    fun getCompetitiveInfo(@Query("bidId") bidId: String): Observable<Result<CompeteAnalysisModel>>

    /**
     * bidId travels as a query string rather than a Long. The result is Any, so only the outcome
     * of the Result wrapper is checked.
     */
    @GET("cms/supplierTool/usedFreeCounts")
    fun competitiveFreeUse(@Query("bidId") bidId: String): Observable<Result<Any>>

    /**
     * tenderId fills the {tenderId} segment and the result is a CompetitiveModel. getDiagnosis
     * uses the same substitution on a sibling path.
     */
    @GET("cms/supplierTool/analysisApp/{tenderId}")
    fun getCompetitive(@Path("tenderId") tenderId: Long): Observable<Result<CompetitiveModel>>

    /**
     * Same path pattern as getCompetitive with a different final segment, returning a
     * DiagnosisModel for the tender.
     */
    @GET("cms/supplierTool/diagnosisApp/{tenderId}")
    fun getDiagnosis(@Path("tenderId") tenderId: Long): Observable<Result<DiagnosisModel>>

    /**
     * Filters and paging travel in the form-encoded map, and the result is a Page of
     * QuoteAnalysisModel.
     */
    @FormUrlEncoded
    @POST("cms/supplierTool/analDiagListPage")
    fun getTsQuoteAnalysis(@FieldMap params: ApiParams): Observable<Result<Page<QuoteAnalysisModel>>>

    /**
     * All filter-step details are sent as form fields from the map. Null keys or values cause
     * Retrofit to throw before any request is made.
     */
    @FormUrlEncoded
    @POST("m/bidList/tenderFilterProcessApp")
    fun selectBid(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * The decision data comes entirely from the form map, following the same pattern as selectBid
     * on a sibling path.
     */
    @FormUrlEncoded
    @POST("m/bidList/decisionBidProcessApp")
    fun decideBid(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * ---------------------------------投标-----------------------------------------
     */

    /*获取投标详情*/
    @FormUrlEncoded
    @POST("m/bidReply/findBidReplyDetailsApp")
    fun getETenderDetail(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * Posts to the same path with the same modelId field as getETenderDetail. This variant binds
     * the payload to TenderDetailModel instead of leaving it as Any.
     */
    @FormUrlEncoded
    @POST("m/bidReply/findBidReplyDetailsApp")
    fun getTenderDetail(@Field("modelId") modelId: Long): Observable<Result<TenderDetailModel>>

    /**
     * Both bidReplyId and bidReplySubId are non-null Longs, so both form fields are always sent.
     */
    @FormUrlEncoded
    @POST("m/bidReply/findQuoteDetailByBidReplyIdOrBidReplySubIdForApp")
    fun getQuoteDetail(@Field("bidReplyId") bidReplyId: Long,
                       @Field("bidReplySubId") bidReplySubId: Long): Observable<Result<TenderDetailModel>>

    /**
     * Finds the reply for one bid by the bidId query alone. Any per-user part of the lookup can
     * come only from the request headers.
     */
    @GET("cms/bidReply/findBidReplyByBidIdAndUserId")
    fun getBidReplyByBidId(@Query("bidId") bidId: Long): Observable<Result<TenderModel>>

    /**
     * Paging and filters come from the ApiParams body, and the result is a Page of TenderModel.
     */
    @POST("m/bidReply/findBidReplyPageListApp")
    fun getMyTender(@Body apiParams: ApiParams): Observable<Result<Page<TenderModel>>>

    /*投标*/
    @FormUrlEncoded
    @POST("m/bidReply/saveBidReplyJSON4App")
    fun tenderBid(@FieldMap params: ApiParams): Observable<Result<TenderModel>>

    /**
     * The edited fields travel as form fields from the map. Null keys or values make Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("m/bidReply/updateBidReplyAppNew")
    fun editTender(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * taskId is nullable and is left out of the form when null, while modelId is always sent.
     */
    @FormUrlEncoded
    @POST("m/bidReply/deleteBidReplyForApp")
    fun deleteTender(@Field("modelId") modelId: Long, @Field("taskId") taskId: Long?): Observable<Result<Any>>

    /**
     * Withdraws a reply identified only by the modelId form field.
     */
    @FormUrlEncoded
    @POST("m/bidReply/backoutBidReplyCheck")
    fun revokeTender(@Field("modelId") modelId: Long): Observable<Result<Any>>

    /**
     * The review decision travels in the form map, mirroring reviewBid on the bid-reply path.
     */
    @FormUrlEncoded
    @POST("m/bidReply/completeTask4App")
    fun reviewTender(@FieldMap params: ApiParams): Observable<Result<Any>>

    /**
     * The Kotlin parameter is named modelId, but the form key actually sent is bidReplyId.
     */
    @FormUrlEncoded
    @POST("m/bidReply/findBidReplyCommentVoListApp")
    fun getTenderReviewRecord(@Field("bidReplyId") modelId: Long): Observable<Result<ArrayList<ReviewRecordModel>>>

    /*未中标原因标签*/
    @GET("cms/bidReply/mapUnbidTag")
    fun getBidFailTags(): Observable<Result<HashMap<String, String>>>

    /**
     * Reads the stored reason for one reply. The tag map from getBidFailTags covers every
     * available tag.
     */
    @GET("cms/bidReply/getUnbidReasonByBidReplyId")
    fun getBidFailTagByReplyId(@Query("bidReplyId") bidReplyId: Long): Observable<Result<BidFailReasonModel>>

    /**
     * A GET that writes data, so the free-text reason is URL-encoded into the query string.
     * minFlag is sent as the text true or false.
     */
    @GET("cms/bidReply/updateUnbidReasonByBidReplyId")
    fun saveBidFailReason(@Query("bidReplyId") bidReplyId: Long, @Query("tags") tags: String,
                          @Query("reason") reason: String?, @Query("minFlag") minFlag: Boolean): Observable<Result<Any>>

    /**
     * Records an analytics event whose name is the URL-encoded eventName query value. The result
     * is Any.
     */
    @GET("m/dataCapture/recordDataCapture")
    fun competitiveStatistics(@Query("eventName") eventName: String): Observable<Result<Any>>

    /**
     * ---------------------------------订单与付款-----------------------------------------
     */

    @POST("cms/orderList/findAllOrderListForApp")
    fun getMyOrder(@Body apiParams: ApiParams): Observable<Result<Page<OrderModel>>>

    /**
     * Loads one order by the orderId form field as an OrderDetailModel.
     */
    @FormUrlEncoded
    @POST("app/api/order/findOrderListById")
    fun getOrderDetail(@Field("orderId") orderId: Long): Observable<Result<OrderDetailModel>>

    /**
     * type is nullable and is omitted from the form when null, so the same call can fetch review
     * info with or without a type filter.
     */
    @FormUrlEncoded
    @POST("app/api/order/findOrderListCheckById")
    fun getOrderReviewInfo(@Field("orderId") orderId: Long, @Field("type") type: Int?): Observable<Result<OrderReviewModel>>

    /*合同撤回*/
    @FormUrlEncoded
    @POST("cms/contractList/contractBackoutSubmit")
    fun contractRevoke(@FieldMap params: ApiParams): Observable<Result<Any>>

    //保存商品
    @FormUrlEncoded
    @POST("app/api/supplierProduct/saveSupplierProductByJSONForApp")
    fun addMyGoods(@Field("id") id: Long, @Field("jsonStr") jsonStr: String): Observable<Result<Any>>

    @FormUrlEncoded
    @POST("app/api/supplierProduct/findSupplierProductListForApp")
    fun getMyGoodsList(@FieldMap params: ApiParams): Observable<Result<PageModel<GoodsModel>>>

    @FormUrlEncoded
    @POST("app/api/supplierProduct/findSupplierProductVoByIdForApp")
    fun getGoodsDetail(@Field("id") id: Long): Observable<Result<GoodsDetailModel>>

    @FormUrlEncoded
    @POST("app/api/supplierProduct/deleteSupplierProductByIdForApp")
    fun deleteMyGoods(@Field("id") id: Long): Observable<Result<Any>>

    //更改我的商品状态
    @FormUrlEncoded
    @POST("app/api/supplierProduct/updateSupplierProductUpByIdForApp")
    fun updateMyGoodsStatus(@Field("id") id: Long, @Field("up") up: Int): Observable<Result<Any>>

    /*火眼金睛*/
    @FormUrlEncoded
    @POST("cms/bigDataRefer/tianYanChaData")
    fun tianYanChaData(@Field("enterpriseName") enterpriseName: String): Observable<Result<TianYanChaDataModel>>

    /**
     * The Kotlin parameter is named modelId, but the form key sent is orderId.
     */
    @FormUrlEncoded
    @POST("cms/orderList/findOrderListCommentVosApp")
    fun getOrderReviewRecord(@Field("orderId") modelId: Long): Observable<Result<ArrayList<ReviewRecordModel>>>


    /**
     * The Kotlin parameter is named orderId, but the server receives it under the key paymentId.
     */
    @FormUrlEncoded
    @POST("app/api/payment/findPaymentPlanDetail")
    fun getPaymentDetail(@Field("paymentId") orderId: Long): Observable<Result<PaymentDetailModel>>

    /**
     * Paging and filters come from the ApiParams body, and the result is a Page of PaymentModel.
     */
    @POST("cms/paymentPlan/findPaymentPlanListPageForApp")
    fun getPaymentList(@Body params: ApiParams): Observable<Result<Page<PaymentModel>>>

    /**
     * Looks up the plan view by the orderId query parameter. The result is a PayPlanDetailModel.
     */
    @GET("app/api/order/getMakePlanOrderView")
    fun getPaymentPlanDetail(@Query("orderId") orderId: Long): Observable<Result<PayPlanDetailModel>>

    /**
     * Paged through the ApiParams body like getPaymentList, but it returns orders awaiting
     * confirmation as PayPlanModel.
     */
    @POST("cms/orderList/findOrderListForConfirmPageApp")
    fun getPaymentPlanList(@Body params: ApiParams): Observable<Result<Page<PayPlanModel>>>

    /**
     * The Kotlin parameter is named modelId, but the form key is paymentId.
     */
    @FormUrlEncoded
    @POST("m/PaymentPlan/findPaymentCommentVosApp")
    fun getPaymentReviewRecord(@Field("paymentId") modelId: Long): Observable<Result<ArrayList<ReviewRecordModel>>>

    /**
     * Resolves the chat user for a workflow task from the taskId query and returns it as a plain
     * String.
     */
    @GET("workflow/chatUser")
    fun getChatUserByTaskId(@Query("taskId") taskId: Long): Observable<Result<String>>

    /**
     * ---------------------------------评审意见-----------------------------------------
     */

    @GET("reviewOpinion/findAllOpinions")
    fun getAllReviewOpinion(): Observable<Result<ArrayList<ReviewOpinionModel>>>

    /**
     * Selects opinions by a stageName string in the query, while getReviewOpinionByStage selects
     * by an Int stage form field.
     */
    @GET("reviewOpinion/findUserOpinions")
    fun getCommonOpinions(@Query("stageName") stageName: String): Observable<Result<ReviewOpinionListModel>>

    /**
     * stage is a required Int sent as a form field. The result is a plain list of
     * ReviewOpinionModel.
     */
    @FormUrlEncoded
    @POST("reviewOpinion/findSystemOpinions")
    fun getReviewOpinionByStage(@Field("stage") stage: Int): Observable<Result<ArrayList<ReviewOpinionModel>>>

    /**
     * Deletion goes through a GET with the id as a query parameter.
     */
    @GET("reviewOpinion/delete")
    fun deleteReviewOpinion(@Query("id") id: Long): Observable<Result<Any>>

    /**
     * Returns a token string. It is the only call here that produces a value for the formToken
     * field that updateReviewOpinion requires.
     */
    @GET("formToken/getFormToken")
    fun getReviewOpinionFormToken(): Observable<Result<String>>

    /**
     * Returns a single ReviewOpinionStatusModel, while getStageConfig returns a list of the same
     * type from a different path.
     */
    @GET("selectTemplate/getConfig")
    fun getReviewOpinionStatus(): Observable<Result<ReviewOpinionStatusModel>>

    /**
     * Reads the stage settings as a list of ReviewOpinionStatusModel with no parameters.
     */
    @GET("stageSetting/getConfig")
    fun getStageConfig(): Observable<Result<ArrayList<ReviewOpinionStatusModel>>>

    /**
     * stageSettingData and opinionData are plain strings, so any structure must already be
     * serialized by the caller. All four fields are non-null and are always sent.
     */
    @FormUrlEncoded
    @POST("selectTemplate/saveOrUpdate")
    fun updateReviewOpinion(@Field("type") type: Int,
                            @Field("stageSettingData") stageSettingData: String,
                            @Field("opinionData") opinionData: String,
                            @Field("formToken") formToken: String): Observable<Result<Any>>

    /*评审讨论*/
    @POST("cms/businessComment/listComment")
    fun getReviewDiscussList(@Body params: ApiParams): Observable<Result<PageModel<ReviewDiscussModel>>>

    /**
     * Both businessType and businessId are required queries. The role comes back as a plain
     * String.
     */
    @GET("cms/businessComment/getUserRole")
    fun getReviewDiscussRole(@Query("businessType") businessType: String,
                             @Query("businessId") businessId: Long): Observable<Result<String>>

    /**
     * Filters come from the ApiParams body, and the result is an unpaged list of
     * ReviewDiscussModel, the same type used by the paged list call.
     */
    @POST("cms/businessComment/listNewStatus")
    fun getReviewDiscussStatus(@Body params: ApiParams): Observable<Result<ArrayList<ReviewDiscussModel>>>

    /**
     * The comment is serialized from the ApiParams body, and only the success of the Result
     * wrapper is returned.
     */
    @POST("cms/businessComment/saveComment")
    fun saveReviewDiscuss(@Body params: ApiParams): Observable<Result<Any>>

    /*阶段评价*/
    @POST("app/api/stage/evaluate/findStageEvaluate")
    fun getCommitInfo(@Body params: ApiParams): Observable<Result<StageEvaluateListModel>>

    /**
     * Uses the same kind of ApiParams body as getCommitInfo but returns a list of
     * StageEvaluateListModel instead of one.
     */
    @POST("app/api/stage/evaluate/findStageEvaluateList")
    fun getCommitList(@Body params: ApiParams): Observable<Result<ArrayList<StageEvaluateListModel>>>

    /**
     * The body type matches what getCommitInfo returns, so an evaluation in that shape can be
     * posted back as the save request.
     */
    @POST("app/api/stage/evaluate/saveStageEvaluate")
    fun saveCommit(@Body model: StageEvaluateListModel): Observable<Result<Any>>

    /**
     * ---------------------------------抽奖活动-----------------------------------------
     */

    @GET("activity/platformActivitySwitchByKey")
    fun getPlatformActivitySwitchByKey(): Observable<Result<Map<String, Boolean>>>

    /**
     * Fetches PriseModel with no parameters. getPrizeInfo, on a neighbouring lotto path, returns a
     * separate PrizeModel type.
     */
    @GET("cms/lotto/getUserLikeCollect")
    fun getPriseInfo(): Observable<Result<PriseModel>>

    /**
     * Returns the activity rules as a PrizeModel with no parameters.
     */
    @GET("cms/lotto/mngMemberActivityRule")
    fun getPrizeInfo(): Observable<Result<PrizeModel>>

    /**
     * pictureIds is a single non-null Long, so one value is sent per call. modelId is nullable and
     * is omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("cms/lotto/zclcSave")
    fun savePrizeInfo(@Field("pictureIds") pictureIds: Long, @Field("modelId") modelId: Long?): Observable<Result<Any>>

    /**
     * A POST with no body that returns the user's gifts as a plain ArrayList of GiftModel.
     */
    @POST("cms/lotto/listPrizeInfoByUserId")
    fun getMyGift(): Observable<Result<ArrayList<GiftModel>>>

    /**
     * Reads the stored address as a GiftAddressModel with no parameters.
     */
    @POST("cms/lotto/lottoAddress")
    fun getMailingAddress(): Observable<Result<GiftAddressModel>>

    /**
     * The address fields come from the form map. Null keys or values make Retrofit throw before
     * the request is sent.
     */
    @FormUrlEncoded
    @POST("cms/lotto/saveAddress")
    fun saveMailingAddress(@FieldMap params: ApiParams): Observable<Result<Any>>

}
