// Stand-in for the HarmonyOS API.
package ohos.eventhandler;

import java.util.AbstractMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * A thread's queue of timed tasks, which run() processes in time order on that thread until stop().
 */
public class EventRunner {
    private static final ThreadLocal<EventRunner> CURRENT = ThreadLocal.withInitial(EventRunner::new);

    private final PriorityQueue<Map.Entry<Long, Runnable>> queue = new PriorityQueue<>(Map.Entry.comparingByKey());
    private boolean running;

    public static EventRunner current() {
        return CURRENT.get();
    }

    synchronized void post(long due, Runnable action) {
        queue.add(new AbstractMap.SimpleEntry<>(due, action));
        notifyAll();
    }

    public void run() {
        synchronized (this) {
            running = true;
        }
        Runnable action;
        while ((action = next()) != null) {
            action.run();
        }
    }

    // Waits for the next due task; null once stopped.
    private synchronized Runnable next() {
        try {
            while (running) {
                long wait = queue.isEmpty() ? 0 : queue.peek().getKey() - System.currentTimeMillis();
                if (!queue.isEmpty() && wait <= 0) {
                    return queue.poll().getValue();
                }
                wait(wait);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public synchronized void stop() {
        running = false;
        notifyAll();
    }
}
