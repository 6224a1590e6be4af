/*
 * Checks NetworkRequestHelper's status-code mapping and how dispatchError turns Volley errors into
 * a code and a message for an IResponse. It also checks how request params are wrapped as JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xmiles.tool.network.response.IResponse;
import com.xmiles.tool.network.volley.CommonServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestHelperTest {
    private final NetworkRequestHelper helper = new NetworkRequestHelper(RuntimeEnvironment.getApplication());

    private String failure(VolleyError error) {
        // A one-element array is used because the lambda cannot assign a local; it stays null if
        // dispatchError never calls onFailure.
        String[] got = {null};
        helper.dispatchError((IResponse<Object>) (code, msg) -> got[0] = code + "|" + msg, error);
        return got[0];
    }

    @Test
    public void mapsCodesErrorsAndParams() {
        String codes = "";
        for (int i = 0; i < 6; i++) {
            codes += helper.mapStatusCode(i);
        }
        // Codes 0 to 5 map in turn to 6, 0, 1, 2, 3 and 6.
        assertEquals("601236", codes);
        assertEquals("40101|token expired", failure(new CommonServerError(40101, "token expired")));
        assertEquals("503|", failure(new ServerError(new NetworkResponse(503, new byte[0], false, 0, new ArrayList<>()))));
        // An error with no code and no response gives an empty code and an empty message, not
        // null.
        assertEquals("|", failure(new TimeoutError()));
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 2);
        assertEquals("{\"\":{\"page\":2}}", helper.wrapParamsJson(params).toString());
        // Stops the helper's Volley queue so that its dispatcher threads end with the test.
        helper.requestQueue.stop();
    }
}
