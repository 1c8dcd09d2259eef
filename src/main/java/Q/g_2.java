package Q;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs its tasks one at a time, in order, on the delegate executor.
public final class g_2 implements Executor {
    public final Executor a;
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public boolean c;

    public g_2(Executor a) {
        this.a = a;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            b.add(task);
            if (c) {
                return;
            }
            c = true;
        }
        a.execute(() -> {
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = b.poll();
                    if (next == null) {
                        c = false;
                        return;
                    }
                }
                next.run();
            }
        });
    }
}
