package com.zenbevio.secure.task;

import com.ali.fixHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    /**
     * Atomic so threads created concurrently get distinct numbers; counting starts at 1.
     */
    private AtomicInteger threadNumber = new AtomicInteger(1);

    static {
        fixHelper.fixfunc(new int[]{6397, 6398});
    }

    NamedThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "TaskManager #" + threadNumber.getAndIncrement());
    }
}
