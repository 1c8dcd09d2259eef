package flow;

import coroutines.ResumeHandle;

public interface ValueCollector {
    Object emit(Object value, ResumeHandle continuation);
}
