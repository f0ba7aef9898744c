// Stand-in for Volley's cache dispatcher under its shrunk name; e is its quit flag.
package c.b.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {
    public volatile boolean e;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e) {
            e = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
