// Stand-in for a response state, which no registry serves under this name: what RequestHelper's copyStateTo fills.
package app.state;

import java.util.List;

import app.response.ResponseSource;

public class ResponseState {
    public ResponseSource source;
    public Object sourceData;
    public List entries;
}
