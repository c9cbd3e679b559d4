/*
 * Stand-in for the AZT PDF-signing SDK's AztReaderBeans: the buttons the reader's toolbar shows,
 * in order (a button's index is the one its click reports), and how many of them at most.
 */
package com.fenmevo.bean;

import java.util.List;

public class AztReaderBeans {
    private List<AztReaderUiBean> uiBeans;
    private int showNumber;

    public List<AztReaderUiBean> getUiBeans() {
        return uiBeans;
    }

    public void setUiBeans(List<AztReaderUiBean> uiBeans) {
        this.uiBeans = uiBeans;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }
}
