/*
 * Keeps a first-in, first-out queue of non-null items capped at a fixed size. When a new item
 * arrives at a full queue, the oldest items are dropped and reported to an optional
 * EvictionListener. The queue is a plain LinkedList with no locking, so callers that share one
 * across threads must synchronize on their own.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 容量有限的队列
 */
public class BoundedQueue<T> {
    private Deque<T> items = new LinkedList<>();
    private int capacity;
    private EvictionListener<T> listener;

    /**
     * A capacity of zero or less is ignored, leaving the field at 0. Then add evicts everything
     * first, so the queue holds only the newest item.
     */
    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    /**
     * A null listener leaves the field null, and add then drops items without reporting them.
     */
    public BoundedQueue(int capacity, EvictionListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void add(T item) {
        if (item == null) {
            return;
        }
        // Evicts from the head until there is room, so eviction runs oldest first. Each evicted
        // item is reported once; with no positive capacity only the new item stays.
        while (!items.isEmpty() && items.size() >= capacity) {
            T t = items.poll();
            if (this.listener != null) {
                this.listener.onEvicted(t);
            }
        }
        items.add(item);
    }

    /**
     * Empties the queue and returns its items oldest first. The evictions listener is not told
     * about drained items.
     */
    public List<T> drainAll() {
        List<T> tmpItems = new ArrayList<>(items.size());
        while (items.peek() != null) {
            T t = items.poll();
            tmpItems.add(t);
        }
        return tmpItems;
    }

    public T peek() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T pollFirst() {
        return items.pollFirst();
    }

    public void clear() {
        this.items.clear();
    }

    public List<T> toList() {
        return new ArrayList<T>(items);
    }

    public int size() {
        return items.size();
    }

    public interface EvictionListener<T> {
        void onEvicted(T item);
    }
}
