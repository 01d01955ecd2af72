// Stand-in for lifecycle's MutableLiveData, which no registry serves under this name: the members the gallery's scan and TorchController call; a value set from a worker thread is posted to the main thread.
package androidx.lifecycle;

public class d0_2 extends MutableLiveData {
    public d0_2() {
    }

    public d0_2(Object value) {
        super(value);
    }

    public void i(Object value) {
        postValue(value);
    }
}
