/*
 * Integer codes that tag the available functions: single digits name basic actions, while the 1xx
 * and 2xx values split signature and handwritten signing into mobile-shield and driver variants.
 */
package com.fenmevo.bean;

public class AztFunctionTag {
    public final static int selectedItemIndex_position = 0;

    public final static int azt_Signature = 1;
    public final static int azt_Handwritten = 2;
    public final static int azt_BatchValidation = 3;
    public final static int azt_AnnotImage = 4;
    public final static int azt_SavePDFfile = 5;
    public final static int close_PDF = 6;
    /**
     * SESealListActivity uses this as the default chooseResultCode when the launching Intent
     * supplies none.
     */
    public final static int azt_ShowDialog = 7;

    //手机盾签名
    public final static int azt_Signature_MobileShield = 101;
    public final static int azt_Signature_driver = 102;


    //手机手写签名
    public final static int azt_Handwritten_MobileShield = 201;
    public final static int azt_Handwritten_driver = 202;



}
