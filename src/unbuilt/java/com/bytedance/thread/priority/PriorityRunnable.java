/*
 * Base for tasks that a sorted queue can order by priority; every instance has priority NORMAL,
 * since the field is final and set inline.
 */
package com.bytedance.thread.priority;

import java.util.UUID;

public abstract class PriorityRunnable implements Comparable, Runnable {

    public final ThreadPriority.Level priority = ThreadPriority.Level.NORMAL;

    public PriorityRunnable() {
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        PriorityRunnable priorityRunnable = (PriorityRunnable) other;
        if (this.priority.getValue() < priorityRunnable.priority.getValue()) {
            return 1;
        }
        return this.priority.getValue() > priorityRunnable.priority.getValue() ? -1 : 0;
    }
}
