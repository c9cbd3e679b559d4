/*
 * Holds one nested tree of mutable data classes with no logic, where every property has a default.
 * A no-argument construction therefore yields a full tree of zeros, false and empty strings, with
 * no null nested objects. Data-class equality and copy compare and duplicate the whole tree.
 */
package com.selvetra.zhucaiapp.model

//雷达 model：会员信息与雷达推送设置
data class TsRadarModel(
    var memberVo: MemberVo = MemberVo(),
    var radarVo: RadarVo = RadarVo()
) {
    /**
     * Service start and end times are kept as raw strings and never parsed here; meActivity
     * defaults to a fresh instance.
     */
    data class MemberVo(
        var accountType: Int = 0,
        var accounts: Int = 0,
        var companyUserId: Int = 0,
        var hasAccounts: Int = 0,
        var initStartTime: String = "",
        var meActivity: MeActivity = MeActivity(),
        var memberYearChargeFlag: Int = 0,
        var openMember: Boolean = false,
        var replyBidCount: Int = 0,
        var replyBidSuccessCount: Int = 0,
        var serviceEndTime: String = "",
        var serviceLevel: Int = 0,
        var serviceStartTime: String = "",
        var serviceStatus: Int = 0,
        var serviceStatusAppToView: String = "",
        var serviceType: Int = 0,
        var tenderPassIsExpired: Boolean = false
    ) {
        data class MeActivity(
            var activityValid: Boolean = false,
            var delayLottoFlag: Boolean = false,
            var statusFlag: Int = 0,
            var stayDayValid: Boolean = false,
            var userLikeValid: Boolean = false
        )
    }

    /**
     * categoryCodes and provinceIds are single strings, not split here; companyUserId is
     * independent of the MemberVo field.
     */
    data class RadarVo(
        var appPush: Boolean = false,
        var categoryCodes: String = "",
        var companyUserId: Int = 0,
        var count: Int = 0,
        var email: String = "",
        var emailPush: Boolean = false,
        var id: Int = 0,
        var maxCategoryNum: Int = 0,
        var phone: String = "",
        var provinceIds: String = "",
        var smsPush: Boolean = false,
        var stationPush: Boolean = false,
        var totalCount: Int = 0,
        var userId: Int = 0,
        var vip: Boolean = false,
        var weChatPush: Boolean = false
    )
}
