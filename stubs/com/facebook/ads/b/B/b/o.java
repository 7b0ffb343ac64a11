// Stand-in for the Facebook ad SDK's touch data formatter: the data as JSON text.
package com.facebook.ads.b.B.b;

import org.json.JSONObject;

import java.util.Map;

public class o {
    public static String a(Map<String, String> data) {
        return new JSONObject(data).toString();
    }
}
