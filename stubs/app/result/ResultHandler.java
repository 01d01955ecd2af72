// Stand-in for CameraX's FutureCallback, which no registry serves under this name: what RequestHelper's surface role implements.
package app.result;

public interface ResultHandler {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
