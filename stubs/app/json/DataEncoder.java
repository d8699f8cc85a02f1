// Stand-in for a built data encoder; target holds its EncoderConfig.
package app.json;

public final class DataEncoder {
    public final Object target;

    public DataEncoder(EncoderConfig config) {
        this.target = config;
    }
}
