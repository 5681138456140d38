/*
 * Handles a form post by sending the entered name to the "sample" restlet and showing the reply.
 * In the action phase, processViewAction builds the call, adds the session's preferencesKeyUID,
 * and puts the reply into the "result" render parameter. doView then passes it to the view JSP,
 * and help mode shows a fixed help page.
 */
package org.renterio.portlet.sample;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.renterio.portlet.generic.RenterioPortlet;
import org.renterio.portlet.restlet.RestletCall;

public final class RenterioSamplePortlet extends RenterioPortlet {

    private static final String VIEW_JSP = "/WEB-INF/jsp/sampleView.jsp";

    private static final String HELP_JSP = "/WEB-INF/jsp/sampleHelp.jsp";

    private static final String RESTLET_TO_CALL = "sample";

    @Override
    protected void doView(RenderRequest request, RenderResponse response)
            throws PortletException, IOException {
        // The JSP reads "result" as a request attribute, so the render parameter is copied here;
        // before any action has run it is null.
        request.setAttribute("result", request.getParameter("result"));
        PortletRequestDispatcher dispatcher = getPortletContext().getRequestDispatcher(VIEW_JSP);
        dispatcher.include(request, response);
    }

    @Override
    protected void processViewAction(ActionRequest request,
            ActionResponse response) throws PortletException, IOException {

        String name = request.getParameter("edtName");

        RestletCall call = new RestletCall(RESTLET_TO_CALL);
        call.addQueryParameter("name", name);

        PortletSession session = request.getPortletSession();
        // Null if no earlier code stored this session attribute.
        String preferencesKeyUID = (String) session.getAttribute("preferencesKeyUID");

        String result = doRestletCall(call,preferencesKeyUID);
        // Render parameters carry the reply from this action phase into the following doView call.
        response.setRenderParameter("result", result);

    }

    @Override
    protected void doHelp(RenderRequest request, RenderResponse response)
            throws PortletException, IOException {
        PortletRequestDispatcher dispatcher = getPortletContext().getRequestDispatcher(
                HELP_JSP);
        dispatcher.include(request, response);
    }

}
