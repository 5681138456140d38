/*
 * Base portlet that sends every action to the subclass hook processViewAction and lets subclasses
 * fetch text from a restlet service whose base URL comes from the "restletUrl" init parameter.
 */
package org.renterio.portlet.generic;

import java.io.IOException;
import java.net.URL;

import javax.portlet.*;

import org.renterio.portlet.restlet.RestletCall;

public abstract class RenterioPortlet extends GenericPortlet {

    @Override
    public void processAction(ActionRequest request, ActionResponse response)
            throws PortletException, IOException {
        processViewAction(request, response);
    }

    protected abstract void processViewAction(ActionRequest request, ActionResponse response)
            throws PortletException, IOException;

    protected String doRestletCall(RestletCall call, String preferencesKeyUID) throws IOException {
        if (preferencesKeyUID != null) {
            call.addQueryParameter("preferencesKeyUID", preferencesKeyUID);
        }
        // The call's text, including any query string, is appended directly to the base URL, and
        // the whole response body is read and decoded as UTF-8.
        return new String(new URL(getInitParameter("restletUrl") + call).openStream()
                .readAllBytes(), "UTF-8");
    }
}
