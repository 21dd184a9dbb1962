(function () {
    /* Photo-location script: run by WhatsWebView.scheduleCapture after the page reports its
       capture button, every 2 s until it reports the page's photo and location send elements
       through parser.foundElements, which stops the tries. */
    var elements = document.getElementsByClassName('p357zi0d ktfrpxia nu7pwgvd ac2vgrno f8m0rgwh gndfcl4n ggj6brxn ln8gz9je');
    if (elements.length > 0) {
        parser.foundElements("111");
    }
    var elements1 = document.getElementsByClassName('_3wFFT');
    if (elements1.length > 0) {
        parser.foundElements("113");
    }
    var elements2 = document.getElementsByClassName('p357zi0d ktfrpxia nu7pwgvd ac2vgrno sap93d0t r15c9g6i YB9dD');
    if (elements2.length > 0) {
        parser.foundElements("115");
    }
})();
