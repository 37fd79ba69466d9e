/*
 * Creates non-daemon ManagedThread instances named by a per-factory prefix plus a running counter.
 * They go into the security manager's thread group when one is installed, otherwise into the
 * constructing thread's group. Each thread's Java priority is chosen from the factory's Level and
 * the thread's initial priority.
 */
package com.bytedance.thread.priority;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.thread.ManagedThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so each factory gets a distinct number in its prefix.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final ThreadPriority.Level priority;
    public final ThreadGroup group;
    public final String namePrefix;

    public PriorityThreadFactory(ThreadPriority.Level priority, String name) {
        ThreadGroup threadGroup;
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
        } else {
            threadGroup = Thread.currentThread().getThreadGroup();
        }
        this.group = threadGroup;
        StringBuilder sb;
        if (TextUtils.isEmpty(name)) {
            sb = new StringBuilder("ttdefault-");
        } else {
            sb = new StringBuilder(name);
        }
        // For example, the name "io" on the third factory created gives the prefix "io3-thread-"
        // and threads "io3-thread-1", "io3-thread-2"; an empty or null name uses "ttdefault-"
        // instead.
        sb.append(POOL_NUMBER.getAndIncrement());
        sb.append("-thread-");
        this.namePrefix = sb.toString();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        ManagedThread thread = new ManagedThread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        // Daemon threads do not keep the JVM running, so a daemon thread is switched to
        // non-daemon.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // LOW maps to Thread.MIN_PRIORITY (1); otherwise a thread starting at NORM_PRIORITY (5)
        // keeps 5, and any other starting priority is set to 3.
        int threadPriority = 3;
        if (this.priority != null && this.priority.getValue() == ThreadPriority.Level.LOW.getValue()) {
            threadPriority = Thread.MIN_PRIORITY;
        } else if (thread.getPriority() == Thread.NORM_PRIORITY) {
            threadPriority = Thread.NORM_PRIORITY;
        }
        thread.setPriority(threadPriority);
        return thread;
    }
}
