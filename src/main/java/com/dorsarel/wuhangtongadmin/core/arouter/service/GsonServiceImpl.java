/*
 * ARouter serialization service backed by Gson, converting objects to JSON and back for routed
 * parameters.
 */
package com.dorsarel.wuhangtongadmin.core.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ServiceImpl 这样拿到对象，方便解析，方便
 *
 */

@Route(path = "/service/json/gson")
public class GsonServiceImpl implements SerializationService{

    /**
     * Null until init or the first conversion call, whichever comes first.
     */
    private Gson mGson;
    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        checkJson();
        return mGson.fromJson(input,clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
        return mGson.fromJson(input,clazz);
    }
    /**
     * Creates the Gson lazily so conversions also work if they run before init.
     */
    public void checkJson() {
        if (mGson == null) {
            mGson = new Gson();
        }
    }
}
