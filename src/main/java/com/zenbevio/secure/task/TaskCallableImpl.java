package com.zenbevio.secure.task;

import com.ali.fixHelper;

/**
 * Callable bound to the TaskManager it was built for; call() runs its work and posts the result.
 */
class TaskCallableImpl extends TaskManager.TaskCallable {
    TaskManager task;

    static {
        fixHelper.fixfunc(new int[]{6325, 6326});
    }

    TaskCallableImpl(TaskManager task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        task.invoked.set(true);
        return task.postResult(task.doInBackground(params));
    }
}
