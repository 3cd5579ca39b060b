/*
 * Base for timed records holding the start, last-update and elapsed times, a description and a
 * discard flag.
 */
package com.xiaomi.miniproclient.common.diagnostic;

public class Record
{
    private boolean discarded = false;
    public final long startMillis;

    public long currentMillis;
    public long elapsedMillis;

    public String desc;

    public Record()
    {
        startMillis = System.currentTimeMillis();

        currentMillis = startMillis;
        elapsedMillis = 0;

        desc = "";
    }

    public void discard()
    {
        this.discarded = true;
    }

    public boolean isDiscarded()
    {
        return this.discarded;
    }

    /**
     * RecordHolder calls this on the last update unless the record is discarded; it is empty here.
     */
    protected void finish() { }
}
