/*
 * A barcode's calendar event: its text fields plus start and end, each kept as a raw string.
 */
package barcode;

public class CalendarEventParcel {
    public static class DateTime {
        public String rawValue;
    }

    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateTime start;
    public DateTime end;
}
