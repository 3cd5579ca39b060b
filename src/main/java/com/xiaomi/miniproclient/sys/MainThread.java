/*
 * Static helpers that run work on the Android main thread through one Handler bound to the main
 * looper. run and call execute inline when already on the main thread and otherwise post to that
 * handler; run then returns at once, while call blocks for the result. post wraps a Callable in a
 * FutureTask that logs any exception it throws, and callUninterruptibly keeps waiting on that
 * future through interrupts.
 */
package com.xiaomi.miniproclient.sys;

import android.os.Handler;
import android.os.Looper;

import com.xiaomi.miniproclient.common.diagnostic.Debugger;
import com.xiaomi.miniproclient.common.diagnostic.LogLevel;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class MainThread {

    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static final Thread get() {
        return Looper.getMainLooper().getThread();
    }

    public static final boolean is() {
        return Thread.currentThread() == get();
    }

    /**
     * On the main thread the runnable finishes before run returns. From any other thread it is
     * only queued, and run returns at once. A null runnable is skipped inside the callable.
     */
    public static final void run(final Runnable r) {
        Callable<Void> c = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (r != null)
                    r.run();
                return null;
            }
        };
        if (is())
            callUninterruptibly(c);
        else
            post(c);
    }

    public static final void runLater(Runnable r) {
        if (r == null)
            return;
        mHandler.post(r);
    }

    public static final void runLater(Runnable r, long delayMillis) {
        if (r == null)
            return;
        mHandler.postDelayed(r, delayMillis);
    }

    public static final void runAtTime(Runnable r, long uptimeMillis) {
        if (r == null)
            return;
        mHandler.postAtTime(r, uptimeMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable. Work queued by post, run or runOnIdle is
     * wrapped in other objects and is not matched.
     */
    public static final void cancel(Runnable r) {
        if (r == null)
            return;
        mHandler.removeCallbacks(r);
    }

    /**
     * The wrapper hands r to CurrentThread.runOnIdle on the main thread, so the hand-off happens
     * there whichever thread calls this method.
     */
    public static final void runOnIdle(final IdleRunnable r, final int tag) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                CurrentThread.runOnIdle(r, tag);
            }

        });
    }

    public static final void runOnIdle(final IdleRunnable r) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                CurrentThread.runOnIdle(r);
            }

        });
    }

    /**
     * Off the main thread this blocks until the posted task has run. An exception thrown by the
     * callable then arrives wrapped twice, as a RuntimeException around the ExecutionException; on
     * the main thread it is wrapped only once.
     */
    public static final <V> V call(Callable<V> callable) throws InterruptedException {
        try {
            if (is()) {
                return callable == null ? null : callable.call();
            }
            return post(callable).get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The callable is posted once; an interrupt only resumes the wait and is set again on return,
     * so this returns only with a result or a RuntimeException.
     */
    public static final <V> V callUninterruptibly(Callable<V> callable) {
        // On the main thread no future is posted, and the loop calls the callable directly through
        // call. Waiting there on a posted task would block the very queue that must run it.
        Future<V> future = is() ? null : post(callable);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future == null ? call(callable) : future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
            }
        } finally {
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }

    /**
     * A null callable yields a future that is already done and returns null, so callers can call
     * get without a null check.
     */
    public static final <V> Future<V> post(Callable<V> callable) {
        if (callable == null) {
            return new Future<V>() {

                @Override
                public boolean cancel(boolean mayInterruptIfRunning) {
                    return false;
                }

                @Override
                public boolean isCancelled() {
                    return false;
                }

                @Override
                public boolean isDone() {
                    return true;
                }

                @Override
                public V get() throws InterruptedException, ExecutionException {
                    return null;
                }

                @Override
                public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                    return null;
                }

            };
        }
        FutureTask<V> task = new FutureTask<V>(callable) {
            @Override
            protected void setException(Throwable t) {
                // The exception is stored first so that get still throws ExecutionException;
                // logging afterwards reports it even when nobody calls get.
                super.setException(t);
                Debugger.get().printThrowable(LogLevel.ERROR, MainThread.class.getSimpleName(), "An exception occurs!", t);
            }
        };

        mHandler.post(task);
        return task;
    }

}
