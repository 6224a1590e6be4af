/*
 * Network helper that creates a Volley RequestQueue from the Application. It maps small type codes
 * to status numbers, turns a VolleyError into a code and message pair for an IResponse callback,
 * and wraps request parameters in a JSON envelope.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.xmiles.tool.network.response.IResponse;
import com.xmiles.tool.network.volley.CommonServerError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequestHelper extends BaseNetworkService {
    /**
     * Created once per helper in the constructor from the Application context, not from an
     * Activity.
     */
    public final RequestQueue requestQueue;

    public NetworkRequestHelper(Application application) {
        requestQueue = Volley.newRequestQueue(application);
    }

    /**
     * Types 1 to 4 map to 0 to 3, so type 3 gives 2. Every other value, including 0 and negative
     * numbers, gives 6.
     */
    public final int mapStatusCode(int type) {
        switch (type) {
            case 1:
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return 0;
            case 2:
                for (int i = 0; i < 10; i++) {}
                return 1;
            case 3:
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return 2;
            case 4:
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return 3;
            default:
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 6;
        }
    }

    /**
     * Reports the error to the callback as onFailure(code, message). With a null callback nothing
     * is reported. The branches are tested in order and the first matching type decides the pair,
     * so a subtype has to be tested before its parent type.
     */
    public final <T> void dispatchError(IResponse<T> callback, VolleyError error) {
        // An error type that matches no branch reaches onFailure with both code and message empty.
        String msg = "";
        if (callback != null) {
            String code = "";
            if (error instanceof CommonServerError) {
                CommonServerError tError = (CommonServerError) error;
                // Appending to the empty string turns the code into text, whatever its type.
                code += tError.getCode();
                msg = tError.getMessage();
            } else if (error instanceof TimeoutError) {
                code = StringDecoder.decode("");
                msg = StringDecoder.decode("");
            } else if (error instanceof ParseError) {
                code = StringDecoder.decode("");
                msg = StringDecoder.decode("");
            } else if (error instanceof AuthFailureError) {
                code = StringDecoder.decode("");
                msg = StringDecoder.decode("");
            } else if (error instanceof NetworkError) {
                code = StringDecoder.decode("");
                msg = StringDecoder.decode("");
            } else if (error instanceof ServerError) {
                // A ServerError keeps an empty message and uses the HTTP status as its code, so
                // 500 becomes "500". This line reads networkResponse directly and relies on it
                // being set.
                code = String.valueOf(error.networkResponse.statusCode);
            }
            Pair<String, String> pair = new Pair<>(code, msg);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            callback.onFailure(pair.first, pair.second);
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Copies each map entry into an inner JSON object, nests that object under a single key in a
     * new outer object and returns the outer one. A null map gives an empty inner object.
     */
    public final JSONObject wrapParamsJson(HashMap<String, Object> params) {
        JSONObject data = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    Object object = params.get(key);
                    data.put(key, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONObject dataInfo = new JSONObject();
        try {
            dataInfo.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dataInfo;
    }
}
