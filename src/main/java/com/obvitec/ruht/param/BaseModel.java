/*
 * Builds request parameter maps that pair a caller-supplied code with a Gson JSON string under the
 * keys "code" and "inbo", logging the JSON along the way. The instance method serializes the
 * object itself, while the static overloads serialize a map, a list of maps or any other object.
 * getGroupParam also attaches a file as an image/png RequestBody under "upload", so its map holds
 * Object values.
 */
package com.obvitec.ruht.param;

import android.util.Log;

import com.google.gson.Gson;
import com.obvitec.ruht.utils.MyLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel {

    /**
     * Gson serializes the fields of this object's runtime class, so a subclass with a field age
     * set to 3 yields an inbo of {"age":3}.
     */
    public HashMap<String, String> getParam(String code) {
        // 创建map
        HashMap<String, String> map = new HashMap<>();
        String param = new Gson().toJson(this);
        MyLog.json(param);
        Log.i("BaseModel", "param = " + param);
        map.put("code", code);
        map.put("inbo", param);
        return map;
    }

    public static HashMap<String, String> getParam(String code, HashMap<String, Object> data) {
        // 创建map
        HashMap<String, String> map = new HashMap<>();
        String param = new Gson().toJson(data);
        Log.e("BaseModel", "param = " + param);
        map.put("code", code);
        map.put("inbo", param);

        // The whole map is serialized a second time only for the log line, and the returned map is
        // unchanged by it.
        String param1 = new Gson().toJson(map);
        Log.e("BaseModel", "param1 = " + param1);
        return map;
    }

    /**
     * Java picks this overload for any argument that is neither a HashMap nor a List of HashMaps,
     * because those have more specific overloads.
     */
    public static HashMap<String, String> getParam(String code, Object data) {
        // 创建map
        HashMap<String, String> map = new HashMap<>();
        String param = new Gson().toJson(data);
        Log.i("BaseModel", "param = " + param);
        map.put("code", code);
        map.put("inbo", param);

        return map;
    }

    public static HashMap<String, String> getParam(String code, List<HashMap<String, Object>> data) {
        // 创建map
        HashMap<String, String> map = new HashMap<>();
        String param = new Gson().toJson(data);
        MyLog.i("param = " + param);
        map.put("code", code);
        map.put("inbo", param);
        return map;
    }

    public static HashMap<String, Object> getGroupParam(String code, HashMap<String, Object> data, File file) {
        // 创建map
        HashMap<String, Object> map = new HashMap<>();
        String param = new Gson().toJson(data);
        MyLog.json(param);
        map.put("code", code);
        map.put("inbo", param);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        map.put("upload", requestFile);
        return map;
    }
}
