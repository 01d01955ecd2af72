// Stand-in for the journal writer of OkHttp's DiskLruCache, which OkHttp keeps internal: the type DiskCache names.
package app.diskcache;

public class JournalWriter {
}
