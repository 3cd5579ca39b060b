package com.xiaomi.miniproclient.sys;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * The calling thread, and work run when its looper's queue goes idle. An IdleRunnable that returns
 * true runs again at the next idle time.
 */
public abstract class CurrentThread {

    /**
     * Waiting idle work by tag, for each looper thread.
     */
    private static final ThreadLocal<Map<Integer, MessageQueue.IdleHandler>> sTagged =
            new ThreadLocal<Map<Integer, MessageQueue.IdleHandler>>() {
                @Override
                protected Map<Integer, MessageQueue.IdleHandler> initialValue() {
                    return new HashMap<>();
                }
            };

    public static Thread get() {
        return Thread.currentThread();
    }

    public static void runOnIdle(final IdleRunnable r) {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                return r.idleRun();
            }
        });
    }

    /**
     * A newer runnable with the same tag replaces one still waiting.
     */
    public static void runOnIdle(final IdleRunnable r, final int tag) {
        final MessageQueue queue = Looper.myQueue();
        final Map<Integer, MessageQueue.IdleHandler> tagged = sTagged.get();
        MessageQueue.IdleHandler handler = new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                boolean again = r.idleRun();
                if (!again && tagged.get(tag) == this) {
                    tagged.remove(tag);
                }
                return again;
            }
        };
        MessageQueue.IdleHandler waiting = tagged.put(tag, handler);
        if (waiting != null) {
            queue.removeIdleHandler(waiting);
        }
        queue.addIdleHandler(handler);
    }
}
