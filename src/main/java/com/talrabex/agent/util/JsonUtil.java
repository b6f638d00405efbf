package com.talrabex.agent.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsonUtil {
    // Field-based, so objects with few getters (StatEvent) still write every field.
    private static final SerializeConfig FIELDS = new SerializeConfig(true);

    /**
     * Returns null when the text is not a JSON object.
     */
    public static <T> T parse(String text, Class<T> clazz) {
        try {
            Object json = JSON.parse(text);
            if (json instanceof JSONObject) {
                return ((JSONObject) json).toJavaObject(clazz);
            }
        } catch (RuntimeException e) {
            Log.debug("JsonUtil-parse->" + e);
        }
        return null;
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object, FIELDS, SerializerFeature.WriteMapNullValue);
    }
}
