// Stand-in for the protobuf field annotation used by the encoders: a() is the field number.
package A0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    int a();
}
