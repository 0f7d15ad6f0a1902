/*
 * Holds three parallel groups of device figures, each made of an online count, an offline count
 * and a scale kept as text. Every accessor only stores or returns its field, so nothing here
 * derives a scale from the counts or checks that the figures agree.
 */
package com.dorsarel.wuhangtongadmin.bean;

/**
 * 首页-设备监控总览数
 */

public class HomeDeviceMonitorBean {
    /**
     * The counts are ints that default to 0, so a group never filled in shows 0 online and 0
     * offline.
     */
    private int onLineServer;
    private int outLineServer;
    /**
     * The scale fields are Strings, not numbers: whatever text is set is returned as is, and each
     * stays null until set, unlike the int counts.
     */
    private String onLineServerScale;
    private int onLineEncoder;
    private int outLineEncoder;
    private String onLineEncoderScale;
    private int onLineVedio;
    private int outLineVedio;
    private String onLineVedioScale;

    /**
     * The accessors are not in field order, so find each one by name when editing.
     */
    public String getOnLineServerScale() {
        return onLineServerScale;
    }

    public void setOnLineServerScale(String onLineServerScale) {
        this.onLineServerScale = onLineServerScale;
    }

    public int getOutLineEncoder() {
        return outLineEncoder;
    }

    public void setOutLineEncoder(int outLineEncoder) {
        this.outLineEncoder = outLineEncoder;
    }

    public String getOnLineEncoderScale() {
        return onLineEncoderScale;
    }

    public void setOnLineEncoderScale(String onLineEncoderScale) {
        this.onLineEncoderScale = onLineEncoderScale;
    }

    public String getOnLineVedioScale() {
        return onLineVedioScale;
    }

    public void setOnLineVedioScale(String onLineVedioScale) {
        this.onLineVedioScale = onLineVedioScale;
    }

    public int getOnLineEncoder() {
        return onLineEncoder;
    }

    public void setOnLineEncoder(int onLineEncoder) {
        this.onLineEncoder = onLineEncoder;
    }

    public int getOutLineServer() {
        return outLineServer;
    }

    public void setOutLineServer(int outLineServer) {
        this.outLineServer = outLineServer;
    }

    public int getOutLineVedio() {
        return outLineVedio;
    }

    public void setOutLineVedio(int outLineVedio) {
        this.outLineVedio = outLineVedio;
    }

    public int getOnLineServer() {
        return onLineServer;
    }

    public void setOnLineServer(int onLineServer) {
        this.onLineServer = onLineServer;
    }

    public int getOnLineVedio() {
        return onLineVedio;
    }

    public void setOnLineVedio(int onLineVedio) {
        this.onLineVedio = onLineVedio;
    }
}
