/*
 * Holds one fault record as a flat set of fields, most of them strings, with a plain getter and
 * setter for each field and a toString that prints them all. Every accessor stores or returns its
 * field unchanged, so no code here checks the status and type codes, parses the time strings or
 * keeps paired fields in step. The class is package-private, so only code in this package can name
 * it, and the nested RecordMapBean has no fields at all. Without equals or hashCode, two rows
 * compare by identity even when every field matches.
 */
package com.dorsarel.wuhangtongadmin.bean;

import java.util.List;

class RowsBean {
    /**
     * No constructor is declared, so a new row starts empty, with null for the strings, lists and
     * objects and 0 for the ints, and is filled in through the setters.
     */
    private String reason;//原因
    /**
     * Only 1, 2 and 3 are listed, yet a row whose type was never set reads 0.
     */
    private int bugtype;//故障类型 1-无法立即处置 2-处置完成 3-经检查，无需上传故障
    private String acceptuserid;//id
    private String assetname;//设备编号
    private String pid;
    /**
     * bugleveln is text held apart from the int buglevel below; nothing here keeps the two in
     * step, so they can disagree.
     */
    private String bugleveln;//故障等级
    private String assetgid;
    /**
     * Typed List<?>, so elements come out as Object and nothing but null can be added through this
     * reference; comments works the same way.
     */
    private List<?> children;
    /**
     * The String time fields are stored unparsed, so their format is whatever was set, and sorting
     * or arithmetic on them needs parsing first.
     */
    private String existtime;//存在时长
    private String deviceType;//设备类型
    /**
     * bugstatusn is text kept apart from the int bugstatus; setting one leaves the other
     * unchanged.
     */
    private String bugstatusn;//故障状态
    /**
     * detailbugtypename is text set independently of the int detailbugtype; the two are not kept
     * in step.
     */
    private String detailbugtypename;//故障描述
    private String acceptTime;//受理时间
    private String reporttime;//告警时间
    private String checkTime;//检查任务开始时间
    private String processedtime;//处置完成时间
    private String dealusername;//处置人姓名
    private String dataBaseName;//数据库
    private String nrusergid;
    private String reportuserid;
    private String reportusername;//告警人
    private String assetTwoLvType;//模块
    private int noreadnum;
    private String dealtime;//修复时间
    /**
     * A String, not an int, so the codes must be compared as text: "1".equals(auditflag) is true
     * for a passing row, while a comparison with the number 1 never matches.
     */
    private String auditflag;//验证标识 0-未验证 1-通过 2-未通过
    /**
     * Primitive int: a level that was never set reads 0 and cannot be told apart from a level
     * actually set to 0.
     */
    private int buglevel;//故障等级
    /**
     * To match rows by this id, compare the gid values directly; the row objects themselves
     * compare by identity.
     */
    private String gid;//故障id
    private String applicantusername;//申请人
    private List<?> comments;
    private int detailbugtype;
    private String description;//描述
    private String bugtypen;//故障类型任务
    private String title;
    private String userGID;
    private String bugtypename;
    private String startTime;
    /**
     * deadline and newdeadline are separate strings, and setting one does not change the other.
     */
    private String deadline;//故障预计修复时间
    private String dealuserid;//处置人ID
    private String fcount;
    private String filegids;//文件id
    /**
     * 0 is listed as not marked, which is also what an unset int reads, so a freshly built row
     * looks unmarked.
     */
    private int bugsolvestatus;//任务标识处理状态 0未标识处理 1已标识处理
    private int faultShowFlag;
    private String checkusername;//检查人
    /**
     * bugCount is an int and fcount a String; neither is derived from the children or comments
     * lists.
     */
    private int bugCount;//任务
    private String updateUser;
    private String newdeadline;//修复时间
    /**
     * updateTime and createTime are typed Object, so their runtime type depends on whatever was
     * set; check it with instanceof before casting.
     */
    private Object updateTime;
    /**
     * 0 is the code for new and also the default for an unset int, so an empty row reads as new;
     * values outside 0 to 12 are stored too, because setBugstatus does no check.
     */
    private int bugstatus;//故障状态 

	/*
	0 新建
	1 已指派
	2 已响应
	3 取消
	4 无法立即处置
	5 已处置
	6 已完成
	7 重复
	8 检查无需上传
	9 已检查
	10 已分析
	11 故障
	12 专报
	 */

