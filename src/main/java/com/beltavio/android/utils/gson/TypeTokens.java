package com.beltavio.android.utils.gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Generic list types for Gson, which a plain class literal loses to erasure. Modules extend this
 * class to add their own tokens.
 */
public class TypeTokens {

    /**
     * The anonymous subclass keeps the generic argument readable at runtime. Each Type is built
     * once, at class load.
     */
    public static final Type DOUBLE_LIST_LIST_TOKEN = new TypeToken<List<List<Double>>>() {
    }.getType();

    public static final Type LONG_LIST_TYPE = new TypeToken<List<Long>>() {
    }.getType();

    public static final Type STRING_LIST_TOKEN = new TypeToken<List<String>>() {
    }.getType();
}
