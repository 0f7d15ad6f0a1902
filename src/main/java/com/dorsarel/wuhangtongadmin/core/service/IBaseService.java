/*
 * ARouter provider contract whose withContext returns an IBaseService tied to the given Context.
 */
package com.dorsarel.wuhangtongadmin.core.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaseService extends IProvider {

    IBaseService withContext(Context context);

}
