/*
 * A purchaser enterprise's authentication details as the backend sends and takes them. Most
 * values come in pairs: the stored one and a ...ForAuth one holding a change under review. The
 * ...Img/...Url fields carry uploaded file ids joined by commas. A Java bean: the screen reads the
 * fields as properties and writes them through the setters.
 */
package com.selvetra.zhucaiapp.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter fills it, and no setter checks or converts what it is given.
 */
public class PurchaserAuthInfo {
    /**
     * Every field is a boxed type, so a value the answer leaves out stays null rather than 0 or
     * false; unlike DepartModel and UserModel, tId here has no default of 0.
     */
    private Long id;
    private Long tId;
    // 企业名称
    private String enterpriseName;
    /**
     * This class never chooses between a value and its ForAuth twin: both are held side by side
     * and whoever reads them decides which one to show.
     */
    private String enterpriseNameForAuth;
    // 企业更名证明
    private String enterpriseNameChangeImg;
    // 单位资质
    private String companyAptitude;
    /**
     * companyAptitude and this field form a pair, but companyAptitudeImg below has no twin, so one
     * list of file ids serves both the stored value and the one under review.
     */
    private String companyAptitudeForAuth;
    private String companyAptitudeImg;
    // 采购模式
    private Integer purchaseMode;
    /**
     * It has no comment of its own and no ForAuth twin, and like purchaseMode it stays null when
     * the answer leaves it out.
     */
    private Integer purchaseComposeMode;
    // 注册资金
    private Double registeredCapital;
    /**
     * This field is the twin of registeredCapital even though its name drops the "ed", so a search
     * on the full stem misses it. The amount is a binary Double, so a value such as 0.1 is not
     * held exactly, and the unit is not stated.
     */
    private Double registerCapitalForAuth;
    // 营业期限
    private String businessStart;
    /**
     * The business term is kept as text and never parsed here, so its format is whatever was set.
     */
    private String businessEnd;
    /**
     * The pending twins of businessStart and businessEnd use a different stem (startDate/endDate),
     * so keep the two pairs together when changing either one.
     */
    private String startDateForAuth;
    private String endDateForAuth;
    // 法人
    private String legalPerson;
    private String legalPersonForAuth;
    /**
     * adminAppointImg is grouped with the legal person but has no ForAuth twin.
     */
    private String adminAppointImg;
    // 1: 三证合一
    private Integer unifyCertStatus;
    /**
     * This field pairs with unifyCertStatus. The comment above names only the value 1, and nothing
     * here limits which integers either field may hold.
     */
    private Integer unifyCertStatusForAuth;
    // 统一社会信用代码
    private String unifyCert;
    private String unifyCertForAuth;
    /**
     * unifyCertUrl has no ForAuth twin, so it serves both the stored unified code and the one
     * under review.
     */
    private String unifyCertUrl;
    // 营业执照
    private String businessLicense;
    private String businessLicenseForAuth;
    private String businessLicenseImg;
    // 税务登记证
    private String taxRegistrationCode;
    /**
     * This field is the pending twin of taxRegistrationCode despite its shorter stem, and
     * taxRegisCodeImg below uses the same short stem.
     */
    private String taxRegisCodeForAuth;
    private String taxRegisCodeImg;
    // 组织机构代码
    private String organizationCode;
    private String organizationCodeForAuth;
    private String organizationCodeImg;
    // 企业logo
    private String logoUrl;
    /**
     * The logo has no separate ...Img field; its stored value and its pending value both sit in
     * this Url pair.
     */
    private String logoUrlForAuth;
    /**
     * Province and city arrive as ids, while enterpriseLocation and address are text held beside
     * them, and nothing in this class keeps the four consistent.
     */
    private Long provinceId;
    private Long cityId;
    private String enterpriseLocation;
    private String address;
    // 信息变更状态
    private Integer infoChangeStatus;
    /**
     * pictureMap is the only field of a model type, and getPictureMap returns the very object
     * stored, so a change made to it is seen by every holder of this bean.
     */
    private AuthPicMap pictureMap;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Under the java.beans naming rule, a getter named getTId gives the property the name "TId",
     * not "tId", because its first two letters after "get" are capitals. Renaming this getter or
     * its setter changes how bean-based readers find the field.
     */
    public Long getTId() {
        return tId;
    }

