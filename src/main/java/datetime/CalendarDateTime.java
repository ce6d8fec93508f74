/*
 * Keeps a date-time's raw text unparsed, along with a flag that marks it as UTC.
 */
package datetime;

public class CalendarDateTime {
    public final String rawValue;
    public final boolean utc;

    public CalendarDateTime(String rawValue, boolean utc) {
        this.rawValue = rawValue;
        this.utc = utc;
    }
}
