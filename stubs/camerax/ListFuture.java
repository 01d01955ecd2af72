// Stand-in for CameraX's ListFuture, which no registry serves under this name: the members DispatchHolder uses.
package camerax;

import concurrent.CallbackCompleter;

public class ListFuture {
    public CallbackCompleter C;
}
