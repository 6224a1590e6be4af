package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xmiles.tool.network.response.IResponse;
import com.xmiles.tool.network.volley.CommonServerError;

import org.json.JSONObject;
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
        String[] got = {null};
        helper.dispatchError((IResponse<Object>) (code, msg) -> got[0] = code + "|" + msg, error);
        return got[0];
    }

    @Test
    public void mapsCodesErrorsAndParams() throws Exception {
        assertNotNull(helper.requestQueue);
        int[] out = new int[6];
        for (int i = 0; i < 6; i++) {
            out[i] = helper.mapStatusCode(i);
        }
        assertEquals("[6, 0, 1, 2, 3, 6]", java.util.Arrays.toString(out));
        assertEquals("40101|token expired", failure(new CommonServerError(40101, "token expired")));
        assertEquals("503|", failure(new ServerError(new NetworkResponse(503, new byte[0], false, 0, new ArrayList<>()))));
        assertEquals("|", failure(new TimeoutError()));
        helper.dispatchError(null, new TimeoutError());
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 2);
        JSONObject json = helper.wrapParamsJson(params);
        assertEquals("{\"\":{\"page\":2}}", json.toString());
        helper.requestQueue.stop();
    }
}
