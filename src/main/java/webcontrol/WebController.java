package webcontrol;

import com.just.agentweb.AgentWeb;
import com.lanvedor.web.dual.app.scanner.bean.ChatPageInfo;

/**
 * The web page's controller for the scripts the app runs in it (made with the page's web
 * container, see WebFragment): the page's AgentWeb, and the chat page that the export script
 * reads, set before the script runs.
 */
public final class WebController {
    public final AgentWeb agentWeb;
    /**
     * Must be set before the export script runs, since the script reads this page.
     */
    public ChatPageInfo chatPageInfo;

    public WebController(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }
}
