/*
 * Short codes for navigation plan states: 0 means not created, 10 to 12 run from pending through
 * executing to done, and 20 means editing.
 */
package com.dorsarel.wuhangtongadmin.core.service;

/**
 * 服务常量
 */
public final class ServiceConstants {

    /**
     * 通航计划状态
     */
    public static class PasslockSchedulingStatus {
        public static final Short UNCREATE = 0;// 未创建
        public static final Short UNEXECUTE = 10;// 待执行
        public static final Short EXECUTING = 11;// 执行中
        public static final Short EXECUTED = 12;// 执行完成
        public static final Short EDITING = 20;// 编辑中
    }
}
