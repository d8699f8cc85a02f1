// Stand-in for an object encoder: writes the fields of target into the encoder context.
package M0;

import java.io.IOException;

public interface d {
    void a(Object target, Object context) throws IOException;
}
