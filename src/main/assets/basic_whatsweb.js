javascript:(function () {
    /* Basic web script, loaded into the web page in basic mode (the default) as a javascript: URL,
       so it has no line comments and ends every statement with a semicolon. It defines the page
       functions that the app calls: createStyle and observeDocuments (250 ms after the page
       starts), setThemeMode (whenever the theme is applied), showStarredMessages (the more
       menu's starred messages) and sendChatMessage (the voice input preview's send). They report
       back through the app's "parser" interface. */
    if (window.observeDocuments) {
        return;
    }
    var observer = null;
    var loggedIn = null;
    var loginViewShown = false;

    window.createStyle = function () {
        if (document.getElementById('basic-whatsweb-style') || !document.head) {
            return;
        }
        var style = document.createElement('style');
        style.id = 'basic-whatsweb-style';
        style.textContent = 'html, body { min-width: 0 !important; overflow: auto !important; }';
        document.head.appendChild(style);
    };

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

    window.observeDocuments = function () {
        var bridge = window.parser;
        if (!bridge || !document.body) {
            return;
        }
        var report = function () {
            var loginView = document.querySelector('canvas') != null;
            if (loginView && !loginViewShown) {
                loginViewShown = true;
                bridge.qrCodeShowed();
            }
            var chats = document.getElementById('pane-side') != null;
            if ((loginView || chats) && loggedIn !== chats) {
                loggedIn = chats;
                bridge.checkUserLoginState(chats);
            }
            bridge.onDomChange();
        };
        if (observer == null) {
            observer = new MutationObserver(report);
            observer.observe(document.body, {childList: true, subtree: true});
        }
        report();
        bridge.onPageFinishAndSetModeFinish();
    };
})();
