package completion;

public interface CompleterResolver {
    Object attachCompleter(ResultCompleter completer) throws Exception;
}
