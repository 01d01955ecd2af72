package transfer;

/**
 * Plain value holder; fields are stored as given, without checks.
 */
public class Record {
    public Record(int code, String name, String value) {
        this.name = name;
        this.value = value;
        this.code = code;
    }

    public String name;
    public String value;
    public int code;
}
