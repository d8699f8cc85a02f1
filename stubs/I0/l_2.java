// Stand-in for Kotlin's NoWhenBranchMatchedException under its obfuscated name.
package I0;

public class l_2 extends kotlin.NoWhenBranchMatchedException {
}
