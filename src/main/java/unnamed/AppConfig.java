/*
 * Build-time settings read from string resources. The field is filled when the class first loads,
 * so CommonApp must already hold the Application by then.
 */
package unnamed;

import com.dimen.gtsdiscard.R;
import com.lorvaria.base.CommonApp;

/**
 * App settings given with the build (res/values).
 */
public final class AppConfig {
    /** The customer-service web page. */
    public static String customerServiceUrl =
            CommonApp.getInstance().getApplication().getString(R.string.customer_service_url);

    private AppConfig() {
    }
}
