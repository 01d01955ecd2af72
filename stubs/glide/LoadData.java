// Stand-in for Glide's ModelLoader.LoadData, whose key here is app.option.Key: the members TaggedHandler reads.
package glide;

import com.bumptech.glide.load.data.DataFetcher;

import app.option.Key;

public class LoadData {
    public final Key sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Key sourceKey, DataFetcher fetcher) {
        // No null checks here; Glide's LoadData requires a non-null key and fetcher.
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
