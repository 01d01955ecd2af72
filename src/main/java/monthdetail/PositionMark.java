/*
 * A plain data holder; header is typed Object, so callers cast it when reading.
 */
package monthdetail;

/**
 * A run of records of one day in the month list: its first and last position and the day's
 * header, which goes in at start.
 */
public class PositionMark {
    public int start;
    public int end;
    public Object header;
}
