// Another name for ValueProvider.
package app.common;

import app.provider.ValueProvider;

public interface Provider extends ValueProvider {
}
