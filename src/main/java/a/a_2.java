package a;

import completion.CompleterResolver;
import completion.ResultCompleter;
import q0.l_2;

public final class a_2 {
    /**
     * Hands a completer for a new future to the resolver; a resolver that throws fails the future.
     */
    public static l_2 x(CompleterResolver resolver) {
        ResultCompleter completer = new ResultCompleter();
        l_2 future = new l_2();
        completer.future = future;
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return future;
    }
}
