// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the library's resources.
// The library's layouts are merged into the app's resources, so agentweb_error_page is a marker
// that AgentWeb resolves by name in the app's package when it shows the error page.
package com.just.agentweb;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int agentweb_error_page = 0;

        private layout() {
        }
    }
}
