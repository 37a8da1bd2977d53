package com.zenbevio.secure.task;

import com.ali.fixHelper;

/**
 * Runs a task, then has the serial executor (the TaskManager callback) start the next one.
 */
class TaskRunnable implements Runnable {
    TaskManager.TaskCallback callback;
    Runnable runnable;

    static {
        fixHelper.fixfunc(new int[]{5954, 5955});
    }

    TaskRunnable(TaskManager.TaskCallback callback, Runnable runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            callback.scheduleNext();
        }
    }
}
