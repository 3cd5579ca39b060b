/*
 * Runs background tasks on single-thread executors, one per queue name, created on first use and
 * kept in a static map for the life of the process, so tasks of one name run in submission order.
 */
package com.xiaomi.miniproclient.sys;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Background work in named queues: each queue runs its tasks one at a time, in order.
 */
public abstract class PooledThread {
    private static final Map<String, ExecutorService> sQueues = new ConcurrentHashMap<>();

    public static Future<?> runInQueue(Runnable r, String queue) {
        ExecutorService executor = sQueues.get(queue);
        if (executor == null) {
            // Rechecks under the lock so that two first callers of one name share a single
            // executor.
            synchronized (sQueues) {
                executor = sQueues.get(queue);
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                    sQueues.put(queue, executor);
                }
            }
        }
        return executor.submit(r);
    }
}
