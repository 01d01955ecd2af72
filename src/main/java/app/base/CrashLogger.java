/*
 * Handles uncaught thread exceptions by printing the throwable to standard output; owner is only
 * stored.
 */
package app.base;

public class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final Object owner;
    public  CrashLogger(Object owner,int kind){
        this.owner = owner;
    }
    @Override
    public void uncaughtException(Thread t, Throwable e) {


        System.out.println(e);

    }
}
