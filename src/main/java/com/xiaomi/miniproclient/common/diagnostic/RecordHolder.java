/*
 * Guards one Record that a Recorder fills, across threads. init creates and fills the record, and
 * update stamps the current and elapsed times before filling it again. A lastUpdate flag closes
 * the holder and calls finish unless the record was discarded. The mBusy flag together with
 * wait/notifyAll ensures only one fill runs at a time, and that fill runs outside the lock.
 */
package com.xiaomi.miniproclient.common.diagnostic;

class RecordHolder<T extends Record>
{
    private T mRecord = null;
    private boolean mBusy = false;
    private boolean mClosed = false;

    public RecordHolder() { }

    public boolean init(Class<T> classOfT, Recorder<T> recorder, boolean lastUpdate)
    {
        T record = null;
        try {
            // newInstance needs an accessible no-argument constructor; a failure there, or in
            // fillRecord, is printed, and a record whose fillRecord threw is still kept.
            record = classOfT.newInstance();
            recorder.fillRecord(record);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (record == null) {
            return false;
        }

        synchronized (this) {
            mRecord = record;
            mClosed = lastUpdate;
        }

        try {
            if (lastUpdate && !record.isDiscarded()) {
                mRecord.finish();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return true;
    }

    public boolean update(Recorder<T> recorder, boolean lastUpdate)
    {
        synchronized (this) {
            if (mRecord == null) {
                return false;
            }
            // Waits while another thread fills the record; an interrupt abandons this update with
            // false and is set again on the thread.
            while (mBusy) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // After a last update has closed the holder, every later update returns false without
            // touching the record.
            if (mClosed) {
                return false;
            }
            mBusy = true;
        }

        // Runs outside the lock while mBusy keeps other updates waiting; for example, start 1000
        // and now 1250 give elapsedMillis 250.
        mRecord.currentMillis = System.currentTimeMillis();
        mRecord.elapsedMillis = mRecord.currentMillis - mRecord.startMillis;

        try {
            recorder.fillRecord(mRecord);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        synchronized (this) {
            mBusy = false;
            mClosed = lastUpdate;
            notifyAll();
        }

        // Runs after releasing the lock, only for the last update; later updates return false, so
        // finish runs at most once.
        try {
            if (lastUpdate && !mRecord.isDiscarded()) {
                mRecord.finish();
            }
        } catch (Throwable e) {
        }

        return true;
    }
}
