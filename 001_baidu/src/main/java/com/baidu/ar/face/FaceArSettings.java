/*
 * Reads face_config.json from a material directory into beauty entries under fixed names, plus one
 * optional filter config. newInstance returns empty settings when the path is empty, the file
 * can't be read or the JSON is malformed. For each beauty entry it uses the first file in the
 * entry's subfolder whose name ends in "osgb". Entries with no assetDir, or with no such file, are
 * left out of the map. Callers then look entries up with getBeautyByName and read the filter
 * default with getDefaultFilterValue, which returns -1 when no filter block was parsed.
 */
package com.baidu.ar.face;

import android.text.TextUtils;

import com.baidu.ar.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸AR效果配置文件解析项
 * { "beautyConfigs":{ "whiten": { "assetDir": "whiten", "defaultValue": 0.5 },
 * "thinFace": { "assetDir": "thinface", "defaultValue": 0.5 }, "eye": {
 * "assetDir": "eye", "defaultValue": 0.8 } }, "filterConfigs":{
 * "defaultValue":0.5, "assetDir":"filter" } }
 */
public class FaceArSettings {

    /**
     * Only these four keys are read from beautyConfigs, in this order; any other key under
     * beautyConfigs is ignored.
     */
    private static final String[] BEAUTY_KEYS = {"skin", "whiten", "eye", "thinFace"};

    /**
     * Holds only entries whose osgb file was found, so getBeautyByName returns null for a
     * configured entry whose folder was missing or empty.
     */
    private HashMap<String, Beauty> beauties = new HashMap<>();

    /**
     * Stays null unless the JSON has an object under filterConfigs.
     */
    public Filter filterConfig;

    public Map<String, Beauty> getBeauties() {
        // Returns the backing map itself, so a caller that changes it changes these settings.
        return beauties;
    }

    public static final String JSON_CONFIG_FILE = "face_config.json";

    public static final String KEY_BEAUTY_CONFIGS = "beautyConfigs";

    public static final String KEY_FILTER_CONFIGS = "filterConfigs";

    public static final String KEY_ASSET_PATH = "assetDir";

    public static final String KEY_DEFAULT_VALUE = "defaultValue";

    /**
     * @param dirPath 素材文件路径
     * @return
     */
    public static FaceArSettings newInstance(String dirPath) {
        FaceArSettings settings = new FaceArSettings();

        if (TextUtils.isEmpty(dirPath)) {
            return settings;
        }

        File assetDir = new File(dirPath);
        // Config file sits directly in the material directory; a null read is treated the same as
        // no config.
        String json = FileUtils.readFileText(new File(assetDir, JSON_CONFIG_FILE));

        if (json == null) {
            return settings;
        }

        try {
            // Only this constructor can throw JSONException here, because the later has and opt
            // calls don't throw, so malformed text yields empty settings.
            JSONObject jsonObj = new JSONObject(json);
            // 解析美颜配置
            JSONObject beautyConfigs = jsonObj.optJSONObject(KEY_BEAUTY_CONFIGS);

            if (beautyConfigs != null) {
                for (String key : BEAUTY_KEYS) {
                    JSONObject config = beautyConfigs.optJSONObject(key);

                    if (config != null) {
                        String assetPath = null;
                        if (config.has(KEY_ASSET_PATH)) {
                            assetPath = config.optString(KEY_ASSET_PATH);
                        }

                        // An entry whose assetDir is absent or empty is skipped entirely.
                        if (TextUtils.isEmpty(assetPath)) {
                            continue;
                        }

                        // A missing defaultValue leaves 0, e.g. {"eye":{"assetDir":"eye"}} gives
                        // an eye entry at 0.
                        float defaultValue = 0;
                        if (config.has(KEY_DEFAULT_VALUE)) {
                            defaultValue = (float) config.optDouble(KEY_DEFAULT_VALUE);
                        }

                        // assetDir is resolved against the material directory, e.g. dirPath
                        // "/sdcard/m" with assetDir "eye" scans "/sdcard/m/eye".
                        settings.addBeauty(key, new File(assetDir, assetPath), defaultValue);
                    }
                }
            }

            if (jsonObj.has(KEY_FILTER_CONFIGS)) {
                JSONObject filter = jsonObj.optJSONObject(KEY_FILTER_CONFIGS);
                if (filter != null) {
                    Filter filterConfig = new Filter();
                    // Unlike beauty entries, a missing or non-numeric defaultValue here falls back
                    // to 0.7.
                    filterConfig.defaultValue = (float) filter.optDouble(KEY_DEFAULT_VALUE, 0.7); // 如果没有取到值,取默认值
                    filterConfig.filterAssetDir = new File(assetDir, filter.optString(KEY_ASSET_PATH)).getAbsolutePath();
                    settings.filterConfig = filterConfig;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return settings;
    }

    /**
     * 添加美颜
     *
     * @param key
     * @param dir 美颜资源路径
     */
    private void addBeauty(String key, File dir, float defaultValue) {
        String assetPath = null;
        // File.list returns null when the folder is missing or isn't a directory, so such an entry
        // is never added.
        if (dir.list() == null) {
            return;
        }
        for (String file : dir.list()) {
            // Matches any name ending in these letters, and picks the first match in list order,
            // which File.list does not define.
            if (file.endsWith("osgb")) {
                assetPath = new File(dir, file).getAbsolutePath();
                break;
            }
        }

        if (TextUtils.isEmpty(assetPath)) {
            return;
        }

        addBeauty(key, new Beauty(key, defaultValue, assetPath));
    }

    private void addBeauty(String key, Beauty beauty) {
        // A second entry under the same key replaces the first.
        beauties.put(key, beauty);
    }

    public float getDefaultFilterValue() {
        if (filterConfig == null) {
            // -1 marks "no filter configured", since a parsed default is normally in the 0..1
            // style range shown in the class comment.
            return -1f; // 返回默认值
        }
        return filterConfig.defaultValue;
    }

    public Beauty getBeautyByName(String key) {
        return beauties.get(key);
    }

    public static final class Beauty {

        public Beauty(String key, float defaultValue, String assetPath) {
            this.name = key;
            this.defaultValue = defaultValue;
            // currentValue starts at the default and is a separate field, so later changes to it
            // keep the default readable.
            this.currentValue = defaultValue;
            this.assetPath = assetPath;
        }

        public String name; // 效果名

        public float defaultValue; // 默认值

        public float currentValue; // 当前值

        public float getDefaultValue() {
            return defaultValue;
        }

        public String assetPath; // 美颜文件路径
    }

    public static final class Filter {
        public float defaultValue; // 默认滤镜值

        public String filterAssetDir; // 滤镜文件夹
    }
}
