// Stand-in for a response source, which no registry serves under this name: the data RequestHelper's copyStateTo hands on.
package app.response;

public class ResponseSource {
    public Object data;
}
