/*
 * Holds one invite reward record as private strings (partner company, receipt time, prize name,
 * courier, tracking number and prize status) and is Serializable with a fixed version id.
 */
package com.selvetra.zhucaiapp.model;

import java.io.Serializable;

public class InviteRecordVo implements Serializable {

    private String enterpriseName;      // 合作公司名称
    private String acquireTime;         // 领取时间
    private String prizeName;           // 奖品名称
    private String expressCompany;      // 快递公司
    private String expressNumber;       // 快递单号

    private String prizeStatus;

    private static final long serialVersionUID = 1L;
}
