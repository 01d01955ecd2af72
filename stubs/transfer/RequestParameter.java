// Stand-in for a request's parameter, which no registry serves under this name: the member RequestInfo calls.
package transfer;

public interface RequestParameter {
    /** The parameter as the text sent with the request. */
    String asString();
}
