/*
 * A serializable account record whose getters, setters and toString come from Lombok. LoginService
 * fills it field by field from AccountInfoVO, and every field stays null when the server sends no
 * data.
 */
package com.dorsarel.wuhangtongadmin.bean.login;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 登录账户信息
 */
@Getter
@Setter
@ToString
public class AccountInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 登录名
     */
    private String loginName;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 所属机构
     */
    private String orgName;
}
