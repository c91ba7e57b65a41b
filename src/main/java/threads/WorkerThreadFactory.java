/*
 * Names each new thread worker-1, worker-2 and so on; the atomic counter keeps names distinct even
 * when several threads ask at once.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkerThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + this.count.incrementAndGet());
    }

    private final AtomicInteger count = new AtomicInteger();
}
