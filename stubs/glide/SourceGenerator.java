// Stand-in for Glide's SourceGenerator, which Glide keeps package-private: the members TaggedHandler uses.
package glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.option.Key;
public class SourceGenerator {
    public LoadData loadData;
    public DataCacheKey originalKey;
    public Object dataToCache;
    public FetcherReadyCallback callback;
    public DecodeHelper helper;

    public interface FetcherReadyCallback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, DataCacheKey attemptedKey);

        void onDataFetcherFailed(DataCacheKey attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
    }

    public static class DecodeHelper {
        public DiskCacheStrategy diskCacheStrategy;
    }
}
