// Stand-in for RxJava's DisposableContainer, whose add, remove and delete DisposableHolder names otherwise: the type it implements.
package disposable;

public interface DisposableContainer {
}
