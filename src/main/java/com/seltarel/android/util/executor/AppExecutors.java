/*
 * Holds app-wide executors as static fields built once when the class loads: one that posts tasks
 * to the main thread's Handler, a small background pool, a single-thread executor and a cached
 * pool. The background pool gets its threads from NamedThreadFactory, which names them through
 * createThreadFactory and records each one weakly so dumpThreadStates can print their states and
 * stacks.
 */
package com.seltarel.android.util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppExecutors {

    public static final Executor mainThreadExecutor = new Executor() {

        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // execute returns at once; tasks run later on the main looper in the order they were
            // posted.
            mainThreadHandler.post(command);
        }

    };

    public static final ExecutorService backgroundExecutor = createBackgroundExecutor();

    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    public static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    private static ExecutorService createBackgroundExecutor() {
        int coreSize = 2;
        int maximumPoolSize = 4;
        long keepAliveTime = 0L;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // With an unbounded queue a ThreadPoolExecutor only creates threads up to the core size,
        // so this pool runs at most 2 tasks at once and never reaches the maximum of 4; the zero
        // keep-alive applies only to threads above the core.
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

         NamedThreadFactory threadFactory = new NamedThreadFactory("bgExecutor");

        return new ThreadPoolExecutor(coreSize,maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public static ThreadFactory createThreadFactory(String namePrefix) {
        return new ThreadFactory() {
            // Each factory counts from 1 on its own, so the pool's threads are named bgExecutor=1,
            // bgExecutor=2 and so on.
            private final AtomicInteger threadNumberSequence = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, namePrefix + '=' + threadNumberSequence.getAndIncrement());
            }
        };
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private final ThreadFactory delegate;
        /**
         * Weak keys let finished threads be collected; the null values carry nothing.
         */
        private final WeakHashMap<Thread, Object> threads;

        public NamedThreadFactory(String namePrefix) {
            delegate = createThreadFactory(namePrefix);
            threads = new WeakHashMap<>();
        }

        public String dumpThreadStates() {
            StringBuilder sb = new StringBuilder();
            for (Thread thread : threads.keySet()) {
                sb.append(thread.getName()).append(": ").append("state=").append(thread.getState()).append("\n");
                for (StackTraceElement ste : thread.getStackTrace()) {
                    sb.append("\tat ").append(ste).append("\n");
                }
            }
            return sb.toString();
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = delegate.newThread(r);
            synchronized (threads) {
                threads.put(thread, null);
            }
            return thread;
        }
    }

}
