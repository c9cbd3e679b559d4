/*
 * Stand-in for Umeng Push's UMessage: a push message read from its JSON; extra holds the
 * message's "extra" object as strings.
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra;

    public UMessage(JSONObject json) throws JSONException {
        extra = new HashMap<>();
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }
}
