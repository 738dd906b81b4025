/*
 * Caches timestamped items in arrival order, in a concurrent queue, and removes expired entries on
 * each add. Before an item is stored, it is checked against the last accepted item: the check can
 * reject a repeated timestamp or an item that comes too soon after it. Readers can copy, drain,
 * filter by time range or take the newest n. The latest, minInterval and allowSameTimestamp fields
 * are plain fields, not volatile, so only the queue itself is built for concurrent use.
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.model.TimestampedData;
import com.didichuxing.tracklib.util.CommonUtils;
import com.didichuxing.tracklib.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedData> {
    private static final String TAG = "CacheCollection";
    private Queue<T> items = new ConcurrentLinkedQueue<>();
    /**
     * Set only when an item passes both checks in add, so the checks always compare against the
     * last accepted item, even after drain or clear.
     */
    private T latest;
    private long timeoutMillis;
    /**
     * Zero or less turns off the minimum-gap check.
     */
    private long minInterval = 0;
    private boolean allowSameTimestamp = true;

    public CacheCollection(long timeoutMillis, boolean allowSameTimestamp) {
        this.timeoutMillis = timeoutMillis;
        this.allowSameTimestamp = allowSameTimestamp;
    }

    public CacheCollection(long timeoutMillis) {
        this(timeoutMillis, true);
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        // Both checks read latest before it is replaced, and a rejected item leaves the queue and
        // latest untouched.
        if (isOutsideMinInterval(item) && isTimestampAllowed(item)) {
            items.add(item);
            CommonUtils.removeExpired(items, timeoutMillis);
            latest = item;
        }
    }

    private boolean isTimestampAllowed(T item) {
        // Rejects an item only when duplicates are disallowed and its timestamp equals that of the
        // last accepted item. The first item is always allowed.
        return this.allowSameTimestamp || (this.latest == null || item.getTimeStamp() != this.latest.getTimeStamp());
    }

    private boolean isOutsideMinInterval(T item) {
        // For example, with minInterval 1000 and latest at 5000: an item at 5500 is rejected, one
        // at 6000 is kept, and one at 4800 is kept because its diff is negative. An item at 5000
        // gives a diff of 0 and passes this check.
        if (this.minInterval > 0 && this.latest != null) {
            long diff = item.getTimeStamp() - this.latest.getTimeStamp();
            if (diff > 0 && diff < this.minInterval) {
                return false;
            }
        }
        return true;
    }

    public void setAllowSameTimestamp(boolean allowed) {
        this.allowSameTimestamp = allowed;
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    /**
     * Polls until the queue returns null. Items added by other threads during the loop may be
     * included in the result.
     */
    public List<T> drain() {
        List<T> tmpItems = new LinkedList<>();
        while (true) {
            T t = items.poll();
            if (t == null) {
                break;
            }
            tmpItems.add(t);
        }
        return tmpItems;
    }

    public void clear() {
        items.clear();
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    public T peek() {
        return items.peek();
    }

    public long getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public T getLastItem() {
        return latest;
    }

    /**
     * Only the head of the queue is checked, which is the oldest stored item. An empty cache is
     * never expired.
     */
    public boolean isExpired(long expiredMillis) {
        T item = peek();
        if (item != null && System.currentTimeMillis() - item.getTimeStamp() >= expiredMillis) {
            return true;
        }
        return false;
    }

    /**
     * 通过给定的时间范围获取范围内的所有距
     */
    public List<T> getItemsBetween(long startMillis, long endMillis) {
        LogUtils.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + items.size());
        List<T> results = new LinkedList<>();
        // Both bounds must be positive and start must be before end, otherwise the result is
        // empty. The range is half-open, so an item at exactly endMillis is left out.
        if ((startMillis > 0 && endMillis > 0 && endMillis > startMillis)) {
            for (T item : items) {
                if (item.getTimeStamp() >= startMillis && item.getTimeStamp() < endMillis) {
                    results.add(item);
                }
            }
        }
        return results;
    }

    /**
     * Get the latest items limit ${n}
     */
    public List<T> getLatest(int n) {
        List<T> results = new ArrayList<>(n);
        //尽可能多的取最新元素给result
        int nSkip = items.size() - n;
        nSkip = nSkip < 0 ? 0 : nSkip;
        int i = 0;
        for (T item : items) {
            if (++i > nSkip) {
                results.add(item);
            }
        }
        return results;
    }
}
