// Stand-in for CameraX's LiveDataObservable, which no registry serves under this name: the members TaskCallback calls.
package observable;

import java.util.HashMap;

public class StateObservable {
    public final Object observers = new HashMap();
}
