/*
 * Stand-in for the AZT PDF-signing SDK's PlatformInfoData: where the signing platform is and who
 * signs: the platform's address, the seal type, the AES key of the platform's protocol, and the
 * signer's user id, sign password and signing certificate.
 */
package com.fenmevo.data;

import java.io.Serializable;

public class PlatformInfoData implements Serializable {
    public String plat_URL;
    public String seal_type;
    public String aes_secretkey;
    private String user_id;
    private String sign_pwd;
    private String sign_cert;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSign_pwd() {
        return sign_pwd;
    }

    public void setSign_pwd(String sign_pwd) {
        this.sign_pwd = sign_pwd;
    }

    public String getSign_cert() {
        return sign_cert;
    }

    public void setSign_cert(String sign_cert) {
        this.sign_cert = sign_cert;
    }
}
