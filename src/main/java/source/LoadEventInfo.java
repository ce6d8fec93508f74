package source;

/** The description of one media load. */
public class LoadEventInfo {
}
