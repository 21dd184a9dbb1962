// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the base of the chrome
// clients that an app hands to AgentWeb.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
