package coroutines;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation<Object> {
}
