package com.zenbevio.secure.task;

import com.ali.fixHelper;

/**
 * Pairs a Runnable with a TaskManager callback; the native run() decides how both are used.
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
