/*
 * Reads a two-number point, bracketed or not, skips any further values, and returns each
 * coordinate divided by 100 and times the scale; the private constructor leaves one shared
 * instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<ScalablePoint> {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public ScalablePoint parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        // Example: [50, 200] at scale 2 gives (1, 4).
        return new ScalablePoint((x / 100) * scale, (y / 100) * scale);
    }
}
