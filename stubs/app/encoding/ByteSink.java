// Stand-in for a byte output that varints are written to.
package app.encoding;

public interface ByteSink {
    void writeByte(int b);
}
