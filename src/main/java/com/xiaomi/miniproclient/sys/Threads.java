/*
 * Collects the stack traces of all live threads, making sure the main thread is included. It can
 * also return them as a list with the main thread first and the rest ordered by Thread.toString.
 */
package com.xiaomi.miniproclient.sys;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class Threads {

    public static Map<Thread, StackTraceElement[]> getAllStackTraces() {
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        Thread mainThread = MainThread.get();
        // Adds the main thread's trace when the snapshot lacks it, so callers can rely on finding
        // the main thread.
        if (!allStackTraces.containsKey(mainThread)) {
            allStackTraces.put(mainThread, mainThread.getStackTrace());
        }
        return allStackTraces;
    }

    public static List<Map.Entry<Thread, StackTraceElement[]>> listAllStackTraces() {
        LinkedList<Map.Entry<Thread, StackTraceElement[]>> allStackTraces = new LinkedList<Map.Entry<Thread, StackTraceElement[]>>(getAllStackTraces().entrySet());
        final Thread mainThread = MainThread.get();
        Collections.sort(allStackTraces, new Comparator<Map.Entry<Thread, StackTraceElement[]>>() {
            @Override
            public int compare(Map.Entry<Thread, StackTraceElement[]> e1, Map.Entry<Thread, StackTraceElement[]> e2) {
                if (e1.getKey() == mainThread) {
                    return -1;
                }
                if (e2.getKey() == mainThread) {
                    return 1;
                }
                // Threads other than the main thread are ordered by their toString text.
                return e1.getKey().toString().compareTo(e2.getKey().toString());
            }
        });
        return allStackTraces;
    }
}
