/*
 * Carries five int counters, each with a plain getter and setter that store and return the value
 * unchanged, with no link or check between the counters.
 */
package com.dorsarel.wuhangtongadmin.bean;

/**
 * 任务类型处置总数
 */

public class BugHandleBean {
    /**
     * The counters are primitive int, so none can be null; a counter never set reads 0, the same
     * as a real count of zero.
     */
    private int bugSolveCount;
    private int noSolveCount;
    private int assignTaskCount;
    private int dealTaskCount;
    private int auditTaskCount;

    public int getBugSolveCount() {
        return bugSolveCount;
    }

    public void setBugSolveCount(int bugSolveCount) {
        this.bugSolveCount = bugSolveCount;
    }

    public int getNoSolveCount() {
        return noSolveCount;
    }

    public void setNoSolveCount(int noSolveCount) {
        this.noSolveCount = noSolveCount;
    }

    public int getAssignTaskCount() {
        return assignTaskCount;
    }

    public void setAssignTaskCount(int assignTaskCount) {
        this.assignTaskCount = assignTaskCount;
    }

    public int getDealTaskCount() {
        return dealTaskCount;
    }

    public void setDealTaskCount(int dealTaskCount) {
        this.dealTaskCount = dealTaskCount;
    }

    public int getAuditTaskCount() {
        return auditTaskCount;
    }

    public void setAuditTaskCount(int auditTaskCount) {
        this.auditTaskCount = auditTaskCount;
    }
}
