/*
 * Names the text states that ConditionConverter turns into rejecting checks.
 */
package com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition;

public enum ETCondition {

    /**
     * 文本是空.
     */
    IS_EMPTY,

    /**
     * 文本是空或空白字符串.
     */
    IS_BLANK,

}
