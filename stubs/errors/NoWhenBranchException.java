// Kotlin's NoWhenBranchMatchedException under a readable name.
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
