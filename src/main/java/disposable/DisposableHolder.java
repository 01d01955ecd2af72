package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import util.ObjectHashSet;

/**
 * Kind 0 keeps members in an ObjectHashSet; any other kind uses a LinkedList. The container is
 * created on the first add and dropped on dispose.
 */
public final class DisposableHolder implements Disposable, DisposableContainer {
    public final int kind;
    public Object container;
    public volatile boolean disposed;

    public DisposableHolder(int kind) {
        this.kind = kind;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * A volatile check skips the lock once disposed; the second check under the lock catches a
     * concurrent dispose. Adding after disposal disposes the argument and returns false.
     */
    public boolean add(Disposable disposable) {
        switch (this.kind){
            case 0:
                if (!this.disposed) {
                    synchronized(this) {
                        if (!this.disposed) {
                            ObjectHashSet set = (ObjectHashSet)this.container;
                            if (set == null) {
                                set = new ObjectHashSet();
                                this.container = set;
                            }

                            set.add(disposable);
                            return true;
                        }
                    }
                }
        
                disposable.dispose();
                return false;
            default:
                if (!this.disposed) {
                    synchronized(this) {
                        if (!this.disposed) {
                            // A list keeps duplicates, and remove drops only the first occurrence.
                            List set = (List)this.container;
                            if (set == null) {
                                set = new LinkedList();
                                this.container = set;
                            }
        
                            set.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        
        }
    }

    public boolean delete(Disposable disposable) {
        switch (this.kind){
            case 0: {
                // Null throws before any state is read; after disposal nothing is removed and
                // false is returned.
                Objects.requireNonNull(disposable, "disposable is null");
                if (!this.disposed) {
                    synchronized(this) {
                        if (!this.disposed) {
                            ObjectHashSet set = (ObjectHashSet)this.container;
                            if (set != null) {
                                Object[] keys = set.keys;
                                int mask = set.mask;
                
                                // linear probing for the slot holding the disposable
                                int pos;
                                Object current;
                                // Probes from the mixed hash, stepping by one and wrapping via the
                                // mask, until an empty slot or an equal key. This relies on the
                                // table always holding a null slot, otherwise the loop never ends.
                                for(pos = ObjectHashSet.mix(disposable.hashCode()) & mask; (current = keys[pos]) != null && !current.equals(disposable); pos = pos + 1 & mask) {
                                }
                
                                if (current != null) {
                                    set.removeEntry(pos, keys, mask);
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            default: {
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!this.disposed) {
                    synchronized(this) {
                        if (!this.disposed) {
                            List set = (List)this.container;
                            if (set != null &&  set.remove(disposable)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
    }

    /**
     * The argument is disposed only when it was actually removed, so unknown members and calls
     * after disposal leave it untouched.
     */
    public boolean remove(Disposable disposable) {
        switch (this.kind){
            case 0: {
                if (this.delete(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
            default:{
                if (this.delete(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Repeated calls return at once. The flag and container are swapped under the lock, but
     * members are disposed outside it, so later adds see disposed and dispose their own argument.
     */
    public void dispose() {
        switch (this.kind){
            case 0:
                if (this.disposed) {
                    return;
                }
        
                ObjectHashSet set;
                synchronized(this) {
                    if (this.disposed) {
                        return;
                    }
        
                    this.disposed = true;
                    set = (ObjectHashSet)this.container;
                    this.container = null;
                }
                if (set == null) {
                    return;
                }
    
                List<Throwable> error = null;
                // The raw key array holds empty slots; instanceof skips those nulls.
                Object[] array = set.keys;
                int i = array.length;
    
                // Every member is disposed even when some throw. A single error is rethrown
                // through wrapOrThrow; several are combined into a CompositeException.
                for(int activeCount = 0; activeCount  < i; ++activeCount ) {
                    Object item = array[activeCount ];
                    if (item instanceof Disposable) {
                        try {
                            ((Disposable)item).dispose();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            if (error == null) {
                                error = new ArrayList();
                            }
    
                            error.add(ex);
                        }
                    }
                }
    
                if (error != null) {
                    if (error.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(error.get(0));
                    } else {
                        throw new CompositeException(error);
                    }
                }
                return;
            default:
                if (this.disposed) {
                    return;
                }

                List<Disposable> container;
                synchronized(this) {
                    if (this.disposed) {
                        return;
                    }
    
                    this.disposed = true;
                    container = (List<Disposable>) this.container;
                    this.container = null;
                }
                if (container == null) {
                    return;
                }

                List<Throwable> exceptions = null;
                // Same collection rule as the set branch: all members run, then one error or a
                // combined one is thrown.
                for (Disposable element : container) {
                    try {
                        element.dispose();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        if (exceptions == null) {
                            exceptions = new ArrayList();
                        }

                        exceptions.add(ex);
                    }
                }

                if (exceptions != null) {
                    if (exceptions.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(exceptions.get(0));
                    } else {
                        throw new CompositeException(exceptions);
                    }
                }
        }
    }
}
