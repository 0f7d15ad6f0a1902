/*
 * Holds three int totals with plain accessors; diagbosisSum is stored on its own, so it need not
 * equal videoNormal plus videoUnNormal, and each total reads 0 until set.
 */
package com.dorsarel.wuhangtongadmin.bean;

/**
 * 首页-视频诊断总览数
 */

public class HomeRealVideoBean {
    private int videoUnNormal;
    private int videoNormal;
    private int diagbosisSum;

    public int getVideoUnNormal() {
        return videoUnNormal;
    }

    public void setVideoUnNormal(int videoUnNormal) {
        this.videoUnNormal = videoUnNormal;
    }

    public int getVideoNormal() {
        return videoNormal;
    }

    public void setVideoNormal(int videoNormal) {
        this.videoNormal = videoNormal;
    }

    public int getDiagbosisSum() {
        return diagbosisSum;
    }

    public void setDiagbosisSum(int diagbosisSum) {
        this.diagbosisSum = diagbosisSum;
    }
}
