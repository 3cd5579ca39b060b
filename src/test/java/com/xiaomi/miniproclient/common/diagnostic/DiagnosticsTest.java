/*
 * Covers the diagnostics and threading helpers. Logger buffers lines and writes them to its dump
 * file on a PooledThread queue named after the Logger class. RecordHolder feeds a Record through a
 * Recorder until the last update finishes or discards it. The MainThread, CurrentThread and
 * PooledThread helpers are checked against the Robolectric main looper, which the test idles by
 * hand. ReflectUtils is used to find a generic superclass's type argument.
 */
package com.xiaomi.miniproclient.common.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.miniproclient.AppTest;
import com.xiaomi.miniproclient.presenter.base.BasePresenter;
import com.xiaomi.miniproclient.presenter.base.LoginPresenter;
import com.xiaomi.miniproclient.sys.CurrentThread;
import com.xiaomi.miniproclient.sys.MainThread;
import com.xiaomi.miniproclient.sys.PooledThread;
import com.xiaomi.miniproclient.sys.ReflectUtils;
import com.xiaomi.miniproclient.view.ILoginView;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** Job 20: logging, records and the thread helpers. */
public class DiagnosticsTest extends AppTest {

    /**
     * A file that has not been written yet reads as "" rather than throwing.
     */
    private static String read(File file) throws Exception {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void loggerDumpsByLevel() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        Logger logger = new Logger();
        logger.setDumpFile(new File(dir, "a/one.log"));
        Logger other = new Logger();
        other.setDumpFile(new File(dir, "two.log"));

        logger.printLine(LogLevel.INFO, "Net", "info line");
        // An INFO line alone is not written to the file.
        assertEquals("", read(logger.getDumpFile()));
        logger.printLine(LogLevel.EVENT, "Net", "event line");
        // An empty task queued on the Logger's own queue runs after the pending write, so waiting
        // on it flushes the file. The buffered INFO line is written together with the EVENT line.
        PooledThread.runInQueue(() -> { }, Logger.class.getName()).get();
        assertTrue(read(logger.getDumpFile()).contains("[INFO][Net]info line"));
        assertTrue(read(logger.getDumpFile()).contains("[EVENT][Net]event line"));
        // The format string expects a number but gets a string. The logged line then names the
        // formatting exception, and the empty tag adds no tag bracket.
        logger.printLine(LogLevel.ERROR, "", "%d items", "not a number");
        assertTrue(read(logger.getDumpFile()).contains("[ERROR]java.util.IllegalFormatConversionException"));

        other.printLine(LogLevel.WARNING, "W", "warned");
        other.printMultiLines(LogLevel.INFO, "W", "boot", "a\nb");
        logger.printLine(LogLevel.DISASTER, "D", "all");
        // By the time the DISASTER line has been printed, the second logger's file must hold the
        // multi-line block framed by >>>boot and <<<.
        assertTrue(read(other.getDumpFile()).contains(">>>boot\na\nb\n<<<"));
        assertSame(Debugger.get(), Debugger.get());
    }

    public static class CountedRecord extends Record {
        /**
         * The counter is static so finish calls are counted across every record. The test resets
         * it to 0 first.
         */
        static int finished;
        int updates;

        @Override
        protected void finish() {
            finished++;
        }
    }

