// Advanced web script, injected into the web page in advanced mode. The app reads its version
// header from the markers below (JSON between the first pair, the script between the second).
// 0000 0000 0000 0000{"jsVersion":"1.0.0","code":1}0000 0000 0000 0001
// 0000 0001 0001 0001
(function () {
    if (window.getApp) {
        return;
    }
    var app = {
        started: false,
        init: function () {
            var bridge = window.parser;
            if (!bridge) {
                return;
            }
            if (!app.started && document.body) {
                app.started = true;
                new MutationObserver(function () {
                    bridge.onDomChange();
                }).observe(document.body, {childList: true, subtree: true});
                bridge.onAdvancedModeSuc(1);
            }
            bridge.onPageFinishAndSetModeFinish();
        }
    };
    window.getApp = function () {
        return app;
    };
    // The page functions that the app calls in either mode: the theme, the more menu's starred
    // messages and the voice input preview's send.
    window.setThemeMode = function (mode) {
        if (document.body) {
            document.body.classList.toggle('dark', mode === 'dark');
        }
    };
    window.showStarredMessages = function () {
        var entry = document.querySelector('[aria-label="Starred messages"], [title="Starred messages"]');
        if (entry) {
            entry.click();
        }
    };
    window.sendChatMessage = function (text) {
        var input = document.querySelector('footer [contenteditable="true"]');
        if (!input || !text) {
            return;
        }
        input.focus();
        document.execCommand('insertText', false, text);
        setTimeout(function () {
            var send = document.querySelector('footer [aria-label="Send"], footer [data-icon="send"]');
            if (send) {
                send.click();
            }
        }, 100);
    };
})();
// 0001 0001 0001 0001
