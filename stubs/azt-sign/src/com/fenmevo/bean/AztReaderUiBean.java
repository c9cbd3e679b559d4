/*
 * Stand-in for the AZT PDF-signing SDK's AztReaderUiBean: one button the reader's toolbar shows,
 * with its icon (a drawable id) and its text.
 */
package com.fenmevo.bean;

public class AztReaderUiBean {
    private int functionImg;
    private String functionTxt;

    public int getFunctionImg() {
        return functionImg;
    }

    public void setFunctionImg(int functionImg) {
        this.functionImg = functionImg;
    }

    public String getFunctionTxt() {
        return functionTxt;
    }

    public void setFunctionTxt(String functionTxt) {
        this.functionTxt = functionTxt;
    }
}