    @Test
    public void recordHolderClosesAfterTheLastUpdate() throws Exception {
        CountedRecord.finished = 0;
        Recorder<CountedRecord> recorder = new Recorder<CountedRecord>() {
            @Override
            public void fillRecord(CountedRecord record) {
                record.updates++;
            }
        };
        RecordHolder<CountedRecord> holder = new RecordHolder<>();
        // An update before init is refused.
        assertFalse(holder.update(recorder, false));
        assertTrue(holder.init(CountedRecord.class, recorder, false));
        assertTrue(holder.update(recorder, false));
        assertTrue(holder.update(recorder, true));
        assertEquals(1, CountedRecord.finished);
        // After the last update closes the record, later updates return false and finish is not
        // called again.
        assertFalse(holder.update(recorder, true));
        assertEquals(1, CountedRecord.finished);

        RecordHolder<CountedRecord> discarded = new RecordHolder<>();
        // A record discarded during its last fill is closed without calling finish, so the count
        // stays 1.
        discarded.init(CountedRecord.class, new Recorder<CountedRecord>() {
            @Override
            public void fillRecord(CountedRecord record) {
                record.discard();
            }
        }, true);
        assertEquals(1, CountedRecord.finished);

        // every updater waiting on a busy last update is let go
        CountDownLatch filling = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        RecordHolder<CountedRecord> busy = new RecordHolder<>();
        busy.init(CountedRecord.class, recorder, false);
        new Thread(() -> busy.update(new Recorder<CountedRecord>() {
            @Override
            public void fillRecord(CountedRecord record) {
                filling.countDown();
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            }
        }, true)).start();
        filling.await();
        List<Thread> waiting = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Daemon threads keep a stuck waiter from holding up the JVM if the holder never lets
            // it go.
            Thread waiter = new Thread(() -> busy.update(recorder, false));
            waiter.setDaemon(true);
            waiter.start();
            waiting.add(waiter);
        }
        for (Thread waiter : waiting) {
            // Both waiters must be blocked before the busy update is released. Only then does the
            // test show that they are woken rather than never blocked.
            while (waiter.getState() != Thread.State.WAITING) {
                Thread.sleep(5);
            }
        }
        release.countDown();
        for (Thread waiter : waiting) {
            waiter.join(5000);
            assertFalse(waiter.isAlive());
        }
    }

    @Test
    public void threadHelpers() throws Exception {
        CompletableFuture<Boolean> onMain = CompletableFuture.supplyAsync(
                () -> MainThread.callUninterruptibly(MainThread::is));
        waitFor(onMain::isDone);
        assertTrue(onMain.get());
        assertNull(MainThread.post(null).get());

        // an interrupted caller keeps waiting for the one posted call
        AtomicInteger runs = new AtomicInteger();
        Thread caller = new Thread(() -> MainThread.callUninterruptibly(runs::incrementAndGet));
        caller.start();
        // The caller is interrupted only once it is waiting, and it must still see its single call
        // run after the looper is idled.
        while (caller.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        caller.interrupt();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        caller.join(5000);
        assertEquals(1, runs.get());

        List<String> ran = new ArrayList<>();
        // Each lambda adds its label and returns false. The second call with tag 3 replaces the
        // first, so only "tagged" and "plain" run.
        CurrentThread.runOnIdle(() -> ran.add("replaced") && false, 3);
        CurrentThread.runOnIdle(() -> ran.add("tagged") && false, 3);
        CurrentThread.runOnIdle(() -> ran.add("plain") && false);
        MainThread.runLater(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ran.size());
        assertTrue(ran.contains("tagged") && ran.contains("plain"));

        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        Future<?> last = null;
        for (int i = 0; i < 3; i++) {
            final int n = i;
            last = PooledThread.runInQueue(() -> {
                try {
                    // Sleeps of 30, 20 and 10 ms would finish in reverse on parallel threads. The
                    // 0, 1, 2 order shows that one queue runs its tasks one after another, so
                    // waiting on the last future covers all three.
                    Thread.sleep(30 - 10 * n);
                } catch (InterruptedException ignored) {
                }
                order.add(n);
            }, "order");
        }
        last.get();
        assertEquals(java.util.Arrays.asList(0, 1, 2), order);

        // LoginPresenter's generic superclass BasePresenter has ILoginView as its first type
        // argument. String has no such superclass of Object, so the lookup returns null.
        assertEquals(ILoginView.class, ReflectUtils.findParameterizedSuperclass(LoginPresenter.class,
                BasePresenter.class).getActualTypeArguments()[0]);
        assertNull(ReflectUtils.findParameterizedSuperclass(String.class, Object.class));
    }
}
