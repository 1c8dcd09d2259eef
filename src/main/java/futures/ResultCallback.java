package futures;

public interface ResultCallback extends concurrent.ResultCallback {
}
