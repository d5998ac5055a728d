/*
 * Extends the shared type tokens with a Gson Type for List<WalkLocationModel>, so lists of that
 * model deserialize with their element type.
 */
package com.beltavio.android.commons.util;

import com.google.gson.reflect.TypeToken;
import com.beltavio.android.commons.data.models.geotrace.WalkLocationModel;
import com.beltavio.android.utils.gson.TypeTokens;

import java.lang.reflect.Type;
import java.util.List;

public class CommonsTypeTokens extends TypeTokens {

    public static final Type LOCATION_LIST_TOKEN = new TypeToken<List<WalkLocationModel>>() {
    }.getType();

}
