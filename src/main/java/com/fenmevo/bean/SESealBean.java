/*
 * Serializable holder for one seal, parsed by Gson from the server's seal list and passed between
 * activities as an Intent extra. Gson maps JSON keys to fields by name, so renaming a field breaks
 * parsing unless the response key changes too. SESealListAdapt reads the format, data and size
 * fields to draw the seal.
 */
package com.fenmevo.bean;

import java.io.Serializable;

public class SESealBean implements Serializable{
    
    private String pfx_data;//个人个体Pfx数据
    private String pfx_pswd;//个人个体Pfx密码
    /**
     * Written by SESealListAdapt.getView with the PNG bytes of the displayed seal image.
     */
    private byte[] seal_bit;//seal_bit
    private String seal_name;//印模名称
    private String seal_code;//印模编码
    /**
     * Any value other than 1 sends seal_data through aztSignVerify.getImgFromSESeal before
     * decoding.
     */
    private int seal_format;//印模编码格式 1：图片数据
    private String seal_data;//印模数据
    /**
     * Together with seal_height, this caps the size of the list row's image view.
     */
    private int seal_width;//印模宽度
    private int seal_height;//高度

    public String getPfx_data() {
        return pfx_data;
    }
    public void setPfx_data(String pfx_data) {
        this.pfx_data = pfx_data;
    }
    public String getPfx_pswd() {
        return pfx_pswd;
    }
    public void setPfx_pswd(String pfx_pswd) {
        this.pfx_pswd = pfx_pswd;
    }

    public byte[] getSeal_bit() {
        return seal_bit;
    }

    public void setSeal_bit(byte[] seal_bit) {
        this.seal_bit = seal_bit;
    }

    public String getSeal_name() {
        return seal_name;
    }
    public void setSeal_name(String seal_name) {
        this.seal_name = seal_name;
    }
    public String getSeal_code() {
        return seal_code;
    }

    public void setSeal_code(String seal_code) {
        this.seal_code = seal_code;
    }

    public int getSeal_format() {
        return seal_format;
    }

    public void setSeal_format(int seal_format) {
        this.seal_format = seal_format;
    }

    public String getSeal_data() {
        return seal_data;
    }

    public void setSeal_data(String seal_data) {
        this.seal_data = seal_data;
    }

    public int getSeal_width() {
        return seal_width;
    }

    public void setSeal_width(int seal_width) {
        this.seal_width = seal_width;
    }

    public int getSeal_height() {
        return seal_height;
    }

    public void setSeal_height(int seal_height) {
        this.seal_height = seal_height;
    }
}
