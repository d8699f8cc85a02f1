// Stand-in for a provider of one value (javax.inject.Provider's shape).
package app.provider;

public interface ValueProvider {
    Object get();
}
