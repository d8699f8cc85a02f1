// Stand-in for an object encoder context: takes one named field at a time.
package M0;

import java.io.IOException;

public interface e_2 {
    e_2 add(String name, Object value) throws IOException;
}
