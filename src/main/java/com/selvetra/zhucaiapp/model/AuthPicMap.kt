/*
 * Holds a company's authentication file lists, one list per document kind. Every property defaults
 * to a new empty ArrayList, so an instance built without arguments has no null lists. Some kinds
 * hold AuthFileModel entries and others hold untyped Any values.
 */
package com.selvetra.zhucaiapp.model

import java.util.ArrayList

/**
 * As a data class, equals and hashCode compare all nineteen lists by content, and copy shares the
 * same list objects with the original. The ...UrlForAuth lists are separate from their base lists,
 * and nothing here keeps them in step. homepublicitymap and homePublicityMap are two distinct
 * properties whose names differ only in case.
 */
data class AuthPicMap (
        var adminProxy:ArrayList<AuthFileModel> = ArrayList(),//法人委托
        var bankProtocols: ArrayList<Any> = ArrayList(),//银行三方协议
        var companyAptitude: ArrayList<AuthFileModel> = ArrayList(),//单位资质
        var companyAptitudeUrlForAuth: ArrayList<AuthFileModel> = ArrayList(),//单位资质显示
        var adminAppointUrlForAuth: ArrayList<AuthFileModel> = ArrayList(),//法人委托显示
        var enterpriseNameChangeUrlForAuth: ArrayList<AuthFileModel> = ArrayList(),
        var unifyCertUrlForAuth: ArrayList<AuthFileModel> = ArrayList(),//统一证书显示
        var enterpriseNameChangeImg: ArrayList<AuthFileModel> = ArrayList(),//企业更名证明
        var homepublicitymap: ArrayList<Any> = ArrayList(),//首页宣传照
        var impleteBaohan: ArrayList<Any> = ArrayList(),//保函
        var lastYearAudit: ArrayList<Any> = ArrayList(),//上年度审核报告
        var plantform: ArrayList<Any> = ArrayList(),//平台介绍
        var plantformContract: ArrayList<Any> = ArrayList(),
        var unifyCert:ArrayList<AuthFileModel> = ArrayList(),//统一证书
        var businessLicense:ArrayList<AuthFileModel> = ArrayList(),//营业执照
        var companyTaxRegistration:ArrayList<AuthFileModel> = ArrayList(),
        var homePublicityMap : ArrayList<Any> = ArrayList(),//首页宣传照
        var organization:ArrayList<AuthFileModel> = ArrayList(),//组织机构代码证
        var plantformCommitment : ArrayList<Any> = ArrayList()//平台承诺书
)
