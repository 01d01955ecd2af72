// Stand-in for PRDownloader's Core (com.mindorks.android:prdownloader, which no registry serves): holds the executor supplier.
package j5;

public final class a_2 {
    private static final a_2 CORE = new a_2();

    public final b_2 a = new b_2();

    public static a_2 a() {
        return CORE;
    }
}
