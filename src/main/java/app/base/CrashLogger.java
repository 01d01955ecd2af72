package app.base;

public class CrashLogger implements Thread.UncaughtExceptionHandler {
    public final Object o;
    public  CrashLogger(Object o,int i){
        this.o = o;
    }
    @Override
    public void uncaughtException(Thread t, Throwable e) {


        // Only prints the throwable; the thread is unused and nothing is rethrown.
        System.out.println(e);

    }
}
