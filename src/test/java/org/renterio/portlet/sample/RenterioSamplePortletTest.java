/*
 * Runs the sample portlet against a WireMock stub server and checks three things: an action with a
 * name yields the expected greeting render parameter, the view copies the result parameter into a
 * request attribute, and the help mode includes the help JSP.
 */
package org.renterio.portlet.sample;

import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.mockito.Mockito.*;

import javax.portlet.*;

import org.junit.Test;

import com.github.tomakehurst.wiremock.WireMockServer;

public class RenterioSamplePortletTest {

    @Test
    public void viewActionAndHelp() throws Exception {
        // Port 0 lets WireMock pick a free port, and the responses come from stub files under
        // "stubs".
        var restlet = new WireMockServer(options().port(0).withRootDirectory("stubs"));
        restlet.start();
        // Deep stubs let the getPortletContext().getRequestDispatcher(...) chain return the same
        // mock here and again in the final verify.
        var config = mock(PortletConfig.class, RETURNS_DEEP_STUBS);
        when(config.getInitParameter("restletUrl")).thenReturn(restlet.url(""));
        var portlet = new RenterioSamplePortlet();
        portlet.init(config);
        var action = mock(ActionRequest.class, RETURNS_DEEP_STUBS);
        when(action.getParameter("edtName")).thenReturn("Ann Lee");
        var answer = mock(ActionResponse.class);
        portlet.processAction(action, answer);
        verify(answer).setRenderParameter("result", "Hello, Ann Lee");
        var request = mock(RenderRequest.class);
        when(request.getParameter("result")).thenReturn("Hi");
        portlet.doView(request, null);
        verify(request).setAttribute("result", "Hi");
        portlet.doHelp(request, null);
        // The dispatcher is reached through the deep-stubbed config, so this checks the exact help
        // JSP path.
        verify(config.getPortletContext().getRequestDispatcher("/WEB-INF/jsp/sampleHelp.jsp"))
                .include(request, null);
    }
}
