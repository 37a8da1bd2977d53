package com.zenbevio.secure.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background task: doInBackground runs on a worker thread, onPreExecute before it and a(Object)
 * or, once cancelled, d() after it on the main thread. Tasks run one at a time, in order.
 */
public abstract class TaskManager {
    private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory());
    private static final TaskCallback SERIAL = new TaskCallback();
    private static Handler handler;

    private final TaskCallable worker;
    private final FutureTask future;
    final AtomicBoolean invoked = new AtomicBoolean();
    private final AtomicBoolean cancelled = new AtomicBoolean();

    public TaskManager() {
        worker = new TaskCallableImpl(this);
        future = new TaskFuture(this, worker);
    }

    protected abstract Object doInBackground(Object... params);

    /** Runs on the main thread with the result of doInBackground. */
    protected void a(Object result) {
    }

    /** Runs on the calling thread before the work starts. */
    protected void onPreExecute() {
    }

    /** Runs on the main thread instead of a(Object) once the task is cancelled. */
    protected void d() {
    }

    public final TaskManager execute(Object... params) {
        onPreExecute();
        worker.params = params;
        SERIAL.execute(future);
        return this;
    }

    public final boolean cancel(boolean mayInterrupt) {
        cancelled.set(true);
        return future.cancel(mayInterrupt);
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    Object postResult(final Object result) {
        synchronized (TaskManager.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isCancelled()) {
                    d();
                } else {
                    a(result);
                }
            }
        });
        return result;
    }

    void postResultIfNotInvoked(Object result) {
        if (!invoked.get()) {
            postResult(result);
        }
    }

    abstract static class TaskCallable implements Callable {
        Object[] params;
    }

    /** Serial executor: hands one task at a time to the pool, the next when it ends. */
    static class TaskCallback implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable r) {
            tasks.offer(new TaskRunnable(this, r));
            if (active == null) {
                scheduleNext();
            }
        }

        synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                POOL.execute(active);
            }
        }
    }
}
