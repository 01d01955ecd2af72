// Stand-in for CameraX's FutureChain, which no registry serves under this name: the members callback.MultiRoleHolder uses.
package camerax;

import concurrent.CallbackCompleter;

public class FutureChain {
    public CallbackCompleter h;
}
