/*
 * Builds a restlet request path by appending URL-encoded query parameters to a name.
 */
package org.renterio.portlet.restlet;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RestletCall {

    private String call;

    public RestletCall(String restletName) {
        call = restletName;
    }

    public void addQueryParameter(String name, String value) {
        // The first parameter adds "?" and later ones add "&", so adding a=1 then b=2 to x gives
        // x?a=1&b=2; names are not encoded.
        call += (call.contains("?") ? "&" : "?") + name + "="
                + URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return call;
    }
}
