/*
 * Plain holder for a dialog's title, message, two button labels and privacy link.
 */
package app.flow;

public final class ConfigData {
    
    public String title;
    
    public String message;
    
    public String positiveLabel;
    public String negativeLabel;
    
    public String privacyUrl;
}
