// Stands in for com.xmiles.tool.network.volley.CommonServerError of the xmiles network library (not served).
package com.xmiles.tool.network.volley;

import com.android.volley.VolleyError;

public class CommonServerError extends VolleyError {
    private final int code;

    public CommonServerError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
