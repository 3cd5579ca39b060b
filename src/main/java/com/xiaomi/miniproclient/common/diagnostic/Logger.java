/*
 * Keeps log entries in memory per Logger instance, echoes each one to the Android log, and appends
 * batches to an optional dump file. Every print method builds one text block and ends in
 * printLine, which queues a LogEntry, writes it to the system log, then decides by level whether
 * to flush. EVENT and WARNING flush asynchronously, ERROR waits for its own flush, and DISASTER
 * waits for every Logger constructed so far. A flush swaps out the pending queue under the
 * instance lock and hands it to a PooledThread queue named after this class, shared by all
 * loggers. INFO entries stay pending until a higher-level entry triggers a flush.
 */
package com.xiaomi.miniproclient.common.diagnostic;

import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.miniproclient.sys.CurrentThread;
import com.xiaomi.miniproclient.sys.PooledThread;
import com.xiaomi.miniproclient.sys.Threads;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Logger
{

    /**
     * Name of the PooledThread queue every dump job goes to; it is the same string for all
     * instances.
     */
    private final static String PRIVATE_SEQ_QUEUE;
    static {
        PRIVATE_SEQ_QUEUE = Logger.class.getName();
    }

    /**
     * Every constructed Logger adds itself here and this class never removes one, so a DISASTER
     * entry on any logger flushes all of them.
     */
    private final static ConcurrentLinkedQueue<Logger> sLoggerList
            = new ConcurrentLinkedQueue<Logger>();

    /**
     * The dump job reads this field when it runs, not when it is queued; while it is null, doDump
     * drops the taken entries.
     */
    private File mDumpFile = null;
    /**
     * Entries not yet handed to a dump; takeEntries replaces this with a fresh queue each time.
     */
    private ConcurrentLinkedQueue<LogEntry> mEntryList = new ConcurrentLinkedQueue<LogEntry>();

    public Logger()
    {
        sLoggerList.add(this);
    }

    public File getDumpFile()
    {
        return mDumpFile;
    }

    public void setDumpFile(File dumpFile)
    {
        this.mDumpFile = dumpFile;
    }

    public void printStackTrace(LogLevel level, String tag, String prependedString)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        Thread currThread = Thread.currentThread();
        StackTraceElement[] currStackTrace = currThread.getStackTrace();

        pw.println(currThread.toString());
        for (StackTraceElement e : currStackTrace) {
            pw.print("\t"); pw.println(e.toString());
        }
        pw.flush();
        pw.close();

        printMultiLines(level, tag, prependedString, sw.toString());
    }

    public void printAllStackTraces(LogLevel level, String tag, String prependedString)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // Each thread's header line is followed by its tab-indented frames, and the whole block is
        // logged as a single entry.
        for (Map.Entry<Thread, StackTraceElement[]> me : Threads.listAllStackTraces()) {
            Thread thread = me.getKey();
            StackTraceElement[] stackTrace = me.getValue();

            pw.println(thread.toString());
            for (StackTraceElement e : stackTrace) {
                pw.print("\t"); pw.println(e.toString());
            }
        }
        pw.flush();
        pw.close();

        printMultiLines(level, tag, prependedString, sw.toString());
    }

    public void printThrowable(LogLevel level, String tag, String prependedString,
                               Throwable throwable)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        throwable.printStackTrace(pw);

        pw.flush();
        pw.close();

        printMultiLines(level, tag, prependedString, sw.toString());
    }

    public void printMultiLines(LogLevel level, String tag, String prependedString,
                                String multiLines)
    {
        // Wraps the block so its lines stay grouped: prepended "boot" with body "a" yields
        // ">>>boot", "a", "<<<" on three lines.
        printLine(level, tag, String.format(Locale.getDefault(),
                ">>>%s\n%s\n<<<", prependedString, multiLines));
    }

    public void printLine(LogLevel level, String tag, String line)
    {
        LogEntry entry = new LogEntry(level, tag, line);
        // Adding under the lock pairs with takeEntries, so an entry never lands in a queue that
        // has already been taken.
        synchronized (this) {
            mEntryList.add(entry);
        }
        sysLog(entry);
        dumpIfNecessary(level);
    }

    /**
     * Formatting uses the default locale; a bad format or argument is not thrown but logged as the
     * exception's text instead.
     */
    public void printLine(LogLevel level, String tag, String format, Object... args)
    {
        String line;
        try {
            line = String.format(format, args);
        } catch (Throwable e) {
            line = e.toString();
        }

        LogEntry entry = new LogEntry(level, tag, line);
        synchronized (this) {
            mEntryList.add(entry);
        }
        sysLog(entry);
        dumpIfNecessary(level);
    }

    public void dump()
    {
        // Cheap early exit; an entry added just after this check is picked up by a later flush.
        if (mEntryList.isEmpty()) {
            return; // no need to dump empty list
        }

        final ConcurrentLinkedQueue<LogEntry> entryList = takeEntries();

        // The file write runs on the pooled queue and the caller does not wait for it.
        PooledThread.runInQueue(new Runnable() {
            @Override
            public void run()
            {
                doDump(entryList, mDumpFile);
            }
        }, PRIVATE_SEQ_QUEUE);
    }

    public void dumpNow()
    {
        if (mEntryList.isEmpty()) {
            return; // no need to dump empty list
        }

        final ConcurrentLinkedQueue<LogEntry> entryList = takeEntries();

        try {
            // get() blocks until the queued write finishes; any exception from waiting is ignored.
            PooledThread.runInQueue(new Runnable() {
                @Override
                public void run()
                {
                    doDump(entryList, mDumpFile);
                }
            }, PRIVATE_SEQ_QUEUE).get();
        } catch (Throwable e) {
        }
    }

    /**
     * The swap and the adds hold the lock, so no entry is taken twice or added to a queue already
     * taken.
     */
    private synchronized ConcurrentLinkedQueue<LogEntry> takeEntries()
    {
        final ConcurrentLinkedQueue<LogEntry> entryList = mEntryList;
        mEntryList = new ConcurrentLinkedQueue<LogEntry>();
        return entryList;
    }

    private void dumpIfNecessary(LogLevel level) {
        // Thresholds compare by ordinal: WARNING is at or above EVENT but below ERROR, so it
        // triggers only an async dump of this logger, and INFO triggers none.
        boolean dumpAllNow = level.ordinal() >= LogLevel.DISASTER.ordinal();
        boolean dumpNow = level.ordinal() >= LogLevel.ERROR.ordinal();
        boolean dumpAsync = level.ordinal() >= LogLevel.EVENT.ordinal();

        if (dumpAllNow) {
            // Waits for each registered logger's write job in turn before returning.
            for (Logger logger : sLoggerList) {
                logger.dumpNow();
            }
        }
        else if (dumpNow) {
            dumpNow();
        }
        else if (dumpAsync) {
            dump();
        }
    }

    /**
     * Static, so it works only on the taken queue and the file passed in, never on the live
     * pending queue.
     */
    private static void doDump(Queue<LogEntry> entryList, File dumpFile)
    {
        if (dumpFile == null) {
            return;
        }

        FileOutputStream fos = null;
        try {
            File logFileDir = dumpFile.getParentFile();
            // getParentFile is null for a bare file name; otherwise missing directories are
            // created first.
            if (logFileDir != null) {
                logFileDir.mkdirs();
            }

            // Opens in append mode so each batch follows the earlier ones; the text is encoded as
            // UTF-8 whatever the device default is.
            fos = new FileOutputStream(dumpFile, true);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            OutputStreamWriter osw = new OutputStreamWriter(bos, "utf-8");
            PrintWriter pw = new PrintWriter(osw, false);
            for (LogEntry entry : entryList) {
                pw.println(entry.toString());
            }
            pw.flush();
            // Closing the writer closes the whole chain down to fos; the catch closes fos only
            // when an exception skipped this.
            pw.close();
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Throwable e1) {
                    }
                }
            }
        }
    }

    private static void sysLog(LogEntry entry)
    {
        String multiLines = entry.toString();
        // Splits on any run of line-break characters, so blank lines disappear and each piece
        // becomes its own Android log call.
        String[] lines = multiLines.split("[\r\n\\u0085\\u2028\\u2029]+");
        String tag = TextUtils.isEmpty(entry.mTag) ? "logger" : entry.mTag;

        for (int i = 0; i < lines.length; ++i) {
            String thisLine;
            if (i < 1) {
                // first line already starts with the prefix.
                thisLine = lines[i];
            } else {
                // following lines get the prefix prepended.
                thisLine = entry.mPrefix + lines[i];
            }
            // WARNING and above go to the error log, lower levels to the info log.
            if (entry.mLevel.ordinal() >= LogLevel.WARNING.ordinal()) {
                Log.e(tag, thisLine);
            } else {
                Log.i(tag, thisLine);
            }
        }
    }

    private static class LogEntry
    {
        /**
         * One formatter is shared by every entry, which is why toString locks on it.
         */
        private final static SimpleDateFormat mDateFormat;
        static {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS",
                    Locale.getDefault());
        }

        private final LogLevel mLevel;
        private final String mTag;
        private final String mMessage;

        /**
         * Captured when the entry is created, together with the timestamp; toString prints both at
         * the end.
         */
        private final Thread mThread;
        private final long mTimeStamp;
        private final String mPrefix;

        public LogEntry(LogLevel level, String tag, String message)
        {
            mThread = CurrentThread.get();
            mTimeStamp = System.currentTimeMillis();

            mLevel = level;
            mTag = tag;
            mMessage = message;

            // Example: level ERROR with tag "net" gives prefix "[ERROR][net]"; a null or empty tag
            // gives just "[ERROR]".
            String tagPart = TextUtils.isEmpty(mTag) ?
                    "" : String.format(Locale.getDefault(), "[%s]", mTag);
            mPrefix = String.format(Locale.getDefault(), "[%s]%s", mLevel.name(), tagPart);
        }

        @Override
        public String toString()
        {
            String timeString;
            // SimpleDateFormat is not thread-safe, and entries are formatted on several threads
            synchronized (mDateFormat) {
                timeString = mDateFormat.format(new Date(mTimeStamp));
            }
            // Shape is prefix, message, " //@", the thread's text, ", " and the formatted time,
            // e.g. "[INFO]ready //@<thread>, <time>".
            return String.format(Locale.getDefault(), "%s%s //@%s, %s",
                    mPrefix, mMessage, mThread.toString(), timeString);
        }
    }
}
