/*
 * Creates an encoder from a config and an executor; setup failures come out as IOException.
 */
package c1;

import java.io.IOException;
import java.util.concurrent.Executor;

import k0.Encoder;
import k0.VideoEncoderConfig;

// Makes video encoders.
public interface EncoderFactory {
    Encoder createEncoder(Executor executor, VideoEncoderConfig config) throws IOException;
}