    public void setTId(Long tId) {
        this.tId = tId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseNameForAuth() {
        return enterpriseNameForAuth;
    }

    public void setEnterpriseNameForAuth(String enterpriseNameForAuth) {
        this.enterpriseNameForAuth = enterpriseNameForAuth;
    }

    public String getEnterpriseNameChangeImg() {
        return enterpriseNameChangeImg;
    }

    public void setEnterpriseNameChangeImg(String enterpriseNameChangeImg) {
        this.enterpriseNameChangeImg = enterpriseNameChangeImg;
    }

    public String getCompanyAptitude() {
        return companyAptitude;
    }

    public void setCompanyAptitude(String companyAptitude) {
        this.companyAptitude = companyAptitude;
    }

    public String getCompanyAptitudeForAuth() {
        return companyAptitudeForAuth;
    }

    public void setCompanyAptitudeForAuth(String companyAptitudeForAuth) {
        this.companyAptitudeForAuth = companyAptitudeForAuth;
    }

    public String getCompanyAptitudeImg() {
        return companyAptitudeImg;
    }

    public void setCompanyAptitudeImg(String companyAptitudeImg) {
        this.companyAptitudeImg = companyAptitudeImg;
    }

    public Integer getPurchaseMode() {
        return purchaseMode;
    }

    public void setPurchaseMode(Integer purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public Integer getPurchaseComposeMode() {
        return purchaseComposeMode;
    }

    public void setPurchaseComposeMode(Integer purchaseComposeMode) {
        this.purchaseComposeMode = purchaseComposeMode;
    }

    /**
     * The getter returns a boxed Double, so Java code that assigns it to a primitive double throws
     * NullPointerException when the field is null.
     */
    public Double getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(Double registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public Double getRegisterCapitalForAuth() {
        return registerCapitalForAuth;
    }

    public void setRegisterCapitalForAuth(Double registerCapitalForAuth) {
        this.registerCapitalForAuth = registerCapitalForAuth;
    }

    public String getBusinessStart() {
        return businessStart;
    }

    public void setBusinessStart(String businessStart) {
        this.businessStart = businessStart;
    }

    public String getBusinessEnd() {
        return businessEnd;
    }

    public void setBusinessEnd(String businessEnd) {
        this.businessEnd = businessEnd;
    }

    public String getStartDateForAuth() {
        return startDateForAuth;
    }

    public void setStartDateForAuth(String startDateForAuth) {
        this.startDateForAuth = startDateForAuth;
    }

    public String getEndDateForAuth() {
        return endDateForAuth;
    }

    public void setEndDateForAuth(String endDateForAuth) {
        this.endDateForAuth = endDateForAuth;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonForAuth() {
        return legalPersonForAuth;
    }

    public void setLegalPersonForAuth(String legalPersonForAuth) {
        this.legalPersonForAuth = legalPersonForAuth;
    }

    public String getAdminAppointImg() {
        return adminAppointImg;
    }

    public void setAdminAppointImg(String adminAppointImg) {
        this.adminAppointImg = adminAppointImg;
    }

    /**
     * In Java, getUnifyCertStatus() == 1 unboxes the value and throws NullPointerException when
     * the field is null. Integer.valueOf(1).equals(...) or a Kotlin == 1 check returns false
     * instead.
     */
    public Integer getUnifyCertStatus() {
        return unifyCertStatus;
    }

    public void setUnifyCertStatus(Integer unifyCertStatus) {
        this.unifyCertStatus = unifyCertStatus;
    }

    public Integer getUnifyCertStatusForAuth() {
        return unifyCertStatusForAuth;
    }

    public void setUnifyCertStatusForAuth(Integer unifyCertStatusForAuth) {
        this.unifyCertStatusForAuth = unifyCertStatusForAuth;
    }

    public String getUnifyCert() {
        return unifyCert;
    }

    public void setUnifyCert(String unifyCert) {
        this.unifyCert = unifyCert;
    }

    public String getUnifyCertForAuth() {
        return unifyCertForAuth;
    }

    public void setUnifyCertForAuth(String unifyCertForAuth) {
        this.unifyCertForAuth = unifyCertForAuth;
    }

    public String getUnifyCertUrl() {
        return unifyCertUrl;
    }

    public void setUnifyCertUrl(String unifyCertUrl) {
        this.unifyCertUrl = unifyCertUrl;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessLicenseForAuth() {
        return businessLicenseForAuth;
    }

    public void setBusinessLicenseForAuth(String businessLicenseForAuth) {
        this.businessLicenseForAuth = businessLicenseForAuth;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getTaxRegistrationCode() {
        return taxRegistrationCode;
    }

    public void setTaxRegistrationCode(String taxRegistrationCode) {
        this.taxRegistrationCode = taxRegistrationCode;
    }

    public String getTaxRegisCodeForAuth() {
        return taxRegisCodeForAuth;
    }

    public void setTaxRegisCodeForAuth(String taxRegisCodeForAuth) {
        this.taxRegisCodeForAuth = taxRegisCodeForAuth;
    }

    public String getTaxRegisCodeImg() {
        return taxRegisCodeImg;
    }

    public void setTaxRegisCodeImg(String taxRegisCodeImg) {
        this.taxRegisCodeImg = taxRegisCodeImg;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCodeForAuth() {
        return organizationCodeForAuth;
    }

    public void setOrganizationCodeForAuth(String organizationCodeForAuth) {
        this.organizationCodeForAuth = organizationCodeForAuth;
    }

    public String getOrganizationCodeImg() {
        return organizationCodeImg;
    }

    public void setOrganizationCodeImg(String organizationCodeImg) {
        this.organizationCodeImg = organizationCodeImg;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoUrlForAuth() {
        return logoUrlForAuth;
    }

    public void setLogoUrlForAuth(String logoUrlForAuth) {
        this.logoUrlForAuth = logoUrlForAuth;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getEnterpriseLocation() {
        return enterpriseLocation;
    }

    public void setEnterpriseLocation(String enterpriseLocation) {
        this.enterpriseLocation = enterpriseLocation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The possible status values are not listed here, and the field stays null when the answer
     * leaves it out.
     */
    public Integer getInfoChangeStatus() {
        return infoChangeStatus;
    }

    public void setInfoChangeStatus(Integer infoChangeStatus) {
        this.infoChangeStatus = infoChangeStatus;
    }

    public AuthPicMap getPictureMap() {
        return pictureMap;
    }

    public void setPictureMap(AuthPicMap pictureMap) {
        this.pictureMap = pictureMap;
    }
}
