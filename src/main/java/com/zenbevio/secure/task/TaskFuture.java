package com.zenbevio.secure.task;

import com.ali.fixHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * FutureTask keeping its owning TaskManager. FutureTask calls done() once after completion,
 * failure or cancellation.
 */
class TaskFuture extends FutureTask {
    TaskManager task;

    static {
        fixHelper.fixfunc(new int[]{6294, 6295});
    }

    TaskFuture(TaskManager task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        try {
            task.postResultIfNotInvoked(get());
        } catch (InterruptedException e) {
            android.util.Log.w("TaskManager", e);
        } catch (ExecutionException e) {
            throw new RuntimeException("task failed", e.getCause());
        } catch (CancellationException e) {
            task.postResultIfNotInvoked(null);
        }
    }
}
