/*
 * Runs statistics tasks one at a time, in the order they are submitted, on one worker thread named
 * stat-task that the lazily created singleton owns.
 */
package com.talrabex.agent.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskExecutor {
    private static TaskExecutor instance = null;
    // One daemon thread, so pending reports never keep the process alive.
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "stat-task");
            thread.setDaemon(true);
            return thread;
        }
    });

    public synchronized static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /**
     * Tasks wait in an unbounded queue while one runs. A task that throws ends the thread, and the
     * executor starts a new one for the next task.
     */
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
