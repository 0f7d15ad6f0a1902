/*
 * ARouter serialization service doing the same conversions with fastjson's static JSON methods,
 * registered under its own path alongside the Gson version.
 */
package com.dorsarel.wuhangtongadmin.core.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * ServiceImpl 这样拿到对象，方便解析，方便
 *
 */

@Route(path = "/service/json/json")
public class JsonServiceImpl implements SerializationService{


    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input,clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input,clazz);
    }

    /**
     * Nothing to set up, since the static JSON calls hold no per-instance state.
     */
    @Override
    public void init(Context context) {

    }
}
