/*
 * Holds a total, a success flag and a list of RowsBean; the class declares no accessors, so its
 * own code exposes these fields only through toString.
 */
package com.dorsarel.wuhangtongadmin.bean;

import java.util.List;

/**
 * 任务管理列表
 */

public class AppBugTreeListBean {
    private int total;
    private boolean success;
    private List<RowsBean> rows;

    @Override
    public String toString() {
        return "AppBugTreeListBean{" +
                "total='" + total + '\'' +
                ", success='" + success + '\'' +
                ", rows='" + rows +
                '}';
    }


}
