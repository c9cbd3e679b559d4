/*
 * Serializable record of one signing or sealing operation, holding certificate, seal, document,
 * user and device details, all as strings. Only sign_component has a default value, "2"; every
 * other field is null until its setter is called. The class has no logic beyond plain getters and
 * setters, so any check on field values, such as whether operate_type or state hold one of the
 * listed codes, is left to the code that fills or reads it. Being Serializable, it can travel in
 * an Intent extra the same way SESealBean does.
 */
package com.fenmevo.bean;

import java.io.Serializable;

/**
 * Codes such as operate_type and state are kept as strings, so callers compare them with equals
 * rather than as numbers.
 */
public class SignDriverLogBean implements Serializable {
    //申请证书时返回的证书序列号,不含证书softId和machinecode
    private String cert_serial_num;
    //cert_serial_num的值
    private String cert;
    //默认为2
    private String sign_component = "2";
    //印章类型,与驱动保持一致
    private String seal_type;
    //签名/盖章时间
    private String sign_time;
    //操作类型(0:扫码登录;1:批量签名;2:单个签名;3:PDF跳转扫码验证;4:盖验证章;5:盖业务章)
    private String operate_type;
    //业务流程是否走完：0:未完成;1:已完成
    private String state;
    //签名/盖章的pdf文档hash,验证章为空
    private String file_hash;
    //业务编号
    private String business_no;
    //用户标识（身份证号或统一信用代码、审核时为拟签约者G）
    private String user_id;
    //证书Hash
    private String cert_thumbprint;
    //如用户未登录则为空,签名/验证时返回
    private String seal_id;
    //印章名称（用户登录后就最换为用户名）
    private String seal_name;
    //本地文件名
    private String file_name;
    //移动端UUID
    private String mobile_uuid;
    //操作失败原因
    private String fail_reason;
    //拟签约状态说明：请用户输入拟签约状态结果
    private String remarks;


    public String getCert_serial_num() {
        return cert_serial_num;
    }

    public void setCert_serial_num(String cert_serial_num) {
        this.cert_serial_num = cert_serial_num;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getSign_component() {
        return sign_component;
    }

    /**
     * Overwrites the "2" default; passing null clears it.
     */
    public void setSign_component(String sign_component) {
        this.sign_component = sign_component;
    }

    public String getSeal_type() {
        return seal_type;
    }

    public void setSeal_type(String seal_type) {
        this.seal_type = seal_type;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFile_hash() {
        return file_hash;
    }

    public void setFile_hash(String file_hash) {
        this.file_hash = file_hash;
    }

    public String getBusiness_no() {
        return business_no;
    }

    public void setBusiness_no(String business_no) {
        this.business_no = business_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCert_thumbprint() {
        return cert_thumbprint;
    }

    public void setCert_thumbprint(String cert_thumbprint) {
        this.cert_thumbprint = cert_thumbprint;
    }

    public String getSeal_id() {
        return seal_id;
    }

    public void setSeal_id(String seal_id) {
        this.seal_id = seal_id;
    }

    public String getSeal_name() {
        return seal_name;
    }

    public void setSeal_name(String seal_name) {
        this.seal_name = seal_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getMobile_uuid() {
        return mobile_uuid;
    }

    public void setMobile_uuid(String mobile_uuid) {
        this.mobile_uuid = mobile_uuid;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
