// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the base of the page
// clients that an app hands to AgentWeb; AgentWeb sets its DefaultWebClient as the delegate.
package com.just.agentweb;

public class WebViewClient extends WebViewClientDelegate {
}
