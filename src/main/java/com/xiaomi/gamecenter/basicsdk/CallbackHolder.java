/*
 * Lets a callback cross an Intent boundary: add stores it under a fresh numeric id that can travel
 * as an extra, and pop takes it back out by that id. The counter and map are static and shared
 * process-wide, and the map is synchronized.
 */
package com.xiaomi.gamecenter.basicsdk;

import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * SDK回调持有者，按id存取回调
 */
public class CallbackHolder implements Serializable {
    private static AtomicLong value = new AtomicLong();
    private static Map<Long, MiCallback> map = Collections.synchronizedMap(new HashMap<Long, MiCallback>());

    public static long add(MiCallback callback) {
        if (null == callback) {
            // Issued ids start at 1, because incrementAndGet runs before the first put, so 0 never
            // clashes with a real entry.
            return 0;
        }

        long id = value.incrementAndGet();
        map.put(id, callback);
        return id;
    }

    public static MiCallback pop(long id) {
        // Removing the entry means each id yields its callback at most once; an unknown or
        // already-popped id returns null.
        return map.remove(id);
    }
}
