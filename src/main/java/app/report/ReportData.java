package app.report;

import java.util.List;

/** One entry of a report: its ten text fields and the items it lists. */
public final class ReportData {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    /**
     * A raw List; its element type is up to whoever fills it.
     */
    public List items;
}
