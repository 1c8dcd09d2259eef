package flow;

import coroutines.ResumeHandle;

public interface ValueFlow {
    Object collect(ValueCollector collector, ResumeHandle continuation);
}
