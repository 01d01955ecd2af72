/*
 * A plain holder of three public fields, filled and read by callers.
 */
package monthdetail;

/** The header of one day in the month list: "M月D日" and the day's income and expense. */
public class DetailSummary {
    public String title;
    public float income;
    public float expense;
}
