/*
 * Turns server reply text into objects with one shared Gson, logging parse errors and falling back
 * to empty results.
 */
package com.norlevo.services;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norlevo.model.MQualityData;
import com.norlevo.utils.Debug;

import java.util.HashMap;
import java.util.Map;

public class DataHelper {
    private static final Gson gson = new Gson();

    /** Never null: unreadable JSON gives an empty MQualityData. */
    public static MQualityData getMQualityData(String json) {
        MQualityData data = null;
        try {
            data = gson.fromJson(json, MQualityData.class);
        } catch (JsonParseException e) {
            Debug.logError("DataHelper", e.getMessage());
        }
        // Gson returns null for an empty body, which is what a failed request gives, so that case
        // also ends here.
        return data != null ? data : new MQualityData();
    }

    /** The server config as a string map, empty when unreadable. */
    public static Map<String, String> getConfig(String json) {
        Map<String, String> config = null;
        try {
            // The TypeToken subclass carries the generic Map type, which a class literal cannot
            // express.
            config = gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        } catch (JsonParseException e) {
            Debug.logError("DataHelper", e.getMessage());
        }
        return config != null ? config : new HashMap<String, String>();
    }
}
