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
})();
// 0001 0001 0001 0001
