// Stand-in for the Umeng push SDK's com.umeng.message.entity.UMessage (com.umeng.umsdk:push): not the
// published library.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One push message, read from the JSON the push service delivers: display_type and msg_id at the
 * top, title, text, after_open and custom inside "body", and the extra key/value pairs under
 * "extra".
 */
public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";

    /**
     * Only these fields are read; the push SDK's UMessage also reads other body fields such as
     * ticker, url and activity.
     */
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String after_open;
    public String custom;
    public Map<String, String> extra;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open");
        custom = body.optString("custom");
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.getString(key));
            }
        }
    }

    /**
     * The JSON this message was read from.
     */
    public JSONObject getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return raw.toString();
    }
}
