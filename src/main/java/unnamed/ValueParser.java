package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation from its JSON.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
