package transfer;

public class RequestInfo {
    /**
     * Stores the parameter's string form; a null parameter throws NullPointerException.
     */
    public RequestInfo(String url, RequestParameter parameter) {
        this.url = url;
        this.parameter = parameter.asString();
    }
    public RequestInfo(String url, String parameter) {
        this.url = url;
        this.parameter = parameter;
    }
    public  String url;
    public  String parameter;

    @Override
    public String toString() {
        // Null fields print as null inside the quotes.
        return "RequestInfo{" +
                "url='" + url + '\'' +
                ", parameter='" + parameter + '\'' +
                '}';
    }
}