    private String checkuserid;//检查人ID
    /**
     * Holds a RecordMapBean, which has no fields, so this object carries no data beyond being
     * present or null.
     */
    private RecordMapBean recordMap;
    private Object createTime;
    private String applicantuserid;//申请人id
    private String createUser;
    private String delaygid;
    private String endTime;
    private String flowid;

    /**
     * Like every accessor in this class, this getter returns the field as stored, with no fallback
     * for null.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getBugtype() {
        return bugtype;
    }

    /**
     * Stores any int as given, so 4 or -1 is kept without a check.
     */
    public void setBugtype(int bugtype) {
        this.bugtype = bugtype;
    }

    public String getAcceptuserid() {
        return acceptuserid;
    }

    public void setAcceptuserid(String acceptuserid) {
        this.acceptuserid = acceptuserid;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBugleveln() {
        return bugleveln;
    }

    public void setBugleveln(String bugleveln) {
        this.bugleveln = bugleveln;
    }

    public String getAssetgid() {
        return assetgid;
    }

    public void setAssetgid(String assetgid) {
        this.assetgid = assetgid;
    }

    public String getExisttime() {
        return existtime;
    }

    public void setExisttime(String existtime) {
        this.existtime = existtime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBugstatusn() {
        return bugstatusn;
    }

    public void setBugstatusn(String bugstatusn) {
        this.bugstatusn = bugstatusn;
    }

    public String getDetailbugtypename() {
        return detailbugtypename;
    }

    public void setDetailbugtypename(String detailbugtypename) {
        this.detailbugtypename = detailbugtypename;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getReporttime() {
        return reporttime;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getProcessedtime() {
        return processedtime;
    }

    public void setProcessedtime(String processedtime) {
        this.processedtime = processedtime;
    }

    public String getDealusername() {
        return dealusername;
    }

    public void setDealusername(String dealusername) {
        this.dealusername = dealusername;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getNrusergid() {
        return nrusergid;
    }

    public void setNrusergid(String nrusergid) {
        this.nrusergid = nrusergid;
    }

    public String getReportuserid() {
        return reportuserid;
    }

    public void setReportuserid(String reportuserid) {
        this.reportuserid = reportuserid;
    }

    public String getReportusername() {
        return reportusername;
    }

    public void setReportusername(String reportusername) {
        this.reportusername = reportusername;
    }

    public String getAssetTwoLvType() {
        return assetTwoLvType;
    }

    public void setAssetTwoLvType(String assetTwoLvType) {
        this.assetTwoLvType = assetTwoLvType;
    }

    public int getNoreadnum() {
        return noreadnum;
    }

    public void setNoreadnum(int noreadnum) {
        this.noreadnum = noreadnum;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getAuditflag() {
        return auditflag;
    }

    public void setAuditflag(String auditflag) {
        this.auditflag = auditflag;
    }

    public int getBuglevel() {
        return buglevel;
    }

    public void setBuglevel(int buglevel) {
        this.buglevel = buglevel;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getApplicantusername() {
        return applicantusername;
    }

    public void setApplicantusername(String applicantusername) {
        this.applicantusername = applicantusername;
    }

    public int getDetailbugtype() {
        return detailbugtype;
    }

    public void setDetailbugtype(int detailbugtype) {
        this.detailbugtype = detailbugtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBugtypen() {
        return bugtypen;
    }

    public void setBugtypen(String bugtypen) {
        this.bugtypen = bugtypen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserGID() {
        return userGID;
    }

    public void setUserGID(String userGID) {
        this.userGID = userGID;
    }

    public String getBugtypename() {
        return bugtypename;
    }

    public void setBugtypename(String bugtypename) {
        this.bugtypename = bugtypename;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDealuserid() {
        return dealuserid;
    }

    public void setDealuserid(String dealuserid) {
        this.dealuserid = dealuserid;
    }

    public String getFcount() {
        return fcount;
    }

    public void setFcount(String fcount) {
        this.fcount = fcount;
    }

    public String getFilegids() {
        return filegids;
    }

    public void setFilegids(String filegids) {
        this.filegids = filegids;
    }

    public int getBugsolvestatus() {
        return bugsolvestatus;
    }

    public void setBugsolvestatus(int bugsolvestatus) {
        this.bugsolvestatus = bugsolvestatus;
    }

    public int getFaultShowFlag() {
        return faultShowFlag;
    }

    public void setFaultShowFlag(int faultShowFlag) {
        this.faultShowFlag = faultShowFlag;
    }

    public String getCheckusername() {
        return checkusername;
    }

    public void setCheckusername(String checkusername) {
        this.checkusername = checkusername;
    }

    public int getBugCount() {
        return bugCount;
    }

    public void setBugCount(int bugCount) {
        this.bugCount = bugCount;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getNewdeadline() {
        return newdeadline;
    }

    public void setNewdeadline(String newdeadline) {
        this.newdeadline = newdeadline;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the raw code; turning it into a label such as new or assigned is left to callers,
     * using the list above the field.
     */
    public int getBugstatus() {
        return bugstatus;
    }

    public void setBugstatus(int bugstatus) {
        this.bugstatus = bugstatus;
    }

    public String getCheckuserid() {
        return checkuserid;
    }

    public void setCheckuserid(String checkuserid) {
        this.checkuserid = checkuserid;
    }

    public RecordMapBean getRecordMap() {
        return recordMap;
    }

    public void setRecordMap(RecordMapBean recordMap) {
        this.recordMap = recordMap;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getApplicantuserid() {
        return applicantuserid;
    }

    public void setApplicantuserid(String applicantuserid) {
        this.applicantuserid = applicantuserid;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDelaygid() {
        return delaygid;
    }

    public void setDelaygid(String delaygid) {
        this.delaygid = delaygid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFlowid() {
        return flowid;
    }

    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this row.
     */
    public List<?> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list also
     * appear here; setComments works the same way.
     */
    public void setChildren(List<?> children) {
        this.children = children;
    }

    public List<?> getComments() {
        return comments;
    }

    public void setComments(List<?> comments) {
        this.comments = comments;
    }


    /**
     * Prints every field, wrapping each value in single quotes even when it is an int, as in
     * bugtype='2'; a null string prints as 'null', so reason='null' can mean either null or the
     * text null.
     */
    @Override
    public String toString() {
        return "RowsBean{" +
                "reason='" + reason + '\'' +
                ", bugtype='" + bugtype + '\'' +
                ", acceptuserid='" + acceptuserid + '\'' +
                ", assetname='" + assetname + '\'' +
                ", pid='" + pid + '\'' +
                ", bugleveln='" + bugleveln + '\'' +
                ", assetgid='" + assetgid + '\'' +
                ", children='" + children + '\'' +
                ", existtime='" + existtime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", bugstatusn='" + bugstatusn + '\'' +
                ", detailbugtypename='" + detailbugtypename + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", reporttime='" + reporttime + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", processedtime='" + processedtime + '\'' +
                ", dealusername='" + dealusername + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", nrusergid='" + nrusergid + '\'' +
                ", reportuserid='" + reportuserid + '\'' +
                ", reportusername='" + reportusername + '\'' +
                ", assetTwoLvType='" + assetTwoLvType + '\'' +
                ", noreadnum='" + noreadnum + '\'' +
                ", dealtime='" + dealtime + '\'' +
                ", auditflag='" + auditflag + '\'' +
                ", buglevel='" + buglevel + '\'' +
                ", gid='" + gid + '\'' +
                ", applicantusername='" + applicantusername + '\'' +
                ", detailbugtype='" + detailbugtype + '\'' +
                ", description='" + description + '\'' +
                ", bugtypen='" + bugtypen + '\'' +
                ", title='" + title + '\'' +
                ", userGID='" + userGID + '\'' +
                ", bugtypename='" + bugtypename + '\'' +
                ", startTime='" + startTime + '\'' +
                ", deadline='" + deadline + '\'' +
                ", dealuserid='" + dealuserid + '\'' +
                ", fcount='" + fcount + '\'' +
                ", filegids='" + filegids + '\'' +
                ", bugsolvestatus='" + bugsolvestatus + '\'' +
                ", faultShowFlag='" + faultShowFlag + '\'' +
                ", comments='" + comments + '\'' +
                ", checkusername='" + checkusername + '\'' +
                ", bugCount='" + bugCount + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", newdeadline='" + newdeadline + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", bugstatus='" + bugstatus + '\'' +
                ", checkuserid='" + checkuserid + '\'' +
                ", recordMap='" + recordMap + '\'' +
                ", createTime='" + createTime + '\'' +
                ", applicantuserid='" + applicantuserid + '\'' +
                ", createUser='" + createUser + '\'' +
                ", delaygid='" + delaygid + '\'' +
                ", endTime='" + endTime + '\'' +
                ", flowid='" + flowid + '\'' +
                '}';
    }

    /**
     * Declares no fields or methods, so it inherits Object's toString and appears as its class
     * name and hash code in the row's toString output.
     */
    public static class RecordMapBean {
    }
}
